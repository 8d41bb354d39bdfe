/*
 * Drives the rider's My rides screens under Robolectric. Each test seeds bookings, and sometimes
 * saved cards, into the shared backend through its HTTP API or its told collections. It then opens
 * My rides from the map's side menu and clicks Compose semantics nodes. Finally it checks both the
 * visible texts and the booking documents the backend stored. The @Before step clears the session
 * singletons and signs in a new account, so every test starts with no leftover trip and its own
 * token. Bookings are posted with that token, and stored reads them back by id to check what the
 * app sent.
 */
package com.dravedor.app.shift.screen.chauffeur

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.common.data.model.auth.User
import app.common.data.model.auth.user.UserLoginResponse
import app.common.data.pref.SharedPref
import app.common.presentation.compose.navigator.AppNavigator
import app.shift.chauffeur.screen.cancel_booking.CancelBookingFragment
import app.shift.chauffeur.screen.map.MapFragment
import app.shift.chauffeur.screen.ride_details.RideDetailsFragment
import app.shift.chauffeur.shared.session.BookingSessionInfo
import app.shift.chauffeur.shared.session.trip.TripSessionInfo
import com.dravedor.app.shift.AppTest
import com.dravedor.app.shift.screen.main.MainActivity
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.util.UUID

/**
 * My rides, ride details, changing and cancelling an upcoming ride, and paying an outstanding
 * balance, from the map's side menu, against the backend stand-in.
 */
@Config(qualifiers = "w411dp-h1600dp")
class RidesTest : AppTest() {
    /**
     * Upcoming rides are set two days ahead so they stay in the future on any run day; the same
     * date string also dates completed trips and the expected rescheduled value.
     */
    private val inTwoDays = LocalDate.now().plusDays(2).toString()
    /**
     * Set by freshSession before every test and sent with every booking created through the
     * backend.
     */
    private lateinit var token: String
    /**
     * The seeded account; its account_code is copied into saved cards so they belong to this user.
     */
    private lateinit var account: JsonObject

    @Before
    fun freshSession() {
        // Both sessions are reset first so the map home does not pick up a trip or booking left by
        // an earlier test.
        TripSessionInfo.reset()
        BookingSessionInfo.reset()
        // A random eight-digit tail after 5 gives a nine-digit mobile, for example 5 then
        // 12345678, so accounts made by different tests differ.
        val mobile = "5" + (10_000_000..99_999_999).random()
        token = UUID.randomUUID().toString()
        account = JsonParser.parseString(
            """{"account_code": "C$mobile", "calling_code": "966", "mobile": "$mobile", "name": "Rider",
               "token": "$token", "lang": "en", "birth_date": ""}"""
        ).asJsonObject
        // The same JSON record goes to the backend's accounts collection and, converted to a User,
        // into SharedPref, so both sides hold the same token.
        backend.told("accounts").add(account)
        SharedPref.instance().user = UserLoginResponse.from(Gson().fromJson(account, User::class.java))
    }

    /** Creates a booking of the signed-in user at the stand-in; its id. */
    private fun book(json: String, path: String = "/v2/api/bookings"): String {
        // The whole reply is read and parsed; the new booking's id is result._id, and a reply
        // without result fails the test here with a null dereference.
        val reply = JsonParser.parseString(postToStandIn(path, json, token).inputStream.bufferedReader().readText()).asJsonObject
        return reply.getAsJsonObject("result").get("_id").asString
    }

    /**
     * Builds a confirmed booking with a scheduled trip at 10:00Z in two days; with driver set, a
     * driver object is spliced into the trip JSON, otherwise the trip carries only its status.
     */
    private fun upcoming(pickup: String, driver: Boolean = false) = book(
        """{"status": "confirmed", "scheduled_at": "${inTwoDays}T10:00:00.000Z", "estimate_fare": 30,
           "pickup_location_name": "$pickup", "pickup_location_latitude": 22.31, "pickup_location_longitude": 39.10,
           "dropoff_locations": [{"name": "Beach", "latitude": 22.30, "longitude": 39.11}], "car_type": {"_id": "c1", "name": "Sedan"},
           "trip": {"status": "scheduled" ${if (driver) """, "driver": {"_id": "d1", "name": "Khalid"}""" else ""}}}"""
    )

