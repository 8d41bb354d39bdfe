/*
 * Tests the chauffeur's account flows in MainActivity: profile edits with an OTP, sign-in,
 * registration, a referral link, account deletion and saved cards. Before each test, the session
 * info is reset and a new account with a random mobile is added both to the backend's accounts and
 * to SharedPref, so the app opens signed in. Helpers act on the Compose UI through its semantics
 * tree. menu opens the side menu, retype sets a field's text, swipe sends raw touch events to a
 * row, and enterOtp types the last code the backend recorded into the pin fields. Assertions then
 * read the backend's lists for the stored result.
 */
package com.dravedor.app.shift.screen.chauffeur

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.common.data.model.auth.User
import app.common.data.model.auth.user.UserLoginResponse
import app.common.data.pref.SharedPref
import app.shift.chauffeur.shared.session.BookingSessionInfo
import app.shift.chauffeur.shared.session.trip.TripSessionInfo
import app.shift.chauffeur.screen.edit_profile.EditProfileFragment
import com.dravedor.app.shift.AppTest
import com.dravedor.app.shift.screen.main.MainActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.payfort.fortpaymentsdk.FortSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.UUID

/**
 * The chauffeur's account from the map's side menu: the profile (edit, change the mobile with OTP),
 * deleting the account, and saved cards (list, add through PayFort, set default, delete), against
 * the backend stand-in.
 */
@Config(qualifiers = "w411dp-h1600dp")
class AccountTest : AppTest() {
    /**
     * Holds the JSON of this test's account. Its account_code picks out the test's own records in
     * the backend lists.
     */
    private lateinit var account: JsonObject

    @Before
    fun freshSession() {
        // Trip and booking session info are reset, so nothing from an earlier test carries into
        // this one.
        TripSessionInfo.reset()
        BookingSessionInfo.reset()
        // A number the phone check takes (not every 5XXXXXXXX is a Saudi mobile).
        val mobile = "50" + (1_000_000..9_999_999).random()
        account = JsonParser.parseString(
            """{"account_code": "C$mobile", "calling_code": "966", "calling_user_code": "SA", "mobile": "$mobile", "name": "Rider",
               "token": "${UUID.randomUUID()}", "lang": "en", "birth_date": "01/01/1990", "gender": "Male",
               "nationality": 113, "nationality_desc": "Saudi", "email": "rider@mail.example", "password": "secret1"}"""
        ).asJsonObject
        backend.told("accounts").add(account)
        // The same JSON is stored as the signed-in user, so the app opens with this account
        // without logging in.
        SharedPref.instance().user = UserLoginResponse.from(Gson().fromJson(account, User::class.java))
    }

    @After
    fun unpaid() {
        // FortSdk.testOutcome is set on the class. Resetting it keeps a SUCCESS or FAILURE from
        // the card tests out of later tests.
        FortSdk.testOutcome = FortSdk.Outcome.CANCEL
    }

    /**
     * The reference is put into the JSON without quotes, so it is stored as a number. The card is
     * tied to this test's account through account_code.
     */
    private fun card(id: String, reference: Int, number: String, default: Boolean) = backend.told("cards").add(JsonParser.parseString(
        """{"_id": "$id", "reference_id": $reference, "card_number": "$number", "is_default": $default,
           "payment_option": {"code": "VISA", "name": "Visa"}, "account_code": "${account.get("account_code").asString}"}"""
    ).asJsonObject)

    /**
     * Compares the two JsonElements by value, so only this test's cards are returned.
     */
    private fun cards() = backend.told("cards").filter { it.get("account_code") == account.get("account_code") }

    private fun openMenu(entry: String): FragmentActivity {
        // The location is set before the activity is built, so it is in place when MainActivity
        // starts.
        locate(22.305, 39.105)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { "Chauffeur" in activity.texts() }
        activity.click("Chauffeur")
        return activity.apply { menu(entry) }
    }

    /** Opens the entry of the map's side menu. */
    private fun openDeleteWithReason(): FragmentActivity {
        val activity = openMenu("Profile")
        waitUntil { "Delete my account" in activity.texts() }
        activity.click("Delete my account")
        waitUntil { "Yes" in activity.texts() }
        activity.click("Yes")
        waitUntil { "I have another account" in activity.texts() }
        activity.click("I have another account")
        return activity
    }

