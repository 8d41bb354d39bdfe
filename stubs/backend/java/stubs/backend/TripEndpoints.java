// Stands in for the chauffeur backend's side of a trip: its driver, the trip summary, share, resend, rate, the driver's position in the realtime database, and the live events; a trip moves on through the stand-in's own endpoint.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.UUID;

import static stubs.backend.BackendStandIn.envelope;

/**
 * Trips are those of the bookings in told("bookings"). POST /stand-in/trips/{booking or trip id}/advance
 * moves one on: a driver accepts (and starts 2 km away), comes half the way, arrives, starts, ends at
 * the last drop-off with a bill from the distance driven (at least the minimum fare), which completes the booking. Each move sends the owner's sockets the new
 * status and the driver's position, with distances and times computed from the points. A ride for later without a driver
 * gets one, as a dispatcher gives it, and stays upcoming (nothing is sent) until the rider starts it.
 */
final class TripEndpoints {
    private TripEndpoints() {
    }

    static final double SPEED_KMH = 40, BASE_FARE = 10, MIN_FARE = 15, PER_KM = 2.5, VAT = 0.15;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    static void register(BackendStandIn s) {
        SocketIoStandIn socket = new SocketIoStandIn(s);

        s.route("POST", "/stand-in/trips/([^/]+)/advance", call -> {
            JsonObject booking = booking(s, call.match().group(1));
            if (booking == null) return new BackendStandIn.Reply(404, envelope(404, "No such trip", null));
            JsonObject trip = booking.getAsJsonObject("trip");
            String now = RidesEndpoints.SERVER_DATE.format(LocalDateTime.now());
            double[] pickup = {booking.get("pickup_location_latitude").getAsDouble(), booking.get("pickup_location_longitude").getAsDouble()};
            switch (text(trip, "status")) {
                case "scheduled" -> {
                    // A dispatcher gives a ride for later its driver; it stays upcoming until the rider starts it.
                    if (trip.has("driver")) return refused("This ride has its driver");
                    trip.add("driver", driver(pickup[0] + 0.018, pickup[1]));
                    trip.add("car", car());
                    trip.addProperty("updated_at", now);
                    return envelope(200, "Success", Endpoints.tripOf(booking));
                }
                case "pending" -> {
                    trip.add("driver", driver(pickup[0] + 0.018, pickup[1]));
                    trip.add("car", car());
                    trip.addProperty("status", "accepted");
                    trip.addProperty("accepted_at", now);
                }
                case "accepted" -> {
                    double[] at = position(trip);
                    move(trip, (at[0] + pickup[0]) / 2, (at[1] + pickup[1]) / 2);
                    trip.addProperty("status", "on_way");
                }
                case "on_way" -> {
                    move(trip, pickup[0], pickup[1]);
                    trip.addProperty("status", "arrived");
                    trip.addProperty("arrived_at", now);
                }
                case "arrived" -> {
                    trip.addProperty("status", "started");
                    trip.addProperty("started_at", now);
                }
                case "started" -> {
                    double[] end = dropOff(booking);
                    move(trip, end[0], end[1]);
                    trip.addProperty("status", "ended");
                    trip.addProperty("ended_at", now);
                    booking.addProperty("status", "completed");
                    trip.add("bill", bill(s, booking, pickup));
                }
                default -> {
                    return new BackendStandIn.Reply(400, envelope(400, "This trip does not move on", null));
                }
            }
            trip.addProperty("updated_at", now);
            JsonObject location = times(booking, pickup);
            JsonObject owner = owner(s, booking);
            if (owner != null) {
                sendStatus(socket, owner, trip);
                JsonObject event = new JsonObject();
                event.add("data", location);
                socket.emit(owner, "location", event);
            }
            return envelope(200, "Success", Endpoints.tripOf(booking));
        });

        // BookingsApi.bookingsControllerTripSummary -> TripParent
        s.route("GET", "/v2/api/bookings/trip/([^/]+)", call -> {
            JsonObject booking = mine(s, call, call.match().group(1));
            return booking == null ? notFound() : envelope(200, "Success", Endpoints.tripOf(booking));
        });

        // BookingsApi.bookingsControllerShareATrip(id, ShareTripDto) -> SharedTripParent: a link to follow the trip
        s.route("POST", "/v2/api/bookings/trip/share/([^/]+)", call -> {
            JsonObject booking = mine(s, call, call.match().group(1));
            if (booking == null) return notFound();
            if (!"started".equals(text(booking.getAsJsonObject("trip"), "status"))) return refused("Only a started trip can be shared");
            String token = UUID.randomUUID().toString();
            JsonObject shared = new JsonObject();
            shared.addProperty("_id", "s-" + token);
            shared.addProperty("token", token);
            shared.addProperty("web_link", s.url() + "/trips/shared/" + token);
            JsonObject told = shared.deepCopy();
            told.addProperty("trip_id", call.match().group(1));
            told.add("mobile", call.json().get("mobile"));
            s.told("shared-trips").add(told);
            return envelope(200, "Success", shared);
        });

        // BookingsApi.bookingsControllerResend(id) -> BookingParent: the drivers nearby are asked again
        s.route("POST", "/v2/api/bookings/resend/([^/]+)", call -> {
            JsonObject booking = mine(s, call, call.match().group(1));
            if (booking == null) return notFound();
            if (!"pending".equals(text(booking.getAsJsonObject("trip"), "status"))) return refused("This booking has a driver or is over");
            booking.addProperty("resent", booking.has("resent") ? booking.get("resent").getAsInt() + 1 : 1);
            return envelope(200, "Sent again", plain(booking));
        });

        // The driver's side of a cancel: POST /stand-in/trips/{booking or trip id}/cancel gives up a trip its
        // driver has taken and not started; the booking is cancelled with no fee to the rider, and the owner's
        // sockets get the status as advance sends it.
        s.route("POST", "/stand-in/trips/([^/]+)/cancel", call -> {
            JsonObject booking = booking(s, call.match().group(1));
            if (booking == null) return new BackendStandIn.Reply(404, envelope(404, "No such trip", null));
            JsonObject trip = booking.getAsJsonObject("trip");
            if (!List.of("accepted", "on_way", "arrived").contains(text(trip, "status"))) return refused("No driver has this trip before its start");
            String now = RidesEndpoints.SERVER_DATE.format(LocalDateTime.now());
            booking.addProperty("status", "cancelled");
            trip.addProperty("status", "cancelled");
            trip.addProperty("cancelled_at", now);
            trip.addProperty("updated_at", now);
            trip.remove("bill");
            JsonObject owner = owner(s, booking);
            if (owner != null) sendStatus(socket, owner, trip);
            return envelope(200, "Success", Endpoints.tripOf(booking));
        });

        // BookingsApi.bookingsControllerRate(RateBookingDto, id) -> BookingParent
        s.route("POST", "/v2/api/bookings/rate/([^/]+)", call -> {
            JsonObject booking = mine(s, call, call.match().group(1));
            if (booking == null) return notFound();
            if (!"ended".equals(text(booking.getAsJsonObject("trip"), "status"))) return refused("Only an ended trip can be rated");
            JsonObject rate = call.json();
            booking.add("rate", rate.get("rate"));
            booking.add("comment", rate.get("comment"));
            rate.addProperty("booking_id", text(booking, "_id"));
            s.told("ratings").add(rate);
            return envelope(200, "Thank you", plain(booking));
        });

        // BookingsApi.bookingsControllerUnratedTrip -> BookingParent: the user's last ended trip not rated yet
        s.route("GET", "/v2/api/bookings/unrated", call -> {
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null) return new BackendStandIn.Reply(401, envelope(401, "Unauthorized", null));
            JsonObject last = null;
            synchronized (s.told("bookings")) {
                for (JsonObject b : s.told("bookings"))
                    if (user.get("account_code").equals(b.get("account_code")) && !b.has("rate")
                            && "ended".equals(text(b.getAsJsonObject("trip"), "status"))) last = b;
            }
            return envelope(200, "Success", last == null ? null : plain(last));
        });

