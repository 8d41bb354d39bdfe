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
        JsonObject mine = own();

        // ApiInterface.getCodes and the chauffeur's CodesListApi.getCodes: the codes of one list (id types,
        // nationalities, country codes; AccountEndpoints holds the chauffeur's), in both apps' envelopes
        s.route("POST", "/v4/api/codes/list", call -> {
            String code = form(call).query("code");
            JsonElement codes = mine.getAsJsonObject("codes").has(code) ? mine.getAsJsonObject("codes").get(code) : AccountEndpoints.CODES.get(code);
            java.util.Map<String, Object> body = carSharing(200, "Success", codes == null ? new JsonArray() : codes);
            body.put("status_code", 200);
            return body;
        });

        // RegisterViewModel.getYaqeenInfo: the identity whose id number and birth date the request holds
        s.route("POST", "/v4/api/yakeen/get/data", call -> {
            JsonObject body = call.json();
            String kind = body.has("saudi") ? "saudi" : body.has("iqama") ? "iqama" : null;
            if (kind == null) return carSharing(422, "Only a Saudi ID or an Iqama can be checked", null);
            for (JsonElement e : mine.getAsJsonArray("identities")) {
                JsonObject id = e.getAsJsonObject();
                if (id.has(kind) && id.get(kind).getAsLong() == body.get(kind).getAsLong()
                        && text(id, "date_of_birth_m").equals(text(body, "date_gregorian")))
                    return carSharing(200, "Success", id);
            }
            return carSharing(404, "No identity matches this ID number and date of birth", null);
        });

        // EditProfileRepository.checkAccount: free when no account has the e-mail or the mobile
        s.route("POST", "/v4/api/authentication/check_account", call -> {
            BackendStandIn.Call f = form(call);
            if (byEmail(users, f.query("email")) != null || byMobile(users, f.query("country_code"), f.query("mobile")) != null)
                return carSharing(422, "An account with this e-mail or mobile number already exists", null);
            return carSharing(200, "Available", null);
        });

        // VerificationCodeRepository.sendSms (sign-up): a code by SMS to mobile, or, with code, its check
        s.route("POST", "/v4/api/sms/send", call -> {
            BackendStandIn.Call f = form(call);
            String mobile = f.query("mobile");
            if (mobile == null || mobile.isEmpty()) return carSharing(422, "The mobile number is required", null);
            if (f.query("code") == null) {
                code(s, mobile);
                return carSharing(200, "The verification code was sent", null);
            }
            JsonObject otp = latest(s, mobile);
            if (otp == null || !otp.get("code").getAsString().equals(f.query("code")))
                return carSharing(422, "The verification code is not valid", null);
            otp.addProperty("verified", true);
            return carSharing(200, "Verified", null);
        });

        // EditProfileRepository.register: needs the mobile verified by SMS and no account with it
        s.route("POST", "/v4/api/authentication/create_account", call -> {
            BackendStandIn.Call f = form(call);
            String email = f.query("email"), code = f.query("country_code"), mobile = f.query("mobile");
            JsonObject otp = latest(s, code + mobile);
            if (otp == null || !otp.get("verified").getAsBoolean()) return carSharing(422, "The mobile number is not verified", null);
            if (byEmail(users, email) != null || byMobile(users, code, mobile) != null)
                return carSharing(422, "An account with this e-mail or mobile number already exists", null);
            JsonObject user = new JsonObject();
            user.addProperty("account_code", "CS" + (1000 + users.size()));
            for (String key : new String[]{"first_name", "last_name", "email", "mobile", "id_type", "id_number", "nationality",
                    "license_number", "license_expiry", "id_expiry", "id_version"})
                user.addProperty(key, f.query(key));
            user.addProperty("name", f.query("first_name") + " " + f.query("last_name"));
            user.addProperty("calling_code", code);
            user.addProperty("birth_date", f.query("date_of_birth"));
            user.addProperty("lang", f.query("preferred_language"));
            user.addProperty("verified", "N");
            user.addProperty("token", "cs-token-" + java.util.UUID.randomUUID());
            JsonObject account = new JsonObject();
            account.addProperty("username", email);
            account.addProperty("password", f.query("password"));
            account.add("user", user);
            users.add(account);
            return carSharing(200, "Your account was created; it is verified once your documents are reviewed", user);
        });

        // FileViewHolder.upload: one document of the signed-in user (multipart file and process_type)
        s.route("POST", "/v4/api/upload/user-documents", call -> {
            String token = Endpoints.carSharingUser(cs, call);
            if (token == null) return carSharing(401, "Unauthorized", null);
            java.util.regex.Matcher type = java.util.regex.Pattern
                    .compile("name=\"process_type\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").matcher(call.body());
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(call.body());
            if (!type.find() || !file.find()) return carSharing(422, "A file and its type are required", null);
            JsonObject document = new JsonObject();
            document.addProperty("owner", token);
            document.addProperty("process_type", type.group(1));
            document.addProperty("filename", file.group(1));
            s.told("car-sharing-documents").add(document);
            return carSharing(200, "Uploaded", null);
        });

        // EditProfileRepository.getProfileData: the signed-in user
        s.route("GET", "/v4/api/car_sharing/get_profile", call -> {
            JsonObject account = signedIn(users, Endpoints.carSharingUser(cs, call));
            return account == null ? carSharing(401, "Unauthorized", null) : carSharing(200, "Success", account.getAsJsonObject("user"));
        });

        // EditProfileRepository.updateProfile: names and mobile are required, a corporate e-mail must be one
        s.route("POST", "/v4/api/car_sharing/update_profile", call -> {
            JsonObject account = signedIn(users, Endpoints.carSharingUser(cs, call));
            if (account == null) return carSharing(401, "Unauthorized", null);
            BackendStandIn.Call f = form(call);
            for (String key : new String[]{"first_name", "last_name", "mobile"})
                if (f.query(key) == null || f.query(key).isBlank()) return carSharing(422, "The " + key.replace('_', ' ') + " is required", null);
            String corp = f.query("corp_email");
            if (corp != null && !corp.isEmpty() && !corp.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                return carSharing(422, "The corporate e-mail is not valid", null);
            JsonObject user = account.getAsJsonObject("user");
            for (String key : new String[]{"first_name", "last_name", "mobile", "corp_email", "job_title_desc", "company_id"})
                if (f.query(key) != null) user.addProperty(key, f.query(key));
            user.addProperty("name", f.query("first_name") + " " + f.query("last_name"));
            return carSharing(200, "Your profile was updated", user);
        });

        // RegisterViewModel.addApnToken: the device token of the signed-in user gets notifications
        s.route("POST", "/v4/api/apn/add", call -> {
            String token = Endpoints.carSharingUser(cs, call);
            if (token == null) return carSharing(401, "Unauthorized", null);
            JsonObject apn = new JsonObject();
            apn.addProperty("owner", token);
            apn.addProperty("token", call.query("token"));
            s.told("car-sharing-apn").add(apn);
            return carSharing(200, "Added", null);
        });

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

    /** The last code sent to the address or mobile number. */
    static JsonObject latest(BackendStandIn s, String to) {
        JsonObject found = null;
        synchronized (s.told("car-sharing-otp")) {
            for (JsonObject o : s.told("car-sharing-otp"))
                if (o.get("to").getAsString().equals(to)) found = o;
        }
        return found;
    }

    static JsonObject byMobile(JsonArray users, String callingCode, String mobile) {
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject().getAsJsonObject("user");
            if (mobile != null && mobile.equals(text(u, "mobile")) && (!u.has("calling_code") || text(u, "calling_code").equals(callingCode)))
                return e.getAsJsonObject();
        }
        return null;
    }

    /** The account entry whose user has this token. */
    static JsonObject signedIn(JsonArray users, String token) {
        for (JsonElement e : users)
            if (token != null && token.equals(text(e.getAsJsonObject().getAsJsonObject("user"), "token"))) return e.getAsJsonObject();
        return null;
    }

    /** This helper's data file, stubs/backend/s13.json. */
    static JsonObject own() {
        java.nio.file.Path file = java.nio.file.Path.of(System.getProperty("shift.backend.data", "stubs/backend/data.json")).resolveSibling("s13.json");
        try (java.io.Reader in = java.nio.file.Files.newBufferedReader(file)) {
            return com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("backend stand-in: cannot read stubs/backend/s13.json", e);
        }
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
