/*
 * Runs MainActivity under Robolectric through the wallet and checks both the screen and the
 * backend's told tables: wallets, wallet_transactions, cards, otp, topups and applied_promo_codes.
 * Before each test, signIn resets the trip and booking sessions and writes one account into both
 * the backend and SharedPref. After each test, resetWallets clears those tables. All tests but one
 * begin with openWallet, then find controls by visible text, content description or semantics
 * action and wait on every change with waitUntil. PayFort's result is switched through the static
 * FortSdk.testOutcome, and each test that sets it puts CANCEL back in a finally block so that
 * later tests see the default.
 */
package com.dravedor.app.shift.screen.shared

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.getOrNull
import app.common.data.model.auth.User
import app.common.data.model.auth.user.UserLoginResponse
import app.common.data.pref.SharedPref
import app.shift.chauffeur.shared.ChauffeurPayfortScreen
import app.shift.chauffeur.shared.session.BookingSessionInfo
import app.shift.chauffeur.shared.session.trip.TripSessionInfo
import app.shift.payment.payfort.domain.model.PaymentInfo
import com.dravedor.app.shift.AppTest
import com.dravedor.app.shift.screen.main.MainActivity
import com.goodiebag.pinview.Pinview
import com.google.zxing.client.android.Intents
import com.payfort.fortpaymentsdk.FortSdk
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The wallet from the map's side menu against the backend stand-in: its balance, a transfer to
 * another mobile with OTP, a top-up with a card, the promo codes and the payment method.
 */
@Config(qualifiers = "w411dp-h1600dp")
class WalletTest : AppTest() {

    /** The user is the owner of the stand-in's wallet +966500000009. */
    @Before
    fun signIn() {
        // Both sessions are reset so that no trip or booking left by an earlier test carries into
        // this one.
        TripSessionInfo.reset()
        BookingSessionInfo.reset()
        val account = JsonParser.parseString(
            """{"account_code": "C500000009", "calling_code": "+966", "mobile": "500000009", "name": "Sara",
               "email": "sara@mail.example", "password": "secret1", "token": "wallet-token", "lang": "en", "birth_date": ""}"""
        ).asJsonObject
        backend.told("accounts").add(account)
        // The stored user comes from the same JSON as the backend's account, so the two share one
        // account code and token.
        SharedPref.instance().user = UserLoginResponse.from(Gson().fromJson(account, User::class.java))
    }

    /** Each test starts from data.json's wallets, with no transactions and no saved cards, and with its own account only. */
    @After
    fun resetWallets() {
        backend.told("wallets").clear()
        backend.told("wallet_transactions").clear()
        backend.told("cards").clear()
        backend.told("accounts").clear()
    }

    /**
     * Takes the first wallet row whose mobile matches the full international form, e.g.
     * "+966500000009"; it throws if there is none. The balance is read as a Double, which is why
     * the asserts compare it with a 1e-9 tolerance.
     */
    private fun balance(mobile: String) = backend.told("wallets").first { it.get("mobile").asString == mobile }.get("balance").asDouble