        // The realtime database's REST form: where a driver is (drivers/{id}), from the trip they drive.
        s.route("GET", "/drivers/([^/]+)\\.json", call -> {
            // The Firebase Realtime Database REST API honours query parameters such as auth or
            // shallow, and it streams changes as server-sent events when asked with Accept:
            // text/event-stream. This route reads neither the query nor the headers and always
            // answers once: the latitude and longitude of a driver on an under-way trip, or JSON
            // null, as Firebase gives for a path with no data.
            synchronized (s.told("bookings")) {
                for (JsonObject b : s.told("bookings")) {
                    JsonObject trip = b.getAsJsonObject("trip");
                    if (Endpoints.UNDER_WAY.contains(text(trip, "status")) && trip.has("driver")
                            && call.match().group(1).equals(text(trip.getAsJsonObject("driver"), "_id"))) {
                        JsonObject at = new JsonObject();
                        at.add("latitude", trip.getAsJsonObject("driver").get("latitude"));
                        at.add("longitude", trip.getAsJsonObject("driver").get("longitude"));
                        return at;
                    }
                }
            }
            return com.google.gson.JsonNull.INSTANCE;
        });
    }

    /** The trip's status to the owner's sockets, as trip_status_updated. */
    private static void sendStatus(SocketIoStandIn socket, JsonObject owner, JsonObject trip) {
        JsonObject status = new JsonObject();
        status.addProperty("trip_id", text(trip, "_id"));
        status.addProperty("status", text(trip, "status"));
        socket.emit(owner, "trip_status_updated", status);
    }

    /** Distances (metres) and times (HH:mm) from where the driver is; the trip keeps them too. */
    private static JsonObject times(JsonObject booking, double[] pickup) {
        JsonObject trip = booking.getAsJsonObject("trip");
        double[] at = trip.has("driver") ? position(trip) : pickup;
        boolean toPickup = List.of("accepted", "on_way").contains(text(trip, "status"));
        double toPickupM = toPickup ? metres(at, pickup) : 0;
        double toDropOffM = toPickupM + route(booking, toPickup ? pickup : at);
        JsonObject location = new JsonObject();
        location.addProperty("trip_id", text(trip, "_id"));
        location.addProperty("latitude", at[0]);
        location.addProperty("longitude", at[1]);
        location.addProperty("driver_distance_to_pickup", Math.round(toPickupM));
        location.addProperty("estimated_driver_arrival_time", TIME.format(LocalTime.now().plusSeconds(seconds(toPickupM))));
        location.addProperty("distance_to_dropoff", Math.round(toDropOffM));
        location.addProperty("estimated_dropoff_time", TIME.format(LocalTime.now().plusSeconds(seconds(toDropOffM))));
        for (String key : List.of("driver_distance_to_pickup", "estimated_driver_arrival_time", "distance_to_dropoff", "estimated_dropoff_time"))
            trip.add(key, location.get(key));
        return location;
    }

    private static long seconds(double metres) {
        return Math.round(metres / 1000 / SPEED_KMH * 3600);
    }

    /** The way from a point through the booking's drop-offs, in metres. */
    private static double route(JsonObject booking, double[] from) {
        double total = 0;
        for (JsonElement d : booking.getAsJsonArray("dropoff_locations")) {
            double[] to = {d.getAsJsonObject().get("latitude").getAsDouble(), d.getAsJsonObject().get("longitude").getAsDouble()};
            total += metres(from, to);
            from = to;
        }
        return total;
    }

    /** Great-circle distance in metres. */
    static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    private static JsonObject bill(BackendStandIn s, JsonObject booking, double[] pickup) {
        double km = route(booking, pickup) / 1000;
        double distanceFare = Math.round(km * PER_KM * 100) / 100.0;
        double diffToMinimum = Math.max(0, Math.round((MIN_FARE - BASE_FARE - distanceFare) * 100) / 100.0);
        double withoutVat = BASE_FARE + distanceFare + diffToMinimum, vat = Math.round(withoutVat * VAT * 100) / 100.0, amount = withoutVat + vat;
        boolean card = booking.has("payment_method");
        JsonObject bill = new JsonObject();
        bill.addProperty("_id", "bill-" + UUID.randomUUID());
        bill.addProperty("bill_number", String.valueOf(1000 + s.told("bills").size()));
        bill.addProperty("base_fare", BASE_FARE);
        bill.addProperty("distance_fare", distanceFare);
        bill.addProperty("duration_fare", 0);
        bill.addProperty("waiting_fare", 0);
        bill.addProperty("diff_to_minimum_fare", diffToMinimum);
        bill.addProperty("amount_without_vat", withoutVat);
        bill.addProperty("vat_amount", vat);
        bill.addProperty("amount", amount);
        bill.addProperty("card_amount", card ? amount : 0);
        bill.addProperty("outstanding_amount", card ? 0 : amount);
        bill.addProperty("status", card ? "authorized" : "outstanding");
        if (card) bill.add("payment_method", booking.get("payment_method"));
        s.told("bills").add(bill);
        return bill;
    }

    private static JsonObject driver(double lat, double lng) {
        JsonObject driver = new JsonObject();
        driver.addProperty("_id", "d-" + UUID.randomUUID());
        driver.addProperty("name", "Sami Driver");
        driver.addProperty("mobile", "+966500000077");
        driver.addProperty("latitude", lat);
        driver.addProperty("longitude", lng);
        return driver;
    }

    private static JsonObject car() {
        JsonObject make = new JsonObject(), model = new JsonObject(), car = new JsonObject();
        make.addProperty("name", "Sedan");
        model.addProperty("name", "S200");
        car.addProperty("_id", "c-" + UUID.randomUUID());
        car.add("make", make);
        car.add("car_model", model);
        car.addProperty("plate_number", "ABC 1234");
        car.addProperty("color", "White");
        car.addProperty("color_code", "#FFFFFF");
        return car;
    }

    private static double[] position(JsonObject trip) {
        JsonObject d = trip.getAsJsonObject("driver");
        return new double[]{d.get("latitude").getAsDouble(), d.get("longitude").getAsDouble()};
    }

    private static void move(JsonObject trip, double lat, double lng) {
        trip.getAsJsonObject("driver").addProperty("latitude", lat);
        trip.getAsJsonObject("driver").addProperty("longitude", lng);
    }

    private static double[] dropOff(JsonObject booking) {
        var drops = booking.getAsJsonArray("dropoff_locations");
        JsonObject last = drops.get(drops.size() - 1).getAsJsonObject();
        return new double[]{last.get("latitude").getAsDouble(), last.get("longitude").getAsDouble()};
    }

    /** The booking whose _id, or whose trip's _id, is id. */
    private static JsonObject booking(BackendStandIn s, String id) {
        synchronized (s.told("bookings")) {
            return s.told("bookings").stream().filter(b -> id.equals(text(b, "_id")) || id.equals(text(b.getAsJsonObject("trip"), "_id")))
                    .findFirst().orElse(null);
        }
    }

    /** The signed-in user's booking with that id (or trip id). */
    private static JsonObject mine(BackendStandIn s, BackendStandIn.Call call, String id) {
        JsonObject user = Endpoints.signedIn(s, call), booking = booking(s, id);
        return user != null && booking != null && user.get("account_code").equals(booking.get("account_code")) ? booking : null;
    }

    private static JsonObject owner(BackendStandIn s, JsonObject booking) {
        synchronized (s.told("accounts")) {
            return s.told("accounts").stream().filter(a -> a.has("account_code") && a.get("account_code").equals(booking.get("account_code")))
                    .findFirst().orElse(null);
        }
    }

    private static JsonObject plain(JsonObject o) {
        JsonObject copy = o.deepCopy();
        copy.remove("account_code");
        return copy;
    }

    private static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static BackendStandIn.Reply notFound() {
        return new BackendStandIn.Reply(404, envelope(404, "Booking not found", null));
    }

    private static BackendStandIn.Reply refused(String message) {
        return new BackendStandIn.Reply(400, envelope(400, message, null));
    }
}
