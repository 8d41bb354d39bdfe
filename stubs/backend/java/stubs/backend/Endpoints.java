// Stands in for the app's backend: the endpoints the app calls, one small handler each.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubs.backend.BackendStandIn.envelope;

final class Endpoints {
    private Endpoints() {
    }

    static void register(BackendStandIn s) {
        // ListingsApi.listingsControllerSettings -> MultipleSettingParent
        s.route("GET", "/v2/api/listings/settings", call ->
                envelope(200, "Success", s.data().getAsJsonArray("settings")));

        // wallet and shared screens
        SharedScreensEndpoints.register(s);

        // GeneralApi.generalControllerSoftLanuch(PointInAreaDTo) -> AppResponse1<PointInAreaSchema>
        s.route("POST", "/v2/api/general/soft-launch", call -> {
            JsonObject point = call.json();
            s.told("soft-launch").add(point);
            JsonObject area = s.data().getAsJsonObject("service_area");
            boolean inside = inside(point.get("latitude").getAsDouble(), point.get("longitude").getAsDouble(),
                    area.getAsJsonArray("polygon"));
            JsonObject result = new JsonObject();
            result.addProperty("is_inside_kaust", inside);
            return envelope(200, inside ? "Inside the service area" : area.get("outside_message").getAsString(), result);
        });
    }

    /** Ray casting: whether (lat, lng) lies inside the polygon of [lat, lng] corners. */
    static boolean inside(double lat, double lng, JsonArray polygon) {
        boolean in = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double yi = polygon.get(i).getAsJsonArray().get(0).getAsDouble(), xi = polygon.get(i).getAsJsonArray().get(1).getAsDouble();
            double yj = polygon.get(j).getAsJsonArray().get(0).getAsDouble(), xj = polygon.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }
}
