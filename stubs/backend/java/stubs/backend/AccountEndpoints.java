// Stands in for the app's backend: the chauffeur account (profile, delete account) and the PayFort SDK token.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.UUID;

import static stubs.backend.BackendStandIn.envelope;

/**
 * The accounts are AuthEndpoints' told("accounts"); a deleted one moves to told("deleted-accounts")
 * with its reason. Each PayFort SDK token given out is kept in told("sdk-tokens") with its device id.
 */
final class AccountEndpoints {
    private AccountEndpoints() {
    }

    /** The code lists of codes/list, by list id: nationalities (5) and the reasons to delete an account. */
    static final JsonObject CODES = JsonParser.parseString("""
            {"5": [{"id": "113", "description": "Saudi"}, {"id": "64", "description": "Egyptian"}, {"id": "101", "description": "Indian"}],
             "delete_account_reasons": [{"id": "1", "description": "I no longer use the app"},
                                        {"id": "2", "description": "I have another account"},
                                        {"id": "3", "description": "Other"}],
             "category_filter": [{"id": "top_up", "description": "Top up"}, {"id": "transfer", "description": "Transfer"},
                                 {"id": "refund", "description": "Refund"}]}""").getAsJsonObject();

    static void register(BackendStandIn s) {
        RidesEndpoints.registerCards(s);

        // PayFortApiService.generateToken(device_id) -> PayfortResponse(result: device_id, language, sdk_token)
        s.route("POST", "/v4/api/payments/token/generate", call -> {
            String device = String.valueOf(Endpoints.form(call).query("device_id"));
            JsonObject token = new JsonObject();
            token.addProperty("device_id", device);
            token.addProperty("language", "en");
            token.addProperty("sdk_token", UUID.randomUUID().toString().replace("-", ""));
            s.told("sdk-tokens").add(token);
            Map<String, Object> body = envelope(200, "Success", token);
            body.put("code", 200); // the car-sharing payment reads the same call in its own envelope
            return body;
        });

        // AuthApi.updateProfileApex(UpdateProfileRequest): the signed-in user's profile, its mobile
        // verified by OTP -> the User
        s.route("POST", "/car_sharing/update_profile", call -> {
            JsonObject account = Endpoints.signedIn(s, call);
            if (account == null) return new BackendStandIn.Reply(401, envelope(401, "Unauthorized", null));
            JsonObject body = call.json();
            JsonObject otp = otp(s, text(body, "verification_id"));
            if (otp == null || !otp.get("verified").getAsBoolean() || !text(otp, "calling_code").equals(text(body, "calling_code"))
                    || !text(otp, "mobile").equals(text(body, "mobile")))
                return new BackendStandIn.Reply(422, envelope(422, "The mobile number is not verified", null));
            JsonObject other = AuthEndpoints.account(s, body);
            if (other != null && other != account)
                return new BackendStandIn.Reply(422, envelope(422, "An account with this mobile number already exists", null));
            for (String key : new String[]{"name", "calling_code", "mobile", "lang", "gender", "birth_date", "password"})
                if (!text(body, key).isEmpty()) account.addProperty(key, text(body, key));
            account.addProperty("calling_user_code", AuthEndpoints.country(account));
            if (!text(body, "nationality").isEmpty()) {
                account.addProperty("nationality", text(body, "nationality"));
                for (JsonElement c : CODES.getAsJsonArray("5"))
                    if (text(c.getAsJsonObject(), "id").equals(text(body, "nationality")))
                        account.add("nationality_desc", c.getAsJsonObject().get("description"));
            }
            JsonObject user = account.deepCopy();
            user.remove("password");
            return envelope(200, "Profile updated", user);
        });

        // ProfileApi (envelope code/message/result). checkDeleteAccount: an account with an outstanding bill can't be deleted
        s.route("GET", "/Loyalty/account/delete/check", call -> {
            JsonObject account = Endpoints.signedIn(s, call);
            if (account == null) return new BackendStandIn.Reply(401, envelope(401, "Unauthorized", null));
            synchronized (s.told("bookings")) {
                for (JsonObject b : s.told("bookings")) {
                    JsonObject trip = b.getAsJsonObject("trip");
                    if (account.get("account_code").equals(b.get("account_code")) && trip != null && trip.has("bill")
                            && "outstanding".equals(text(trip.getAsJsonObject("bill"), "status")))
                        return new BackendStandIn.Reply(422, Endpoints.carSharing(422, "Pay your outstanding balance before deleting your account", null));
                }
            }
            return Endpoints.carSharing(200, "The account can be deleted", null);
        });

        // ProfileApi.confirmDeleteAccount(reason_code, comment, otp, verification_id): the OTP sent to the
        // account's mobile confirms; the account is gone and can't sign in
        s.route("POST", "/Loyalty/account/delete/confirm", call -> {
            JsonObject account = Endpoints.signedIn(s, call);
            if (account == null) return new BackendStandIn.Reply(401, envelope(401, "Unauthorized", null));
            JsonObject body = call.json();
            JsonObject otp = otp(s, text(body, "verification_id"));
            if (otp == null || !text(otp, "code").equals(text(body, "otp")) || !text(otp, "mobile").equals(text(account, "mobile")))
                return new BackendStandIn.Reply(422, Endpoints.carSharing(422, "The verification code is not valid", null));
            s.told("accounts").remove(account);
            JsonObject deleted = account.deepCopy();
            deleted.add("reason_code", body.get("reason_code"));
            deleted.add("comment", body.get("comment"));
            s.told("deleted-accounts").add(deleted);
            return Endpoints.carSharing(200, "Your account was deleted", null);
        });
    }

    private static JsonObject otp(BackendStandIn s, String verificationId) {
        synchronized (s.told("otp")) {
            return s.told("otp").stream().filter(o -> text(o, "verification_id").equals(verificationId)).findFirst().orElse(null);
        }
    }

    private static String text(JsonObject o, String key) {
        return AuthEndpoints.text(o, key);
    }
}
