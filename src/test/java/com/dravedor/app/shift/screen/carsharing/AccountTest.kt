/*
 * Drives the car-sharing account flows end to end in Robolectric. Each test builds a HomeActivity,
 * moves between the nav host's screens by clicking views in their bindings, and then checks
 * dialogs, field errors, saved preferences and what the test backend recorded. The helpers form
 * one path: start builds the activity, screen reads the nav host's primary fragment, reach waits
 * for a fragment of the wanted type with its view, and login navigates to the login screen first.
 * The backend's records, read through backend.told, supply the one-time codes the tests type.
 * AppPreferences holds the signed-in user, which some tests seed and others read.
 */
package com.dravedor.app.shift.screen.carsharing

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.shift.car_sharing.R
import app.shift.car_sharing.general.AppPreferences
import app.shift.car_sharing.screens.forgot_password.view.ForgotPasswordFragment
import app.shift.car_sharing.screens.forgot_password.view.ResetPasswordFragment
import app.shift.car_sharing.screens.forgot_password.view.ResetSuccesfullyFragment
import app.shift.car_sharing.screens.forgot_password.view.VerfiyOtpPasswordFragment
import app.shift.car_sharing.screens.home.view.HomeActivity
import app.shift.car_sharing.screens.login.view.LoginFragment
import com.dravedor.app.shift.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.test.core.app.ApplicationProvider
import app.shift.car_sharing.screens.login.model.User
import app.shift.car_sharing.screens.profile.view.ProfileFragment
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.allViews
import app.shift.car_sharing.databinding.SingleChoiceItemBinding
import app.shift.car_sharing.screens.register.view.RegisterFragment
import app.shift.car_sharing.screens.register.view.yaqeen_view.YaqeenResponseFragment
import app.shift.car_sharing.screens.verification_code.view.VerificationCodeActivity
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The car-sharing account jobs: register, forgot password, profile. */
class AccountTest : AppTest() {

    /**
     * setup() takes the activity through its lifecycle, so the nav host and its views exist before
     * any helper looks for them.
     */
    private fun start() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * The screen on display is the nav host's primary navigation fragment, read from its child
     * fragment manager. Callers use !! on it, so a missing fragment fails at once.
     */
    private fun HomeActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * The wait also needs the fragment's view, because a fragment can be primary while its view is
     * still null and callers read binding straight away.
     */
    private inline fun <reified T : Fragment> HomeActivity.reach(): T {
        waitUntil { screen() is T && screen()!!.view != null }
        return screen() as T
    }

    private fun HomeActivity.login(): LoginFragment {
        // Navigates from whatever screen is current, so a fragment must already be primary; reach
        // then waits for the login fragment to have a view.
        screen()!!.findNavController().navigate(R.id.loginFragment)
        return reach()
    }

