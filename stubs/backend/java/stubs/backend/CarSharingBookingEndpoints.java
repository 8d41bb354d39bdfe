// Stands in for the car-sharing backend's bookings: available cars, add-ons and totals, submit and confirm, extend, reschedule, additional driver, STC Pay, cards.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

import static stubs.backend.Endpoints.carSharing;
import static stubs.backend.Endpoints.carSharingUser;
import static stubs.backend.Endpoints.form;

/**
 * Cars and add-ons come from stubs/backend/s11.json. A car is free when no live booking of it
 * (told("car-sharing-bookings")) overlaps the times asked for. A submitted booking waits in
 * told("car-sharing-submitted") until it is confirmed with its payment: a card payment (PayFort) of
 * its total, or an STC Pay payment whose OTP was confirmed (told("stc-payments")). Extensions wait in
 * told("car-sharing-extends") the same way, reschedules in told("car-sharing-reschedules") and additional
 * drivers in told("car-sharing-driver-checks"). Prices: the car's daily price per started day, add-ons
 * once per booking, plus VAT.
 */
final class CarSharingBookingEndpoints {
    private CarSharingBookingEndpoints() {
    }

    static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
    private static final AtomicInteger SEQ = new AtomicInteger(1000);

    static void register(BackendStandIn s) {
        JsonObject cs = s.data().getAsJsonObject("car_sharing");
        JsonObject data = read();
        double vat = data.get("vat_rate").getAsDouble();

        // getAvailableCars: the cars at the pickup branch free for the whole period
        s.route("POST", "/v4/api/bookings/cars/list", call -> {
            BackendStandIn.Call f = form(call);
            LocalDateTime from = date(f.query("pickup_date")), to = date(f.query("dropoff_date"));
            if (from == null || to == null) return carSharing(400, "Choose the pickup and return times", null);
            if (!to.isAfter(from)) return carSharing(400, "The return date must be after the pickup date", null);
            JsonArray cars = new JsonArray();
            for (var c : data.getAsJsonArray("cars")) {
                JsonObject car = c.getAsJsonObject();
                if (!car.get("branch_id").getAsString().equals(f.query("pickup_location"))) continue;
                if (!free(s, car.get("plate_number").getAsString(), from, to, null)) continue;
                cars.add(priced(s, car, f.query("pickup_location"), from, to, vat));
            }
            JsonObject result = new JsonObject();
            result.add("cars", cars);
            return carSharing(200, "Success", result);
        });

        // getAddons: the add-ons a car can be booked with
        s.route("POST", "/v4/api/addons/list", call -> {
            JsonObject result = new JsonObject();
            result.addProperty("message", "Success");
            result.add("addons", data.getAsJsonArray("addons"));
            return carSharing(200, "Success", result);
        });

        // getFinalTotalCalCulation: the totals for a car, its period and the add-ons chosen
        s.route("POST", "/v4/api/cs/addon/get_charge", call -> {
            JsonObject body = call.json();
            JsonObject car = carOfModel(data, body.get("modelId").getAsString());
            LocalDateTime from = date(body.get("pickupDateTime").getAsString()), to = date(body.get("returnDateTime").getAsString());
            if (car == null || from == null || to == null || !to.isAfter(from)) return carSharing(400, "No such car for these dates", null);
            double sub = days(from, to) * car.get("daily_price").getAsDouble() + addons(data, body.getAsJsonArray("addons"));
            JsonObject result = new JsonObject();
            result.addProperty("subTotal", round(sub));
            result.addProperty("totalVat", round(sub * vat));
            result.addProperty("total", round(sub * (1 + vat)));
            result.addProperty("discount", 0.0);
            result.addProperty("promoAmount", 0.0);
            JsonObject units = new JsonObject();
            units.addProperty("no_units", days(from, to));
            units.addProperty("no_units_type", "D");
            JsonArray cars = new JsonArray();
            cars.add(units);
            result.add("cars", cars);
            return carSharing(200, "Success", result);
        });

        // payFortGenerateToken: AccountEndpoints answers it for both apps

        // submitBooking: the booking waits for its payment under a sequence number
        s.route("POST", "/v4/api/bookings/submit", call -> {
            String owner = carSharingUser(cs, call);
            if (owner == null) return carSharing(401, "Unauthorized", null);
            BackendStandIn.Call f = form(call);
            LocalDateTime from = date(f.query("pickup_date")), to = date(f.query("dropoff_date"));
            JsonObject car = carOfModel(data, f.query("car_model"));
            if (car == null || from == null || to == null || !to.isAfter(from)) return carSharing(400, "No such car for these dates", null);
            if (!free(s, car.get("plate_number").getAsString(), from, to, null)) return carSharing(400, "The car is no longer available", null);
            JsonArray codes = new JsonArray();
            String chosen = f.query("addons");
            if (chosen != null && !chosen.isEmpty()) for (String code : chosen.split(",")) codes.add(code);
            double sub = days(from, to) * car.get("daily_price").getAsDouble() + addons(data, codes);
            int seq = SEQ.incrementAndGet();
            JsonObject booking = new JsonObject();
            booking.addProperty("booking_ref", "CS" + seq);
            booking.addProperty("booking_status", "I");
            booking.addProperty("booking_status_desc", "Initiated");
            booking.addProperty("pickup_date", f.query("pickup_date"));
            booking.addProperty("dropoff_date", f.query("dropoff_date"));
            booking.addProperty("pickup_location", Integer.parseInt(f.query("pickup_location")));
            booking.addProperty("dropoff_location", Integer.parseInt(f.query("dropoff_location")));
            booking.addProperty("pickup_location_desc", branchName(cs, f.query("pickup_location")));
            booking.addProperty("dropoff_location_desc", branchName(cs, f.query("dropoff_location")));
            units(booking, from, to);
            booking.add("car", priced(s, car, f.query("pickup_location"), from, to, vat));
            booking.add("addons", chosenAddons(data, codes));
            booking.addProperty("vat", round(sub * vat));
            booking.addProperty("total_charge", round(sub * (1 + vat)));
            JsonObject pending = new JsonObject();
            pending.addProperty("owner", owner);
            pending.addProperty("seq_no", seq);
            pending.addProperty("merchant_reference", f.query("merchant_reference"));
            pending.add("booking", booking);
            s.told("car-sharing-submitted").add(pending);
            JsonObject result = new JsonObject();
            result.addProperty("merchantReference", f.query("merchant_reference"));
            result.addProperty("seqNumber", seq);
            result.add("booking", booking);
            return carSharing(200, "Success", result);
        });

        // confirmBooking: a paid booking goes into my bookings
        s.route("POST", "/v4/api/bookings/confirm", call -> {
            String owner = carSharingUser(cs, call);
            BackendStandIn.Call f = form(call);
            JsonObject pending = find(s.told("car-sharing-submitted"), "seq_no", f.query("seq_no"));
            if (owner == null || pending == null || !owner.equals(pending.get("owner").getAsString()))
                return carSharing(404, "No such booking", null);
            JsonObject booking = pending.getAsJsonObject("booking");
            double total = booking.get("total_charge").getAsDouble();
            String cardType = f.query("card_type");
            if (!paid(s, f, total, 1)) return carSharing(402, "The booking is not paid", null);
            s.told("car-sharing-submitted").remove(pending);
            booking.addProperty("booking_status", "V");
            booking.addProperty("booking_status_desc", "Confirmed");
            booking.addProperty("booking_status_group", "upcoming");
            booking.addProperty("paid_amount", total);
            booking.addProperty("allow_cancel", true);
            booking.addProperty("allow_extend", true);
            booking.addProperty("redirect_to_payment", true);
            JsonObject card = new JsonObject();
            card.addProperty("cardType", cardType);
            booking.add("card", card);
            JsonObject stored = booking.deepCopy();
            stored.addProperty("owner", owner);
            s.told("car-sharing-bookings").add(stored);
            return carSharing(200, "Booking confirmed", booking);
        });

        // checkExtendBooking: the later return date must be free for the car; the extra days are priced
        s.route("POST", "/v4/api/contracts/extend/check", call -> {
            String owner = carSharingUser(cs, call);
            BackendStandIn.Call f = form(call);
            JsonObject booking = owned(s, owner, f.query("booking_ref"));
            if (booking == null) return carSharing(404, "No such booking", null);
            LocalDateTime current = date(booking.get("dropoff_date").getAsString()), wanted = date(f.query("dropoff_date"));
            if (wanted == null || !wanted.isAfter(current)) return carSharing(400, "The new return date must be after the current one", null);
            String plate = booking.getAsJsonObject("car").get("plate_number").getAsString();
            if (!free(s, plate, current, wanted, booking.get("booking_ref").getAsString()))
                return carSharing(400, "The car is not available until then", null);
            double amount = round(days(date(booking.get("pickup_date").getAsString()), wanted) * booking.getAsJsonObject("car").get("daily_price").getAsDouble() * (1 + vat)
                    - days(date(booking.get("pickup_date").getAsString()), current) * booking.getAsJsonObject("car").get("daily_price").getAsDouble() * (1 + vat));
            int seq = SEQ.incrementAndGet();
            JsonObject extend = new JsonObject();
            extend.addProperty("owner", owner);
            extend.addProperty("seq_no", seq);
            extend.addProperty("booking_ref", booking.get("booking_ref").getAsString());
            extend.addProperty("dropoff_date", f.query("dropoff_date"));
            extend.addProperty("payment_amount", amount);
            s.told("car-sharing-extends").add(extend);
            JsonObject result = new JsonObject();
            result.addProperty("extend_charge", amount);
            result.addProperty("seq_no", seq);
            result.addProperty("payment_amount", amount);
            return carSharing(200, "Extending to " + f.query("dropoff_date") + " costs " + amount + " SAR", result);
        });

        // confirmExtendBooking: the paid extension moves the return date
        s.route("POST", "/v4/api/contracts/extend/confirm", call -> {
            String owner = carSharingUser(cs, call);
            BackendStandIn.Call f = form(call);
            JsonObject extend = find(s.told("car-sharing-extends"), "seq_no", f.query("seq_no"));
            if (owner == null || extend == null || !owner.equals(extend.get("owner").getAsString())) return carSharing(404, "No such extension", null);
            double amount = extend.get("payment_amount").getAsDouble();
            // a card's paid_amount comes in the SDK's minor units
            if (amount > 0 && !paid(s, f, amount, 100)) return carSharing(402, "The extension is not paid", null);
            s.told("car-sharing-extends").remove(extend);
            JsonObject booking = owned(s, owner, extend.get("booking_ref").getAsString());
            booking.addProperty("dropoff_date", extend.get("dropoff_date").getAsString());
            units(booking, date(booking.get("pickup_date").getAsString()), date(booking.get("dropoff_date").getAsString()));
            booking.addProperty("total_charge", round(booking.get("total_charge").getAsDouble() + amount));
            JsonObject plain = booking.deepCopy();
            plain.remove("owner");
            return carSharing(200, "Booking extended", plain);
        });

        // submitReschedule: new times (and branches) for a booking; the car must be free then, the difference is priced
        s.route("POST", "/v4/api/bookings/reschedule/submit", call -> {
            String owner = carSharingUser(cs, call);
            BackendStandIn.Call f = form(call);
            JsonObject booking = owned(s, owner, f.query("booking_ref"));
            if (booking == null) return carSharing(404, "No such booking", null);
            LocalDateTime from = date(f.query("pickup_date")), to = date(f.query("dropoff_date"));
            if (from == null || to == null || !to.isAfter(from)) return carSharing(400, "The return date must be after the pickup date", null);
            JsonObject car = booking.getAsJsonObject("car");
            if (!free(s, car.get("plate_number").getAsString(), from, to, booking.get("booking_ref").getAsString()))
                return carSharing(400, "The car is not available at these times", null);
            double total = round((days(from, to) * car.get("daily_price").getAsDouble() + addons(data, booking.has("addons") ? codes(booking.getAsJsonArray("addons")) : new JsonArray())) * (1 + vat));
            int seq = SEQ.incrementAndGet();
            JsonObject pending = new JsonObject();
            pending.addProperty("owner", owner);
            pending.addProperty("seq_no", seq);
            pending.addProperty("booking_ref", booking.get("booking_ref").getAsString());
            for (String k : new String[]{"pickup_date", "dropoff_date", "pickup_location", "dropoff_location"})
                if (f.query(k) != null && !f.query(k).isEmpty()) pending.addProperty(k, f.query(k));
            pending.addProperty("total_charge", total);
            pending.addProperty("payment_amount", round(Math.max(0, total - booking.get("total_charge").getAsDouble())));
            s.told("car-sharing-reschedules").add(pending);
            JsonObject result = new JsonObject();
            result.addProperty("seq_no", seq);
            result.addProperty("payment_amount", pending.get("payment_amount").getAsDouble());
            JsonObject plain = booking.deepCopy();
            plain.remove("owner");
            result.add("booking", plain);
            return carSharing(200, "Rescheduling costs " + pending.get("payment_amount").getAsDouble() + " SAR more", result);
        });

        // rescheduleConfirmBooking: the paid difference moves the booking to its new times
        s.route("POST", "/v4/api/bookings/reschedule/confirm", call -> {
            String owner = carSharingUser(cs, call);
            BackendStandIn.Call f = form(call);
            JsonObject pending = find(s.told("car-sharing-reschedules"), "seq_no", f.query("seq_no"));
            if (owner == null || pending == null || !owner.equals(pending.get("owner").getAsString())
                    || !pending.get("booking_ref").getAsString().equals(f.query("booking_ref"))) return carSharing(404, "No such reschedule", null);
            double amount = pending.get("payment_amount").getAsDouble();
            if (amount > 0 && !paid(s, f, amount, 1)) return carSharing(402, "The reschedule is not paid", null);
            s.told("car-sharing-reschedules").remove(pending);
            JsonObject booking = owned(s, owner, pending.get("booking_ref").getAsString());
            for (String k : new String[]{"pickup_date", "dropoff_date"}) if (pending.has(k)) booking.add(k, pending.get(k));
            units(booking, date(booking.get("pickup_date").getAsString()), date(booking.get("dropoff_date").getAsString()));
            for (String k : new String[]{"pickup_location", "dropoff_location"}) if (pending.has(k)) {
                booking.addProperty(k, pending.get(k).getAsInt());
                booking.addProperty(k + "_desc", branchName(cs, pending.get(k).getAsString()));
            }
            booking.addProperty("total_charge", Math.max(booking.get("total_charge").getAsDouble(), pending.get("total_charge").getAsDouble()));
            JsonObject plain = booking.deepCopy();
            plain.remove("owner");
            return carSharing(200, "Booking rescheduled", plain);
        });

        // checkAddDriver: a driver (ID number and mobile) for a booking that allows one, priced per started day
        s.route("POST", "/v4/api/contracts/driver/check", call -> {
            String owner = carSharingUser(cs, call);
            BackendStandIn.Call f = form(call);
            JsonObject booking = owned(s, owner, f.query("booking_ref"));
            if (booking == null) return carSharing(404, "No such booking", null);
            if (!booking.has("allow_additional_driver") || !booking.get("allow_additional_driver").getAsBoolean())
                return carSharing(400, "This booking takes no additional driver", null);
            String driverId = f.query("driver_id");
            if (driverId == null || !driverId.matches("\\d{10}")) return carSharing(400, "Enter a valid ID number", null);
            if (booking.has("drivers")) for (var d : booking.getAsJsonArray("drivers"))
                if (driverId.equals(d.getAsJsonObject().get("driver_id").getAsString())) return carSharing(400, "This driver is already on the booking", null);
            double charge = round(days(date(booking.get("pickup_date").getAsString()), date(booking.get("dropoff_date").getAsString()))
                    * data.get("additional_driver_daily_charge").getAsDouble() * (1 + vat));
            JsonObject check = new JsonObject();
            check.addProperty("owner", owner);
            check.addProperty("booking_ref", booking.get("booking_ref").getAsString());
            check.addProperty("driver_id", driverId);
            check.addProperty("mobile", f.query("mobile"));
            check.addProperty("driver_code", "D" + SEQ.incrementAndGet());
            check.addProperty("payment_amount", charge);
            s.told("car-sharing-driver-checks").add(check);
            JsonObject result = new JsonObject();
            result.addProperty("driver_code", check.get("driver_code").getAsString());
            result.addProperty("driver_charge", charge);
            result.addProperty("payment_amount", charge);
            return carSharing(200, "Adding this driver costs " + charge + " SAR", result);
        });

        // addBookingDriver: the checked driver joins the booking once the charge is paid
        s.route("POST", "/v4/api/contracts/driver/add", call -> {
            String owner = carSharingUser(cs, call);
            BackendStandIn.Call f = form(call);
            JsonObject check = null;
            synchronized (s.told("car-sharing-driver-checks")) {
                for (JsonObject c : s.told("car-sharing-driver-checks"))
                    if (c.get("owner").getAsString().equals(owner) && c.get("booking_ref").getAsString().equals(f.query("booking_ref"))
                            && c.get("driver_id").getAsString().equals(f.query("driver_id"))) check = c;
            }
            if (check == null) return carSharing(404, "Check the driver first", null);
            // a card's paid_amount comes in the SDK's minor units
            if (!paid(s, f, check.get("payment_amount").getAsDouble(), 100)) return carSharing(402, "The additional driver is not paid", null);
            s.told("car-sharing-driver-checks").remove(check);
            JsonObject booking = owned(s, owner, check.get("booking_ref").getAsString());
            if (!booking.has("drivers")) booking.add("drivers", new JsonArray());
            JsonObject driver = new JsonObject();
            driver.addProperty("driver_id", check.get("driver_id").getAsString());
            driver.add("mobile", check.get("mobile"));
            booking.getAsJsonArray("drivers").add(driver);
            booking.addProperty("total_charge", round(booking.get("total_charge").getAsDouble() + check.get("payment_amount").getAsDouble()));
            return carSharing(200, "Driver added", null);
        });

        // stcAuthorizePayment: an OTP goes to the payer's mobile (here: the log and told("stc-otp"))
        s.route("POST", "/v4/api/stc/payment/authorize", call -> {
            BackendStandIn.Call f = form(call);
            String mobile = f.query("mobile");
            if (mobile == null || !mobile.matches("\\d{9,12}")) return carSharing(400, "Enter a valid STC Pay mobile number", null);
            JsonObject payment = new JsonObject();
            payment.addProperty("mobile", mobile);
            payment.addProperty("amount", Double.parseDouble(f.query("amount")));
            payment.addProperty("merchant_reference", f.query("merchant_reference"));
            payment.addProperty("otp", String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
            payment.addProperty("otp_reference", "OTP" + SEQ.incrementAndGet());
            payment.addProperty("stc_payment_reference", "STC" + SEQ.incrementAndGet());
            payment.addProperty("status", "authorized");
            s.told("stc-payments").add(payment);
            s.told("stc-otp").add(payment);
            System.out.println("[backend] STC Pay OTP for " + mobile + ": " + payment.get("otp").getAsString());
            JsonObject result = new JsonObject();
            result.addProperty("otp_reference", payment.get("otp_reference").getAsString());
            result.addProperty("stc_payment_reference", payment.get("stc_payment_reference").getAsString());
            return carSharing(200, "Success", result);
        });

        // stcConfirmPayment: the right OTP pays
        s.route("POST", "/v4/api/stc/payment/confirm", call -> {
            BackendStandIn.Call f = form(call);
            JsonObject payment = find(s.told("stc-payments"), "stc_payment_reference", f.query("stc_payment_reference"));
            if (payment == null || !payment.get("otp_reference").getAsString().equals(f.query("otp_reference")))
                return carSharing(404, "No such payment", null);
            if (!payment.get("otp").getAsString().equals(f.query("otp_value"))) return carSharing(400, "The verification code is incorrect", null);
            payment.addProperty("status", "paid");
            JsonObject result = new JsonObject();
            result.addProperty("payment_status", "Paid");
            result.addProperty("stc_payment_reference", payment.get("stc_payment_reference").getAsString());
            result.addProperty("amount", payment.get("amount").getAsDouble());
            result.addProperty("token", "stc-" + payment.get("mobile").getAsString());
            return carSharing(200, "Paid", result);
        });

        // listPaymentMethods: the user's saved cards (told("car-sharing-cards"))
        s.route("GET", "/v4/api/cards/list", call -> {
            String owner = carSharingUser(cs, call);
            if (owner == null) return carSharing(401, "Unauthorized", null);
            return carSharing(200, "Success", cards(s, owner));
        });
    }

    /** deactivatePaymentMethod for a car-sharing user (RidesEndpoints' route hands it over): the card card_token_id is removed; the cards left are answered. */
    static Object deactivateCard(BackendStandIn s, BackendStandIn.Call call) {
        String owner = carSharingUser(s.data().getAsJsonObject("car_sharing"), call);
        JsonObject card = find(s.told("car-sharing-cards"), "id", form(call).query("card_token_id"));
        if (owner == null) return carSharing(401, "Unauthorized", null);
        if (card == null || !owner.equals(card.get("owner").getAsString())) return carSharing(404, "No such card", null);
        s.told("car-sharing-cards").remove(card);
        return carSharing(200, "Card deleted", cards(s, owner));
    }

    /** setDefaultPaymentMethod for a car-sharing user (RidesEndpoints' route hands it over): the card card_token_id becomes the only default one. */
    static Object setDefaultCard(BackendStandIn s, BackendStandIn.Call call) {
        String owner = carSharingUser(s.data().getAsJsonObject("car_sharing"), call);
        JsonObject card = find(s.told("car-sharing-cards"), "id", form(call).query("card_token_id"));
        if (owner == null) return carSharing(401, "Unauthorized", null);
        if (card == null || !owner.equals(card.get("owner").getAsString())) return carSharing(404, "No such card", null);
        JsonArray cards = cards(s, owner);
        for (var c : cards) c.getAsJsonObject().addProperty("isDefault", c == card);
        return carSharing(200, "Default card changed", cards);
    }

    /** The user's saved cards (told("car-sharing-cards")). */
    private static JsonArray cards(BackendStandIn s, String owner) {
        JsonArray cards = new JsonArray();
        synchronized (s.told("car-sharing-cards")) {
            for (JsonObject c : s.told("car-sharing-cards")) if (owner.equals(c.get("owner").getAsString())) cards.add(c);
        }
        return cards;
    }

    /** Paid: an STC payment confirmed with its OTP for the amount, or a card payment of at least the amount (in units of 1/scale). */
    private static boolean paid(BackendStandIn s, BackendStandIn.Call f, double amount, int scale) {
        if ("STC".equals(f.query("card_type"))) {
            JsonObject payment = find(s.told("stc-payments"), "stc_payment_reference", f.query("stc_reference_number"));
            if (payment == null || !"paid".equals(payment.get("status").getAsString()) || payment.get("amount").getAsDouble() + 0.005 < amount) return false;
            payment.addProperty("status", "used");
            return true;
        }
        String paidAmount = f.query("paid_amount");
        return paidAmount != null && !paidAmount.isEmpty() && Double.parseDouble(paidAmount) / scale + 0.01 >= amount;
    }

    private static JsonObject read() {
        try (Reader in = Files.newBufferedReader(Path.of(System.getProperty("shift.backend.s11", "stubs/backend/s11.json")), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot read s11.json", e);
        }
    }

    static LocalDateTime date(String value) {
        try {
            return value == null ? null : LocalDateTime.parse(value.trim(), APP_DATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Started days between two times, at least one. */
    static long days(LocalDateTime from, LocalDateTime to) {
        long minutes = Duration.between(from, to).toMinutes();
        return Math.max(1, (minutes + 24 * 60 - 1) / (24 * 60));
    }

    /** The booking's length as the booking details read it: started days. */
    private static void units(JsonObject booking, LocalDateTime from, LocalDateTime to) {
        booking.addProperty("booking_units", days(from, to));
        booking.addProperty("booking_units_desc", days(from, to) == 1 ? "day" : "days");
        booking.addProperty("booking_units_type", "D");
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Whether no live booking but the one named (except) has the car between from and to. */
    private static boolean free(BackendStandIn s, String plate, LocalDateTime from, LocalDateTime to, String except) {
        synchronized (s.told("car-sharing-bookings")) {
            for (JsonObject b : s.told("car-sharing-bookings")) {
                if (!b.has("car") || "F".equals(b.get("booking_status").getAsString())) continue;
                if (!plate.equals(b.getAsJsonObject("car").get("plate_number").getAsString())) continue;
                if (b.get("booking_ref").getAsString().equals(except)) continue;
                LocalDateTime bFrom = date(b.get("pickup_date").getAsString()), bTo = date(b.get("dropoff_date").getAsString());
                if (bFrom != null && bTo != null && bFrom.isBefore(to) && from.isBefore(bTo)) return false;
            }
        }
        return true;
    }

    /** The car as the app reads it, with its rental price for the period at the branch. */
    private static JsonObject priced(BackendStandIn s, JsonObject car, String branchId, LocalDateTime from, LocalDateTime to, double vat) {
        JsonObject out = car.deepCopy();
        out.remove("branch_id");
        double rental = days(from, to) * car.get("daily_price").getAsDouble();
        out.addProperty("rental_price", round(rental));
        out.addProperty("no_units", days(from, to));
        JsonObject location = new JsonObject();
        location.addProperty("id", Integer.parseInt(branchId));
        location.addProperty("name", branchName(s.data().getAsJsonObject("car_sharing"), branchId));
        location.addProperty("rentalPrice", round(rental));
        location.addProperty("vatPrice", round(rental * vat));
        location.addProperty("totalPrice", round(rental * (1 + vat)));
        JsonArray locations = new JsonArray();
        locations.add(location);
        out.add("locations", locations);
        return out;
    }

    private static JsonObject carOfModel(JsonObject data, String model) {
        for (var c : data.getAsJsonArray("cars")) if (c.getAsJsonObject().get("model").getAsString().equals(model)) return c.getAsJsonObject();
        return null;
    }

    /** The price of the add-ons named, with the mandatory ones always counted. */
    private static double addons(JsonObject data, JsonArray codes) {
        double sum = 0;
        for (var a : chosenAddons(data, codes)) sum += a.getAsJsonObject().get("price").getAsDouble();
        return sum;
    }

    private static JsonArray chosenAddons(JsonObject data, JsonArray codes) {
        JsonArray out = new JsonArray();
        for (var a : data.getAsJsonArray("addons")) {
            JsonObject addon = a.getAsJsonObject();
            boolean chosen = "Y".equals(addon.get("mandatory").getAsString());
            if (codes != null) for (var c : codes) chosen |= !c.isJsonNull() && c.getAsString().equals(addon.get("code").getAsString());
            if (chosen) out.add(addon);
        }
        return out;
    }

    private static JsonArray codes(JsonArray addons) {
        JsonArray out = new JsonArray();
        for (var a : addons) out.add(a.getAsJsonObject().get("code"));
        return out;
    }

    private static String branchName(JsonObject cs, String id) {
        for (var b : cs.getAsJsonArray("branches")) if (b.getAsJsonObject().get("id").getAsString().equals(id)) return b.getAsJsonObject().get("name").getAsString();
        return "";
    }

    private static JsonObject find(java.util.List<JsonObject> items, String key, String value) {
        synchronized (items) {
            for (JsonObject i : items) if (i.has(key) && i.get(key).getAsString().equals(value)) return i;
        }
        return null;
    }

    private static JsonObject owned(BackendStandIn s, String owner, String ref) {
        if (owner == null) return null;
        synchronized (s.told("car-sharing-bookings")) {
            for (JsonObject b : s.told("car-sharing-bookings"))
                if (owner.equals(b.get("owner").getAsString()) && b.get("booking_ref").getAsString().equals(ref)) return b;
        }
        return null;
    }
}
