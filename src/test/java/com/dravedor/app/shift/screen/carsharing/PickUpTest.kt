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
import app.shift.car_sharing.screens.car_location.view.CarLocationFragment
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
import com.google.gson.JsonParser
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

    private val car = """"car":{"asset_number":"A12","imei_number":"IMEI-1001","device_type":"T1","plate_number":"1234 ABC"}"""

    private fun booking(ref: String, status: String, group: String, dropOff: Int, extra: String = "") =
        JsonParser.parseString("""{"owner":"cs-token-1","booking_ref":"$ref","booking_status":"$status","booking_status_group":"$group",
           "booking_status_desc":"$group","pickup_location":101,"dropoff_location":$dropOff,$car$extra}""").asJsonObject

    private fun HomeActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private inline fun <reified F : Fragment> HomeActivity.waitFor(): F {
        waitUntil { screen() is F && screen()!!.view != null }
        return screen() as F
    }

    /** Signs in, opens my bookings and taps the booking's pick-up or drop-off button. */
    private fun startFromMyBookings(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppPreferences.appPreferences!!.saveUser(User(name = "Sam Driver", token = "cs-token-1"))
        activity.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.myBookingsFragment, 0)
        val rv = activity.waitFor<MyBookingsFragment>().binding!!.myBookingRv
        waitUntil { (rv.adapter as RecyclerView.Adapter<*>?)?.itemCount == 1 }
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.status_button)!!.performClick()
        return activity
    }

    /** Scans the car's code: the scanner's answer comes back through its activity result. */
    private fun HomeActivity.scan(text: String) {
        val location = waitFor<CarLocationFragment>()
        waitUntil { location.binding!!.qrCodeScanningButton.performClick(); shadowOf(this).peekNextStartedActivityForResult() != null }
        val scanner = shadowOf(this).nextStartedActivityForResult
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scanner.intent.component!!.className)
        shadowOf(this).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, text))
        waitUntil { true }
    }

    /** Photographs the six sides: the camera writes each photo where the screen asked, and it is uploaded. */
    private fun HomeActivity.photographSides() {
        val parts = waitFor<CarPartsFragment>()
        val frames = parts.binding!!.run { listOf(TR to ImageType.TR, tl to ImageType.TL, mr to ImageType.MR, ml to ImageType.ML, br to ImageType.BR, bl to ImageType.BL) }
        frames.forEachIndexed { i, (frame, side) ->
            assertFalse(parts.binding!!.carPartsBtn.isEnabled)
            frame.performClick()
            val camera = shadowOf(this).nextStartedActivityForResult
            parts.photoFile(side).writeBytes(byteArrayOf(1, 2, 3, 4))
            shadowOf(this).receiveResult(camera.intent, Activity.RESULT_OK, null)
            try { waitUntil { parts.binding!!.numberOfPicturesTv.text.toString() == "${i + 1} of 6 photos" } }
            catch (e: IllegalStateException) { throw AssertionError(texts().toString(), e) }
        }
        waitUntil { parts.binding!!.carPartsBtn.isEnabled }
        parts.binding!!.carPartsBtn.performClick()
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun `pick up - car location, a wrong code refused, six photos, terms with the TAMM code, unlock`() {
        backend.told("car-sharing-bookings").add(booking("B-200", "V", "upcoming", 101, ""","pickup_ready":"Y""""))
        val activity = startFromMyBookings()

        // A code whose asset number is another car's is refused, naming the booked car's plate.
        activity.scan("B99,other car")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(latestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.contains("1234 ABC"))
        latestDialog().dismiss()
        assertTrue(activity.screen() is CarLocationFragment)
        activity.scan("A12,1234 ABC")

        activity.photographSides()
        assertEquals(6, backend.told("car-sides").size)
        assertEquals(setOf("P-B-200-TR.jpeg", "P-B-200-TL.jpeg", "P-B-200-MR.jpeg", "P-B-200-ML.jpeg", "P-B-200-BR.jpeg", "P-B-200-BL.jpeg"),
            backend.told("car-sides").map { it.get("file_name").asString }.toSet())
        assertTrue(backend.told("car-sides").all { it.get("process_type").asString == "P" && it.get("booking_ref").asString == "B-200" })
        val stored = File(System.getProperty("shift.storage"), "YOUR_STORAGE_BUCKET/carSides")
        assertEquals(6, stored.listFiles()!!.count { it.name.startsWith("P-B-200-") && it.length() == 4L })

        // The terms: confirming waits for the user's agreement, then TAMM sends a code.
        val terms = activity.waitFor<TermsAndConditionsFragment>()
        assertFalse(terms.binding!!.btnConfirm.isEnabled)
        terms.binding!!.checkAgree.isChecked = true
        terms.binding!!.btnConfirm.performClick()
        waitUntil { backend.told("tamm-otp").size == 1 && ShadowDialog.getLatestDialog()?.isShowing == true }
        val code = backend.told("tamm-otp")[0].get("code").asString
        // A wrong code is refused.
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            findEditText().setText(((code.toInt() % 9000) + 1000 + 1).toString())
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitUntil { activity.texts().contains("The TAMM code is incorrect") }
        latestDialog().dismiss()
        assertTrue(backend.told("car-sharing-contracts").isEmpty())

        terms.binding!!.btnConfirm.performClick()
        waitUntil { backend.told("tamm-otp").size == 2 && ShadowDialog.getLatestDialog()?.isShowing == true }
        latestDialog().run {
            findEditText().setText(backend.told("tamm-otp")[1].get("code").asString)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }

        // The contract is open, and the car unlocks once the user acknowledges.
        val unlock = activity.waitFor<UnlockCarFragment>()
        assertEquals("open", backend.told("car-sharing-contracts")[0].get("status").asString)
        assertEquals(12034.5, backend.told("car-sharing-contracts")[0].get("opening_km").asDouble, 0.0)
        assertEquals("A", backend.told("car-sharing-bookings")[0].get("booking_status").asString)
        unlock.binding!!.checkAgree.isChecked = true
        unlock.binding!!.btnConfirm.performClick()
        activity.waitFor<ProcessCompleteFragment>()
        assertEquals("unlock", backend.told("car-commands").last().get("command").asString)
        assertTrue(activity.texts().contains("Enjoy your ride"))
    }

    @Test
    fun `drop off - outside the zone only once accepted, lock and close the contract, rate the trip`() {
        backend.told("car-sharing-bookings").add(booking("B-300", "A", "current", 102))
        backend.told("car-sharing-contracts").add(JsonParser.parseString("""{"booking_ref":"B-300","status":"open"}""").asJsonObject)
        val activity = startFromMyBookings()
        activity.scan("A12,1234 ABC")
        activity.photographSides()
        assertTrue(backend.told("car-sides").filter { it.get("booking_ref").asString == "B-300" }.all { it.get("process_type").asString == "D" })

        // The car stands outside the drop-off branch's zone: the user must accept leaving it there.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val zone = ShadowDialog.getLatestDialog()
        assertTrue(activity.texts().contains("The car is outside the drop-off zone."))
        val ok = zone.findViewById<View>(R.id.btn_ok)!!
        assertFalse(ok.isEnabled)
        zone.findViewById<android.widget.CheckBox>(R.id.check_accept)!!.isChecked = true
        ok.performClick()

        val lock = activity.waitFor<UnlockCarFragment>()
        lock.binding!!.checkAgree.isChecked = true
        lock.binding!!.btnConfirm.performClick()
        val rating = activity.waitFor<RatingFragment>()
        assertEquals("lock", backend.told("car-commands").last().get("command").asString)
        val contract = backend.told("car-sharing-contracts").first { it.get("booking_ref").asString == "B-300" }
        assertEquals("closed", contract.get("status").asString)
        assertEquals("12034.5", contract.get("closing_km").asString)

        rating.binding!!.ratingBar.rating = 4f
        rating.binding!!.feedback.setText("Clean car")
        rating.binding!!.submitButton.performClick()
        activity.waitFor<MyBookingsFragment>()
        val review = backend.told("car-sharing-reviews").last()
        assertEquals("B-300", review.get("booking_ref").asString)
        assertEquals("4.0", review.get("rate").asString)
        assertEquals("Clean car", review.get("comment").asString)
        assertEquals("C", backend.told("car-sharing-bookings").first { it.get("booking_ref").asString == "B-300" }.get("booking_status").asString)
    }

    @Test
    fun `drop off with the car inside the zone goes straight to locking it`() {
        backend.told("car-sharing-bookings").add(booking("B-400", "A", "current", 101))
        backend.told("car-sharing-contracts").add(JsonParser.parseString("""{"booking_ref":"B-400","status":"open"}""").asJsonObject)
        val activity = startFromMyBookings()
        activity.scan("A12,1234 ABC")
        activity.photographSides()
        activity.waitFor<UnlockCarFragment>()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    private fun AlertDialog.findEditText(): EditText {
        fun find(v: View): EditText? = v as? EditText ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(window!!.decorView)!!
    }
}
