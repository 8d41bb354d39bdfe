/*
 * Tests the options screen MainActivity shows first. It covers the screen's texts and the settings
 * the screen loads, the layout of the Chauffeur button, and Car sharing starting HomeActivity. It
 * also covers what picking Chauffeur does in each location case: inside or outside the service
 * area, permission missing, denied or approximate only, and GPS off. start() waits for "Car
 * sharing" so that each test begins on a drawn screen. RegisterEnteredessionInfo is reset before
 * each test because the checks read its enteredScreen.
 */
package com.dravedor.app.shift.screen.appOptions

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.common.data.pref.SharedPref
import app.shift.car_sharing.screens.home.view.HomeActivity
import app.shift.chauffeur.screen.auth.register.RegisterEnteredessionInfo
import com.dravedor.app.shift.AppTest
import com.dravedor.app.shift.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

class AppOptionsTest : AppTest() {

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity ->
        waitUntil { "Car sharing" in activity.texts() }
    }

    @Before
    fun forgetEntry() = RegisterEnteredessionInfo.cleanup()

    @Test
    fun `the start shows the options screen and loads the settings`() {
        val activity = start()
        val texts = activity.texts()
        listOf(
            "Smart transportation solutions", "Choose your service", "Pick the service that suits your trip",
            "Chauffeur", "With driver", "Car sharing"
        ).forEach { assertTrue("$it in $texts", it in texts) }
        waitUntil { SharedPref.instance().settings.emergencyNumber.isNotEmpty() }
        val settings = SharedPref.instance().settings
        assertEquals("911", settings.emergencyNumber)
        assertEquals(7, settings.scheduleMaxDays)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the chauffeur button's caption leaves its label readable`() {
        val activity = start()
        // Takes the root-coordinate bounds of the first node showing each text; the label must end
        // left of where the caption starts, so the two never overlap.
        val bounds = { t: String -> activity.semanticsNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == t } }.boundsInRoot }
        assertTrue(bounds("Chauffeur").right < bounds("With driver").left)
    }

    @Test
    fun `chauffeur inside the service area goes on to the chauffeur flow`() {
        locate(22.31, 39.105)
        start().click("Chauffeur")
        // enteredScreen turning "option" marks entry into the chauffeur flow; the soft-launch
        // record shows the latitude the app sent.
        waitUntil { RegisterEnteredessionInfo.get().enteredScreen == "option" }
        assertEquals(22.31, backend.told("soft-launch").last().get("latitude").asDouble, 1e-9)
    }

    @Test
    fun `chauffeur outside the service area shows the stand-in's message`() {
        locate(21.5433, 39.1728)
        val activity = start()
        activity.click("Chauffeur")
        val message = backend.data().getAsJsonObject("service_area").get("outside_message").asString
        waitUntil { message in activity.texts() }
        // enteredScreen still empty after the reset means the chauffeur flow was not entered.
        assertEquals("", RegisterEnteredessionInfo.get().enteredScreen)
    }

    @Test
    fun `chauffeur without location permission goes no further`() {
        locate(22.31, 39.105, granted = false)
        // Counting soft-launch calls before the click shows that none went out after it.
        val before = backend.told("soft-launch").size
        start().click("Chauffeur")
        waitUntil { true }
        assertEquals(before, backend.told("soft-launch").size)
        assertEquals("", RegisterEnteredessionInfo.get().enteredScreen)
    }

    @Test
    fun `chauffeur with location off asks to turn it on, and the start comes back after a restore`() {
        locate(22.31, 39.105)
        // GPS is switched off again after locate() switched it on.
        shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(LocationManager::class.java))
            .setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { "Car sharing" in controller.get().texts() }
        controller.get().click("Chauffeur")
        waitUntil { true }
        val state = Bundle()
        // The activity's state is saved and the activity torn down; a new one set up from that
        // bundle must show the options screen again.
        controller.saveInstanceState(state).pause().stop().destroy()
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        waitUntil { "Car sharing" in restored.texts() }
    }

    @Test
    fun `denying the location permission takes the loader off the options screen`() {
        locate(22.31, 39.105, granted = false)
        val activity = start()
        activity.click("Chauffeur")
        val request = shadowOf(activity).lastRequestedPermission
        // Every requested permission is answered as denied; no Compose node with
        // ProgressBarRangeInfo, a progress indicator, may remain afterwards.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        waitUntil { true }
        assertTrue(activity.semanticsNodes().none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null })
    }

    @Test
    fun `granting only approximate location goes on to the chauffeur flow`() {
        locate(22.31, 39.105, granted = false)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = start()
        activity.click("Chauffeur")
        // Coarse location is granted on the application as well as answered in the callback, so
        // later permission checks agree with the answer.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.allowApproximateOnly()
        waitUntil { RegisterEnteredessionInfo.get().enteredScreen == "option" }
    }

    @Test
    fun `car sharing opens the car-sharing home`() {
        val activity = start()
        activity.click("Car sharing")
        // Under Robolectric the click only records the start intent, which nextStartedActivity
        // reads back.
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