    private fun FragmentActivity.menu(entry: String) {
        waitUntil { semanticsNodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Menu") } }
        // The node that carries the "Menu" description may not be clickable itself. The loop
        // climbs to the nearest ancestor with an OnClick action, and `parent!!` fails the test if
        // there is none.
        var node = semanticsNodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Menu") }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until the menu shows the entry, then clicks it by its text.
        waitUntil { entry in texts() }
        click(entry)
    }

    /** Swipes the row that shows the text from start to end, as a finger would. */
    private fun Activity.swipe(text: String) {
        fun shows(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) n else n.children.firstNotNullOfOrNull { shows(it) }
        // Looks through every Compose root in the window and takes the last one that shows the
        // text, in case another root also holds it.
        val root = find(window.decorView).filterIsInstance<ViewRootForTest>().last { shows(it.semanticsOwner.unmergedRootSemanticsNode) != null }
        // The row is swiped along the vertical center of the node that shows the text.
        val y = shows(root.semanticsOwner.unmergedRootSemanticsNode)!!.boundsInRoot.center.y
        val view = root as View
        val down = SystemClock.uptimeMillis()
        // All events share the same down time, so the views treat them as one gesture, read as
        // touchscreen input.
        fun event(time: Long, action: Int, x: Float) = MotionEvent.obtain(down, time, action, x, y, 0).apply { source = android.view.InputDevice.SOURCE_TOUCHSCREEN }
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, 20f))
        for (i in 1..10) {
            waitUntil { true }
            // The ten moves step 35 px each, from x = 55 up to x = 20 + 10 × 35 = 370. The
            // ACTION_UP then lands at that same 370. The wait before each move lets the UI handle
            // the previous one.
            view.dispatchTouchEvent(event(SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 20f + i * 35f))
        }
        view.dispatchTouchEvent(event(SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 370f))
        waitUntil { true }
    }

    /**
     * Returns the view and all of its descendants in pre-order. A view that is not a ViewGroup
     * yields only itself.
     */
    private fun find(v: View): List<View> = listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it)) } else emptyList()

    /** Replaces the text of the Compose field that holds [old]. */
    private fun Activity.retype(old: String, text: String) {
        // Picks the last editable node that holds exactly the old text and accepts SetText, then
        // calls that action with the new text. `last` throws when no field holds old.
        semanticsNodes().last { it.config.getOrNull(SemanticsProperties.EditableText)?.text == old && it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        waitUntil { true }
    }

    /** Types the last code the stand-in sent into the pin fields on screen. */
    private fun Activity.enterOtp() {
        // Waits both for a code to be recorded and for a Pinview to be on screen, so the fields
        // exist before typing.
        waitUntil { backend.told("otp").isNotEmpty() && find(window.decorView).any { it is com.goodiebag.pinview.Pinview } }
        val code = backend.told("otp").last().get("code").asString
        // Takes the last Pinview and treats each of its children as one EditText. A child of
        // another type fails the cast.
        val fields = find(window.decorView).filterIsInstance<com.goodiebag.pinview.Pinview>().last()
            .let { pin -> (0 until pin.childCount).map { pin.getChildAt(it) as android.widget.EditText } }
        // Types one digit per field, in order. A code longer than the number of fields runs past
        // the list and throws.
        code.forEachIndexed { i, c -> fields[i].setText(c.toString()) }
        waitUntil { true }
    }

    /**
     * `first` throws when the account is no longer in the backend's list.
     */
    private fun stored() = backend.told("accounts").first { it.get("account_code") == account.get("account_code") }

    @Test
    fun `the profile saves name, gender, birth date, language and a new mobile verified by OTP`() {
        val activity = openMenu("Profile")
        waitUntil { "Saudi" in activity.texts() && "Delete my account" in activity.texts() }
        activity.retype("Rider", "Rami")
        // A number the phone check takes (not every 5XXXXXXXX is a Saudi mobile).
        val mobile = "50" + (1_000_000..9_999_999).random()
        activity.retype(account.get("mobile").asString, mobile)
        activity.click("Male")
        waitUntil { "Female" in activity.texts() }
        activity.click("Female")
        activity.click("01/01/1990")
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePicker months count from zero, so month 4 is May. The date 1992-05-03 then shows as
        // "03/05/1992".
        picker.updateDate(1992, 4, 3)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { "03/05/1992" in activity.texts() }
        activity.click("en")
        waitUntil { "ar" in activity.texts() }
        activity.click("ar")
        activity.type("Password", "secret22")
        // Notes how many codes were sent before Submit, so the wait can spot the new one.
        val sent = backend.told("otp").size
        activity.click("Submit")
        waitUntil { backend.told("otp").size > sent }
        // The code has to go to the new mobile, not to the old one.
        assertEquals(mobile, backend.told("otp").last().get("mobile").asString)
        activity.enterOtp()
        activity.click("Verify")
        waitUntil { stored().get("name").asString == "Rami" }
        val saved = stored()
        assertEquals(mobile, saved.get("mobile").asString)
        assertEquals("Female", saved.get("gender").asString)
        assertEquals("03/05/1992", saved.get("birth_date").asString)
        assertEquals("ar", saved.get("lang").asString)
        assertEquals("secret22", saved.get("password").asString)
        // The saved profile has to reach the signed-in user kept in SharedPref too.
        waitUntil { SharedPref.instance().user?.name == "Rami" }
    }

    @Test
    fun `after signing in through the login screen the profile holds the user's own name, mobile and country`() {
        // This second account stores its calling code as "+966". Step 477 expects the form to show
        // it unchanged.
        backend.told("accounts").add(JsonParser.parseString(
            """{"account_code": "C2", "calling_code": "+966", "mobile": "501112222", "name": "Huda", "password": "secret1"}"""
        ).asJsonObject)
        // The Logout entry signs the user out, which leads to the login screen.
        val activity = openMenu("Logout")
        waitUntil { "Welcome back" in activity.texts() }
        activity.type("Mobile number", "501112222")
        activity.type("Password", "secret1")
        val sent = backend.told("otp").size
        activity.click("Login")
        waitUntil { backend.told("otp").size > sent }
        activity.enterOtp()
        activity.click("Verify")
        activity.menu("Profile")
        waitUntil { "Delete my account" in activity.texts() }
        // The form is read from the view model of the last fragment, which must be
        // EditProfileFragment for the cast to work.
        val form = (activity.supportFragmentManager.fragments.last() as EditProfileFragment).vm.form
        assertEquals(listOf("Huda", "501112222", "+966"), listOf(form.name.value, form.mobile.value, form.countryCode.value))
    }

    @Test
    fun `registering, a code sent again after the countdown ends verifies the mobile and creates the account`() {
        val activity = openMenu("Logout")
        waitUntil { "Welcome back" in activity.texts() }
        activity.click("Register")
        waitUntil { "Get started" in activity.texts() }
        // A number the phone check takes (not every 5XXXXXXXX is a Saudi mobile).
        val mobile = "50" + (1_000_000..9_999_999).random()
        listOf("Name" to "Sara", "Email address" to "sara@mail.example", "Mobile number" to mobile, "Password" to "secret123", "Confirm password" to "secret123")
            .forEach { (label, text) -> activity.type(label, text) }
        val sent = backend.told("otp").size
        activity.click("Create account")
        waitUntil { backend.told("otp").size > sent && "Verify" in activity.texts() }
        // Moves the main looper's clock 61 seconds ahead without waiting in real time, so the
        // countdown has ended before Resend is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        activity.click("Resend")
        // The count must be above sent + 1, which means the Resend tap sent a second code.
        waitUntil { backend.told("otp").size > sent + 1 }
        activity.enterOtp()
        activity.click("Verify")
        waitUntil { backend.told("accounts").any { it.get("mobile").asString == mobile } }
    }

    @Test
    fun `a referral code first in the query of the link the app opens with fills the register form`() {
        // Starts signed out, so the link leads to registration.
        SharedPref.instance().user = null
        locate(22.305, 39.105)
        // The parameter keeps its spelling "refferal_code" and comes first in the query, before
        // source.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shift.example/register?refferal_code=R42&source=sms"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        activity.click("Chauffeur")
        waitUntil { "Get started" in activity.texts() }
        // The register form must hold "R42" from the link in one of its editable fields.
        waitUntil { activity.semanticsNodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "R42" } }
    }

    @Test
    fun `deleting the account with a reason and the OTP signs the user out for good`() {
        val activity = openDeleteWithReason()
        activity.enterOtp()
        activity.click("Verify")
        waitUntil { backend.told("accounts").none { it.get("account_code") == account.get("account_code") } }
        // The reason chosen in openDeleteWithReason is recorded with reason code "2".
        assertEquals("2", backend.told("deleted-accounts").last().get("reason_code").asString)
        waitUntil { SharedPref.instance().user == null }
        // A login with the deleted account's mobile and password must now be refused with 401.
        val login = postToStandIn("/authentication/login", """{"calling_code": "966", "mobile": "${account.get("mobile").asString}", "password": "secret1"}""")
        assertEquals(401, login.responseCode)
    }

    @Test
    fun `a code that comes by SMS after leaving the delete account OTP screen deletes nothing`() {
        // Choreographer frames are not held back here, so the screen can leave before the
        // broadcast.
        ShadowChoreographer.setPaused(false)
        val activity = openDeleteWithReason()
        waitUntil { backend.told("otp").isNotEmpty() && "Verify" in activity.texts() }
        activity.onBackPressedDispatcher.onBackPressed()
        // The OTP screen has to be gone before the SMS arrives, or the test would not cover a code
        // that comes late.
        waitUntil { "Verify" !in activity.texts() }
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is ${backend.told("otp").last().get("code").asString}")
        // The broadcast carries the valid code and is sent with the SMS Retriever permission, as
        // the system would send it.
        activity.sendBroadcast(sms, SmsRetriever.SEND_PERMISSION)
        // Forty rounds of 50 ms, about two seconds in all, give any handler the broadcast reached
        // the time to act before the account is checked.
        repeat(40) { Thread.sleep(50); waitUntil { true } }
        assertTrue(backend.told("accounts").any { it.get("account_code") == account.get("account_code") })
    }

    @Test
    fun `an account with an outstanding bill is not deleted and the reason shows`() {
        // The booking's trip has 25.0 still outstanding. That alone should block the deletion.
        backend.told("bookings").add(JsonParser.parseString(
            """{"_id": "b-${UUID.randomUUID()}", "status": "completed", "account_code": "${account.get("account_code").asString}",
               "trip": {"status": "ended", "bill": {"amount": 40.0, "outstanding_amount": 25.0, "status": "outstanding"}}}"""
        ).asJsonObject)
        val activity = openMenu("Profile")
        waitUntil { "Delete my account" in activity.texts() }
        activity.click("Delete my account")
        waitUntil { activity.texts().any { it.contains("outstanding balance") } }
        assertTrue(backend.told("accounts").any { it.get("account_code") == account.get("account_code") })
    }

    @Test
    fun `my cards lists the saved cards, sets the default and deletes one`() {
        card("card1", 71, "**** 4242", true)
        card("card2", 72, "**** 1111", false)
        val activity = openMenu("My cards")
        waitUntil { "**** 4242" in activity.texts() && "**** 1111" in activity.texts() }
        activity.click("**** 1111")
        // Tapping the second card must make it the default at the backend.
        waitUntil { cards().first { it.get("_id").asString == "card2" }.get("is_default").asBoolean }
        // After the tap, card1 must no longer be marked as the default.
        assertTrue(cards().none { it.get("_id").asString == "card1" && it.get("is_default").asBoolean })
        waitUntil { "**** 1111" !in activity.texts() }
        // The tap has left the cards list, and this menu text takes the user back to it.
        activity.click("My cards")
        waitUntil { "**** 4242" in activity.texts() }
        activity.swipe("**** 4242")
        waitUntil { "Are you sure you want to delete this card?" in activity.texts() }
        activity.click("Yes")
        // The backend has to lose the card, and the list has to stop showing it.
        waitUntil { cards().size == 1 && "**** 4242" !in activity.texts() }
        assertEquals("card2", cards().single().get("_id").asString)
    }

    @Test
    fun `deleting the last saved card takes it off the list`() {
        card("card1", 71, "**** 4242", true)
        val activity = openMenu("My cards")
        waitUntil { "**** 4242" in activity.texts() }
        activity.swipe("**** 4242")
        waitUntil { "Are you sure you want to delete this card?" in activity.texts() }
        activity.click("Yes")
        waitUntil { cards().isEmpty() && "**** 4242" !in activity.texts() }
    }

    @Test
    fun `a card PayFort accepts is added, a declined one is not and the error shows`() {
        val activity = openMenu("My cards")
        waitUntil { "Add new card" in activity.texts() }
        FortSdk.testOutcome = FortSdk.Outcome.FAILURE
        activity.click("Add new card")
        // FAILURE makes PayFort refuse the card. The app must then show this toast and save no
        // card.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Failed to add PaymentMethod" }
        assertTrue(cards().isEmpty())
        FortSdk.testOutcome = FortSdk.Outcome.SUCCESS
        activity.click("Add new card")
        waitUntil(10_000) { "400555******0001" in activity.texts() }
        val added = cards().single()
        // The first card added becomes the default.
        assertTrue(added.get("is_default").asBoolean)
        assertEquals("VISA", added.getAsJsonObject("payment_option").get("code").asString)
        // Counts the SDK token records made for this device's id and caps the count at 1. The
        // check passes when there are one or more and fails only when there are none.
        assertEquals(1, backend.told("sdk-tokens").count { it.get("device_id").asString == FortSdk.getDeviceId(activity) } .coerceAtMost(1))
    }
}
