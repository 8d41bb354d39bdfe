// Stands in for the car-sharing backend's pick-up and drop-off: telematics, car photos, TAMM, contracts and reviews.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.Random;

import static stubs.backend.Endpoints.carSharing;
import static stubs.backend.Endpoints.carSharingUser;
import static stubs.backend.Endpoints.form;

/**
 * The cars' telematics (position, odometer) come from s12.json, keyed by imei_number. A booking's car is
 * inside the zone when it lies within zone_radius_km of the branch it is picked up at (or, once its contract
 * is open, dropped off at). Codes TAMM sends, authorizations, contracts, car photos, car commands and reviews
 * are kept in told("tamm-otp"), told("tamm-authorizations"), told("car-sharing-contracts"), told("car-sides"),
 * told("car-commands") and told("car-sharing-reviews"); a booking carries its contract (times, branches, units and
 * total as its pick-up and drop-off set them). POST /stand-in/car-sharing/bookings/{booking_ref}/ready
 * makes a confirmed booking ready to pick up (pickup_ready), as the backend does at its pickup time.
 */
final class CarSharingTripEndpoints {
    private CarSharingTripEndpoints() {
    }

    private static final Random RANDOM = new Random();

    static void register(BackendStandIn s) {
        JsonObject cs = s.data().getAsJsonObject("car_sharing");
        JsonObject trips = read();

        s.route("POST", "/stand-in/car-sharing/bookings/([^/]+)/ready", call -> {
            JsonObject booking = find(s, "car-sharing-bookings", "booking_ref", call.match().group(1));
            if (booking == null || !"V".equals(booking.get("booking_status").getAsString()))
                return carSharing(404, "No confirmed booking to pick up", null);
            booking.addProperty("pickup_ready", "Y");
            return carSharing(200, "Ready to pick up", null);
        });

        s.route("POST", "/v4/api/telematics/car-updates", call -> {
            JsonObject booking = booking(s, cs, call, call.json().get("booking_ref").getAsString());
            if (booking == null) return carSharing(404, "No such booking", null);
            // The position and odometer are the fixed values read once from s12.json when the
            // routes are registered, so they stay the same for the whole run. Real telematics
            // report the car's live state instead.
            JsonObject car = car(trips, booking);
            if (car == null) return carSharing(404, "The car sends no position", null);
            boolean open = "A".equals(booking.get("booking_status").getAsString());
            JsonObject branch = branch(cs, booking.get(open ? "dropoff_location" : "pickup_location"));
            JsonObject location = new JsonObject();
            location.add("latitude", car.get("latitude"));
            location.add("longitude", car.get("longitude"));
            JsonObject result = new JsonObject();
            if (branch != null) {
                JsonObject b = new JsonObject();
                b.add("id", branch.get("id"));
                b.add("name", branch.get("name"));
                result.add("branch_location", b);
            }
            result.addProperty("car_inside", String.valueOf(branch != null && km(car, branch) <= trips.get("zone_radius_km").getAsDouble()));
            result.add("location", location);
            result.add("odometer", car.get("odometer"));
            result.addProperty("show_pickup_car", String.valueOf(car.has("pickup_car_notes")));
            if (car.has("pickup_car_notes")) result.add("pickup_car_notes", car.get("pickup_car_notes"));
            return carSharing(200, "Success", result);
        });

        s.route("POST", "/v4/api/upload/car-sides", call -> {
            JsonObject parts = multipart(call);
            JsonObject booking = booking(s, cs, call, parts.has("booking_ref") ? parts.get("booking_ref").getAsString() : null);
            if (booking == null) return carSharing(404, "No such booking", null);
            if (!parts.has("file_name")) return carSharing(400, "No photo was sent", null);
            s.told("car-sides").add(parts);
            return carSharing(200, "Uploaded", null);
        });

        s.route("POST", "/v4/api/tamm/generate-otp", call -> {
            String ref = call.json().get("booking_ref").getAsString();
            if (booking(s, cs, call, ref) == null) return carSharing(404, "No such booking", null);
            JsonObject otp = new JsonObject();
            otp.addProperty("booking_ref", ref);
            otp.addProperty("correlationid", "TAMM-" + (s.told("tamm-otp").size() + 1));
            otp.addProperty("code", String.valueOf(1000 + RANDOM.nextInt(9000)));
            s.told("tamm-otp").add(otp);
            System.out.println("[backend] TAMM code for " + ref + ": " + otp.get("code").getAsString());
            JsonObject result = new JsonObject();
            result.add("correlationid", otp.get("correlationid"));
            return carSharing(200, "The code was sent", result);
        });

        s.route("POST", "/v4/api/tamm/issue-authorization", call -> {
            JsonObject body = call.json();
            String ref = body.get("booking_ref").getAsString();
            if (booking(s, cs, call, ref) == null) return carSharing(404, "No such booking", null);
            JsonObject otp = find(s, "tamm-otp", "correlationid", body.get("correleation_id").getAsString());
            if (otp == null || !otp.get("booking_ref").getAsString().equals(ref)
                    || !otp.get("code").getAsString().equals(body.get("authorized_mobile_no").getAsString()))
                return carSharing(400, "The TAMM code is incorrect", null);
            JsonObject authorization = new JsonObject();
            authorization.addProperty("booking_ref", ref);
            authorization.add("correlation_id", otp.get("correlationid"));
            authorization.addProperty("authorization_id", "AUTH-" + (s.told("tamm-authorizations").size() + 1));
            s.told("tamm-authorizations").add(authorization);
            JsonObject result = new JsonObject();
            result.add("authorization_id", authorization.get("authorization_id"));
            return carSharing(200, "The driving is authorized", result);
        });

        s.route("POST", "/v4/api/cs/open/contract", call -> {
            JsonObject body = call.json();
            String ref = body.get("booking_ref").getAsString();
            JsonObject booking = booking(s, cs, call, ref);
            if (booking == null) return carSharing(404, "No such booking", null);
            JsonObject authorization = find(s, "tamm-authorizations", "correlation_id", body.get("correleation_id").getAsString());
            if (authorization == null || !authorization.get("booking_ref").getAsString().equals(ref))
                return carSharing(400, "The driving is not authorized", null);
            if (find(s, "car-sharing-contracts", "booking_ref", ref) != null) return carSharing(400, "The contract is already open", null);
            JsonObject contract = new JsonObject();
            contract.addProperty("booking_ref", ref);
            contract.addProperty("contract_no", "C-" + ref);
            contract.add("opening_km", body.get("km"));
            contract.add("authorization_id", authorization.get("authorization_id"));
            contract.addProperty("status", "open");
            contract.addProperty("contract_applies_from", CarSharingBookingEndpoints.APP_DATE.format(LocalDateTime.now()));
            contract.add("contract_opening_branch", booking.get("pickup_location"));
            contract.add("contract_opening_branch_desc", booking.get("pickup_location_desc"));
            contract.add("contract_units", booking.get("booking_units"));
            contract.add("contract_units_desc", booking.get("booking_units_desc"));
            s.told("car-sharing-contracts").add(contract);
            status(booking, "A", "Active", "current");
            booking.addProperty("contract_no", "C-" + ref);
            booking.add("contract", contract);
            return carSharing(200, "The contract is open", null);
        });

        s.route("POST", "/v4/api/telematics/car-command", call -> {
            BackendStandIn.Call f = form(call);
            String imei = f.query("imei_number"), command = f.query("command");
            if (!"unlock".equals(command) && !"lock".equals(command)) return carSharing(400, "Unknown command", null);
            JsonObject booking = null;
            String owner = carSharingUser(cs, call);
            synchronized (s.told("car-sharing-bookings")) {
                for (JsonObject b : s.told("car-sharing-bookings"))
                    if (owner != null && owner.equals(b.get("owner").getAsString()) && b.has("car")
                            && imei != null && imei.equals(b.getAsJsonObject("car").get("imei_number").getAsString())) booking = b;
            }
            JsonObject contract = booking == null ? null : find(s, "car-sharing-contracts", "booking_ref", booking.get("booking_ref").getAsString());
            if (contract == null || !"open".equals(contract.get("status").getAsString()))
                return carSharing(403, "No open contract for this car", null);
            // The command is only recorded in told("car-commands"), where the drop-off route looks
            // for the last lock. Unlike the real telematics call, no car is actually locked or
            // unlocked here.
            JsonObject done = new JsonObject();
            done.addProperty("imei_number", imei);
            done.addProperty("command", command);
            done.addProperty("device_type", f.query("device_type"));
            s.told("car-commands").add(done);
            return carSharing(200, "The car is " + command + "ed", null);
        });

        s.route("POST", "/v4/api/contracts/close", call -> {
            BackendStandIn.Call f = form(call);
            String ref = f.query("booking_ref");
            JsonObject booking = booking(s, cs, call, ref);
            if (booking == null) return carSharing(404, "No such booking", null);
            JsonObject contract = find(s, "car-sharing-contracts", "booking_ref", ref);
            if (contract == null || !"open".equals(contract.get("status").getAsString())) return carSharing(400, "No open contract", null);
            String imei = booking.getAsJsonObject("car").get("imei_number").getAsString();
            JsonObject last = null;
            for (JsonObject c : s.told("car-commands")) if (imei.equals(c.get("imei_number").getAsString())) last = c;
            if (last == null || !"lock".equals(last.get("command").getAsString())) return carSharing(400, "Lock the car first", null);
            contract.addProperty("status", "closed");
            contract.addProperty("closing_km", f.query("km"));
            contract.addProperty("contract_applies_to", CarSharingBookingEndpoints.APP_DATE.format(LocalDateTime.now()));
            contract.add("contract_closing_branch", booking.get("dropoff_location"));
            contract.add("contract_closing_branch_desc", booking.get("dropoff_location_desc"));
            contract.add("contract_balance", booking.get("total_charge"));
            status(booking, "C", "Completed", "completed");
            return carSharing(200, "The contract is closed", null);
        });

        s.route("POST", "/v4/api/review/submit", call -> {
            BackendStandIn.Call f = form(call);
            JsonObject booking = booking(s, cs, call, f.query("booking_ref"));
            if (booking == null) return carSharing(404, "No such booking", null);
            if (!"C".equals(booking.get("booking_status").getAsString())) return carSharing(400, "The trip has not ended", null);
            JsonObject review = new JsonObject();
            review.addProperty("booking_ref", f.query("booking_ref"));
            review.addProperty("rate", f.query("rate"));
            review.addProperty("comment", f.query("comment"));
            s.told("car-sharing-reviews").add(review);
            return carSharing(200, "Thank you", null);
        });
    }

