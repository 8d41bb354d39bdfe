// Stands in for the app's backend: the endpoints of the shared screens (wallet, promo codes, referral, notifications, contact us, app info).
package stubs.backend;

import com.google.gson.JsonObject;

import static stubs.backend.BackendStandIn.envelope;

/**
 * The referral card and the app info come from data.json; what the app posts is kept under its
 * name in told(...).
 */
final class SharedScreensEndpoints {
    private SharedScreensEndpoints() {
    }

    static void register(BackendStandIn s) {
        // RefferalApi.getReferralInfoApex -> BaseNetworkResponseModelResponse<RefferalFriendResponse>
        s.route("GET", "/Loyalty/refer/get", call -> envelope(200, "Success", s.data().getAsJsonObject("referral")));

        // PublicNotificationApi.postNotificationsSubscribe(PublicNotificationRequest)
        s.route("POST", "/api/notifications/subscribe", call -> {
            JsonObject body = call.json();
            s.told("subscribe").add(body);
            return envelope(200, "Subscribed", new JsonObject());
        });

        // GeneralApi.appInfo(app_name, platform, os_version, app_version) -> AppResponse1<ForceUpdateResponce>
        s.route("GET", "/v2/api/general/app/info", call -> {
            JsonObject info = s.data().getAsJsonObject("app_info").deepCopy();
            int version = Integer.parseInt(call.query("app_version") == null ? "0" : call.query("app_version"));
            info.addProperty("is_available_update", version < info.get("latest_version").getAsInt());
            info.addProperty("is_force_update", version < info.get("min_version").getAsInt());
            return envelope(200, "Success", info);
        });
    }
}
