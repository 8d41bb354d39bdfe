// Stands in for the chauffeur backend's booking-step listings (car types with their fares, hourly packages) and the user's favourite places.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.UUID;

import static stubs.backend.BackendStandIn.envelope;

/**
 * Car types and hourly packages come from data.json ("car_types", "hourly_packages"); a car type's
 * fare is its base fare plus its rate per km of the straight legs from the pickup through each
 * drop-off, plus the surcharge of a zone ("dropoff_surcharges") the last drop-off lies in. Favourite places live in told("favourites"): the FavoriteLocation the app reads, with its
 * user's account_code.
 */
final class BookingStepsEndpoints {
    private BookingStepsEndpoints() {
    }

    static void register(BackendStandIn s) {
        // ListingsApi.listingsControllerCarTypes(CalculateEstimateFareDto) -> MultipleCarTypeParent
        s.route("POST", "/v2/api/listings/car-types", call -> envelope(200, "Success", carTypes(s, call.json())));

        // ListingsApi.listingsControllerHouryPackages -> HourlyPackagesResponse
        s.route("GET", "/v2/api/listings/hourly-packages", call ->
                envelope(200, "Success", s.data().getAsJsonArray("hourly_packages")));

        // BookingsApi.bookingsSpecialPlaceCheck(GeocodeGetAddressType) -> SpecialTypeParent: whether the
        // point lies in one of data.json's special places, and the types of those it lies in.
        s.route("POST", "/v2/api/bookings/special-place", call -> {
            JsonObject point = call.json();
            JsonArray types = new JsonArray();
            for (JsonElement p : s.data().getAsJsonArray("special_places")) {
                JsonObject place = p.getAsJsonObject();
                if (Endpoints.inside(num(point, "latitude"), num(point, "longitude"), place.getAsJsonArray("polygon")))
                    types.add(place.get("type"));
            }
            JsonObject result = new JsonObject();
            result.addProperty("special_place", types.size() > 0);
            result.add("types", types);
            return envelope(200, "Success", result);
        });

        // BookingsApi.pickUpInfo(GeocodeGetAddressType) -> PickUpInfoWithLimitedPicPointsResponse: the
        // service area the point lies in (its pickup points, where pickups are limited to them).
        s.route("POST", "/v2/api/bookings/pickup/info", call -> {
            JsonObject point = call.json();
            for (JsonElement a : s.data().getAsJsonArray("pickup_areas")) {
                JsonObject area = a.getAsJsonObject();
                if (Endpoints.inside(num(point, "latitude"), num(point, "longitude"), area.getAsJsonArray("polygon"))) {
                    JsonObject result = area.deepCopy();
                    result.remove("polygon");
                    return envelope(200, "Success", result);
                }
            }
            return envelope(200, "Outside the limited pickup areas", null);
        });

        // FavoriteLocationsApi: the signed-in user's favourite places (list, create, remove)
        s.route("GET", "/v2/api/favorite-locations", call -> {
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null) return new BackendStandIn.Reply(401, envelope(401, "Unauthorized", null));
            JsonArray mine = new JsonArray();
            synchronized (s.told("favourites")) {
                for (JsonObject f : s.told("favourites")) if (user.get("account_code").equals(f.get("account_code"))) mine.add(plain(f));
            }
            return envelope(200, "Success", mine);
        });
        s.route("POST", "/v2/api/favorite-locations", call -> {
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null) return new BackendStandIn.Reply(401, envelope(401, "Unauthorized", null));
            JsonObject place = call.json();
            String name = place.has("name") ? place.get("name").getAsString().trim() : "";
            synchronized (s.told("favourites")) {
                for (JsonObject f : s.told("favourites"))
                    if (user.get("account_code").equals(f.get("account_code")) && f.get("name").getAsString().equalsIgnoreCase(name))
                        return new BackendStandIn.Reply(400, envelope(400, "A favourite place with this name exists", null));
            }
            place.addProperty("_id", "f-" + UUID.randomUUID());
            place.addProperty("frequent", false);
            place.add("account_code", user.get("account_code"));
            place.addProperty("created_at", RidesEndpoints.SERVER_DATE.format(LocalDateTime.now()));
            s.told("favourites").add(place);
            return envelope(200, "Success", plain(place));
        });
        s.route("DELETE", "/v2/api/favorite-locations/([^/]+)", call -> {
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null) return new BackendStandIn.Reply(401, envelope(401, "Unauthorized", null));
            String id = call.match().group(1);
            synchronized (s.told("favourites")) {
                for (JsonObject f : s.told("favourites"))
                    if (user.get("account_code").equals(f.get("account_code")) && f.get("_id").getAsString().equals(id)) {
                        s.told("favourites").remove(f);
                        return envelope(200, "Deleted", plain(f));
                    }
            }
            return new BackendStandIn.Reply(404, envelope(404, "No such favourite place", null));
        });
    }

    /** The car types with the fare of the route a CalculateEstimateFareDto (or a booking) gives. */
    static JsonArray carTypes(BackendStandIn s, JsonObject dto) {
        double km = 0, lat = num(dto, "pickup_location_latitude"), lng = num(dto, "pickup_location_longitude");
        if (dto.has("dropoff_locations"))
            for (JsonElement d : dto.getAsJsonArray("dropoff_locations")) {
                JsonObject p = d.getAsJsonObject();
                km += distanceKm(lat, lng, num(p, "latitude"), num(p, "longitude"));
                lat = num(p, "latitude");
                lng = num(p, "longitude");
            }
        double surcharge = 0;
        for (JsonElement z : s.data().getAsJsonArray("dropoff_surcharges")) {
            JsonObject zone = z.getAsJsonObject();
            if (Endpoints.inside(lat, lng, zone.getAsJsonArray("polygon"))) surcharge += zone.get("amount").getAsDouble();
        }
        JsonArray result = new JsonArray();
        for (JsonElement c : s.data().getAsJsonArray("car_types")) {
            JsonObject type = c.getAsJsonObject().deepCopy();
            double fare = type.get("base_fare").getAsDouble() + km * type.get("per_km").getAsDouble() + surcharge;
            type.addProperty("estimate_fare", Math.round(fare * 100) / 100.0);
            if (surcharge > 0) type.addProperty("dropoff_surcharge_amount", surcharge);
            result.add(type);
        }
        return result;
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject plain(JsonObject o) {
        JsonObject copy = o.deepCopy();
        copy.remove("account_code");
        return copy;
    }
}
