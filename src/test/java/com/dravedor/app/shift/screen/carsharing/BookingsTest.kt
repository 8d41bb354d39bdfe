/*
 * Drives the car-sharing booking flows in Robolectric against the test backend: search for a car,
 * choose add-ons, pay by card through FortSdk's test outcome or by STC Pay, and list, extend and
 * cancel bookings. Before each test, signIn clears the backend's bookings, resets BookingSession,
 * saves a user with token cs-token-1 and builds a HomeActivity. After each test FortSdk's outcome
 * goes back to CANCEL, so a test that needs a paid card sets SUCCESS first. Helpers navigate
 * through the nav controller, wait for the wanted fragment's view and pick items from list
 * dialogs. Two flows that have no screen call the view model and the repository directly.
 */
package com.dravedor.app.shift.screen.carsharing

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.shift.car_sharing.R
import app.shift.car_sharing.general.AppPreferences
import app.shift.car_sharing.general.model.Status
import app.shift.car_sharing.screens.add_driver.DriverData
import app.shift.car_sharing.screens.add_driver.repository.AddDriverRepository
import app.shift.car_sharing.screens.booking_details.view.BookingDetailsFragment
import app.shift.car_sharing.screens.choose_addons.view.ChooseAddonsFragment
import app.shift.car_sharing.screens.confirm_ride.model.RideInfo
import app.shift.car_sharing.screens.extend_booking.view.ExtendBookingFragment
import app.shift.car_sharing.screens.login.model.User
import app.shift.car_sharing.screens.my_bookings.view.MyBookingsFragment
import app.shift.car_sharing.screens.payment.model.SubmitRescheduleInfo
import app.shift.car_sharing.screens.payment.viewmodel.PaymentViewModel
import app.shift.car_sharing.screens.search_car.home.model.Booking
import app.shift.car_sharing.screens.search_car.home.view.SearchCarFragment
import app.shift.car_sharing.screens.search_car.view_list.view.AvailableCarsFragment
import app.shift.car_sharing.screens.stc_pay.StcPayFragment
import app.shift.car_sharing.screens.stc_pay.StcVerificationFragment
import app.shift.car_sharing.screens.home.view.HomeActivity
import app.shift.car_sharing.shared.booking.BookingSession
import com.dravedor.app.shift.AppTest
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.payfort.fortpaymentsdk.FortSdk
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces
import com.payfort.fortpaymentsdk.domain.model.FortRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class BookingsTest : AppTest() {

    private lateinit var activity: HomeActivity

    @Before
    fun signIn() {
        // Clearing the booking records first means myBooking's single() sees only what this test
        // adds.
        backend.told("car-sharing-bookings").clear()
        BookingSession.reset()
        AppPreferences.init(RuntimeEnvironment.getApplication())
        // The token matches the owner field of the seeded bookings and cards, so these belong to
        // the signed-in user.
        AppPreferences.appPreferences!!.saveUser(User(token = "cs-token-1", email = "driver@mail.example", accountCode = "AC1"))
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @After
    fun unpaid() {
        // Tests see CANCEL unless they set another outcome; resetting it here keeps one test's
        // SUCCESS from reaching the next.
        FortSdk.testOutcome = FortSdk.Outcome.CANCEL
    }

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun screen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * The fragment must be primary and already have its view before its binding is touched.
     */
    private inline fun <reified F : Fragment> await(): F {
        waitUntil { screen() is F && screen()!!.view != null }
        return screen() as F
    }

    /**
     * Flattens the view tree depth first, each view before its children, so first picks the
     * earliest match in layout order.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * The cast throws if the latest dialog is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun pickItem(text: String) {
        val dialog = dialog()
        // Collects every adapter item's text, so the assert message lists them all when the wanted
        // text is missing.
        val items = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        val i = items.indexOf(text)
        assertTrue("$text in $items", i >= 0)
        // Clicks by position through the list view, as a tap on the row would.
        dialog.listView.performItemClick(null, i, i.toLong())
        waitUntil { true }
    }

    /** Fills the rent-a-car search and runs it. */
    private fun search(from: String, fromTime: String, to: String) {
        nav().navigate(R.id.searchCarFragment)
        val search = await<SearchCarFragment>()
        // The branches must be loaded before the location dialogs can list Corniche branch.
        waitUntil { search.viewModel?.branches?.value != null }
        val content = search.binding!!.rentCarContent
        content.pickupLocation.root.performClick()
        pickItem("Corniche branch")
        content.dropOffLocation.root.performClick()
        pickItem("Corniche branch")
        // Values set on the binding's variables reach the views only after executePendingBindings.
        content.dateFrom.value = from
        content.timeFrom.value = fromTime
        content.timeTo.value = to
        content.executePendingBindings()
        content.searchButton.performClick()
        waitUntil { true }
    }

    /** From the search to the add-ons of the first car, with the total the backend gives. */
    private fun addonsOfFirstCar(): ChooseAddonsFragment {
        // Pickup at 20-12-2026 10:00 and return at 22-12-2026 10:00 make two days.
        search("20-12-2026", "10:00", "22-12-2026 10:00")
        val cars = await<AvailableCarsFragment>()
        // Books the first car's button in layout order.
        waitUntil { cars.view!!.all().any { it.id == R.id.btn_book_now } }
        cars.view!!.all().first { it.id == R.id.btn_book_now }.performClick()
        val addons = await<ChooseAddonsFragment>()
        // two days of the Camry (150 a day) with the mandatory insurance (40), plus 15% VAT
        waitUntil { addons.viewModel?.getFinalTotal()?.value == "391.0" }
        return addons
    }

    /**
     * single() throws unless exactly one booking record exists.
     */
    private fun myBooking(): JsonObject = backend.told("car-sharing-bookings").single()

    @Test
    fun `a car searched, its add-ons and a card payment make a booking in my bookings, with its details`() {
        // The card payment succeeds for this test only; unpaid resets the outcome afterwards.
        FortSdk.testOutcome = FortSdk.Outcome.SUCCESS
        addonsOfFirstCar().binding!!.btnDone.performClick()
        await<BookingDetailsFragment>()
        val booking = myBooking()
        assertEquals("Camry", booking.getAsJsonObject("car").get("type_desc").asString)
        assertEquals(391.0, booking.get("paid_amount").asDouble, 0.001)
        val ref = booking.get("booking_ref").asString
        waitUntil { activity.texts().any { ref in it } }
        // The screen shows brand, type and plate on one line, with the two days below.
        assertTrue(activity.texts().contains("Toyota Camry 301\n2 days"))
        // The drawer's Rent a car opens the search for another rental.
        activity.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.searchCarFragment, 0)
        await<SearchCarFragment>()
        nav().navigate(R.id.myBookingsFragment)
        await<MyBookingsFragment>()
        waitUntil { activity.texts().any { ref in it } }
    }

    @Test
    fun `STC Pay with the OTP sent to the payer makes the booking`() {
        val addons = addonsOfFirstCar()
        // The payment method view must have a width before it can be tapped.
        assertTrue(addons.binding!!.tvSelectPaymentMethod.width > 0)
        addons.binding!!.tvSelectPaymentMethod.performClick()
        pickItem("STC Pay")
        addons.binding!!.btnDone.performClick()
        await<StcPayFragment>()
        activity.type("Phone number", "966500000001")
        activity.click("CONFIRM")
        await<StcVerificationFragment>()
        // The backend records each STC OTP with the payer's number and amount; the test reads the
        // last record to get the code to type.
        val otp = backend.told("stc-otp").last()
        assertEquals("966500000001", otp.get("mobile").asString)
        assertEquals(391.0, otp.get("amount").asDouble, 0.001)
        activity.type("Verification code", otp.get("otp").asString)
        activity.click("CONFIRM")
        await<BookingDetailsFragment>()
        // An STC payment stores STC as the booking's card type.
        assertEquals("STC", myBooking().getAsJsonObject("card").get("cardType").asString)
    }

    @Test
    fun `a declined card makes no booking and a wrong STC code pays nothing`() {
        val addons = addonsOfFirstCar()
        // Under the default CANCEL outcome the card payment is cancelled, and no booking is
        // recorded.
        addons.binding!!.btnDone.performClick()
        waitUntil { "Transaction cancelled" in activity.texts() }
        assertTrue(backend.told("car-sharing-bookings").isEmpty())
        // Closing the dialog returns to the add-ons screen, where STC Pay is tried next.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        addons.binding!!.tvSelectPaymentMethod.performClick()
        pickItem("STC Pay")
        addons.binding!!.btnDone.performClick()
        await<StcPayFragment>()
        activity.type("Phone number", "966500000001")
        activity.click("CONFIRM")
        await<StcVerificationFragment>()
        val otp = backend.told("stc-otp").last().get("otp").asString
        // Types a code that is sure to differ from the one sent.
        activity.type("Verification code", if (otp == "000000") "111111" else "000000")
        activity.click("CONFIRM")
        waitUntil { "The verification code is incorrect" in activity.texts() }
        assertTrue(backend.told("car-sharing-bookings").isEmpty())
    }

    @Test
    fun `a card payment asks the SDK for the whole price in halalas`() {
        // 149.95 × 100 gives 14995 halalas, sent as a string without a decimal point.
        assertEquals("14995", PaymentViewModel().collectRequestMap("sdk-token", 149.95, "driver@mail.example", "B-AC1")["amount"])
    }

    @Test
    fun `a return date before the pickup date is refused`() {
        // A return on 19-12 before a pickup on 20-12 must keep the search screen open with a
        // message.
        search("20-12-2026", "10:00", "19-12-2026 10:00")
        waitUntil { "The return date must be after the pickup date" in activity.texts() }
        assertTrue(screen() is SearchCarFragment)
    }

    /**
     * Adds a confirmed booking (status V) owned by cs-token-1 at Corniche branch, with a 345 total
     * and extension, cancelling and payment redirect allowed. The plate lets a second booking
     * share the same car.
     */
    private fun seed(ref: String, from: String, to: String, plate: String = "ABC 1234") {
        backend.told("car-sharing-bookings").add(JsonParser.parseString("""
            {"owner": "cs-token-1", "booking_ref": "$ref", "booking_status": "V", "booking_status_desc": "Confirmed",
             "pickup_date": "$from", "dropoff_date": "$to", "pickup_location": 101, "pickup_location_desc": "Corniche branch",
             "car": {"type_desc": "Camry", "brand_desc": "Toyota", "daily_price": 150.0, "plate_number": "$plate"},
             "total_charge": 345.0, "allow_extend": true, "allow_cancel": true, "redirect_to_payment": true,
             "card": {"cardType": "VISA"}}
        """).asJsonObject)
    }

    private fun extend(ref: String, date: String, time: String): ExtendBookingFragment {
        nav().navigate(R.id.myBookingsFragment)
        val bookings = await<MyBookingsFragment>()
        // Clicks the first status button that is shown, which opens the extension screen for the
        // seeded booking.
        waitUntil { bookings.view!!.all().any { it.id == R.id.status_button && it.isShown } }
        bookings.view!!.all().first { it.id == R.id.status_button && it.isShown }.performClick()
        val extend = await<ExtendBookingFragment>()
        // The confirmation shows only once the availability check answers.
        assertTrue(!extend.binding!!.confirmPopup.root.isShown)
        // Only the new return date and time are set; the pickup stays as it was seeded.
        extend.binding!!.dropOffDate.value = date
        extend.binding!!.dropOffTime.value = time
        extend.binding!!.executePendingBindings()
        extend.binding!!.btnNext.performClick()
        waitUntil { true }
        return extend
    }

    @Test
    fun `a booking extended after the availability check is paid by card and returns later`() {
        FortSdk.testOutcome = FortSdk.Outcome.SUCCESS
        // The booking covers one day, 20-12 to 21-12.
        seed("CS1", "20-12-2026 10:00", "21-12-2026 10:00")
        // The new return on 23-12 adds two days.
        val extend = extend("CS1", "23-12-2026", "10:00")
        waitUntil { extend.binding!!.confirmPopup.contentTv.text.contains("SAR") }
        assertTrue(extend.binding!!.confirmPopup.contentTv.text.contains("costs 345.0 SAR"))
        extend.binding!!.confirmPopup.btnAccept.performClick()
        waitUntil(20000) { "Booking extended" in activity.texts() }
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await<MyBookingsFragment>()
        // The new return date is kept, and the total grows by the quoted price: 345 + 345 = 690.
        assertEquals("23-12-2026 10:00", myBooking().get("dropoff_date").asString)
        assertEquals(690.0, myBooking().get("total_charge").asDouble, 0.001)
    }

    @Test
    fun `an extension into another booking of the car is refused`() {
        seed("CS1", "20-12-2026 10:00", "21-12-2026 10:00")
        // Another owner's booking of the same plate, 22-12 to 24-12, covers the requested return
        // on 23-12.
        backend.told("car-sharing-bookings").add(JsonParser.parseString("""
            {"owner": "someone-else", "booking_ref": "CS2", "booking_status": "V", "pickup_date": "22-12-2026 10:00",
             "dropoff_date": "24-12-2026 10:00", "car": {"plate_number": "ABC 1234"}}
        """).asJsonObject)
        extend("CS1", "23-12-2026", "10:00")
        waitUntil { "The car is not available until then" in activity.texts() }
    }

    @Test
    fun `a cancelled booking is cancelled at the backend`() {
        seed("CS1", "20-12-2026 10:00", "21-12-2026 10:00")
        nav().navigate(R.id.myBookingsFragment)
        val bookings = await<MyBookingsFragment>()
        waitUntil { bookings.view!!.all().any { it.id == R.id.delete_layout } }
        // With a single seeded booking there is exactly one cancel area, and it has a height.
        assertTrue(bookings.view!!.all().single { it.id == R.id.delete_layout }.height > 0 && "Cancel" in activity.texts())
        bookings.view!!.all().first { it.id == R.id.delete_layout }.performClick()
        waitUntil { "Cancel this booking?" in activity.texts() }
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The backend record's status must change to F.
        waitUntil { myBooking().get("booking_status").asString == "F" }
        // listed again, the cancelled booking offers no extension
        waitUntil { bookings.view!!.all().any { it.id == R.id.status_button } && bookings.view!!.all().none { it.id == R.id.status_button && it.isShown } }
    }

    @Test
    fun `my bookings without a booking shows the empty view`() {
        nav().navigate(R.id.myBookingsFragment)
        await<MyBookingsFragment>()
        waitUntil { "You have no bookings" in activity.texts() }
    }

    // No screen offers these two yet (README): they run through the view model and repository the code has.
    @Test
    fun `a rescheduled booking moves to its new times once the difference is paid`() = runBlocking {
        seed("CS1", "20-12-2026 10:00", "21-12-2026 10:00")
        val payment = PaymentViewModel()
        // Pickup and return are both at location 101, from 24-12 to 27-12 2026, which makes three
        // days.
        val ride = RideInfo(null, "101", "24-12-2026 10:00", "101", "27-12-2026 10:00", null, null, null)
        // The arithmetic is (3 × 150 + 40) × 1.15 = 563.5, and 563.5 less the 345 already paid is
        // 218.5. The cast fails if submit returns anything else.
        val info = payment.submitRescheduleBooking("CS1", ride) as SubmitRescheduleInfo
        // three days of the Camry (150) with the mandatory insurance (40), plus 15% VAT, less the 345 paid
        assertEquals(218.5, info.paymentAmount!!, 0.001)
        // Without paid_amount the confirmation must be refused with a message.
        val request = hashMapOf<String, Any>("booking_ref" to "CS1", "seq_no" to info.seqNumber!!, "merchant_reference" to "R-CS1", "card_type" to "VISA")
        assertEquals("The reschedule is not paid", payment.confirmRescheduleBooking(request))
        // Adding the difference as paid_amount lets the same request confirm and return the moved
        // Booking.
        request["paid_amount"] = info.paymentAmount!!
        assertEquals("24-12-2026 10:00", (payment.confirmRescheduleBooking(request) as Booking).pickup_date)
        assertEquals("27-12-2026 10:00", myBooking().get("dropoff_date").asString)
    }

    @Test
    fun `an additional driver checked for a booking joins it once the charge is paid`() = runBlocking {
        seed("CS1", "20-12-2026 10:00", "21-12-2026 10:00")
        // The check needs the seeded booking to allow an additional driver.
        myBooking().addProperty("allow_additional_driver", true)
        val drivers = AddDriverRepository()
        // A two-digit ID is refused with a message.
        assertEquals("Enter a valid ID number", drivers.checkDriver("12", "966", "500000002", "CS1"))
        // one day at 25 plus 15% VAT
        assertEquals(28.75, (drivers.checkDriver("1012345678", "966", "500000002", "CS1") as DriverData).paymentAmount, 0.001)
        // The map holds no payment answer yet, so adding the driver must be refused.
        val paymentMap = hashMapOf<String, Any>("driver_id" to "1012345678", "booking_ref" to "CS1", "merchant_reference" to "D-CS1")
        assertEquals("The additional driver is not paid", drivers.addDriver(paymentMap))
        // the payment SDK's answer to the charge, the amount in minor units
        FortSdk.testOutcome = FortSdk.Outcome.SUCCESS
        // 28.75 in minor units is 2875. Under SUCCESS, the callback merges the SDK's response into
        // paymentMap.
        FortSdk.getInstance().registerCallback(activity, FortRequest().apply { requestMap = mapOf("amount" to "2875") }, "", 0, null, false,
            object : FortInterfaces.OnTnxProcessed {
                override fun onSuccess(request: Map<String, Any>, response: Map<String, Any>) { paymentMap += response }
                override fun onCancel(request: Map<String, Any>, response: Map<String, Any>) {}
                override fun onFailure(request: Map<String, Any>, response: Map<String, Any>) {}
            })
        // token_name in paymentMap shows the success callback has run.
        waitUntil { "token_name" in paymentMap }
        val added = drivers.addDriver(paymentMap)
        // A Status means the driver was added; any other value is shown in the assert message.
        assertTrue("$added", added is Status)
        assertEquals("1012345678", myBooking().getAsJsonArray("drivers")[0].asJsonObject.get("driver_id").asString)
    }
}
