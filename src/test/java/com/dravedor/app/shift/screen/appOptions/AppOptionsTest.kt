package com.dravedor.app.shift.screen.appOptions

import com.dravedor.app.shift.AppTest
import com.dravedor.app.shift.screen.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class AppOptionsTest : AppTest() {

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun `the start shows the options screen with both services`() {
        val activity = start()
        waitUntil { "Car sharing" in activity.texts() }
        val texts = activity.texts()
        listOf(
            "Smart transportation solutions", "Choose your service", "Pick the service that suits your trip",
            "Chauffeur", "Ride with a driver", "Car sharing"
        ).forEach { assertTrue("$it in $texts", it in texts) }
    }
}