    /** A ride for later booked as the app confirms one: the stand-in keeps the fare estimate as its bill. */
    private fun confirmed(pickup: String, card: String = "") = book(
        """{"pickup": {"name": "$pickup", "latitude": 22.31, "longitude": 39.10}, "car_type_id": "ct1", "schedule_time": "$inTwoDays 10:00",
           "dropoff": [{"name": "Beach", "latitude": 22.30, "longitude": 39.11}], "payment_method_id": "$card"}""", "/v2/api/bookings/confirm"
    )

    /**
     * A completed booking whose trip ran thirty minutes, 08:00 to 08:30; the bill JSON is inserted
     * raw, so each caller sets amount, outstanding_amount and status itself.
     */
    private fun completed(pickup: String, bill: String) = book(
        """{"status": "completed", "pickup_location_name": "$pickup", "pickup_location_latitude": 22.31,
           "pickup_location_longitude": 39.10, "dropoff_locations": [{"name": "Pier", "latitude": 22.30, "longitude": 39.11}],
           "car_type": {"_id": "c1", "name": "Sedan"},
           "trip": {"status": "ended", "started_at": "${inTwoDays}T08:00:00.000Z", "ended_at": "${inTwoDays}T08:30:00.000Z",
                    "driver": {"_id": "d1", "name": "Khalid"}, "car": {"plate_number": "ABC 123", "color": "white"}, "bill": $bill}}"""
    )

    /**
     * first throws when no booking has the id, which fails the test rather than yielding null.
     */
    private fun stored(id: String) = backend.told("bookings").first { it.get("_id").asString == id }

