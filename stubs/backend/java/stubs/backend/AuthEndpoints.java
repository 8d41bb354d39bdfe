// Stands in for the app's backend: the sign-in endpoints (authentication/*) of AuthApi.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.michaelrocks.libphonenumber.android.CountryCodeToRegionCodeMap;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

import static stubs.backend.BackendStandIn.envelope;

/**
 * Accounts live in told("accounts"), one per calling code + mobile. Each OTP sent is kept in
 * told("otp") (verification_id, calling_code, mobile, code, verified) and printed, so a test or the
 * start run can read it. Signing in gives the account a new token, which the app then sends as
 * Authorization: Bearer.
 */
final class AuthEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthEndpoints() {
    }

    static void register(BackendStandIn s) {
        // AuthApi.checkAccountApex: the account of that mobile as result, none when it is free
        s.route("POST", "/authentication/check_account", call -> {
            JsonObject account = account(s, call.json());
            return envelope(200, account == null ? "Available" : "Account exists", account == null ? null : user(account));
        });

        // AuthApi.sendOTPApex -> SendOtpResponse(result.verification_id)
        s.route("POST", "/authentication/otp/send", call -> {
            JsonObject body = call.json();
            if ("EXIST".equals(text(body, "user_type")) && account(s, body) == null)
                return error(404, "No account is registered with this mobile number");
            JsonObject otp = new JsonObject();
            otp.addProperty("verification_id", s.told("otp").size() + 1);
            otp.addProperty("calling_code", text(body, "calling_code"));
            otp.addProperty("mobile", text(body, "mobile"));
            otp.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            otp.addProperty("verified", false);
            s.told("otp").add(otp);
            System.out.println("[backend] OTP for " + text(body, "calling_code") + text(body, "mobile") + ": " + text(otp, "code"));
            JsonObject result = new JsonObject();
            result.add("verification_id", otp.get("verification_id"));
            return envelope(200, "The verification code was sent", result);
        });

        // AuthApi.verifyOTPApex: the account of that mobile as result, if there is one
        s.route("POST", "/authentication/otp/verify", call -> {
            JsonObject body = call.json();
            JsonObject otp = otp(s, text(body, "verification_id"));
            if (otp == null || !text(otp, "code").equals(text(body, "code")))
                return error(422, "The verification code is not valid");
            otp.addProperty("verified", true);
            JsonObject account = account(s, otp);
            return envelope(200, "Verified", account == null ? null : user(account));
        });

        // AuthApi.createAccountApex: needs the mobile verified by OTP
        s.route("POST", "/authentication/create_account", call -> {
            JsonObject body = call.json();
            if (!verified(s, body)) return error(422, "The mobile number is not verified");
            if (account(s, body) != null) return error(422, "An account with this mobile number already exists");
            JsonObject account = new JsonObject();
            account.addProperty("account_code", "C" + (1000 + s.told("accounts").size() + 1));
            for (String key : new String[]{"calling_code", "mobile", "name", "email", "password", "refer_code"})
                account.addProperty(key, text(body, key));
            account.addProperty("token", UUID.randomUUID().toString());
            s.told("accounts").add(account);
            return envelope(200, "Account created", user(account));
        });

        // AuthApi.loginApex: mobile and password
        s.route("POST", "/authentication/login", call -> {
            JsonObject body = call.json();
            JsonObject account = account(s, body);
            if (account == null || !text(account, "password").equals(text(body, "password")))
                return error(401, "The mobile number or password is incorrect");
            account.addProperty("token", UUID.randomUUID().toString());
            return envelope(200, "Signed in", user(account));
        });

        // AuthApi.resetPasswordApex: needs the mobile verified by OTP
        s.route("POST", "/authentication/password/reset", call -> {
            JsonObject body = call.json();
            JsonObject account = account(s, body);
            if (account == null) return error(404, "No account is registered with this mobile number");
            if (!verified(s, body)) return error(422, "The mobile number is not verified");
            account.addProperty("password", text(body, "password"));
            return envelope(200, "The password was changed", user(account));
        });
    }

    /** The account of the body's calling code and mobile. */
    static JsonObject account(BackendStandIn s, JsonObject body) {
        synchronized (s.told("accounts")) {
            return s.told("accounts").stream()
                    .filter(a -> text(a, "calling_code").equals(text(body, "calling_code")) && text(a, "mobile").equals(text(body, "mobile")))
                    .findFirst().orElse(null);
        }
    }

    private static JsonObject otp(BackendStandIn s, String verificationId) {
        synchronized (s.told("otp")) {
            return s.told("otp").stream().filter(o -> text(o, "verification_id").equals(verificationId)).findFirst().orElse(null);
        }
    }

    /** Whether the body's verification_id is a verified OTP of the body's mobile. */
    private static boolean verified(BackendStandIn s, JsonObject body) {
        JsonObject otp = otp(s, text(body, "verification_id"));
        return otp != null && otp.get("verified").getAsBoolean()
                && text(otp, "calling_code").equals(text(body, "calling_code")) && text(otp, "mobile").equals(text(body, "mobile"));
    }

    /** The User the app reads: the account without its password, with the country of its calling code. */
    private static JsonObject user(JsonObject account) {
        JsonObject user = account.deepCopy();
        user.remove("password");
        user.addProperty("lang", "en");
        user.addProperty("calling_user_code", country(account));
        return user;
    }

    /** The country (ISO code) of the account's calling code, as the backend's calling_user_code gives it. */
    static String country(JsonObject account) {
        List<String> countries = CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap()
                .get(Integer.parseInt("0" + text(account, "calling_code").replaceAll("\\D", "")));
        return countries == null ? "" : countries.get(0);
    }

    private static BackendStandIn.Reply error(int status, String message) {
        return new BackendStandIn.Reply(status, envelope(status, message, null));
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
