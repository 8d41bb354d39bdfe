/*
 * Drives the car-sharing app through Robolectric from renting a car to returning it, and checks
 * each step against the records the backend keeps. The setup methods give each test its own
 * storage folder, fresh FileProvider roots and empty backend lists, so ref() can count on exactly
 * one booking. rentReady books and pays for a car, then marks the booking ready. pickUp goes from
 * my bookings through the scan, the photos and the TAMM code to the unlock. The two tests then
 * return the car, once outside the drop-off zone and once inside it. Screens are reached through
 * the drawer and awaited with waitFor, which reads the nav host's current fragment.
 */
package com.dravedor.app.shift.screen.carsharing

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.shift.car_sharing.R
import app.shift.car_sharing.general.AppPreferences
import app.shift.car_sharing.image_uploader.FireBaseUploader.ImageType
import androidx.core.view.allViews
import app.shift.car_sharing.screens.booking_details.view.BookingDetailsFragment
import app.shift.car_sharing.screens.car_location.view.CarLocationFragment
import app.shift.car_sharing.screens.choose_addons.view.ChooseAddonsFragment
import app.shift.car_sharing.screens.search_car.home.view.SearchCarFragment
import app.shift.car_sharing.screens.search_car.view_list.view.AvailableCarsFragment
import com.payfort.fortpaymentsdk.FortSdk
import org.junit.After
import app.shift.car_sharing.screens.car_parts.view.CarPartsFragment
import app.shift.car_sharing.screens.home.view.HomeActivity
import app.shift.car_sharing.screens.login.model.User
import app.shift.car_sharing.screens.my_bookings.view.MyBookingsFragment
import app.shift.car_sharing.screens.terms_conditions.view.TermsAndConditionsFragment
import app.shift.car_sharing.screens.unlock_car.view.ProcessCompleteFragment
import app.shift.car_sharing.screens.unlock_car.view.RatingFragment
import app.shift.car_sharing.screens.unlock_car.view.UnlockCarFragment
import com.dravedor.app.shift.AppTest
import com.google.android.material.navigation.NavigationView
import com.google.zxing.client.android.Intents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File
import java.nio.file.Files
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PickUpTest : AppTest() {

    /** The cloud storage stand-in keeps its files in a folder of this test. */
    @Before
    fun storage() {
        // Step 178 reads this property back to find where the uploaded photos were written.
        System.setProperty("shift.storage", Files.createTempDirectory("storage").toString())
    }

    /** FileProvider keeps the folders it resolved for good, and each test has a data folder of its own. */
    @Before
    fun forgetFileRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** Each test starts with only its own booking at the backend. */
    @Before
    fun clearBackend() = listOf("car-sharing-bookings", "car-sharing-contracts", "car-sides", "tamm-otp", "tamm-authorizations",
        "car-commands", "car-sharing-reviews").forEach { backend.told(it).clear() }

    /**
     * FortSdk.testOutcome is set on the class, so it outlives a test. rentReady sets it to
     * SUCCESS, and this reset keeps that from reaching the next test.
     */
    @After
    fun unpaid() {
        FortSdk.testOutcome = FortSdk.Outcome.CANCEL
    }

    /**
     * The nav host's primary navigation fragment is the destination now shown. The result is null
     * before any destination exists.
     */
    private fun HomeActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * The condition checks both the type and a created view, so callers can use the fragment's
     * binding at once. The type has to be reified for the `is F` check.
     */
    private inline fun <reified F : Fragment> HomeActivity.waitFor(): F {
        waitUntil { screen() is F && screen()!!.view != null }
        return screen() as F
    }

    /** The app opened, signed in. */
    private fun start() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        .also { AppPreferences.appPreferences!!.saveUser(User(name = "Sam Driver", token = "cs-token-1")) }

    /**
     * Runs the drawer menu item with this id as if it were chosen, without opening the drawer.
     */
    private fun HomeActivity.open(id: Int) = findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(id, 0)

    /**
     * Signs in and rents the first car at the Corniche branch through the screens, paid by card, to return at dropOff;
     * then the backend makes the booking ready to pick up (a stand-in control call, as at its pickup time).
     */
    private fun rentReady(dropOff: String): HomeActivity {
        // Every step below waits for its screen through waitFor. Tapping before a fragment's view
        // exists would act on a null binding.
        val activity = start()
        activity.open(R.id.searchCarFragment)
        val search = activity.waitFor<SearchCarFragment>()
        // The location spinners list the branches, so the branches have to be loaded before pick
        // can find "Corniche branch".
        waitUntil { search.viewModel?.branches?.value != null }
        // Clicking the spinner shows a list dialog. The item whose text matches is clicked.
        // `first` throws NoSuchElementException when no item has that text, which fails the test.
        fun pick(spinner: View, text: String) {
            spinner.performClick()
            val list = latestDialog().listView
            (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }.let { list.performItemClick(null, it, it.toLong()) }
        }
        search.binding!!.rentCarContent.run {
            pick(pickupLocation.root, "Corniche branch"); pick(dropOffLocation.root, dropOff)
            // The end of the rental is set through timeTo, which holds the date and the time
            // together. For example, 20-12-2026 10:00 to 22-12-2026 10:00 is the two days that the
            // total at 109 assumes.
            dateFrom.value = "20-12-2026"; timeFrom.value = "10:00"; timeTo.value = "22-12-2026 10:00"
            // Pushes the values just set through the data binding before the search reads them.
            executePendingBindings()
            searchButton.performClick()
        }
        val cars = activity.waitFor<AvailableCarsFragment>()
        // Waits for at least one car card to bind. Then the first card's Book now button is
        // tapped, so the first car listed is the one rented.
        waitUntil { cars.view!!.allViews.any { it.id == R.id.btn_book_now } }
        cars.view!!.allViews.first { it.id == R.id.btn_book_now }.performClick()
        val addons = activity.waitFor<ChooseAddonsFragment>()
        // two days of the Camry with the mandatory insurance, plus VAT
        waitUntil { addons.viewModel?.getFinalTotal()?.value == "391.0" }
        // Makes the card payment that btnDone starts succeed.
        FortSdk.testOutcome = FortSdk.Outcome.SUCCESS
        addons.binding!!.btnDone.performClick()
        activity.waitFor<BookingDetailsFragment>()
        // Marks the new booking ready to pick up at the backend, using the reference ref() reads
        // from the single booking record. Any reply other than 200 fails the test here.
        assertEquals(200, postToStandIn("/stand-in/car-sharing/bookings/${ref()}/ready").responseCode)
        return activity
    }

    /**
     * `single()` throws when the backend holds zero bookings or more than one. clearBackend
     * empties the list before each test, so this holds the one booking rentReady made.
     */
    private fun ref() = backend.told("car-sharing-bookings").single().get("booking_ref").asString

    /** Opens my bookings and taps the booking's pick-up or drop-off button (or another of its views). */
    private fun HomeActivity.fromMyBookings(tap: Int = R.id.status_button) {
        open(R.id.myBookingsFragment)
        val rv = waitFor<MyBookingsFragment>().binding!!.myBookingRv
        // Waits for exactly one booking row. The flows below tap position 0 and assume it is this
        // test's booking.
        waitUntil { (rv.adapter as RecyclerView.Adapter<*>?)?.itemCount == 1 }
        // The RecyclerView gets a size here, so it binds its first row. Without it,
        // findViewHolderForAdapterPosition(0) returns null.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(tap)!!.performClick()
    }

    /** Scans the car's code: the scanner's answer comes back through its activity result. */
    private fun HomeActivity.scan(text: String) {
        val location = waitFor<CarLocationFragment>()
        // The button is clicked again each time the condition is checked, until the fragment
        // starts an activity for a result.
        waitUntil { location.binding!!.qrCodeScanningButton.performClick(); shadowOf(this).peekNextStartedActivityForResult() != null }
        val scanner = shadowOf(this).nextStartedActivityForResult
        // Checks that the scan opens the ZXing capture activity. Step 134 then answers it the way
        // that activity would.
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scanner.intent.component!!.className)
        // The scanned text goes back under Intents.Scan.RESULT. The text is the asset number, a
        // comma, then the plate, as in "A-1001,ABC 1234".
        shadowOf(this).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, text))
        waitUntil { true }
    }

    /** Photographs the six sides: the camera writes each photo where the screen asked, and it is uploaded. */
    private fun HomeActivity.photographSides() {
        val parts = waitFor<CarPartsFragment>()
        // The frames only get a width and height once the layout is done, and step 145 checks
        // both.
        waitUntil { parts.binding!!.root.isLaidOut }
        // The order TR, TL, MR, ML, BR, BL is the order of the file names checked at 175.
        val frames = parts.binding!!.run { listOf(TR to ImageType.TR, tl to ImageType.TL, mr to ImageType.MR, ml to ImageType.ML, br to ImageType.BR, bl to ImageType.BL) }
        frames.forEachIndexed { i, (frame, side) ->
            assertFalse(parts.binding!!.carPartsBtn.isEnabled)
            assertTrue(frame.isShown && frame.width > 0 && frame.height > 0)
            frame.performClick()
            val camera = shadowOf(this).nextStartedActivityForResult
            // Writes four bytes to the file the screen named for this side, in place of the
            // camera. Step 179 checks for that length of 4.
            parts.photoFile(side).writeBytes(byteArrayOf(1, 2, 3, 4))
            // The result carries no data, so the screen has to read the photo from its own file.
            shadowOf(this).receiveResult(camera.intent, Activity.RESULT_OK, null)
            // The counter text must reach the next number, for example "3 of 6 photos" after the
            // third frame. If the wait ends in an IllegalStateException, it is rethrown as an
            // AssertionError that lists the texts on screen.
            try { waitUntil { parts.binding!!.numberOfPicturesTv.text.toString() == "${i + 1} of 6 photos" } }
            catch (e: IllegalStateException) { throw AssertionError(texts().toString(), e) }
        }
        waitUntil { parts.binding!!.carPartsBtn.isEnabled }
        parts.binding!!.carPartsBtn.performClick()
    }

    /**
     * The cast fails if the latest dialog is not an AppCompat AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Picks the ready car up from my bookings: car location, a wrong code refused, six photos, terms with the TAMM code, unlock. */
    private fun HomeActivity.pickUp() {
        val activity = this
        // The reference is read once, before the flow, and later used in file names and record
        // checks.
        val ref = ref()
        activity.fromMyBookings()

        // A code whose asset number is another car's is refused, naming the booked car's plate.
        activity.scan("B99,other car")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The refusal has to name the plate of the booked car, "ABC 1234", not the plate that was
        // scanned.
        assertTrue(latestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.contains("ABC 1234"))
        latestDialog().dismiss()
        // A refused code leaves the user on the car location screen, so the right code can be
        // scanned there next.
        assertTrue(activity.screen() is CarLocationFragment)
        activity.scan("A-1001,ABC 1234")

        activity.photographSides()
        assertEquals(6, backend.told("car-sides").size)
        assertEquals(listOf("TR", "TL", "MR", "ML", "BR", "BL").map { "P-$ref-$it.jpeg" }.toSet(),
            backend.told("car-sides").map { it.get("file_name").asString }.toSet())
        assertTrue(backend.told("car-sides").all { it.get("process_type").asString == "P" && it.get("booking_ref").asString == ref })
        // Photos land under the folder set at 52, in this sub-path.
        val stored = File(System.getProperty("shift.storage"), "YOUR_STORAGE_BUCKET/carSides")
        // Exactly six files of this pick-up, each 4 bytes long as written at 148, show that each
        // photo was uploaded whole.
        assertEquals(6, stored.listFiles()!!.count { it.name.startsWith("P-$ref-") && it.length() == 4L })

        // The terms: confirming waits for the user's agreement, then TAMM sends a code.
        val terms = activity.waitFor<TermsAndConditionsFragment>()
        // Confirm stays disabled until the agreement box is checked.
        assertFalse(terms.binding!!.btnConfirm.isEnabled)
        terms.binding!!.checkAgree.isChecked = true
        terms.binding!!.btnConfirm.performClick()
        waitUntil { backend.told("tamm-otp").size == 1 && ShadowDialog.getLatestDialog()?.isShowing == true }
        val code = backend.told("tamm-otp")[0].get("code").asString
        // A wrong code is refused.
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            // Builds a code that can never equal the one sent. For example, 4821 becomes 4821 +
            // 1001 = 5822, and 9500 becomes 500 + 1001 = 1501.
            findEditText().setText(((code.toInt() % 9000) + 1000 + 1).toString())
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitUntil { activity.texts().contains("The TAMM code is incorrect") }
        latestDialog().dismiss()
        // A refused code must not open a contract.
        assertTrue(backend.told("car-sharing-contracts").isEmpty())

        // Confirming again asks TAMM for a second code. Only that code, at index 1, is typed in.
        terms.binding!!.btnConfirm.performClick()
        waitUntil { backend.told("tamm-otp").size == 2 && ShadowDialog.getLatestDialog()?.isShowing == true }
        latestDialog().run {
            findEditText().setText(backend.told("tamm-otp")[1].get("code").asString)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }

        // The contract is open, and the car unlocks once the user acknowledges.
        val unlock = activity.waitFor<UnlockCarFragment>()
        // The opening reading comes from the backend's side of the contract, not from anything the
        // test entered.
        assertEquals("open", backend.told("car-sharing-contracts")[0].get("status").asString)
        assertEquals(12034.5, backend.told("car-sharing-contracts")[0].get("opening_km").asDouble, 0.0)
        assertEquals("A", backend.told("car-sharing-bookings")[0].get("booking_status").asString)
        unlock.binding!!.checkAgree.isChecked = true
        unlock.binding!!.btnConfirm.performClick()
        activity.waitFor<ProcessCompleteFragment>()
        // The last car command must be "unlock". Earlier entries in the list are not checked.
        assertEquals("unlock", backend.told("car-commands").last().get("command").asString)
        assertTrue(activity.texts().contains("Enjoy your ride"))
    }

    @Test
    fun `a car rented in the app, picked up, and dropped off outside the zone only once accepted, lock and close the contract, rate the trip`() {
        // Drops off at Campus branch, not at the Corniche pick-up, and the flow below expects the
        // car to stand outside that zone.
        rentReady("Campus branch").pickUp()
        // The app opened again later to drop the car off.
        val activity = start()
        activity.fromMyBookings()
        activity.scan("A-1001,ABC 1234")
        activity.photographSides()
        // Only the drop-off photos are counted. The list also still holds the six taken at
        // pick-up.
        assertEquals(6, backend.told("car-sides").count { it.get("process_type").asString == "D" })

        // The car stands outside the drop-off branch's zone: the user must accept leaving it there.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val zone = ShadowDialog.getLatestDialog()
        assertTrue(activity.texts().contains("The car is outside the drop-off zone."))
        val ok = zone.findViewById<View>(R.id.btn_ok)!!
        // OK stays disabled until check_accept is checked, so the user cannot leave the car
        // without accepting.
        assertFalse(ok.isEnabled)
        zone.findViewById<android.widget.CheckBox>(R.id.check_accept)!!.isChecked = true
        ok.performClick()

        // The same UnlockCarFragment screen is used here to lock the car.
        val lock = activity.waitFor<UnlockCarFragment>()
        lock.binding!!.checkAgree.isChecked = true
        lock.binding!!.btnConfirm.performClick()
        val rating = activity.waitFor<RatingFragment>()
        assertEquals("lock", backend.told("car-commands").last().get("command").asString)
        // `single()` also checks that the drop-off closed the pick-up contract instead of adding a
        // second one.
        val contract = backend.told("car-sharing-contracts").single()
        assertEquals("closed", contract.get("status").asString)
        assertEquals("12034.5", contract.get("closing_km").asString)

        rating.binding!!.ratingBar.rating = 4f
        waitUntil { rating.binding!!.root.isLaidOut }
        // Checks that the feedback field takes up more than half the screen's width once laid out.
        assertTrue(rating.binding!!.feedback.width > rating.binding!!.root.width / 2)
        rating.binding!!.feedback.setText("Clean car")
        rating.binding!!.submitButton.performClick()
        activity.waitFor<MyBookingsFragment>()
        val review = backend.told("car-sharing-reviews").last()
        assertEquals(ref(), review.get("booking_ref").asString)
        // The rating of 4f reaches the backend as "4.0".
        assertEquals("4.0", review.get("rate").asString)
        assertEquals("Clean car", review.get("comment").asString)
        assertEquals("C", backend.told("car-sharing-bookings").single().get("booking_status").asString)
        // The completed booking's details show its contract.
        activity.fromMyBookings(R.id.card_view)
        activity.waitFor<BookingDetailsFragment>()
        waitUntil { activity.texts().contains("Toyota Camry 301\n2 days") }
        assertTrue(activity.texts().containsAll(listOf("Corniche branch", "Campus branch", "391.0SR")))
        // The message lists every text on screen, so a field shown as "null" is easy to find.
        assertTrue(activity.texts().toString(), activity.texts().none { "null" in it })
    }

    @Test
    fun `drop off with the car inside the zone goes straight to locking it`() {
        // From "Process completed", the drawer's My bookings lists the booking now under way.
        val activity = rentReady("Corniche branch").apply { pickUp() }
        activity.fromMyBookings()
        activity.scan("A-1001,ABC 1234")
        activity.photographSides()
        activity.waitFor<UnlockCarFragment>()
        // No dialog may be showing, so the zone dialog of the first test never appeared.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /**
     * Searches the dialog's views depth first and returns the first EditText it finds. `!!` fails
     * the test when the dialog has none.
     */
    private fun AlertDialog.findEditText(): EditText {
        fun find(v: View): EditText? = v as? EditText ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(window!!.decorView)!!
    }
}
