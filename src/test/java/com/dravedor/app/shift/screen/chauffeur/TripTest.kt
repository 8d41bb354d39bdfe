/*
 * Runs the map home's chauffeur trip flow under Robolectric. Each test seeds a pending booking
 * through the backend's API and moves its trip forward one step per call to the backend's advance
 * endpoint. It then checks the texts shown, the stored booking and the activities the app started.
 * Steps sent while the app is already open reach it through its socket, so those tests first wait
 * until the backend has recorded a socket for this user's token. @Before signs in a new account
 * and clears the session singletons. @After tears down the home activity and restores the resend
 * task's settings.
 */
package com.dravedor.app.shift.screen.chauffeur

import android.content.Intent
import android.content.pm.PackageManager
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.common.data.model.auth.User
import app.common.data.model.auth.user.UserLoginResponse
import app.common.data.pref.SharedPref
import app.shift.chauffeur.screen.cancel_booking.CancelBookingFragment
import app.shift.chauffeur.shared.background_task.resend_booking.ResendBookingBackgroundTask
import app.shift.chauffeur.shared.session.BookingSessionInfo
import app.shift.chauffeur.shared.session.trip.TripSessionInfo
import com.dravedor.app.shift.AppTest
import com.dravedor.app.shift.screen.main.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.UUID
import kotlin.math.abs
import kotlin.time.Duration.Companion.seconds

/**
 * A chauffeur trip from pending to rating on the map home: the stand-in moves the trip on and tells
 * the app through its socket.io events.
 */
@Config(qualifiers = "w411dp-h1600dp")
class TripTest : AppTest() {
    /**
     * Set by freshSession before every test; identifies both the HTTP requests and the app's
     * socket.
     */
    private lateinit var token: String

    @Before
    fun freshSession() {
        TripSessionInfo.reset()
        BookingSessionInfo.reset()
        // A random eight-digit tail after 5 gives each test its own nine-digit mobile.
        val mobile = "5" + (10_000_000..99_999_999).random()
        token = UUID.randomUUID().toString()
        val account = JsonParser.parseString(
            """{"account_code": "C$mobile", "calling_code": "966", "mobile": "$mobile", "name": "Rider",
               "token": "$token", "lang": "en", "birth_date": ""}"""
        ).asJsonObject
        // The account goes to the backend and, as a User, into SharedPref, so both sides hold the
        // same token.
        backend.told("accounts").add(account)
        SharedPref.instance().user = UserLoginResponse.from(Gson().fromJson(account, User::class.java))
    }

    /**
     * Kept so stopHome can destroy the activity; null when a test never opened the home.
     */
    private var home: ActivityController<MainActivity>? = null

    /** The home goes: its receivers and the map's trip step stop with it. */
    @After
    fun stopHome() {
        // Pauses, stops and destroys the activity in lifecycle order; the null-safe calls skip
        // this when no home was built.
        home?.pause()?.stop()?.destroy()
        // The resend task's interval and count are set on the object itself, so they carry over
        // between tests unless put back to 30 seconds and 3 rounds here.
        ResendBookingBackgroundTask.cancel()
        ResendBookingBackgroundTask.interval = 30.seconds
        ResendBookingBackgroundTask.times = 3
    }

    /**
     * Posts with the user's token and parses the whole reply as a JSON object.
     */
    private fun post(path: String, json: String = "{}"): JsonObject =
        JsonParser.parseString(postToStandIn(path, json, token).inputStream.bufferedReader().readText()).asJsonObject

    /** A booking of the signed-in user waiting for a driver: Museum, a stop, then Beach; its id. */
    private fun pending(): String = post(
        "/v2/api/bookings",
        """{"status": "confirmed", "estimate_fare": 30, "pickup_location_name": "Museum",
           "pickup_location_latitude": 22.31, "pickup_location_longitude": 39.10,
           "dropoff_locations": [{"name": "Stop", "latitude": 22.307, "longitude": 39.104}, {"name": "Beach", "latitude": 22.30, "longitude": 39.11}],
           "car_type": {"_id": "c1", "name": "Sedan"}, "trip": {"status": "pending"}}"""
    ).getAsJsonObject("result").get("_id").asString

    /**
     * One call moves the trip one step. In these tests, 1 step means on the way, 2 means closer, 3
     * means arrived, 4 means started and 5 means ended.
     */
    private fun advance(id: String, times: Int = 1) = repeat(times) { post("/stand-in/trips/$id/advance") }

    private fun stored(id: String) = backend.told("bookings").first { it.get("_id").asString == id }

    /**
     * The trip is nested in the booking document.
     */
    private fun trip(id: String) = stored(id).getAsJsonObject("trip")

    /** Starts the app in the service area and picks Chauffeur: the map home with the current trip. */
    private fun openHome(): FragmentActivity {
        locate(22.305, 39.105)
        // The controller is kept in home so stopHome can tear the activity down.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { home = it }.get()
        waitUntil { "Chauffeur" in activity.texts() }
        activity.click("Chauffeur")
        return activity
    }

