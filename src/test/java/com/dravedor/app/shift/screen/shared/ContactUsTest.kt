/*
 * Runs MainActivity under Robolectric, signed in as one account, through the Chauffeur service and
 * the map's side menu to the contact form, and checks what reaches the backend's contact_us table.
 * signIn runs before the test and writes one account both into the backend's accounts and into
 * SharedPref as the current user. openSideMenu needs that signed-in state and returns only once
 * "Contact us" shows. The test submits twice: first without a message, which must be refused on
 * screen with nothing recorded, then with one, which must reach the backend as typed.
 */
package com.dravedor.app.shift.screen.shared

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.luminance
import app.common.data.model.auth.User
import app.common.data.model.auth.user.UserLoginResponse
import app.common.data.pref.SharedPref
import com.dravedor.app.shift.AppTest
import com.dravedor.app.shift.screen.main.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * The contact-us form from the map's side menu against the backend stand-in.
 */
@Config(qualifiers = "w411dp-h1600dp")
class ContactUsTest : AppTest() {

    @Before
    fun signIn() {
        val account = JsonParser.parseString(
            """{"account_code": "C500000021", "calling_code": "+966", "mobile": "500000021", "name": "Huda",
               "token": "contact-token", "lang": "en", "birth_date": ""}"""
        ).asJsonObject
        backend.told("accounts").add(account)
        // The same JSON object feeds both the backend's account and the stored user, so the app's
        // stored account code and token are exactly the ones the backend holds.
        SharedPref.instance().user = UserLoginResponse.from(Gson().fromJson(account, User::class.java))
    }

    private fun openSideMenu(): Activity {
        locate(22.305, 39.105)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { "Chauffeur" in activity.texts() }
        activity.click("Chauffeur")
        // A lambda rather than a value, so each call searches the current semantics tree again.
        // The last node whose content description contains "Menu" is taken.
        val menu = { activity.semanticsNodes().lastOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Menu") } }
        waitUntil { menu() != null }
        // The walk starts at the Menu node itself and climbs through its parents, because the
        // described node need not carry the click action; the first node that has OnClick is
        // invoked.
        generateSequence(menu()) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { "Contact us" in activity.texts() }
        return activity
    }

    @Test
    fun `the contact-us form is sent, an empty required field is refused`() {
        val activity = openSideMenu()
        activity.click("Contact us")
        waitUntil { "Submit" in activity.texts() }
        // The title's first word is drawn dark enough to read on the header's light grey, Submit's on its yellow.
        assertTrue(activity.textColor("Contact").luminance() < 0.5f)
        assertTrue(activity.textColor("Submit").luminance() < 0.5f)
        activity.type("Name", "Huda")
        activity.type("email", "huda@mail.example")
        activity.type("Mobile number", "500000021")
        // Message is still empty here, so this Submit must be refused.
        activity.click("Submit")
        waitUntil { "Required" in activity.texts() }
        // The refusal shows "Required" and the backend's contact_us table stays empty.
        assertTrue(backend.told("contact_us").isEmpty())

        activity.type("Message", "The driver was great")
        activity.click("Submit")
        waitUntil { backend.told("contact_us").isNotEmpty() && "Done" in activity.texts() }
        // The last contact_us entry carries the message exactly as typed.
        assertEquals("The driver was great", backend.told("contact_us").last().get("message").asString)
    }
}
