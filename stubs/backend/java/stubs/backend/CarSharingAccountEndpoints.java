// Stands in for the car-sharing backend's account endpoints: sign-up, identity check, SMS and e-mail codes, password reset, profile, documents.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

import static stubs.backend.Endpoints.carSharing;
import static stubs.backend.Endpoints.form;

/**
 * The car-sharing accounts are the entries of data.json's car_sharing.users (username, password,
 * user), kept in memory: an account created here is added to them, so the sign-in endpoint finds it.
 * Each code sent is kept in told("car-sharing-otp") (verification_id, to, code, verified) and printed.
 */
final class CarSharingAccountEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    private CarSharingAccountEndpoints() {
    }

    static void register(BackendStandIn s) {
        JsonObject cs = s.data().getAsJsonObject("car_sharing");
        JsonArray users = cs.getAsJsonArray("users");

        // ForgotPasswordRepository.sendOTPApex: a code to the e-mail of an existing account
        s.route("POST", "/v4/api/authentication/otp/send", call -> {
            JsonObject body = call.json();
            String email = text(body, "email");
            if (byEmail(users, email) == null) return carSharing(404, "No account is registered with this e-mail", null);
            JsonObject otp = code(s, email);
            JsonObject result = new JsonObject();
            result.add("verification_id", otp.get("verification_id"));
            return carSharing(200, "The verification code was sent", result);
        });

        // ForgotPasswordRepository.verifyOTPApex
        s.route("POST", "/v4/api/authentication/otp/verify", call -> {
            JsonObject body = call.json();
            JsonObject otp = otp(s, text(body, "verification_id"));
            if (otp == null || !otp.get("to").getAsString().equalsIgnoreCase(text(body, "email"))
                    || !otp.get("code").getAsString().equals(text(body, "code")))
                return carSharing(422, "The verification code is not valid", null);
            otp.addProperty("verified", true);
            return carSharing(200, "Verified", null);
        });

        // ForgotPasswordRepository.resetPasswordApex(ResetPsdRequest): needs the e-mail's code verified
        s.route("POST", "/v4/api/authentication/password/reset", call -> {
            JsonObject body = call.json();
            JsonObject otp = otp(s, text(body, "verification_id"));
            JsonObject account = byEmail(users, text(body, "email"));
            if (otp == null || account == null || !otp.get("verified").getAsBoolean()
                    || !otp.get("to").getAsString().equalsIgnoreCase(text(body, "email")))
                return carSharing(422, "The e-mail is not verified", null);
            if (text(body, "password").length() < 6) return carSharing(422, "The password must have at least 6 characters", null);
            account.addProperty("password", text(body, "password"));
            otp.addProperty("verified", false);
            return carSharing(200, "The password was changed", null);
        });
    }

    /** A new code for the address or mobile number, kept and printed. */
    static JsonObject code(BackendStandIn s, String to) {
        JsonObject otp = new JsonObject();
        synchronized (s.told("car-sharing-otp")) {
            otp.addProperty("verification_id", s.told("car-sharing-otp").size() + 1);
            otp.addProperty("to", to);
            otp.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            otp.addProperty("verified", false);
            s.told("car-sharing-otp").add(otp);
        }
        System.out.println("[backend] car sharing code for " + to + ": " + otp.get("code").getAsString());
        return otp;
    }

    static JsonObject otp(BackendStandIn s, String id) {
        synchronized (s.told("car-sharing-otp")) {
            for (JsonObject o : s.told("car-sharing-otp"))
                if (o.get("verification_id").getAsString().equals(id)) return o;
        }
        return null;
    }

    /** The account entry (username, password, user) whose user has this e-mail. */
    static JsonObject byEmail(JsonArray users, String email) {
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            if (email != null && email.equalsIgnoreCase(text(u.getAsJsonObject("user"), "email"))) return u;
        }
        return null;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