    /** The app's socket told the stand-in whose events it takes. */
    private fun socketReady() = waitUntil(10_000) { backend.told("sockets").any { it.get("token").asString == token } }

    /** The next activity the app started, past any permission request. */
    private fun nextStarted(): Intent {
        // Drains the started-activity queue, skipping permission requests, until another intent
        // appears; generateSequence stops at the first null, so an empty queue is retried on the
        // next wait pass.
        var next: Intent? = null
        waitUntil {
            next = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            next != null
        }
        return next!!
    }

    /** Clicks the Change of the row that shows the text. */
    private fun FragmentActivity.clickChange(text: String) {
        // Several rows show Change, so the one whose vertical center is nearest the text's row is
        // clicked. For text at y 500 and Change buttons at 300 and 510, the one at 510 wins.
        val row = shown(text).boundsInWindow.center.y
        semanticsNodes().filter { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Change" } }
            .minBy { abs(it.boundsInWindow.center.y - row) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { true }
    }

    @Test
    fun `a pending booking is searched for and cancelled from the confirm sheet`() {
        val id = pending()
        val activity = openHome()
        waitUntil { "Searching for a chauffeur…" in activity.texts() }
        activity.click("Cancel")
        waitUntil { "Are you sure you want to cancel this trip?" in activity.texts() }
        activity.click("Yes")
        // Now on screen means the home is back to booking.
        waitUntil { "Now" in activity.texts() && "Searching for a chauffeur…" !in activity.texts() }
        assertEquals("cancelled", stored(id).get("status").asString)
    }

    @Test
    fun `without a driver after the resend rounds, try again sends the booking out again`() {
        // One-second resends, two rounds, so the no-chauffeur state comes fast.
        ResendBookingBackgroundTask.interval = 1.seconds
        ResendBookingBackgroundTask.times = 2
        val id = pending()
        val activity = openHome()
        waitUntil(20_000) { "No chauffeur found" in activity.texts() }
        // After two resends the counter is 2; Try again runs two more rounds, bringing it to 4.
        assertEquals(2, stored(id).get("resent").asInt)
        activity.click("Try again")
        waitUntil(20_000) { stored(id).get("resent").asInt == 4 }
    }

    @Test
    fun `the way to the pickup and the arrival come from the live events, and cancelling takes a reason`() {
        val id = pending()
        val activity = openHome()
        waitUntil { "Searching for a chauffeur…" in activity.texts() }
        socketReady()
        advance(id)
        waitUntil(10_000) { "Your chauffeur is on the way" in activity.texts() }
        // A stop picked from the trip's Add goes before the last drop-off.
        activity.click("Add")
        // The location picker opens on the device location, shown as its coordinates.
        waitUntil { "22.305,39.105" in activity.texts() }
        activity.click("Confirm location")
        // The new stop is saved between the seeded Stop and Beach.
        waitUntil { stored(id).getAsJsonArray("dropoff_locations").map { it.asJsonObject.get("name").asString } == listOf("Stop", "22.305,39.105", "Beach") }
        // Once saved, the stop is listed on the trip screen, before the step changes.
        waitUntil { "Confirm location" !in activity.texts() && "22.305,39.105" in activity.texts() }
        // Its Change opens the picker; the place picked takes the stop's position.
        moveTo(22.32, 39.12)
        activity.clickChange("22.305,39.105")
        waitUntil { "22.32,39.12" in activity.texts() }
        activity.click("Confirm location")
        waitUntil { stored(id).getAsJsonArray("dropoff_locations").map { it.asJsonObject.get("name").asString } == listOf("Stop", "22.32,39.12", "Beach") }
        waitUntil { "Confirm location" !in activity.texts() && "22.32,39.12" in activity.texts() && "22.305,39.105" !in activity.texts() }
        // The driver's name, plate and arrival time must all show; the time is read from the
        // stored trip, not fixed.
        waitUntil { listOf("Sami Driver", "ABC 1234", trip(id).get("estimated_driver_arrival_time").asString).all { it in activity.texts() } }
        // One more step moves the driver closer. The distance is shown in kilometres with one
        // decimal, so 1234 becomes 1.2 km away.
        val before = trip(id).get("driver_distance_to_pickup").asDouble
        advance(id)
        val after = trip(id).get("driver_distance_to_pickup").asDouble
        assertTrue(after < before)
        waitUntil(10_000) { "%.1f km away".format(after / 1000) in activity.texts() }
        advance(id)
        waitUntil(10_000) { "Your chauffeur has arrived" in activity.texts() }
        activity.click("Call chauffeur")
        // Call chauffeur starts a dial intent for the driver's number.
        assertEquals("tel:+966500000077", nextStarted().data.toString())
        activity.click("Cancel")
        waitUntil { "I changed my plans" in activity.texts() }
        activity.click("I changed my plans")
        activity.click("Confirm")
        // The cancellation fee shows before the final Yes, and is then left outstanding on the
        // trip's bill.
        waitUntil { "15.0" in activity.texts() }
        activity.click("Yes")
        waitUntil { activity.supportFragmentManager.fragments.none { it is CancelBookingFragment } }
        assertEquals("cancelled", stored(id).get("status").asString)
        assertEquals(15.0, trip(id).getAsJsonObject("bill").get("outstanding_amount").asDouble, 0.0)
    }

    @Test
    fun `a trip its chauffeur cancels on the way, told by the live event, shows the notice and goes back to booking`() {
        val id = pending()
        // The step happens before launch, so the app finds the trip already on the way when it
        // starts.
        advance(id)
        val activity = openHome()
        waitUntil { "Your chauffeur is on the way" in activity.texts() }
        socketReady()
        post("/stand-in/trips/$id/cancel")
        waitUntil(10_000) { "Your trip has been cancelled" in activity.texts() }
        waitUntil { "Now" in activity.texts() && "Your chauffeur is on the way" !in activity.texts() }
        // My rides lists it as cancelled (the tab and the ride).
        activity.clickDescribed("Menu")
        activity.click("My rides")
        // Cancelled counted twice means both the tab and the ride's status show it.
        waitUntil { "Beach" in activity.texts() && activity.texts().count { it == "Cancelled" } == 2 }
    }

    @Test
    fun `a started trip is shared to a mobile number, and contact offers the emergency number`() {
        val id = pending()
        // Four steps bring the pending trip to started before the home opens.
        advance(id, 4)
        val activity = openHome()
        waitUntil { "Trip started" in activity.texts() }
        activity.click("Share")
        waitUntil { "Please enter the mobile number to share the trip with" in activity.texts() }
        activity.type("Mobile number", "501112223")
        activity.click("Confirm")
        waitUntil { backend.told("shared-trips").isNotEmpty() }
        val shared = backend.told("shared-trips").single()
        // The typed number is sent as entered, without a calling code.
        assertEquals("501112223", shared.get("mobile").asString)
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The share chooser wraps a text intent carrying the web link the backend returned for the
        // shared trip.
        assertEquals(shared.get("web_link").asString, share.getStringExtra(Intent.EXTRA_TEXT))
        activity.click("Contact")
        waitUntil { "Emergency" in activity.texts() }
        activity.click("Emergency")
        // The emergency option dials the number held in the app's settings.
        assertEquals("tel:" + SharedPref.instance().settings.emergencyNumber, nextStarted().data.toString())
    }

    @Test
    fun `an ended trip, told by the live event, shows its receipt, then its rating reaches the stand-in`() {
        val id = pending()
        advance(id, 4)
        val activity = openHome()
        waitUntil { "Trip started" in activity.texts() }
        socketReady()
        advance(id)
        waitUntil(10_000) { "Receipt" in activity.texts() && "Done" in activity.texts() }
        // After the end event the app fetches the trip by the trip's own id, not the booking id.
        waitUntil { "GET /v2/api/bookings/trip/" + trip(id).get("_id").asString in backend.requests() }
        val bill = trip(id).getAsJsonObject("bill")
        waitUntil { "Base fare" in activity.texts() }
        // Amounts are shown as the stored doubles with a SAR suffix, next to the car, plate and
        // bill number.
        assertTrue(listOf("${bill.get("amount").asDouble} SAR", "${bill.get("distance_fare").asDouble} SAR", "${bill.get("diff_to_minimum_fare").asDouble} SAR", "Sedan S200", "ABC 1234", bill.get("bill_number").asString)
            .all { it in activity.texts() })
        activity.click("Done")
        waitUntil { "How was your trip?" in activity.texts() }
        // Picks the fourth star, which is sent as a rate of 4.
        activity.touch("star", 4)
        activity.click("Clean car")
        activity.type("What other issue did you have?", "Quiet ride")
        activity.click("Rate")
        waitUntil { backend.told("ratings").isNotEmpty() }
        val rating = backend.told("ratings").single()
        assertEquals(id, rating.get("booking_id").asString)
        assertEquals(4, rating.get("rate").asInt)
        // The chosen tag and the typed text are joined with a period and a space into one comment.
        assertEquals("Clean car. Quiet ride", rating.get("comment").asString)
        waitUntil { "How was your trip?" !in activity.texts() && "Now" in activity.texts() }
        // My rides lists it as completed (the tab and the ride), no longer as upcoming.
        activity.clickDescribed("Menu")
        activity.click("My rides")
        // Completed counted twice means both the tab and the ride's status show it.
        waitUntil { "Beach" in activity.texts() && activity.texts().count { it == "Completed" } == 2 }
    }

    /** Presses and lets go of the n-th element described so (stars take touches, not clicks). */
    private fun FragmentActivity.touch(description: String, n: Int) {
        // n counts from 1, so the n-th node matching the description is index n - 1.
        val node = semanticsNodes().filter { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }[n - 1]
        val at = node.boundsInWindow.center
        val root = window.decorView
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // A down and an up at the node's center, both at time 0, act as a tap on the window's
            // root view.
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at.x, at.y, 0))
        }
        waitUntil { true }
    }
}