    private static JsonObject read() {
        Path file = Path.of(System.getProperty("shift.backend.data", "stubs/backend/data.json")).resolveSibling("s12.json");
        try (Reader in = Files.newBufferedReader(file)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot read " + file.toAbsolutePath(), e);
        }
    }

    /** The caller's booking with this reference, or null. */
    private static JsonObject booking(BackendStandIn s, JsonObject cs, BackendStandIn.Call call, String ref) {
        String owner = carSharingUser(cs, call);
        synchronized (s.told("car-sharing-bookings")) {
            for (JsonObject b : s.told("car-sharing-bookings"))
                if (owner != null && owner.equals(b.get("owner").getAsString()) && b.get("booking_ref").getAsString().equals(ref)) return b;
        }
        return null;
    }

    private static JsonObject find(BackendStandIn s, String told, String key, String value) {
        synchronized (s.told(told)) {
            for (JsonObject o : s.told(told)) if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    private static JsonObject car(JsonObject trips, JsonObject booking) {
        if (!booking.has("car")) return null;
        String imei = booking.getAsJsonObject("car").get("imei_number").getAsString();
        for (var c : trips.getAsJsonArray("cars"))
            if (c.getAsJsonObject().get("imei_number").getAsString().equals(imei)) return c.getAsJsonObject();
        return null;
    }

    private static JsonObject branch(JsonObject cs, com.google.gson.JsonElement id) {
        if (id == null || id.isJsonNull()) return null;
        JsonArray branches = cs.getAsJsonArray("branches");
        for (var b : branches) if (b.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) return b.getAsJsonObject();
        return null;
    }

    /** Great-circle distance in km. */
    private static double km(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("latitude").getAsDouble()), lat2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static void status(JsonObject booking, String status, String desc, String group) {
        booking.addProperty("booking_status", status);
        booking.addProperty("booking_status_desc", desc);
        booking.addProperty("booking_status_group", group);
    }

    /** A multipart form's text parts by name; a file part gives file_name and size (its bytes as read). */
    private static JsonObject multipart(BackendStandIn.Call call) {
        String type = call.exchange().getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        JsonObject parts = new JsonObject();
        for (String part : call.body().split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String headers = part.substring(0, end), content = part.substring(end + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            if (file.find()) {
                parts.addProperty("file_name", file.group(1));
                parts.addProperty("size", content.length());
            } else parts.addProperty(name.group(1), content);
        }
        return parts;
    }
}
