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

        AuthEndpoints.register(s);
        CarSharingAccountEndpoints.register(s);

        // wallet and shared screens
        SharedScreensEndpoints.register(s);

        // GeneralApi.generalControllerSoftLanuch(PointInAreaDTo) -> ChauffeurResponse<PointInAreaSchema>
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

        // car sharing: branches with their cities and regions, and sign-in (envelope code/message/result)
        JsonObject cs = s.data().getAsJsonObject("car_sharing");
        s.route("GET", "/v4/api/locations/regions", call -> carSharing(200, "Success", cs.getAsJsonArray("regions")));
        s.route("GET", "/v4/api/locations/cities", call ->
                carSharing(200, "Success", filter(cs.getAsJsonArray("cities"), "region_id", call.query("region_id"))));
        s.route("POST", "/v4/api/locations/branches", call -> {
            JsonArray branches = cs.getAsJsonArray("branches");
            for (String key : new String[]{"region_id", "city_id", "location_id"}) {
                branches = filter(branches, key.equals("location_id") ? "id" : key, call.query(key));
            }
            return carSharing(200, "Success", branches);
        });
        s.route("POST", "/v4/api/authentication/login", call -> {
            BackendStandIn.Call form = new BackendStandIn.Call(call.method(), call.path(), call.body(), call.body(), call.match(), call.exchange());
            for (var user : cs.getAsJsonArray("users")) {
                JsonObject u = user.getAsJsonObject();
                if (u.get("username").getAsString().equals(form.query("username")) && u.get("password").getAsString().equals(form.query("password"))) {
                    s.told("car-sharing-login").add(u);
                    return carSharing(200, "Logged in", u.getAsJsonObject("user"));
                }
            }
            return carSharing(401, "The username or password is incorrect", null);
        });

        // car sharing bookings: each booking lives in told("car-sharing-bookings") as the Booking the app
        // reads, with the token of its user under "owner".
        s.route("POST", "/v4/api/bookings/my-bookings", call -> {
            String owner = carSharingUser(cs, call);
            if (owner == null) return carSharing(401, "Unauthorized", null);
            String status = form(call).query("booking_status");
            JsonArray mine = new JsonArray();
            synchronized (s.told("car-sharing-bookings")) {
                for (JsonObject b : s.told("car-sharing-bookings"))
                    if (owner.equals(b.get("owner").getAsString()) && (status == null || status.isEmpty()
                            || (b.has("booking_status_group") && status.equals(b.get("booking_status_group").getAsString())))) {
                        JsonObject plain = b.deepCopy();
                        plain.remove("owner");
                        mine.add(plain);
                    }
            }
            return carSharing(200, "Success", mine);
        });
        s.route("POST", "/v4/api/bookings/cancel", call -> {
            String owner = carSharingUser(cs, call);
            String ref = form(call).query("booking_ref");
            synchronized (s.told("car-sharing-bookings")) {
                for (JsonObject b : s.told("car-sharing-bookings"))
                    if (owner != null && owner.equals(b.get("owner").getAsString()) && b.get("booking_ref").getAsString().equals(ref)) {
                        b.addProperty("booking_status", "F");
                        b.addProperty("booking_status_desc", "Cancelled");
                        b.addProperty("allow_extend", false);
                        return carSharing(200, "Booking cancelled", null);
                    }
            }
            return carSharing(404, "No such booking", null);
        });
        s.route("GET", "/v4/api/bookings/([^/]+)", call -> {
            String owner = carSharingUser(cs, call);
            synchronized (s.told("car-sharing-bookings")) {
                for (JsonObject b : s.told("car-sharing-bookings"))
                    if (owner != null && owner.equals(b.get("owner").getAsString()) && b.get("booking_ref").getAsString().equals(call.match().group(1))) {
                        JsonObject plain = b.deepCopy();
                        plain.remove("owner");
                        return carSharing(200, "Success", plain);
                    }
            }
            return carSharing(404, "No such booking", null);
        });

        CarSharingBookingEndpoints.register(s);
        // car sharing pick-up and drop-off
        CarSharingTripEndpoints.register(s);

        // chauffeur home
        // Bookings live in told("bookings"): each is the Booking the app reads, with the account_code of
        // its user and its trip under "trip". A trip is the user's current trip while it is under way.
        // BookingsApi.bookingsControllerCurrentTrip -> TripParent (no result when there is no such trip)
        s.route("GET", "/v2/api/bookings/current-trip", call -> {
            JsonObject account = signedIn(s, call);
            if (account == null) return new BackendStandIn.Reply(401, envelope(401, "Unauthorized", null));
            JsonObject booking = null;
            synchronized (s.told("bookings")) {
                for (JsonObject b : s.told("bookings"))
                    if (account.get("account_code").equals(b.get("account_code")) && b.has("trip")
                            && UNDER_WAY.contains(b.getAsJsonObject("trip").get("status").getAsString())) booking = b;
            }
            return envelope(200, "Success", booking == null ? null : tripOf(booking));
        });

        // ApnApi.deleteApn(token): the device token gets no more notifications
        s.route("DELETE", "/v4/api/apn/delete", call -> {
            String token = call.query("token");
            s.told("apn").removeIf(apn -> apn.get("token").getAsString().equals(token));
            return envelope(200, "Deleted", null);
        });

        // chauffeur rides
        RidesEndpoints.register(s);
        BookingStepsEndpoints.register(s);
        TripEndpoints.register(s);

        // chauffeur account and cards
        AccountEndpoints.register(s);
    }

    /** The token of the car-sharing user the request is signed in as, or null. */
    static String carSharingUser(JsonObject cs, BackendStandIn.Call call) {
        String header = call.exchange().getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return null;
        String token = header.substring("Bearer ".length());
        for (var user : cs.getAsJsonArray("users"))
            if (token.equals(user.getAsJsonObject().getAsJsonObject("user").get("token").getAsString())) return token;
        return null;
    }

    /** The call with its form body read as its query. */
    static BackendStandIn.Call form(BackendStandIn.Call call) {
        return new BackendStandIn.Call(call.method(), call.path(), call.body(), call.body(), call.match(), call.exchange());
    }

    static java.util.Map<String, Object> carSharing(int code, String message, Object result) {
        java.util.Map<String, Object> body = new java.util.LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        if (result != null) body.put("result", result);
        return body;
    }

    /** The items whose key equals value; all of them when value is empty. */
    static JsonArray filter(JsonArray items, String key, String value) {
        if (value == null || value.isEmpty()) return items;
        JsonArray out = new JsonArray();
        items.forEach(i -> { if (value.equals(i.getAsJsonObject().get(key).getAsString())) out.add(i); });
        return out;

    }

    static final java.util.Set<String> UNDER_WAY = java.util.Set.of("pending", "accepted", "on_way", "arrived", "started");

    /** The account whose token the request's Authorization header carries. */
    static JsonObject signedIn(BackendStandIn s, BackendStandIn.Call call) {
        String header = call.exchange().getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return null;
        String token = header.substring("Bearer ".length());
        synchronized (s.told("accounts")) {
            return s.told("accounts").stream().filter(a -> a.has("token") && a.get("token").getAsString().equals(token))
                    .findFirst().orElse(null);
        }
    }

    /** The Trip the app reads: the booking's trip, with the booking (without its trip and user) in it. */
    static JsonObject tripOf(JsonObject booking) {
        JsonObject trip = booking.getAsJsonObject("trip").deepCopy();
        JsonObject plain = booking.deepCopy();
        plain.remove("trip");
        plain.remove("account_code");
        trip.add("booking", plain);
        return trip;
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