    /**
     * The drawer's first header view, index 0, holds the profile's edit link and name that the
     * profile tests use.
     */
    private fun HomeActivity.header(): View =
        findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)!!.getHeaderView(0)

    /**
     * Returns the latest dialog's message only while that dialog shows. A dismissed dialog reads
     * as null, so a wait on dialogMessage() waits for the next dialog.
     */
    private fun dialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Reads code from the last record kept under car-sharing-otp, which is the most recently sent
     * code; last() throws if no code was sent.
     */
    private fun lastCode(): String = backend.told("car-sharing-otp").last().get("code").asString

    /** On a small phone's screen (Robolectric's default is shorter), where the whole login form fits. */
    @Test
    @Config(qualifiers = "h640dp")
    fun `forgot password - e-mail, code, new password, and the login takes it`() {
        val activity = start()
        // The forgot-password link sits on the login screen, so the test passes through login
        // first.
        activity.login().binding!!.forgotPasswordTv.performClick()
        val email = activity.reach<ForgotPasswordFragment>()
        // An unregistered e-mail comes first, to check the refusal dialog.
        email.binding!!.emailEt.setText("nobody@mail.example")
        email.binding!!.submitButton.performClick()
        waitUntil { dialogMessage() != null }
        assertEquals("No account is registered with this e-mail", dialogMessage())
        // Dismissing the dialog makes dialogMessage() null again, so the next wait matches only a
        // new dialog.
        ShadowDialog.getLatestDialog().dismiss()
        email.binding!!.emailEt.setText("driver@mail.example")
        email.binding!!.submitButton.performClick()
        val otp = activity.reach<VerfiyOtpPasswordFragment>()
        // Types a code that is sure to differ from the one sent: 111111 if the sent code is
        // 000000, otherwise 000000.
        otp.binding!!.pinview.setText(if (lastCode() == "000000") "111111" else "000000")
        otp.getSubmitButton()!!.performClick()
        waitUntil { dialogMessage() != null }
        assertEquals("The verification code is not valid", dialogMessage())
        ShadowDialog.getLatestDialog().dismiss()
        otp.binding!!.pinview.setText(lastCode())
        // The code's digits are drawn dark on the light screen, not white.
        assertEquals(setOf(android.graphics.Color.BLACK), otp.binding!!.pinview.allViews.filter { it is TextView && it !is android.widget.EditText }
            .map { (it as TextView).currentTextColor }.toSet())
        otp.getSubmitButton()!!.performClick()
        val reset = activity.reach<ResetPasswordFragment>()
        reset.binding!!.newPassword.setText("secret2")
        // The two entries differ, so the form must stop here and put its error on the second
        // field.
        reset.binding!!.reEnterPassword.setText("secret3")
        reset.binding!!.submitButton.performClick()
        assertEquals(activity.getString(R.string.passwords_do_not_match), reset.binding!!.reEnterPassword.error.toString())
        reset.binding!!.reEnterPassword.setText("secret2")
        reset.binding!!.submitButton.performClick()
        // After the success screen's button the flow returns to login, where the new password is
        // tried.
        activity.reach<ResetSuccesfullyFragment>().binding!!.submitButton.performClick()
        val login = activity.reach<LoginFragment>()
        // The fields, the button and the link to register stand on the screen, none squeezed to nothing.
        waitUntil { login.binding!!.root.isLaidOut }
        // Each view must be shown and have a height above zero after layout; the h640dp qualifier
        // fixes the screen height this relies on.
        login.binding!!.run { listOf(usernameEt, passwordEt, loginBtn, registerTv) }.forEach { assertTrue(it.isShown && it.height > 0) }
        login.binding!!.usernameEt.setText("driver@mail.example")
        login.binding!!.passwordEt.setText("secret2")
        login.binding!!.loginBtn.performClick()
        // The test polls until AppPreferences holds a user, and then checks that it is the account
        // whose password was reset.
        waitUntil { AppPreferences.appPreferences?.getUser() != null }
        assertEquals("driver@mail.example", AppPreferences.appPreferences!!.getUser()!!.email)
    }

    /** The login keeps the user's company id, not its company ID document's file name, in the common preferences too. */
    @Test
    @Config(qualifiers = "h640dp")
    fun `login - a user with a company keeps its company id`() {
        // Edits the first car-sharing user in the backend's data in place, so this login returns
        // it. The finally block removes both properties so that later tests see the user
        // unchanged.
        val user = backend.data().getAsJsonObject("car_sharing").getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("user")
        user.addProperty("company_id", "ACME-7"); user.addProperty("cid_filename", "company-id-7.jpg")
        try {
            val login = start().login()
            login.binding!!.usernameEt.setText("driver@mail.example")
            login.binding!!.passwordEt.setText("secret1")
            login.binding!!.loginBtn.performClick()
            waitUntil { AppPreferences.appPreferences?.getUser() != null }
            // Reads the other preference store, SharedPref, whose companyId must be the id ACME-7
            // and not the file name.
            assertEquals("ACME-7", app.common.data.pref.SharedPref.instance().getUser()!!.companyId)
        } finally {
            user.remove("company_id"); user.remove("cid_filename")
        }
    }

    /**
     * Back from the code screen must pop only one step, to the e-mail screen, and not further to
     * login.
     */
    @Test
    fun `forgot password - back from the code screen stays on the e-mail screen`() {
        val activity = start()
        activity.login().binding!!.forgotPasswordTv.performClick()
        activity.reach<ForgotPasswordFragment>().binding!!.run {
            emailEt.setText("driver@mail.example")
            submitButton.performClick()
        }
        activity.reach<VerfiyOtpPasswordFragment>()
        // The back press goes through the activity's dispatcher, as a system back would.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { true }
        assertTrue(activity.screen() is ForgotPasswordFragment)
    }

    /** Opens the spinner's choices and picks the one that reads text. */
    private fun RegisterFragment.pick(spinner: View, text: String) {
        // The click opens a dialog of choices. The wait needs that dialog showing with at least
        // one row in its list.
        spinner.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().window!!.decorView.allViews.any { it is RecyclerView && it.childCount > 0 } }
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.window!!.decorView.allViews.first { it is RecyclerView } as RecyclerView
        // Left open a few frames, the rows still read their names.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        val rows = list.allViews.filter { it.id == R.id.radio_select }.map { it as TextView }.toList()
        assertTrue(rows.isNotEmpty() && rows.none { it.text.isEmpty() })
        // first throws if no row reads the text, which fails the test with the choice missing.
        rows.first { it.text == text }.performClick()
        // A choice takes effect only when the dialog's update button is pressed; the wait then
        // needs the dialog closed.
        dialog.findViewById<View>(R.id.btn_update)!!.performClick()
        waitUntil { !dialog.isShowing }
    }

    @Test
    fun `register - details and ID, identity check, SMS code, account, documents, then home signed in`() {
        val activity = start()
        activity.login().binding!!.registerTv.performClick()
        val register = activity.reach<RegisterFragment>()
        val b = register.binding!!
        b.firstNameEt.setText("Nora"); b.familyNameEt.setText("Hamdan")
        b.emailEt.setText("nora@mail.example"); b.mobileNumberEt.setText("500000002"); b.passwordEt.setText("secret9")
        b.idNumberEt.setText("1012345678"); b.licenceNumberEt.setText("1012345678")
        // Picks by the shown text. The layout's value view must then read the same text.
        register.pick(b.idTypeLayout.root, "Saudi national ID")
        assertEquals("Saudi national ID", b.idTypeLayout.valueTv.text.toString())
        register.pick(b.nationalityLayout.root, "Saudi")
        b.birthDate.root.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 3, 15); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // DatePickerDialog months count from zero, so updateDate(1990, 3, 15) is 15 April and
        // shows as 15-04-1990.
        waitUntil { b.birthDate.selectedDateTv.text.toString() == "15-04-1990" }
        // Without the documents the form is refused; the form scrolls down to its button.
        assertTrue(b.submitButton.height > 0)
        b.submitButton.performClick()
        waitUntil { dialogMessage() != null }
        // The refusal message is the app's own string asking for the ID and licence uploads.
        assertEquals(activity.getString(R.string.upload_id_and_license), dialogMessage())
        ShadowDialog.getLatestDialog().dismiss()
        // The ID and the licence are picked as images: the picker's answer comes back through the activity result.
        for (upload in listOf(b.uploadContainer.idUploadImage, b.uploadContainer.licenceUploadImage)) {
            // Each upload view starts a picker for a result; the test takes that started request
            // and answers it.
            upload.root.performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            // An 8 by 8 bitmap compressed to JPEG at quality 90 gives real image bytes for the app
            // to read.
            val image = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            // The upload view's hash code makes each URI distinct, so each document gets its own
            // registered stream.
            val uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A${upload.hashCode()}")
            // Robolectric's content resolver serves these bytes whenever the app opens this URI.
            shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { image.inputStream() }
            // Answers the same request intent with RESULT_OK and the URI as data, as a picker
            // would.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        b.submitButton.performClick()
        activity.reach<YaqeenResponseFragment>()
        // The identity screen's text must contain the full name followed by two spaces, exactly as
        // written here.
        waitUntil { activity.texts().contains("Nora Hamdan  ") }
        assertTrue(activity.texts().contains("Saudi national ID"))
        // Confirming starts the SMS code activity for a result, which the next lines catch.
        activity.click(activity.getString(R.string.confirm))
        // The account is free: the SMS code screen opens for the mobile number.
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Polls for the next activity started for a result and keeps it in started, because
        // Robolectric's call takes it off its queue.
        waitUntil { shadowOf(activity).nextStartedActivityForResult?.also { started = it } != null }
        // The number sent is the prefix 966 followed by the mobile 500000002 typed in the form.
        assertEquals("966500000002", started!!.intent.getStringExtra("mobile"))
        // A wrong code confirmed before the code-sent answer comes keeps the screen open.
        val controller = Robolectric.buildActivity(VerificationCodeActivity::class.java, started!!.intent).create()
        val sms = controller.get()
        // Tries up to 100 times, 50 ms apart (about 5 seconds), for the backend to record a code
        // sent to this number, so that lastCode() reads that code.
        repeat(100) { if (backend.told("car-sharing-otp").none { it.get("to").asString == "966500000002" }) Thread.sleep(50) }
        sms.findViewById<me.philio.pinentry.PinEntryView>(R.id.pinview)!!.setText(if (lastCode() == "000000") "111111" else "000000")
        sms.findViewById<View>(R.id.submit_code_button)!!.performClick()
        controller.start().resume().visible()
        waitUntil { dialogMessage() == "The verification code is not valid" }
        // A wrong code must leave the activity open.
        assertTrue(!sms.isFinishing)
        ShadowDialog.getLatestDialog().dismiss()
        sms.findViewById<me.philio.pinentry.PinEntryView>(R.id.pinview)!!.setText(lastCode())
        sms.findViewById<View>(R.id.submit_code_button)!!.performClick()
        waitUntil { sms.isFinishing }
        // The right code finishes the activity with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(sms).resultCode)
        // Passes the SMS activity's OK result back to the home activity under the same request
        // intent, and registration goes on from there.
        shadowOf(activity).receiveResult(started!!.intent, Activity.RESULT_OK, null)
        // The account is created, both documents uploaded, and the home opens signed in.
        waitUntil(10000) { activity.isFinishing }
        assertEquals("Nora Hamdan", AppPreferences.appPreferences!!.getUser()!!.name)
        // The new account's token is the owner of its records in the backend.
        val token = AppPreferences.appPreferences!!.getUser()!!.token
        // The documents owned by this token must carry both NID and LIC as process types, and no
        // other type.
        assertEquals(setOf("NID", "LIC"), backend.told("car-sharing-documents").filter { it.get("owner").asString == token }.map { it.get("process_type").asString }.toSet())
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `profile - the details show, refused edits stay local, a valid edit is kept by the stand-in`() {
        // Initialised before saving, so the app starts with a user that has only a token and opens
        // signed in.
        AppPreferences.init(ApplicationProvider.getApplicationContext())
        AppPreferences.appPreferences!!.saveUser(User(token = "cs-token-1"))
        val activity = start()
        // The edit link lives in the drawer header and must be laid out with a height before it is
        // clicked.
        val edit = activity.header().findViewById<View>(R.id.edit_profile_header_layout)!!
        waitUntil { edit.isLaidOut }
        assertTrue(edit.height > 0)
        edit.performClick()
        val profile = activity.reach<ProfileFragment>()
        val c = profile.content!!
        // The profile's fields fill from the backend, so the test waits on the e-mail field before
        // reading the others.
        waitUntil { c.emailLayout.valueEt.text.toString() == "driver@mail.example" }
        assertTrue(c.submitButton.height > 0)
        assertEquals("Sam", c.firstNameEt.text.toString())
        assertEquals("500000001", c.mobileNumberEt.text.toString())
        // An empty required field and an invalid e-mail are refused before anything is sent.
        c.firstNameEt.setText("")
        c.familyNameEt.setText("Driver")
        c.submitButton.performClick()
        // The empty required field shows its message as the hint, not as an error.
        assertEquals(activity.getString(R.string.field_required), c.firstNameEt.hint.toString())
        c.firstNameEt.setText("Samuel")
        c.corporateEmailLayout.valueEt.setText("not-an-email")
        c.submitButton.performClick()
        assertEquals(activity.getString(R.string.invalid_email), c.corporateEmailLayout.valueEt.error.toString())
        // Neither refused submit may send a request whose path ends in update_profile.
        assertTrue(backend.requests().none { it.endsWith("update_profile") })
        c.corporateEmailLayout.valueEt.setText("sam@corp.example")
        c.submitButton.performClick()
        waitUntil { dialogMessage() != null }
        assertEquals("Your profile was updated", dialogMessage())
        ShadowDialog.getLatestDialog().dismiss()
        // Opened again, the profile comes from the stand-in with the new details.
        profile.findNavController().navigate(R.id.carSharingBranchesFragment)
        waitUntil { activity.screen() !is ProfileFragment }
        activity.header().findViewById<View>(R.id.edit_profile_header_layout)!!.performClick()
        val again = activity.reach<ProfileFragment>()
        waitUntil { again.content?.firstNameEt?.text.toString() == "Samuel" && again.content!!.corporateEmailLayout.valueEt.text.toString() == "sam@corp.example" }
        // The drawer header shows the first and family names joined by a space.
        assertEquals("Samuel Driver", activity.header().findViewById<TextView>(R.id.tv_profile_name)!!.text.toString())
    }

    /** On a small phone's screen (Robolectric's default is shorter), both cards show below the tabs and header. */
    @Test
    @Config(qualifiers = "h640dp")
    fun `profile payment tab - the saved cards are listed, one made default, one deleted`() {
        // Seeds two saved cards for token cs-token-1: card 7 is the default and card 8 is not.
        for ((id, number, default) in listOf(Triple(7, "400555******0007", true), Triple(8, "512345******0008", false)))
            backend.told("car-sharing-cards").add(com.google.gson.JsonParser.parseString("""
                {"owner": "cs-token-1", "id": $id, "cardType": "VISA", "cardNumber": "$number", "cardHolderName": "Sam Driver",
                 "expiryDate": "12/29", "isDefault": $default, "isActive": true}
            """).asJsonObject)
        AppPreferences.init(ApplicationProvider.getApplicationContext())
        AppPreferences.appPreferences!!.saveUser(User(token = "cs-token-1"))
        val activity = start()
        activity.header().findViewById<View>(R.id.edit_profile_header_layout)!!.performClick()
        val profile = activity.reach<ProfileFragment>()
        // The payment tab shows the card list and hides the profile content.
        profile.binding!!.tabPayment.root.performClick()
        // These local helpers read the views again on each call, so they see the list as it is
        // after each change.
        fun rows() = profile.cards!!.allViews.filter { it.id == R.id.tv_card_number_value }.map { (it as TextView).text.toString() }.toList()
        fun defaults() = profile.cards!!.allViews.filter { it.id == R.id.tv_default }.map { it as TextView }.toList()
        waitUntil { rows() == listOf("400555******0007", "512345******0008") }
        assertTrue(!profile.content!!.root.isShown)
        assertEquals(listOf("Default", "Set as default"), defaults().map { it.text.toString() })
        // Setting the second card as default must swap both labels.
        defaults()[1].performClick()
        waitUntil { defaults().map { it.text.toString() } == listOf("Set as default", "Default") }
        // Clicks the first row's delete icon, which is card 7; a confirmation dialog must ask
        // first.
        profile.cards!!.allViews.first { it.id == R.id.image_delete }.performClick()
        assertEquals(activity.getString(R.string.sure_to_delete_card), dialogMessage())
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { rows() == listOf("512345******0008") }
        // Only card 8 is left in the backend's records.
        assertEquals(listOf(8), backend.told("car-sharing-cards").map { it.get("id").asInt })
    }
}