    /** Starts the app in the service area, picks Chauffeur and opens My rides from the map's side menu. */
    private fun openMyRides(): FragmentActivity {
        // The device location is set before launch so the app starts inside the service area,
        // between the seeded pickup and drop-off points.
        locate(22.305, 39.105)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { "Chauffeur" in activity.texts() }
        activity.click("Chauffeur")
        // The menu button shows no text, so it is found by a content description containing Menu.
        waitUntil { activity.semanticsNodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Menu") } }
        activity.clickDescribed("Menu")
        waitUntil { "My rides" in activity.texts() }
        activity.click("My rides")
        // The All tab marks the list screen as shown; each test then waits for its own rides to
        // load.
        waitUntil { "All" in activity.texts() }
        return activity
    }

    /** Clicks the first element (in screen order) that shows the text, such as a tab above the list. */
    private fun Activity.clickFirst(text: String) = clickNode { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }

    /**
     * Takes the first matching node in screen order, then climbs parents until one has an OnClick
     * action, because the text usually sits inside the clickable element; the !! fails the test if
     * no ancestor is clickable.
     */
    private fun Activity.clickNode(matches: (androidx.compose.ui.semantics.SemanticsNode) -> Boolean) {
        var node = semanticsNodes().first(matches)
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // An always-true wait gives the UI one waitUntil pass after the click.
        waitUntil { true }
    }

    @Test
    fun `my rides lists upcoming, past and cancelled rides by tab`() {
        // One ride per state; each tab must then show its own ride and hide the other two.
        upcoming("Museum")
        completed("Library", """{"bill_number": "501", "amount": 40.0, "outstanding_amount": 0, "status": "paid"}""")
        // A cancelled booking needs only a pickup name and a cancelled trip for the list.
        book("""{"status": "cancelled", "pickup_location_name": "Harbour", "trip": {"status": "cancelled"}}""")
        val activity = openMyRides()
        waitUntil { listOf("Museum", "Library", "Harbour").all { it in activity.texts() } }
        mapOf("Upcoming" to "Museum", "Completed" to "Library", "Cancelled" to "Harbour").forEach { (tab, pickup) ->
            activity.clickFirst(tab)
            // Removing the tab's pickup from the three names leaves the ones that must be hidden;
            // Upcoming, for example, leaves Library and Harbour.
            waitUntil { pickup in activity.texts() && (listOf("Museum", "Library", "Harbour") - pickup).none { it in activity.texts() } }
        }
    }

    @Test
    fun `an empty tab shows the empty view`() {
        completed("Library", """{"bill_number": "501", "amount": 40.0, "outstanding_amount": 0, "status": "paid"}""")
        val activity = openMyRides()
        waitUntil { "Library" in activity.texts() }
        activity.clickFirst("Cancelled")
        // With no cancelled rides, the Cancelled tab shows the empty text and not the completed
        // ride.
        waitUntil { "No rides yet" in activity.texts() }
        assertFalse("Library" in activity.texts())
    }

    @Test
    fun `ride details of an upcoming, a completed and a cancelled ride`() {
        upcoming("Museum")
        // This bill has a fare breakdown, so the details can show base and distance fares with the
        // total and bill number.
        completed("Library", """{"bill_number": "501", "amount": 40.0, "base_fare": 10, "distance_fare": 25, "outstanding_amount": 0, "card_amount": 40.0, "status": "paid"}""")
        book("""{"status": "cancelled", "pickup_location_name": "Harbour", "trip": {"status": "cancelled", "bill":
                {"bill_number": "502", "amount": 15.0, "amount_without_vat": 15, "outstanding_amount": 0, "status": "paid"}}}""")
        val activity = openMyRides()
        waitUntil { "Museum" in activity.texts() }

        activity.click("Museum")
        waitUntil { "Ride details" in activity.texts() }
        // An upcoming ride shows its estimate, the edit, hail and cancel actions, and its 10:00
        // pickup time.
        listOf("Estimated fare", "Edit booking", "Hail chauffeur", "Cancel", "10:00 AM").forEach { assertTrue(it, it in activity.texts()) }
        // Back returns to the list so the next ride can be opened.
        activity.onBackPressedDispatcher.onBackPressed()

        waitUntil { "Library" in activity.texts() }
        activity.click("Library")
        waitUntil { "Khalid" in activity.texts() }
        listOf("Total amount", "40.0", "Base fare", "Distance fare", "Bill number", "501").forEach { assertTrue(it, it in activity.texts()) }
        // A completed ride offers no hail action.
        assertFalse("Hail chauffeur" in activity.texts())
        activity.onBackPressedDispatcher.onBackPressed()

        waitUntil { "Harbour" in activity.texts() }
        activity.click("Harbour")
        // A cancelled ride with a bill shows a fees section with that bill's number.
        waitUntil { "Cancellation fees" in activity.texts() }
        assertTrue("502" in activity.texts())
    }

    @Test
    fun `a ride for now opens its details`() {
        // A ride for now is confirmed without schedule_time or a card; its details must still
        // open.
        book("""{"pickup": {"name": "Museum", "latitude": 22.31, "longitude": 39.10}, "car_type_id": "ct1",
           "dropoff": [{"name": "Beach", "latitude": 22.30, "longitude": 39.11}]}""", "/v2/api/bookings/confirm")
        val activity = openMyRides()
        activity.click("Museum")
        waitUntil { "Ride details" in activity.texts() }
    }

    @Test
    fun `an upcoming ride gets another pickup time`() {
        val id = upcoming("Museum")
        val activity = openMyRides()
        waitUntil { "Museum" in activity.texts() }
        activity.click("Museum")
        waitUntil { "Edit booking" in activity.texts() }
        activity.click("Edit booking")
        waitUntil { "Set timing" in activity.texts() }
        activity.click("10:00 AM")
        // A lateinit local lets the wait lambda hand out the picker once its fragment is attached.
        lateinit var picker: MaterialTimePicker
        waitUntil { activity.supportFragmentManager.fragments.filterIsInstance<MaterialTimePicker>().firstOrNull()?.also { picker = it } != null }
        picker.hour = 11
        picker.minute = 30
        // MaterialTimePicker is a View-based dialog fragment, so its OK button is found by id and
        // clicked directly rather than through semantics.
        picker.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        waitUntil { "11:30 AM" in activity.texts() }
        activity.click("Set timing")
        // Both the booking and its trip must carry the new time, 11:30Z on the same day.
        waitUntil { stored(id).get("scheduled_at").asString == "${inTwoDays}T11:30:00.000Z" }
        assertEquals("${inTwoDays}T11:30:00.000Z", stored(id).getAsJsonObject("trip").get("scheduled_at").asString)
        waitUntil { "11:30 AM" in activity.texts() && "Ride details" in activity.texts() }
    }

    @Test
    fun `an upcoming ride given its driver is hailed from its details with another saved card`() {
        // Three cards with reference ids 71, 72 and 73; only the first, **** 1111, is the default.
        listOf("**** 1111", "**** 4242", "**** 5555").forEachIndexed { i, number ->
            backend.told("cards").add(JsonParser.parseString(
                """{"_id": "card$i", "reference_id": ${71 + i}, "card_number": "$number", "is_default": ${i == 0},
                   "payment_option": {"code": "VISA", "name": "Visa"}, "account_code": "${account.get("account_code").asString}"}"""
            ).asJsonObject)
        }
        // Booked with card1, the **** 4242 card, not the default.
        val id = confirmed("Museum", card = "card1")
        // The estimate is read back from the backend, which sets it on confirm, so the test has no
        // fixed fare.
        val fare = stored(id).get("estimate_fare").asString
        // The dispatcher gives the ride its driver; it stays upcoming.
        assertEquals(200, postToStandIn("/stand-in/trips/$id/advance").responseCode)
        assertEquals("scheduled", stored(id).getAsJsonObject("trip").get("status").asString)
        val activity = openMyRides()
        waitUntil { "Museum" in activity.texts() }
        activity.click("Museum")
        waitUntil { "Hail chauffeur" in activity.texts() }
        activity.click("Hail chauffeur")
        // The sheet shows the ride's card and its fare as the details do.
        waitUntil { "Select payment method" in activity.texts() && "**** 4242" in activity.texts() }
        // Counting equal texts checks the fare on the sheet and under it in one assertion.
        assertEquals(2, activity.texts().count { it == fare })
        // Tapping the shown card opens My cards; picking another returns to the sheet, and the
        // card list is gone.
        activity.click("**** 4242")
        waitUntil { "My cards" in activity.texts() && "**** 5555" in activity.texts() }
        activity.click("**** 5555")
        waitUntil { "Select payment method" in activity.texts() && "**** 5555" in activity.texts() && "My cards" !in activity.texts() }
        activity.click("Confirm")
        // Confirming accepts the trip and sets card2, the **** 5555 card picked last, as the
        // booking's payment method.
        waitUntil { stored(id).getAsJsonObject("trip").get("status").asString == "accepted" }
        assertEquals("card2", stored(id).getAsJsonObject("payment_method").get("_id").asString)
        waitUntil { "Your chauffeur is on the way" in activity.texts() }
    }

    @Test
    fun `an upcoming ride is cancelled from its details, free of charge, and shows no amount`() {
        // No card is given, and the ride has no driver, so cancelling is free.
        val id = confirmed("Museum")
        val fare = stored(id).get("estimate_fare").asString
        val activity = openMyRides()
        waitUntil { "Museum" in activity.texts() }
        activity.click("Museum")
        waitUntil { "Cancel" in activity.texts() }
        activity.click("Cancel")
        waitUntil { "No fees will be charged" in activity.texts() }
        activity.click("Yes")
        // The details screen leaves the back stack once the cancellation is done.
        waitUntil { activity.supportFragmentManager.fragments.none { it is RideDetailsFragment } }
        assertEquals("cancelled", stored(id).get("status").asString)
        // A free cancellation attaches no bill to the trip.
        assertFalse(stored(id).getAsJsonObject("trip").has("bill"))
        waitUntil { "Cancelled" in activity.texts() }
        // clickFirst is used because Cancelled shows both as the tab and as the ride's status, and
        // the tab comes first on screen.
        activity.clickFirst("Cancelled")
        waitUntil { "Museum" in activity.texts() }
        // The cancelled row must show neither the old estimate nor a literal null.
        assertFalse(fare in activity.texts() || "null" in activity.texts())
        activity.click("Museum")
        waitUntil { "Cancellation fees" in activity.texts() }
        assertFalse(fare in activity.texts())
    }

    @Test
    fun `cancelling with a reason shows the stand-in's fee and leaves it to pay`() {
        val id = upcoming("Museum", driver = true)
        val activity = openMyRides()
        var cancelled = false
        // The cancel screen is pushed directly with the booking id; the callback flag proves the
        // app reported the cancellation back.
        AppNavigator(activity).add(CancelBookingFragment(CancelBookingFragment.Args(id, onCancellation = { cancelled = true })))
        waitUntil { "I changed my plans" in activity.texts() }
        activity.click("I changed my plans")
        activity.click("Confirm")
        waitUntil { "Are you sure you want to cancel this trip?" in activity.texts() }
        // The fee the backend charges for this cancellation shows in the confirmation.
        assertTrue("15.0" in activity.texts())
        activity.click("Yes")
        waitUntil { cancelled && activity.supportFragmentManager.fragments.none { it is CancelBookingFragment } }
        val booking = stored(id)
        assertEquals("cancelled", booking.get("status").asString)
        // The chosen reason is stored as its id.
        assertEquals("r2", booking.get("cancellation_reason_id").asString)
        val bill = booking.getAsJsonObject("trip").getAsJsonObject("bill")
        // The fee is left unpaid as the trip's bill.
        assertEquals("outstanding", bill.get("status").asString)
        assertEquals(15.0, bill.get("outstanding_amount").asDouble, 0.0)
    }

    @Test
    fun `an unpaid ride shows its outstanding balance and a saved card pays it`() {
        twoCards()
        // A bill of 40 with 15 paid by card, leaving 25 outstanding.
        val id = completed("Library", """{"bill_number": "503", "amount": 40.0, "card_amount": 15.0, "outstanding_amount": 25.0, "status": "outstanding"}""")
        val activity = openMyRides()
        waitUntil { "Library" in activity.texts() }
        activity.click("Library")
        waitUntil { "Outstanding balance" in activity.texts() }
        assertTrue("25.0" in activity.texts())
        activity.payWith("**** 4242")
        waitUntil { stored(id).getAsJsonObject("trip").getAsJsonObject("bill").get("status").asString == "paid" }
        val bill = stored(id).getAsJsonObject("trip").getAsJsonObject("bill")
        // After paying, the card amount covers the whole bill, 15 plus 25 giving 40, and nothing
        // stays outstanding.
        assertEquals(40.0, bill.get("card_amount").asDouble, 0.0)
        assertEquals(0.0, bill.get("outstanding_amount").asDouble, 0.0)
        // The card picked is charged, not the default one.
        assertEquals("card1", bill.getAsJsonObject("payment_method").get("_id").asString)
        // Paying closes the details and returns to the map.
        waitUntil { activity.supportFragmentManager.fragments.lastOrNull() is MapFragment }
    }

    /** Saves two cards for the account, the first one the default. */
    private fun twoCards() = listOf("card0" to "**** 1111", "card1" to "**** 4242").forEach { (id, number) ->
        backend.told("cards").add(JsonParser.parseString(
            """{"_id": "$id", "reference_id": 71, "card_number": "$number", "is_default": ${id == "card0"},
               "payment_option": {"code": "VISA", "name": "Visa"}, "account_code": "${account.get("account_code").asString}"}"""
        ).asJsonObject)
    }

    /** Pays the open ride's outstanding balance with the saved card showing the number. */
    private fun FragmentActivity.payWith(number: String) {
        // Pay opens the card choice, the card is picked by its number, and Pay now sends the
        // charge.
        click("Pay")
        waitUntil { number in texts() }
        click(number)
        waitUntil { "Pay now" in texts() }
        click("Pay now")
    }

    /**
     * Reads the stored trip's bill, for checks after a payment.
     */
    private fun bill(id: String) = stored(id).getAsJsonObject("trip").getAsJsonObject("bill")

    @Test
    fun `after one ride is paid, another unpaid ride is charged only once its Pay is pressed`() {
        twoCards()
        // Two unpaid rides, 25 and 20 outstanding, paid one after the other with different cards.
        val first = completed("Library", """{"bill_number": "504", "amount": 40.0, "card_amount": 15.0, "outstanding_amount": 25.0, "status": "outstanding"}""")
        val second = completed("Museum", """{"bill_number": "505", "amount": 30.0, "card_amount": 10.0, "outstanding_amount": 20.0, "status": "outstanding"}""")
        val activity = openMyRides()
        waitUntil { "Library" in activity.texts() }
        activity.click("Library")
        waitUntil { "Outstanding balance" in activity.texts() }
        activity.payWith("**** 4242")
        // The map must be back on top before My rides is reopened from the menu.
        waitUntil { bill(first).get("status").asString == "paid" && activity.supportFragmentManager.fragments.lastOrNull() is MapFragment }

        activity.clickDescribed("Menu")
        waitUntil { "My rides" in activity.texts() }
        activity.click("My rides")
        waitUntil { "Museum" in activity.texts() }
        activity.click("Museum")
        waitUntil { "Outstanding balance" in activity.texts() }
        activity.payWith("**** 1111")
        waitUntil { bill(second).get("status").asString == "paid" }
        // The card picked for this ride is charged, not the one of the ride paid before.
        assertEquals("card0", bill(second).getAsJsonObject("payment_method").get("_id").asString)
    }
}
