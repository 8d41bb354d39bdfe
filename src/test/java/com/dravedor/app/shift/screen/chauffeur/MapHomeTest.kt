/*
 * Checks where a signed-in user lands after picking Chauffeur on MainActivity's options screen:
 * the first booking step when no trip is under way, or the trip's step when the backend holds a
 * booking with a trip. It also checks that the side menu opens developer options and signs the
 * user out. signIn stores the account in the backend and in SharedPref and must run before
 * pickChauffeur builds the activity, so the app starts signed in. Requests the app sent are
 * checked through backend.requests().
 */
package com.dravedor.app.shift.screen.chauffeur

import androidx.fragment.app.FragmentActivity
import app.common.data.model.auth.User
import app.common.data.model.auth.user.UserLoginResponse
import app.common.data.pref.SharedPref
import app.shift.chauffeur.screen.auth.login.LoginFragment
import app.shift.chauffeur.screen.developer_options.DeveloperOptionsFragment
import app.shift.chauffeur.screen.map.MapFragment
import app.shift.chauffeur.shared.session.BookingSessionInfo
import app.shift.chauffeur.shared.session.trip.TripSessionInfo
import app.shift.chauffeur.shared.session.trip.TripStep
import com.dravedor.app.shift.AppTest
import com.dravedor.app.shift.screen.main.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import java.util.UUID

/**
 * The chauffeur home: a signed-in user who picks Chauffeur lands on the map, with the first booking
 * step or the step of the trip under way, and the side menu signs the user out.
 */
class MapHomeTest : AppTest() {

    @Before
    fun freshSession() {
        TripSessionInfo.reset()
        BookingSessionInfo.reset()
    }

    /** An account at the stand-in, stored in SharedPref as the login code stores it. */
    private fun signIn(mobile: String, name: String): JsonObject {
        val account = JsonParser.parseString(
            """{"account_code": "C$mobile", "calling_code": "966", "mobile": "$mobile", "name": "$name",
               "token": "${UUID.randomUUID()}", "lang": "en", "birth_date": ""}"""
        ).asJsonObject
        backend.told("accounts").add(account)
        SharedPref.instance().user = UserLoginResponse.from(Gson().fromJson(account, User::class.java))
        return account
    }

    /** Starts the app inside the service area and picks Chauffeur. */
    private fun pickChauffeur(): FragmentActivity {
        locate(22.305, 39.105)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { "Chauffeur" in activity.texts() }
        activity.click("Chauffeur")
        // mapFragment stays null until the map is the last fragment, so this waits for the click
        // to take effect.
        waitUntil { mapFragment(activity) != null }
        return activity
    }

    /**
     * as? gives null rather than failing while another fragment is on top.
     */
    private fun mapFragment(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.lastOrNull() as? MapFragment

    @Test
    fun `a signed-in user who picks Chauffeur lands on the map with the first booking step`() {
        signIn("500000001", "Sara")
        val activity = pickChauffeur()
        waitUntil { "Now" in activity.texts() }
        assertTrue("Later" in activity.texts())
        assertNull(mapFragment(activity)!!.vm.tripStep)
        // The map asks for the current trip even when none is held, and with no trip tripStep
        // stays null.
        assertTrue("GET /v2/api/bookings/current-trip" in backend.requests())
    }

    @Test
    fun `the side menu shows its entries and logout signs the user out`() {
        signIn("500000002", "Omar")
        val activity = pickChauffeur()
        activity.clickDescribed("Menu")
        waitUntil { "Logout" in activity.texts() }
        // The menu shows the signed-in name and mobile.
        listOf("Omar", "500000002", "Developer options").forEach { assertTrue(it in activity.texts()) }
        activity.click("Logout")
        waitUntil { activity.supportFragmentManager.fragments.last() is LoginFragment }
        assertNull(SharedPref.instance().user)
        // Logout clears the stored user and sends the DELETE request checked here.
        assertTrue("DELETE /v4/api/apn/delete" in backend.requests())
        // Back leaves the login screen for the options screen, not for the signed-in map.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.supportFragmentManager.fragments.none { it is LoginFragment || it is MapFragment } }
        assertTrue("Chauffeur" in activity.texts())
    }

    @Test
    fun `developer options open from the side menu`() {
        signIn("500000004", "Lina")
        val activity = pickChauffeur()
        activity.clickDescribed("Menu")
        waitUntil { "Developer options" in activity.texts() }
        activity.click("Developer options")
        waitUntil { activity.supportFragmentManager.fragments.last() is DeveloperOptionsFragment }
        waitUntil { "Copy Trip ID" in activity.texts() }
        activity.click("Go to login")
        waitUntil { activity.supportFragmentManager.fragments.last() is LoginFragment }
    }

    @Test
    fun `a user with a trip under way lands on the trip's step`() {
        val account = signIn("500000003", "Huda")
        // The booking's account code is the signed-in user's and its trip is pending, which the
        // map reads as the trip under way.
        backend.told("bookings").add(JsonParser.parseString(
            """{"_id": "b1", "status": "confirmed", "account_code": "${account.get("account_code").asString}",
               "pickup_location_name": "Library", "pickup_location_latitude": 22.31, "pickup_location_longitude": 39.10,
               "dropoff_locations": [{"name": "Beach", "latitude": 22.30, "longitude": 39.11}],
               "trip": {"_id": "t1", "status": "pending"}}"""
        ).asJsonObject)
        val activity = pickChauffeur()
        val vm = mapFragment(activity)!!.vm
        waitUntil { vm.tripStep != null }
        assertEquals(TripStep.Pending, vm.tripStep)
        assertEquals("b1", TripSessionInfo.booking().id)
        // The booking step's Now goes once the trip's step is shown.
        waitUntil { "Now" !in activity.texts() }
    }
}
