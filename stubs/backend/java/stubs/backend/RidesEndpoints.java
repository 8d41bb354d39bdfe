// Stands in for the chauffeur backend's bookings (create, list, check, start, change, cancel, pay) and the customer's saved cards.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static stubs.backend.BackendStandIn.envelope;

/**
 * Bookings live in told("bookings") as the home endpoints keep them (the Booking the app reads, with
 * its user's account_code and its trip under "trip"); a booking's bill is its trip's "bill". Saved
 * cards live in told("cards"): the PaymentMethod the app reads, with its user's account_code.
 */
final class RidesEndpoints {
    private RidesEndpoints() {
    }

    static final DateTimeFormatter SERVER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    static void register(BackendStandIn s) {
        // BookingsApi.bookingsControllerConfirm(ConfirmBookingDto) -> BookingParent: a booking of the
        // signed-in user, scheduled when it has a schedule_time, else waiting for a driver.
        s.route("POST", "/v2/api/bookings/confirm", call -> {
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null) return unauthorized();
            return store(s, user, fromConfirm(s, user, call.json()));
        });

        // The stand-in's own create, for tests: a booking in the shape BookingsApi reads (status, trip,
        // bill, driver ...), for the signed-in user or the body's account_code.
        s.route("POST", "/v2/api/bookings", call -> {
            JsonObject booking = call.json();
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null && !booking.has("account_code")) return unauthorized();
            return store(s, user, booking);
        });

        // BookingsApi.bookingsControllerMyBookings -> MyBookingsResponse: the user's bookings, newest
        // first, filtered by status, trip_status and bill_status when given.
        s.route("GET", "/v2/api/bookings", call -> {
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null) return unauthorized();
            String status = call.query("status"), tripStatus = call.query("trip_status"), billStatus = call.query("bill_status");
            JsonArray result = new JsonArray();
            for (JsonObject b : bookingsOf(s, user)) {
                JsonObject trip = b.getAsJsonObject("trip");
                if (status != null && !status.equals(text(b, "status"))) continue;
                if (tripStatus != null && !tripStatus.equals(text(trip, "status"))) continue;
                if (billStatus != null && !(trip.has("bill") && billStatus.equals(text(trip.getAsJsonObject("bill"), "status")))) continue;
                result.add(plain(b));
            }
            JsonObject pagination = new JsonObject();
            pagination.addProperty("page", 1);
            pagination.addProperty("take", result.size());
            pagination.addProperty("items_count", result.size());
            pagination.addProperty("total_items_count", result.size());
            pagination.addProperty("page_count", 1);
            pagination.addProperty("has_previous_page", false);
            pagination.addProperty("has_next_page", false);
            JsonObject body = new JsonObject();
            body.add("result", result);
            body.addProperty("statusCode", 200);
            body.add("pagination", pagination);
            body.addProperty("success", true);
            body.addProperty("message", "Success");
            return body;
        });

        // BookingsApi.checkBooking(CheckBookingRequest) -> CheckBookingResponse: whether a driver is
        // assigned to the booking, and its fare.
        s.route("POST", "/v2/api/bookings/check", call -> {
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null) return unauthorized();
            JsonObject booking = find(s, user, text(call.json(), "booking_id"));
            if (booking == null) return notFound();
            double fare = booking.has("estimate_fare") ? booking.get("estimate_fare").getAsDouble() : 0;
            JsonObject result = new JsonObject();
            result.addProperty("amount", fare);
            result.addProperty("new_amount", fare);
            result.addProperty("vat", 0);
            result.addProperty("vat_amount", 0);
            result.addProperty("amount_without_vat", fare);
            result.addProperty("new_amount_without_promo", fare);
            result.addProperty("promo_amount", 0);
            result.addProperty("promo_code", "");
            result.addProperty("merchant_reference", "");
            result.addProperty("wallet_amount", 0);
            result.addProperty("available_drivers", driverOf(booking) != null);
            result.addProperty("assigned_driver", driverOf(booking) != null);
            return envelope(200, "Success", result);
        });

        // BookingsApi.startScheduleBooking(id, StartScheduleBookingRequest) -> StartScheduleBookingResponse:
        // a scheduled ride starts now, paid with the given card, and goes to its assigned driver.
        s.route("PUT", "/v2/api/bookings/scheduled/start/([^/]+)", call -> {
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null) return unauthorized();
            JsonObject booking = find(s, user, call.match().group(1));
            if (booking == null) return notFound();
            JsonObject trip = booking.getAsJsonObject("trip");
            if (!"scheduled".equals(text(trip, "status"))) return refused("This ride is not scheduled");
            JsonObject card = card(s, user, text(call.json(), "payment_method_id"));
            if (card == null) return refused("Unknown card");
            booking.add("payment_method", plain(card));
            trip.addProperty("status", driverOf(booking) != null ? "accepted" : "pending");
            JsonObject result = new JsonObject();
            result.addProperty("_id", text(booking, "_id"));
            result.addProperty("payment_status", "pending");
            return envelope(200, "Success", result);
        });

        // BookingsApi.updateScheduleTimeTrip(UpdateScheduleTime) and bookingsControllerUpdate(UpdateBookingDto),
        // both PUT api/bookings/{id} -> BookingParent: a new pickup time for a scheduled ride, new drop-offs.
        s.route("PUT", "/v2/api/bookings/([^/]+)", call -> {
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null) return unauthorized();
            JsonObject booking = find(s, user, call.match().group(1));
            if (booking == null) return notFound();
            JsonObject change = call.json(), trip = booking.getAsJsonObject("trip");
            if (change.has("scheduled_at")) {
                if (!"scheduled".equals(text(trip, "status"))) return refused("Only an upcoming ride can get another time");
                String at = serverDate(text(change, "scheduled_at"));
                booking.addProperty("scheduled_at", at);
                trip.addProperty("scheduled_at", at);
            }
            if (change.has("dropoff_locations")) booking.add("dropoff_locations", change.get("dropoff_locations"));
            return envelope(200, "Success", plain(booking));
        });

        // ListingsApi.listingsControllerReasons -> ReasonResponse: the reasons a booking can be cancelled for.
        s.route("GET", "/v2/api/listings/reasons", call ->
                envelope(200, "Success", s.data().getAsJsonArray("cancellation_reasons")));

        // BookingsApi.bookingsControllerCancel(CancelBookingDto, id) -> BookingParent: what cancelling
        // would cost (estimate_fare is the fee); nothing is cancelled yet.
        s.route("POST", "/v2/api/bookings/cancel/([^/]+)", call -> {
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null) return unauthorized();
            JsonObject booking = find(s, user, call.match().group(1));
            if (booking == null) return notFound();
            if (!"confirmed".equals(text(booking, "status"))) return refused("This ride can no longer be cancelled");
            JsonObject result = plain(booking);
            result.addProperty("estimate_fare", cancellationFee(s, booking));
            return envelope(200, "Success", result);
        });

        // BookingsApi.bookingsControllerConfirmCancellation(CancelBookingDto, id) -> BookingParent: the
        // booking is cancelled; a fee due becomes the trip's outstanding bill, with no fee it has no bill.
        s.route("POST", "/v2/api/bookings/cancel/confirm/([^/]+)", call -> {
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null) return unauthorized();
            JsonObject booking = find(s, user, call.match().group(1));
            if (booking == null) return notFound();
            if (!"confirmed".equals(text(booking, "status"))) return refused("This ride can no longer be cancelled");
            double fee = cancellationFee(s, booking);
            JsonObject trip = booking.getAsJsonObject("trip");
            booking.addProperty("status", "cancelled");
            JsonElement reason = call.json().get("cancellation_reason_id");
            if (reason != null && !reason.isJsonNull()) booking.add("cancellation_reason_id", reason);
            trip.addProperty("status", "cancelled");
            trip.addProperty("cancelled_at", SERVER_DATE.format(LocalDateTime.now()));
            trip.addProperty("updated_at", SERVER_DATE.format(LocalDateTime.now()));
            if (fee > 0) {
                JsonObject bill = new JsonObject();
                bill.addProperty("_id", "bill-" + UUID.randomUUID());
                bill.addProperty("bill_number", String.valueOf(1000 + s.told("bills").size()));
                bill.addProperty("amount", fee);
                bill.addProperty("amount_without_vat", fee);
                bill.addProperty("vat_amount", 0);
                bill.addProperty("outstanding_amount", fee);
                bill.addProperty("status", "outstanding");
                trip.add("bill", bill);
                s.told("bills").add(bill);
            } else trip.remove("bill");
            return envelope(200, "Cancelled", plain(booking));
        });

        // BookingsApi.payRide(id, PayRideRequest): the unpaid part of the ride's bill is charged to one
        // of the user's saved cards, which settles the bill.
        s.route("POST", "/v2/api/bookings/pay/([^/]+)", call -> {
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null) return unauthorized();
            JsonObject booking = find(s, user, call.match().group(1));
            if (booking == null) return notFound();
            JsonObject trip = booking.getAsJsonObject("trip");
            JsonObject bill = trip.has("bill") ? trip.getAsJsonObject("bill") : null;
            if (bill == null || !List.of("outstanding", "failed").contains(text(bill, "status"))) return refused("Nothing to pay");
            JsonObject card = card(s, user, text(call.json(), "payment_method_id"));
            if (card == null) return refused("Unknown card");
            // No payment is attempted here. Once the card is found among the user's saved cards,
            // the due amount is simply added to card_amount and the bill is marked paid. The real
            // endpoint charges that card.
            double due = "failed".equals(text(bill, "status")) ? bill.get("amount").getAsDouble() : bill.get("outstanding_amount").getAsDouble();
            double paidByCard = bill.has("card_amount") ? bill.get("card_amount").getAsDouble() : 0;
            bill.addProperty("card_amount", paidByCard + due);
            bill.addProperty("outstanding_amount", 0);
            bill.addProperty("status", "paid");
            bill.add("payment_method", plain(card));
            booking.add("payment_method", plain(card));
            return envelope(200, "Paid", null);
        });

        // PaymentMethodsApi.paymentMethodsControllerGetAll -> MultiplePaymentMethodParent: the user's saved cards.
        s.route("GET", "/v2/customer/cards", call -> {
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null) return unauthorized();
            return envelope(200, "Success", cardsOf(s, user));
        });

        // PaymentMethodApi.setDefaultPaymentMethod(card_token_id) -> AppResponse<List<PaymentMethod>>:
        // the card with that reference_id becomes the user's default.
        s.route("POST", "/v4/api/cards/set-as-default", call -> {
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null) return CarSharingBookingEndpoints.setDefaultCard(s, call);
            String reference = form(call.body(), "card_token_id");
            JsonArray cards = new JsonArray();
            boolean found = false;
            synchronized (s.told("cards")) {
                for (JsonObject c : s.told("cards")) {
                    if (!user.get("account_code").equals(c.get("account_code"))) continue;
                    boolean chosen = text(c, "reference_id").equals(reference);
                    found |= chosen;
                    c.addProperty("is_default", chosen);
                }
            }
            if (!found) return refused("Unknown card");
            for (JsonElement c : cardsOf(s, user)) cards.add(c);
            JsonObject body = new JsonObject();
            body.addProperty("code", 200);
            body.addProperty("message", "Default card set");
            body.add("result", cards);
            return body;
        });
    }

    /** The cards the app adds and removes (PaymentMethodApi, form bodies): each answers the user's cards. */
    static void registerCards(BackendStandIn s) {
        // addPaymentMethod(card_type, card_no, auth_no, card_token, ...): a card from a PayFort result; the
        // user's first card is the default.
        s.route("POST", "/v4/api/cards/add", call -> {
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null) return unauthorized();
            if (form(call.body(), "card_token").isEmpty() || form(call.body(), "card_no").isEmpty()) return refused("No card token");
            JsonObject card = new JsonObject();
            JsonObject option = new JsonObject();
            option.addProperty("code", form(call.body(), "card_type"));
            option.addProperty("name", form(call.body(), "card_type"));
            synchronized (s.told("cards")) {
                card.addProperty("_id", "card-" + UUID.randomUUID());
                card.addProperty("reference_id", s.told("cards").stream().mapToInt(c -> c.get("reference_id").getAsInt()).max().orElse(0) + 1);
                card.addProperty("card_number", form(call.body(), "card_no"));
                card.addProperty("is_default", cardsOf(s, user).isEmpty());
                card.add("payment_option", option);
                card.add("account_code", user.get("account_code"));
                s.told("cards").add(card);
            }
            return cardsReply("Card added", cardsOf(s, user));
        });

        // deactivatePaymentMethod(card_token_id): the card with that reference_id is removed.
        s.route("POST", "/v4/api/cards/deactivate", call -> {
            JsonObject user = Endpoints.signedIn(s, call);
            if (user == null) return CarSharingBookingEndpoints.deactivateCard(s, call);
            String reference = form(call.body(), "card_token_id");
            boolean removed = s.told("cards").removeIf(c -> user.get("account_code").equals(c.get("account_code"))
                    && text(c, "reference_id").equals(reference));
            return removed ? cardsReply("Card removed", cardsOf(s, user)) : refused("Unknown card");
        });
    }

    private static JsonObject cardsReply(String message, JsonArray cards) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("message", message);
        body.add("result", cards);
        return body;
    }

    private static Object store(BackendStandIn s, JsonObject user, JsonObject booking) {
        if (!booking.has("_id")) booking.addProperty("_id", "b-" + UUID.randomUUID());
        if (user != null) booking.add("account_code", user.get("account_code"));
        if (!booking.has("status")) booking.addProperty("status", "confirmed");
        if (!booking.has("trip")) booking.add("trip", new JsonObject());
        JsonObject trip = booking.getAsJsonObject("trip");
        if (!trip.has("_id")) trip.addProperty("_id", "t-" + UUID.randomUUID());
        if (!trip.has("status")) trip.addProperty("status", booking.has("scheduled_at") ? "scheduled" : "pending");
        if (booking.has("scheduled_at")) {
            booking.addProperty("scheduled_at", serverDate(text(booking, "scheduled_at")));
            trip.addProperty("scheduled_at", text(booking, "scheduled_at"));
        }
        if (!trip.has("created_at")) trip.addProperty("created_at", SERVER_DATE.format(LocalDateTime.now()));
        if (!trip.has("updated_at")) trip.addProperty("updated_at", text(trip, "created_at"));
        if (trip.has("bill")) s.told("bills").add(trip.getAsJsonObject("bill"));
        s.told("bookings").add(booking);
        return envelope(200, "Success", plain(booking));
    }

    /** The booking a ConfirmBookingDto asks for. */
    private static JsonObject fromConfirm(BackendStandIn s, JsonObject user, JsonObject dto) {
        JsonObject booking = new JsonObject();
        JsonObject pickup = dto.has("pickup") ? dto.getAsJsonObject("pickup") : new JsonObject();
        booking.addProperty("pickup_location_name", pickup.has("name") ? text(pickup, "name") : "");
        booking.add("pickup_location_latitude", pickup.get("latitude"));
        booking.add("pickup_location_longitude", pickup.get("longitude"));
        booking.add("dropoff_locations", dto.has("dropoff") ? dto.get("dropoff") : new JsonArray());
        for (String key : List.of("service_type_id", "pricing_type", "hourly_package_id", "comments",
                "flight_date_time", "flight_plane_no", "flight_terminal_no"))
            if (dto.has(key)) booking.add(key, dto.get(key));
        String carTypeId = text(dto, "car_type_id");
        JsonObject carType = new JsonObject();
        carType.addProperty("_id", carTypeId);
        JsonArray carTypes = BookingStepsEndpoints.carTypes(s, booking);
        if (carTypes != null)
            for (JsonElement c : carTypes) if (carTypeId.equals(text(c.getAsJsonObject(), "_id"))) carType = c.getAsJsonObject().deepCopy();
        booking.add("car_type", carType);
        if (carType.has("estimate_fare")) {
            // The fare reckoned for the car type and route is the trip's bill until the ride ends or is cancelled.
            booking.add("estimate_fare", carType.get("estimate_fare"));
            JsonObject bill = new JsonObject(), trip = new JsonObject();
            bill.add("amount", carType.get("estimate_fare"));
            bill.addProperty("status", "pending");
            trip.add("bill", bill);
            booking.add("trip", trip);
        }
        JsonObject card = card(s, user, text(dto, "payment_method_id"));
        if (card != null) booking.add("payment_method", plain(card));
        if (dto.has("schedule_time") && !dto.get("schedule_time").isJsonNull()) booking.add("scheduled_at", dto.get("schedule_time"));
        return booking;
    }

    /** Cancelling costs the data file's fee once a driver is assigned, nothing before. */
    private static double cancellationFee(BackendStandIn s, JsonObject booking) {
        return driverOf(booking) == null ? 0 : s.data().get("cancellation_fee").getAsDouble();
    }

    private static JsonObject driverOf(JsonObject booking) {
        JsonObject trip = booking.getAsJsonObject("trip");
        return trip.has("driver") && trip.get("driver").isJsonObject() ? trip.getAsJsonObject("driver") : null;
    }

    private static List<JsonObject> bookingsOf(BackendStandIn s, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        synchronized (s.told("bookings")) {
            for (JsonObject b : s.told("bookings")) if (user.get("account_code").equals(b.get("account_code"))) mine.add(0, b);
        }
        return mine;
    }

    private static JsonObject find(BackendStandIn s, JsonObject user, String id) {
        return bookingsOf(s, user).stream().filter(b -> text(b, "_id").equals(id)).findFirst().orElse(null);
    }

    private static JsonArray cardsOf(BackendStandIn s, JsonObject user) {
        JsonArray cards = new JsonArray();
        synchronized (s.told("cards")) {
            for (JsonObject c : s.told("cards")) if (user.get("account_code").equals(c.get("account_code"))) cards.add(plain(c));
        }
        return cards;
    }

    private static JsonObject card(BackendStandIn s, JsonObject user, String id) {
        synchronized (s.told("cards")) {
            return s.told("cards").stream().filter(c -> user.get("account_code").equals(c.get("account_code")) && text(c, "_id").equals(id))
                    .findFirst().orElse(null);
        }
    }

    /** The object as the app reads it: without the user it belongs to. */
    private static JsonObject plain(JsonObject o) {
        JsonObject copy = o.deepCopy();
        copy.remove("account_code");
        return copy;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A date the app sends ("yyyy-MM-dd HH:mm", with or without seconds and zone) as the server writes dates. */
    static String serverDate(String date) {
        String local = date.trim().replace(' ', 'T').replace("Z", "");
        return SERVER_DATE.format(LocalDateTime.parse(local));
    }

    private static String form(String body, String name) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name))
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return "";
    }

    private static BackendStandIn.Reply unauthorized() {
        return new BackendStandIn.Reply(401, envelope(401, "Unauthorized", null));
    }

    private static BackendStandIn.Reply notFound() {
        return new BackendStandIn.Reply(404, envelope(404, "Booking not found", null));
    }

    private static BackendStandIn.Reply refused(String message) {
        return new BackendStandIn.Reply(400, envelope(400, message, null));
    }
}