    /** Starts the app in the service area, picks Chauffeur and opens the wallet from the map's side menu. */
    private fun openWallet(): Activity {
        locate(22.305, 39.105)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { "Chauffeur" in activity.texts() }
        activity.click("Chauffeur")
        // The test waits until a Menu-described node exists, then takes the last one and clicks
        // its nearest ancestor that has a click action, since the described node itself may have
        // none.
        waitUntil { activity.semanticsNodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Menu") } }
        activity.semanticsNodes().last { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Menu") }
            .let { n -> generateSequence(n) { it.parent }.first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null } }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        waitUntil { "Wallet" in activity.texts() }
        activity.click("Wallet")
        // "Credit" showing marks the wallet as loaded, and each caller's next click relies on it.
        waitUntil { "Credit" in activity.texts() }
        return activity
    }

    /** What the Compose text fields on screen hold. */
    private fun Activity.fields() = semanticsNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    /** On the top-up screen: a card added through PayFort's form, as the user fills it. */
    private fun Activity.addCard() {
        try {
            // SUCCESS is held only for this one click, so PayFort's form completes with the card
            // number held in FortSdk.testCard.
            FortSdk.testOutcome = FortSdk.Outcome.SUCCESS
            click("Add new card")
            waitUntil { "400555******0001" in texts() }
        } finally {
            // CANCEL is restored even when the wait above fails.
            FortSdk.testOutcome = FortSdk.Outcome.CANCEL
        }
    }

    /**
     * Depth-first list of v followed by all its descendant views. It reaches classic Android
     * views, such as the Pinview, that the Compose semantics tree does not show.
     */
    private fun find(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it)) } else emptyList()

    @Test
    fun `credit goes to another mobile after the OTP, and an amount over the balance is refused`() {
        val activity = openWallet()
        // Both balances are read before any action, so the later asserts check the change: the
        // sender loses 98.35 and the friend gains 98.35.
        val before = balance("+966500000009")
        val friend = balance("+966500000010")
        waitUntil { "150.00" in activity.texts() }
        activity.click("Credit")
        waitUntil { "Transfer" in activity.texts() }
        activity.click("Transfer")
        waitUntil { "Total balance" in activity.texts() }

        // The contacts icon opens the phone's contact picker: closed without a pick, the typed number stays;
        // the friend's contact picked, its number takes the field.
        activity.type("Mobile", "0500000099")
        // phoneContacts is registered under the contacts authority, so the app's query for the
        // picked contact resolves to that provider's one-row cursor.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, phoneContacts)
        activity.clickDescribed("contacts")
        var picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, picker.intent.data)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        waitUntil { true }
        // A cancelled pick leaves the typed number in the first field.
        assertEquals(listOf("0500000099"), activity.fields().take(1))
        activity.clickDescribed("contacts")
        picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        // The result points at data row 7. phoneContacts answers any row alike, so the field must
        // turn into that provider's number, spaces included.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, 7)))
        waitUntil { activity.fields().firstOrNull() == "+966 50 000 0010" }
        // 5000 is over the 150.00 shown, so the transfer is refused and the balance stays as read
        // before.
        activity.type("Amount", "5000")
        activity.click("Transfer")
        waitUntil { "The amount exceeds your balance" in activity.texts() }
        assertEquals(before, balance("+966500000009"), 1e-9)

        activity.type("Amount", "98.35")
        activity.type("Comment", "for the ride")
        activity.click("Transfer")
        // The recipient's name appears on the confirmation step before anything is sent.
        waitUntil { "Omar Friend" in activity.texts() }
        activity.click("Confirm")
        waitUntil { backend.told("otp").isNotEmpty() && "Verify" in activity.texts() }
        // The code the app must be given is the newest entry the backend put in its otp table.
        val code = backend.told("otp").last().get("code").asString
        // The last Pinview in the view tree is taken, and its children are cast to EditText, one
        // box per digit.
        val fields = find(activity.window.decorView).filterIsInstance<Pinview>().last().let { pin -> (0 until pin.childCount).map { pin.getChildAt(it) as EditText } }
        // Character i of the code goes into box i, so a code with more characters than boxes would
        // throw.
        code.forEachIndexed { i, c -> fields[i].setText(c.toString()) }
        activity.click("Verify")
        waitUntil { "Transferred amount" in activity.texts() }
        assertEquals(before - 98.35, balance("+966500000009"), 1e-9)
        assertEquals(friend + 98.35, balance("+966500000010"), 1e-9)
        activity.click("My wallet")
        // 150.00 − 98.35 = 51.65, the sender's new balance as the wallet shows it.
        waitUntil { "51.65" in activity.texts() }
    }

    /** The phone's contacts, as its contacts app serves them: Omar's number at any data row. */
    private val phoneContacts = object : ContentProvider() {
        override fun onCreate() = true
        // URI, projection, selection and order are all ignored. Every query returns one row
        // holding only the NUMBER column.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { addRow(arrayOf("+966 50 000 0010")) }
        // The same single-phone item type is given for every URI.
        override fun getType(uri: Uri) = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        // Writes change nothing: insert gives null, and delete and update report zero rows.
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun `a promo code is applied and listed, an unknown one is refused`() {
        val activity = openWallet()
        activity.click("My promotions")
        waitUntil { "Apply code" in activity.texts() }
        activity.type("Promo code", "NOPE")
        activity.click("Apply code")
        waitUntil { "The promo code is not valid" in activity.texts() }
        // Apply takes no second code within 9 seconds of the last one.
        Thread.sleep(9_100)
        // The real sleep moves the system clock past the 9 seconds, and idleFor moves the main
        // looper's clock 10 seconds, running whatever was posted for that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // The promo screen's one text field, whatever it shows now.
        activity.semanticsNodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("RIDE20"))
        activity.click("Apply code")
        waitUntil { "RIDE20" in activity.texts() && "20% off one ride" in activity.texts() }
        // The code is also recorded by the backend, not only listed on screen.
        assertTrue(backend.told("applied_promo_codes").any { it.get("code").asString == "RIDE20" })
    }

    @Test
    fun `a scanned promo code stands in the field and is applied, a cancelled scan changes nothing`() {
        val activity = openWallet()
        activity.click("My promotions")
        waitUntil { "Apply code" in activity.texts() }
        // "WELC" is a partial code that a cancelled scan must leave untouched.
        activity.type("Promo code", "WELC")
        // The scan icon (described "contacts") opens car sharing's QR scanner; its answer comes back as the activity result.
        activity.clickDescribed("contacts")
        var scanner = shadowOf(activity).nextStartedActivityForResult
        // The scanner is recognised by the class name of its component.
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scanner.intent.component!!.className)
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_CANCELED, null)
        waitUntil { true }
        assertEquals(listOf("WELC"), activity.fields())
        activity.clickDescribed("contacts")
        scanner = shadowOf(activity).nextStartedActivityForResult
        // The scanner's answer travels under Intents.Scan.RESULT in the result intent.
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "WELCOME10"))
        // A scan replaces the field's whole content, so "WELC" becomes "WELCOME10".
        waitUntil { activity.fields() == listOf("WELCOME10") }
        activity.click("Apply code")
        waitUntil { "WELCOME10" in activity.texts() && "10 SAR off your next ride" in activity.texts() }
        assertTrue(backend.told("applied_promo_codes").any { it.get("code").asString == "WELCOME10" })
    }

    @Test
    fun `a scanned promo code can be changed by typing`() {
        val activity = openWallet()
        activity.click("My promotions")
        waitUntil { "Apply code" in activity.texts() }
        activity.clickDescribed("contacts")
        val scanner = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "WELCOME10"))
        waitUntil { activity.fields() == listOf("WELCOME10") }
        // The text set after the scan wins: the backend records RIDE20, not the scanned WELCOME10.
        activity.semanticsNodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("RIDE20"))
        activity.click("Apply code")
        waitUntil { "20% off one ride" in activity.texts() }
        assertTrue(backend.told("applied_promo_codes").any { it.get("code").asString == "RIDE20" })
    }

    @Test
    fun `a card added on the top-up is listed, a top-up paid by card raises the balance, a declined card changes nothing`() {
        val activity = openWallet()
        val before = balance("+966500000009")
        activity.click("Credit")
        waitUntil { "Top up" in activity.texts() }
        activity.click("Top up")
        waitUntil { "Pay with other card" in activity.texts() }
        // SUCCESS stays set through the card add and the first part of the top-up; only the try
        // below changes it again.
        FortSdk.testOutcome = FortSdk.Outcome.SUCCESS
        activity.click("Add new card")
        waitUntil { "400555******0001" in activity.texts() && "Add new card" in activity.texts() }
        // The first card is the default: its badge's word reads on the light green.
        assertTrue(activity.textColor("Default").luminance() < 0.5f)
        // The last node that takes SetText is the amount field, so the top-up is for 50.
        activity.semanticsNodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("50"))
        waitUntil { true }
        activity.click("Pay with other card")
        activity.click("Submit")
        waitUntil { "Top-up amount" in activity.texts() }
        try {
            // A declined payment shows a "Failed" toast and leaves the balance as read before.
            FortSdk.testOutcome = FortSdk.Outcome.FAILURE
            activity.click("Confirm")
            waitUntil { ShadowToast.getTextOfLatestToast() == "Failed" }
            assertEquals(before, balance("+966500000009"), 1e-9)

            // A second Confirm on the same screen, now successful, raises the balance by exactly
            // 50.
            FortSdk.testOutcome = FortSdk.Outcome.SUCCESS
            activity.click("Confirm")
            waitUntil { "Success" in activity.texts() }
            assertEquals(before + 50, balance("+966500000009"), 1e-9)
        } finally {
            FortSdk.testOutcome = FortSdk.Outcome.CANCEL
        }
    }

    @Test
    fun `a card top-up charges the amount to the last minor unit`() {
        // Nothing is opened first: the payment screen is called directly on a fresh activity, with
        // wallet id "W-1" and the stored user.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var paid: PaymentInfo? = null
        try {
            FortSdk.testOutcome = FortSdk.Outcome.SUCCESS
            ChauffeurPayfortScreen {}.showPayWithWallet(activity, 1.15, "W-1", SharedPref.instance().user) { paid = it }
            waitUntil { paid != null }
        } finally {
            FortSdk.testOutcome = FortSdk.Outcome.CANCEL
        }
        // 1.15 has no exact double: 1.15 * 100 evaluates to 114.99999999999999, so turning the
        // amount into minor units by truncation would give 114. The amount paid must still read
        // "1.15".
        assertEquals("1.15", paid!!.amount)
    }

    @Test
    fun `a top-up whose session ended elsewhere closes the wallet at the collect step`() {
        val activity = openWallet()
        activity.click("Credit")
        activity.click("Top up")
        waitUntil { "Pay with other card" in activity.texts() }
        activity.addCard()
        activity.semanticsNodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("50"))
        waitUntil { true }
        activity.click("Submit")
        waitUntil { "Top-up amount" in activity.texts() }
        // Sara signs in on another device: the stand-in holds a new token, no longer this app's.
        val login = postToStandIn("/authentication/login", """{"calling_code": "+966", "mobile": "500000009", "password": "secret1"}""")
        assertEquals(200, login.responseCode)
        // The top-up count is taken before Confirm, so the last assert shows that the rejected
        // Confirm recorded none.
        val topUps = backend.told("topups").size
        activity.click("Confirm")
        waitUntil { "Top-up amount" !in activity.texts() && "Credit" !in activity.texts() }
        // The wallet screens are gone and the map's Menu is back.
        assertTrue(activity.semanticsNodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Menu") })
        assertEquals(topUps, backend.told("topups").size)
    }

    @Test
    fun `cards added on the top-up are listed, a declined one is not, and a card's delete icon removes it`() {
        val activity = openWallet()
        activity.click("Credit")
        activity.click("Top up")
        waitUntil { "Pay with other card" in activity.texts() }
        try {
            FortSdk.testOutcome = FortSdk.Outcome.FAILURE
            // A declined add shows this toast and lists no card.
            activity.click("Add new card")
            waitUntil { ShadowToast.getTextOfLatestToast() == "Failed to add PaymentMethod" }
            FortSdk.testOutcome = FortSdk.Outcome.SUCCESS
            listOf("411111******1111", "512345******0008").forEach { number ->
                FortSdk.testCard["card_number"] = number
                activity.click("Add new card")
                waitUntil(10_000) { number in activity.texts() }
            }
        } finally {
            FortSdk.testOutcome = FortSdk.Outcome.CANCEL
            // The default number is restored, because other tests wait for "400555******0001".
            FortSdk.testCard["card_number"] = "400555******0001"
        }
        // The delete icon in the card's row.
        val row = generateSequence(activity.semanticsNodes().last { "512345******0008" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // all() lists the row and its descendants depth-first, and drop(1) skips the row itself.
        // The first clickable node left is the delete icon.
        row.all().drop(1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil(10_000) { "512345******0008" !in activity.texts() && "411111******1111" in activity.texts() }
        // The card is gone from the backend's cards table as well as from the screen.
        assertTrue(backend.told("cards").none { it.get("card_number").asString == "512345******0008" })
    }

    @Test
    fun `view all lists the history, a top-up is refunded through both sheets, the category filter narrows the list`() {
        // addAll at index 0 puts both rows ahead of any existing ones. Transaction 1002 is a +500
        // top-up with allow_collect "Y", so it offers a refund larger than the balance.
        backend.told("wallet_transactions").addAll(0, listOf(
            JsonParser.parseString("""{"transaction_id": 1001, "service": "Transfer", "category": "transfer", "amount": "-7.0",
                "note": "for the taxi", "transaction_color": "#E53935", "opacity_color": "#FDECEA"}""").asJsonObject,
            JsonParser.parseString("""{"transaction_id": 1002, "service": "Top up", "category": "top_up", "amount": "+500.0",
                "allow_collect": "Y", "transaction_color": "#43A047", "opacity_color": "#E8F5E9"}""").asJsonObject))
        val activity = openWallet()
        val before = balance("+966500000009")
        activity.click("Credit")
        activity.click("View all")
        // The credit screen gone, the history's own row is the one tapped.
        waitUntil { "View all" !in activity.texts() && "for the taxi" in activity.texts() && "+500.0 SAR" in activity.texts() }

        // The balance doesn't cover the top-up: what it holds goes back, after the amount sheet.
        activity.click("Collect refund")
        // The balance of 150.00 covers only part of the 500 top-up, so the amount sheet offers the
        // whole balance. Once confirmed, a refund row of −150.00 is recorded and the balance falls
        // to 0.
        activity.click("Collect 150.00 SAR")
        waitUntil { "The amount goes back to the card you paid with. Confirm the refund?" in activity.texts() }
        activity.click("Confirm")
        waitUntil { backend.told("wallet_transactions").any { it.get("category").asString == "refund" && it.get("amount").asString == "-150.00" } }
        assertEquals(0.0, balance("+966500000009"), 1e-9)
        waitUntil { "The amount goes back to the card you paid with. Confirm the refund?" !in activity.texts() }
        // The history shows the refund, and the top-up no longer offers one.
        waitUntil { "-150.00 SAR" in activity.texts() && "Collect refund" !in activity.texts() }

        // The filter control is the last node whose description contains "Filter" and that can be
        // clicked.
        activity.semanticsNodes().last { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Filter") && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        activity.click("Refund")
        activity.click("Confirm")
        // Filtering by Refund keeps the −150.00 refund and drops the transfer's "for the taxi"
        // row.
        waitUntil { "-150.00 SAR" in activity.texts() && "for the taxi" !in activity.texts() }
    }

    @Test
    fun `a top-up the balance covers is refunded from the credit screen after one confirmation, and View all then lists the refund`() {
        // +40 is under the 150 balance, so the refund needs only the confirmation sheet, with no
        // amount sheet.
        backend.told("wallet_transactions").add(JsonParser.parseString("""{"transaction_id": 1003, "service": "Top up", "category": "top_up",
            "amount": "+40.0", "allow_collect": "Y", "transaction_color": "#43A047", "opacity_color": "#E8F5E9"}""").asJsonObject)
        val activity = openWallet()
        val before = balance("+966500000009")
        activity.click("Credit")
        activity.click("View all")
        waitUntil { "View all" !in activity.texts() && "+40.0 SAR" in activity.texts() }
        activity.clickDescribed("Back")
        // The history (its back icon) gone, the credit screen's own row is the one tapped.
        waitUntil { activity.semanticsNodes().none { "Back" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        activity.click("Collect refund")
        waitUntil { "The amount goes back to the card you paid with. Confirm the refund?" in activity.texts() }
        // With the balance covering the top-up, no amount choice is offered.
        assertTrue("Collect credit" !in activity.texts())
        activity.click("Confirm")
        waitUntil { backend.told("wallet_transactions").any { it.get("category").asString == "refund" } }
        // The full 40 is taken back from the balance.
        assertEquals(before - 40, balance("+966500000009"), 1e-9)
        activity.click("View all")
        waitUntil { "View all" !in activity.texts() && "-40.00 SAR" in activity.texts() && "Collect refund" !in activity.texts() }
    }

    @Test
    fun `the payment methods card opens the saved cards, and the card picked there shows on it`() {
        val activity = openWallet() as MainActivity
        activity.click("Credit")
        activity.click("Top up")
        activity.addCard()
        // Two back presses leave the top-up and credit screens for the wallet. A waitUntil follows
        // each press so the back navigation runs before the next step.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); waitUntil { true } }
        // The payment-method card first shows its prompt, with no card on it yet.
        waitUntil { "Select payment method" in activity.texts() && "400555******0001" !in activity.texts() }
        activity.click("Select payment method")
        activity.click("400555******0001")
        // The picked card's number replaces the prompt on the card.
        waitUntil { "400555******0001" in activity.texts() && "Select payment method" !in activity.texts() }
    }
}
