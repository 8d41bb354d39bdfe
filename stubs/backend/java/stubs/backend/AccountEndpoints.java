// Stands in for the app's backend: the chauffeur account (profile, delete account) and the PayFort SDK token.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.UUID;

import static stubs.backend.BackendStandIn.envelope;

/**
 * The accounts are AuthEndpoints' told("accounts"). Each PayFort SDK token given out is kept in
 * told("sdk-tokens") with its device id.
 */
final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(BackendStandIn s) {
        RidesEndpoints.registerCards(s);

        // PayFortApiService.generateToken(device_id) -> PayfortResponse(result: device_id, language, sdk_token)
        s.route("POST", "/v4/api/payments/token/generate", call -> {
            String device = Endpoints.form(call).query("device_id");
            if (device == null || device.isEmpty()) return new BackendStandIn.Reply(422, envelope(422, "No device id", null));
            JsonObject token = new JsonObject();
            token.addProperty("device_id", device);
            token.addProperty("language", "en");
            token.addProperty("sdk_token", UUID.randomUUID().toString().replace("-", ""));
            s.told("sdk-tokens").add(token);
            return envelope(200, "Success", token);
        });
    }
}
