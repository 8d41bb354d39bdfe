package com.dravedor.app.shift.screen.chauffeur

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import app.common.data.model.auth.User
import app.common.data.model.auth.user.UserLoginResponse
import app.common.data.pref.SharedPref
import app.common.presentation.maps.location.LocationType
import app.shift.chauffeur.screen.location.LocationFragment
import app.shift.chauffeur.screen.map.MapFragment
import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.screen.session.hourly.PricingType
import app.shift.chauffeur.shared.session.BookingSessionInfo
import app.shift.chauffeur.shared.session.trip.TripSessionInfo
import com.dravedor.app.shift.AppTest
import com.dravedor.app.shift.screen.main.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * The booking steps of the map home, as a signed-in user goes through them.
 */
class BookingTest : AppTest() {

    @Before
    fun freshSession() {
        TripSessionInfo.reset()
        BookingSessionInfo.reset()
    }

    /** Signs a user in at the stand-in, starts the app at the given place and picks Chauffeur. */
    private fun openMapHome(mobile: String): FragmentActivity {
        val account = JsonParser.parseString(
            """{"account_code": "C$mobile", "calling_code": "966", "mobile": "$mobile", "name": "Rider",
               "token": "${UUID.randomUUID()}", "lang": "en", "birth_date": ""}"""
        ).asJsonObject
        backend.told("accounts").add(account)
        SharedPref.instance().user = UserLoginResponse.from(Gson().fromJson(account, User::class.java))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.305
            longitude = 39.105
            time = System.currentTimeMillis()
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { "Chauffeur" in activity.texts() }
        activity.click("Chauffeur")
        waitUntil { activity.supportFragmentManager.fragments.lastOrNull() is MapFragment }
        return activity
    }

    @Test
    fun `the pickup is picked on the map and shows in the locations list`() {
        val activity = openMapHome("500000101")
        waitUntil { "Pickup location" in activity.texts() && "Where to?" in activity.texts() }
        activity.click("Pickup location")
        waitUntil { activity.supportFragmentManager.fragments.last() is LocationFragment }
        waitUntil { "22.305,39.105" in activity.texts() }
        activity.click("Confirm location")
        waitUntil { activity.supportFragmentManager.fragments.last() is MapFragment && "22.305,39.105" in activity.texts() }
        val pickup = BookingSessionInfo.locations.pickupLocation
        assertEquals(LocationType.Pickup, pickup.type)
        assertEquals(22.305, pickup.latitude, 1e-9)
        assertTrue("Where to?" in activity.texts())
    }

    @Test
    fun `an hourly ride goes from the locations step to the hourly step`() {
        val activity = openMapHome("500000102")
        waitUntil { "Hourly" in activity.texts() && "One ride" in activity.texts() }
        activity.click("Hourly")
        activity.click("Now")
        val vm = (activity.supportFragmentManager.fragments.last() as MapFragment).vm
        waitUntil { vm.bookingStep == MapViewModel.BookingStep.Hourly }
        assertEquals(PricingType.Hourly, BookingSessionInfo.locations.packageType)
    }
}
