/*
 * Drives MainActivity under Robolectric through the chauffeur booking steps, from picking the
 * pickup and drop-off to confirming a car type and a card, and checks both the texts on screen and
 * the bookings the backend then holds. Each test signs in under its own mobile number through
 * mapHome, so bookings and favourites can be told apart by the account code "C" plus that mobile.
 * The helpers run in a fixed order: pickLocations fills the locations step, Now, Later or Hourly
 * chooses the next step, and confirmSedan finishes on the car type step. Location is moved with
 * moveTo between picks, so each picker opens at a chosen point.
 */
package com.dravedor.app.shift.screen.chauffeur

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import android.os.Bundle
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
import app.shift.chauffeur.shared.session.trip.TripStep
import app.common.presentation.maps.location.LocationItem
import com.google.gson.JsonObject
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.shift.chauffeur.screen.favourites.FavLocationsFragment
import app.chauffeur.swagger.model.bookings.GeocodeGetAddressType
import app.shift.chauffeur.screen.location.PickUpSpecialPlacesInfo
import app.shift.chauffeur.screen.session.booking.schedule.pickup_time.ScheduleTimeViewModel
import org.koin.core.context.GlobalContext
import app.common.core.date.AppDate
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import java.time.ZoneOffset
import java.time.LocalDate
import com.dravedor.app.shift.AppTest
import com.dravedor.app.shift.screen.main.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.UUID

/**
 * The booking steps of the map home, as a signed-in user goes through them.
 */
class BookingTest : AppTest() {

    @Before
    fun freshSession() {
        // Both session holders are read by the map screens and by the assertions below, so they
        // are cleared before every test; otherwise a pickup or a pending trip left by an earlier
        // test could show up in the next one.
        TripSessionInfo.reset()
        BookingSessionInfo.reset()
    }

    /** Signs a user in at the stand-in, starts the app at the given place and picks Chauffeur. */
    private fun openMapHome(mobile: String, latitude: Double = 22.305, longitude: Double = 39.105): FragmentActivity =
        mapHome(mobile, latitude, longitude).get()

    /**
     * Returns the controller rather than the activity, so a test can save and destroy the activity
     * itself. The account is added to the backend's accounts and stored in SharedPref before the
     * activity is built, so MainActivity starts signed in. The token is a fresh random UUID on
     * every call. The location is set before setup, so it is already in place when the app starts.
     */
    private fun mapHome(mobile: String, latitude: Double = 22.305, longitude: Double = 39.105): ActivityController<MainActivity> {
        val account = JsonParser.parseString(
            """{"account_code": "C$mobile", "calling_code": "966", "mobile": "$mobile", "name": "Rider",
               "token": "${UUID.randomUUID()}", "lang": "en", "birth_date": ""}"""
        ).asJsonObject
        backend.told("accounts").add(account)
        SharedPref.instance().user = UserLoginResponse.from(Gson().fromJson(account, User::class.java))
        locate(latitude, longitude)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The options screen is waited for before the click. The map fragment then being the last
        // fragment shows that the click took effect.
        waitUntil { "Chauffeur" in activity.texts() }
        activity.click("Chauffeur")
        waitUntil { activity.supportFragmentManager.fragments.lastOrNull() is MapFragment }
        return controller
    }

    @Test
    fun `the pickup is picked on the map and shows in the locations list`() {
        // The picker opens at the located point and shows it as the text "22.305,39.105".
        // Confirming it writes it into BookingSessionInfo as the pickup.
        val activity = openMapHome("500000101")
        waitUntil { "Pickup location" in activity.texts() && "Where to?" in activity.texts() }
        activity.click("Pickup location")
        waitUntil { activity.supportFragmentManager.fragments.last() is LocationFragment }
        waitUntil { "22.305,39.105" in activity.texts() }
        activity.click("Confirm location")
        // The map's pickup row now shows the same text, and the drop-off row "Where to?" is still
        // shown.
        waitUntil { activity.supportFragmentManager.fragments.last() is MapFragment && "22.305,39.105" in activity.texts() }
        val pickup = BookingSessionInfo.locations.pickupLocation
        assertEquals(LocationType.Pickup, pickup.type)
        assertEquals(22.305, pickup.latitude, 1e-9)
        assertTrue("Where to?" in activity.texts())
    }

    @Test
    fun `with only approximate location granted the pickup map still finds the current place`() {
        // Notifications are granted before the app starts. Fine location is denied only once the
        // map is open, so the picker must still find the point after allowApproximateOnly.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = openMapHome("500000111")
        waitUntil { "Pickup location" in activity.texts() }
        shadowOf(activity.application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.click("Pickup location")
        waitUntil { activity.supportFragmentManager.fragments.last() is LocationFragment }
        activity.allowApproximateOnly()
        waitUntil { "22.305,39.105" in activity.texts() }
    }

    @Test
    fun `an hourly ride goes from the locations step to the hourly step`() {
        val activity = openMapHome("500000102")
        waitUntil { "Hourly" in activity.texts() && "One ride" in activity.texts() }
        activity.click("Hourly")
        activity.click("Now")
        // The map is the last fragment here, and its view model holds the booking step that the
        // wait below reads.
        val vm = (activity.supportFragmentManager.fragments.last() as MapFragment).vm
        waitUntil { vm.bookingStep == MapViewModel.BookingStep.Hourly }
        // The session's package type records the Hourly choice made on the locations step.
        assertEquals(PricingType.Hourly, BookingSessionInfo.locations.packageType)
    }

    @Test
    fun `an app restored on the pickup picker starts the app over from the options screen`() {
        // The controller is kept so that the activity can be saved and torn down while the pickup
        // picker is on top.
        val controller = mapHome("500000110")
        controller.get().click("Pickup location")
        waitUntil { controller.get().supportFragmentManager.fragments.last() is LocationFragment }
        val saved = Bundle()
        // The bundle saved while the picker is shown is passed to a new MainActivity's setup,
        // which restores from it.
        controller.saveInstanceState(saved).pause().stop().destroy()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup(saved).get()
        // The restored app starts from the options screen rather than the picker, and picking
        // Chauffeur leads back to the locations step.
        waitUntil { "Chauffeur" in activity.texts() }
        activity.click("Chauffeur")
        waitUntil { activity.supportFragmentManager.fragments.lastOrNull() is MapFragment && "Pickup location" in activity.texts() }
    }

    /** Opens the locations step's row and confirms the place the picker shows. */
    private fun pick(activity: FragmentActivity, row: String, place: String) {
        activity.click(row)
        // The place is waited for twice: in the picker, to show it has resolved the point, and
        // then on the map, to show the row took it.
        waitUntil { activity.supportFragmentManager.fragments.last() is LocationFragment && place in activity.texts() }
        activity.click("Confirm location")
        waitUntil { activity.supportFragmentManager.fragments.last() is MapFragment && place in activity.texts() }
    }

    /** Picks the pickup where the user is and the drop-off from the marina, then the user is back. */
    private fun pickLocations(activity: FragmentActivity) {
        pick(activity, "Pickup location", "22.305,39.105")
        // Moving between picks makes the drop-off picker open at a point other than the pickup's.
        // The picker prints 39.110 as 39.11, so the text matched is "22.315,39.11".
        moveTo(22.315, 39.110)
        pick(activity, "Where to?", "22.315,39.11")
        // The position is put back, so any picker opened later starts at the pickup point again.
        moveTo(22.305, 39.105)
    }

    /**
     * Adds a default card for the account "C"+mobile, so the car type step shows "**** 4242". Its
     * id "card-"+mobile is what the booking's payment method is checked against.
     */
    private fun addCard(mobile: String) = backend.told("cards").add(JsonParser.parseString(
        """{"_id": "card-$mobile", "reference_id": 71, "card_number": "**** 4242", "is_default": true,
           "payment_option": {"code": "VISA", "name": "Visa"}, "account_code": "C$mobile"}"""
    ).asJsonObject)

    /**
     * Window bounds of the node that shows the text, used to check where buttons are laid out
     * relative to each other.
     */
    private fun FragmentActivity.bounds(text: String) = shown(text).boundsInWindow

    /**
     * Casts the last fragment, so this must only be called while the map is on top.
     */
    private fun mapVm(activity: FragmentActivity) = (activity.supportFragmentManager.fragments.last() as MapFragment).vm

    /** Chooses the car type and confirms; returns the booking the stand-in then holds. */
    private fun confirmSedan(activity: FragmentActivity, mobile: String): JsonObject {
        // Both the car types and the card must be shown before Confirm is pressed, since the
        // booking is checked for both.
        waitUntil { "Sedan" in activity.texts() && "**** 4242" in activity.texts() }
        // The Confirm button lies below the car types, not over them.
        assertTrue(activity.bounds("Sedan").bottom <= activity.bounds("Confirm").top)
        activity.click("Sedan")
        activity.click("Confirm")
        // The booking is matched by account code, so bookings left by other tests in the same list
        // are not taken.
        waitUntil { backend.told("bookings").any { it.get("account_code").asString == "C$mobile" } }
        return backend.told("bookings").first { it.get("account_code").asString == "C$mobile" }
    }

    @Test
    fun `a ride for now with a stop is confirmed with a car type and a card and becomes the pending trip`() {
        // The card must be in the backend before the app starts.
        addCard("500000103")
        val activity = openMapHome("500000103")
        pickLocations(activity)
        // The drop-off's Add opens the picker; the place picked is the stop.
        activity.click("Add")
        waitUntil { activity.supportFragmentManager.fragments.last() is LocationFragment && "22.305,39.105" in activity.texts() }
        activity.click("Confirm location")
        waitUntil { activity.supportFragmentManager.fragments.last() is MapFragment && "22.305,39.105" in activity.texts() }
        // A second stop, from the museum, is deleted: its row goes.
        moveTo(22.31, 39.10)
        pick(activity, "Add", "22.31,39.1")
        moveTo(22.305, 39.105)
        // The row is found by the stop's text. Once it is gone, only the first stop is left.
        activity.clickDelete("22.31,39.1")
        waitUntil { "22.31,39.1" !in activity.texts() }
        activity.click("Now")
        val vm = mapVm(activity)
        waitUntil { vm.bookingStep == MapViewModel.BookingStep.CarType }
        val booking = confirmSedan(activity, "500000103")
        // The drop-offs come out in order: the kept stop "22.305,39.105" first, then the
        // destination "22.315,39.11". The deleted stop is not among them.
        assertEquals("22.305,39.105", booking.get("pickup_location_name").asString)
        assertEquals(listOf("22.305,39.105", "22.315,39.11"), booking.getAsJsonArray("dropoff_locations").map { it.asJsonObject.get("name").asString })
        assertEquals("ct1", booking.getAsJsonObject("car_type").get("_id").asString)
        assertEquals("card-500000103", booking.getAsJsonObject("payment_method").get("_id").asString)
        assertEquals("pending", booking.getAsJsonObject("trip").get("status").asString)
        // After booking, the map moves to the Pending trip step, and TripSessionInfo holds the
        // same booking id the backend gave.
        waitUntil { vm.tripStep == TripStep.Pending }
        assertEquals(booking.get("_id").asString, TripSessionInfo.booking().id)
    }

    @Test
    fun `an hourly ride books the chosen package`() {
        addCard("500000104")
        val activity = openMapHome("500000104")
        pickLocations(activity)
        activity.click("Hourly")
        activity.click("Now")
        val vm = mapVm(activity)
        // The package labelled "4" is waited for, so the packages have loaded before the layout is
        // checked.
        waitUntil { vm.bookingStep == MapViewModel.BookingStep.Hourly && "4" in activity.texts() }
        // The step's Confirm shows on screen below the packages.
        assertTrue(activity.bounds("Confirm").let { it.height > 0 && it.bottom <= activity.window.decorView.height })
        activity.click("4")
        activity.click("Confirm")
        waitUntil { vm.bookingStep == MapViewModel.BookingStep.CarType }
        val booking = confirmSedan(activity, "500000104")
        // The booking records the hourly pricing and the id of the package picked.
        assertEquals("hourly", booking.get("pricing_type").asString)
        assertEquals("h4", booking.get("hourly_package_id").asString)
        waitUntil { vm.tripStep == TripStep.Pending }
    }

    /** The schedule step's view model, handed to the step through Koin so the test can read the date and time shown. */
    private fun scheduleVm() = ScheduleTimeViewModel(GlobalContext.get().get()).also { GlobalContext.get().declare(it, allowOverride = true) }

    @Test
    fun `a ride for later refuses a time before the minimum and books one after it with the flight at an airport pickup`() {
        addCard("500000105")
        val activity = openMapHome("500000105")
        pickLocations(activity)
        val vm = mapVm(activity)
        // The pickup is picked at the airport, which the stand-in knows as a special place.
        val airport = LocationItem("Airport", 22.294, 39.112, LocationType.Pickup)
        // The session's pickup is swapped for the airport point directly, without going through
        // the picker.
        BookingSessionInfo.locations.updateLocationItem(BookingSessionInfo.locations.pickupLocation, airport)
        // The flag is cleared and then set from the backend's special-place answer for the same
        // point. The call goes through the map view model's request, and the test waits for the
        // flag before opening the schedule step.
        PickUpSpecialPlacesInfo.get().isPickUpSpecialPlace = false
        vm.request { PickUpSpecialPlacesInfo.get().isPickUpSpecialPlace = vm.dm.bookingRepo.checkSpecialPlace(GeocodeGetAddressType(22.294, 39.112)).result?.specialPlace == true }
        waitUntil { PickUpSpecialPlacesInfo.get().isPickUpSpecialPlace }
        // Created and declared before "Later" is clicked, so the schedule step gets this instance
        // and the test can read its selected date and time.
        val schedule = scheduleVm()
        activity.click("Later")
        waitUntil { vm.bookingStep == MapViewModel.BookingStep.Schedule && "Set timing" in activity.texts() }
        // The step starts at the current time, which is less than the minimum ahead.
        activity.click("Set timing")
        waitUntil { activity.texts().any { it.startsWith("You can not request a ride less than") && it.endsWith("hours ahead") } }
        // The refused time keeps the map on the schedule step.
        assertEquals(MapViewModel.BookingStep.Schedule, vm.bookingStep)

        // Tomorrow and 10:30 AM are picked; opening the flight details form keeps them.
        val tomorrow = LocalDate.now().plusDays(1)
        // The date button shows the selected date in the EE_DD_MM format, so its text is rebuilt
        // from the view model's date to click it.
        activity.click(AppDate.format(AppDate.localDate(schedule.dateSelected, AppDate.Format.YYYY_MM_DD), AppDate.Format.EE_DD_MM))
        // The picker's private date selector is reached by reflection and given tomorrow's start
        // as UTC milliseconds, the form MaterialDatePicker keeps its selections in.
        val day = picker<MaterialDatePicker<*>>(activity)
        (MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(day) as DateSelector<*>)
            .select(tomorrow.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        day.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        activity.click(schedule.timeSelected)
        val time = picker<MaterialTimePicker>(activity)
        // AM is chosen before the hour and minute are set. 10 and 30 with AM then show as "10:30
        // AM".
        time.requireView().findViewById<View>(com.google.android.material.R.id.material_clock_period_am_button)!!.performClick()
        time.hour = 10
        time.minute = 30
        time.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        waitUntil { "10:30 AM" in activity.texts() }
        activity.click("Add flight details")
        waitUntil { "Flight number" in activity.texts() }
        activity.type("Flight number", "SV 123")
        activity.type("Terminal number", "T1")
        // With tomorrow at 10:30, Set timing now lets the map move on to the car types.
        activity.click("Set timing")
        waitUntil { vm.bookingStep == MapViewModel.BookingStep.CarType }
        val booking = confirmSedan(activity, "500000105")
        // The picked date and clock time are sent unchanged with a Z suffix: tomorrow's LocalDate
        // followed by "T10:30:00.000Z".
        assertEquals("${tomorrow}T10:30:00.000Z", booking.get("scheduled_at").asString)
        assertEquals("SV 123", booking.get("flight_plane_no").asString)
        assertEquals("T1", booking.get("flight_terminal_no").asString)
        assertEquals("scheduled", booking.getAsJsonObject("trip").get("status").asString)
        // A ride for later is no current trip: the map home starts a new booking.
        waitUntil { vm.bookingStep == MapViewModel.BookingStep.Locations }
        assertEquals(null, vm.tripStep)
        // My rides shows it with the fare the stand-in reckoned for the car type and route.
        activity.clickDescribed("Menu")
        activity.click("My rides")
        // The fare is read from the booking as a Double and must show in the list in its toString
        // form.
        waitUntil { booking.get("estimate_fare").asDouble.toString() in activity.texts() }
    }

    /**
     * reified T lets the is-check run at run time. The pickers are dialog fragments in the
     * activity's own manager, so the first one of type T is the one just opened.
     */
    private inline fun <reified T> picker(activity: FragmentActivity): T {
        waitUntil { activity.supportFragmentManager.fragments.any { it is T } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** Clicks the delete icon (described "") on the row that shows the text. */
    private fun FragmentActivity.clickDelete(text: String) {
        // The icon is the node with the description the doc comment names whose vertical bounds
        // hold the row's centre. Its OnClick action is invoked directly rather than through a
        // touch.
        val row = shown(text).boundsInWindow.center.y
        semanticsNodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && row in it.boundsInWindow.top..it.boundsInWindow.bottom }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { true }
    }

    /** Swipes the row that shows the text towards the end, as a finger would. */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    private fun FragmentActivity.swipeToEnd(text: String) {
        // Collects every Compose root in the window's view tree, depth first, so roots added later
        // come later in the list.
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(window.decorView)
        // Returns the first node, depth first, that has an entry equal to the text.
        fun SemanticsNode.find(): SemanticsNode? =
            if (config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) this else children.firstNotNullOfOrNull { it.find() }
        // The topmost screen is the last one added; the screens beneath may show the same text.
        val root = roots.last()
        // If the text is not shown yet, the swipe is skipped and the caller's wait tries again.
        val bounds = (root.semanticsOwner.unmergedRootSemanticsNode.find() ?: return).boundsInRoot
        val view = root.view
        // All events share one down time, so they form one gesture. Each move follows 16 ms of
        // idle on the main looper, so the gesture moves over time.
        val down = SystemClock.uptimeMillis()
        var x = bounds.left + 5f
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, bounds.center.y, 0))
        // Ten moves of a fifteenth of the view's width each: the finger starts 5 px in from the
        // row's left and moves two thirds of the width. For example, a 720 px view gives 48 px
        // steps, 480 px in all.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            x += view.width / 15f
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, bounds.center.y, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, bounds.center.y, 0))
        waitUntil { true }
    }

    private fun favouritesOf(mobile: String) = backend.told("favourites").filter { it.get("account_code").asString == "C$mobile" }

    @Test
    fun `a place is saved as a favourite, listed and used for the drop-off, then deleted`() {
        val activity = openMapHome("500000106")
        pickLocations(activity)
        // The saved place is at the current point, so its latitude is 22.305.
        activity.clickDescribed("Favourite")
        waitUntil { "Add a favourite place" in activity.texts() }
        activity.type("Write a name", "Home")
        activity.click("Add place")
        waitUntil { favouritesOf("500000106").any { it.get("name").asString == "Home" } }
        assertEquals(22.305, favouritesOf("500000106").single().get("latitude").asDouble, 1e-9)

        // The places picker lists it; picking it makes it the drop-off.
        activity.click("22.315,39.11")
        waitUntil { activity.supportFragmentManager.fragments.last() is LocationFragment && "Home" in activity.texts() }
        activity.click("Home")
        waitUntil { activity.supportFragmentManager.fragments.last() is MapFragment }
        assertEquals("Home", BookingSessionInfo.locations.dropOffLocation.name)
        // Longitude 39.105 shows that the drop-off took the favourite's point and not the earlier
        // drop-off at 39.11.
        assertEquals(39.105, BookingSessionInfo.locations.dropOffLocation.longitude, 1e-9)

        // The list of favourite places deletes it once the user confirms.
        waitUntil { "Home" in activity.texts() }
        // The drop-off row now reads Home. Clicking it opens the picker, which links to the
        // favourites list.
        activity.click("Home")
        waitUntil { activity.supportFragmentManager.fragments.last() is LocationFragment && "Favourite places" in activity.texts() }
        activity.click("Favourite places")
        // The list's row may not be drawn yet: swipe it once it shows, until the question shows.
        waitUntil { activity.supportFragmentManager.fragments.last() is FavLocationsFragment }
        // swipeToEnd runs inside the condition, so it is retried on each check until the confirm
        // question's Yes shows.
        waitUntil { activity.swipeToEnd("Home"); "Yes" in activity.texts() }
        activity.click("Yes")
        waitUntil { favouritesOf("500000106").isEmpty() }
        // Both the backend's favourites and the list's own view model must end up empty.
        waitUntil { (activity.supportFragmentManager.fragments.last() as FavLocationsFragment).vm.favLocationsList.isEmpty() }
    }

    /** Opens the picker of the pickup row of the locations step. */
    private fun openPickupPicker(activity: FragmentActivity): LocationFragment {
        waitUntil { "Pickup location" in activity.texts() }
        activity.click("Pickup location")
        waitUntil { activity.supportFragmentManager.fragments.last() is LocationFragment }
        return activity.supportFragmentManager.fragments.last() as LocationFragment
    }

    @Test
    fun `where pickups are limited to some points the pickup is only confirmed at one of them`() {
        // The user is placed at 22.300,39.1005, where the picker loads two limited pickup points.
        val activity = openMapHome("500000107", 22.300, 39.1005)
        val picker = openPickupPicker(activity)
        waitUntil { picker.vm.limitedPoints.map { it.name } == listOf("North gate", "South gate") }
        activity.click("Confirm location")
        // Confirming at a point that is not one of them leaves the picker on top.
        assertTrue(activity.supportFragmentManager.fragments.last() is LocationFragment)
        // The user picks a gate from the points' menu.
        val gate = picker.vm.limitedPoints.first()
        // The menu choice is made through the view model: first the location, then the name shown.
        picker.vm.updateLocation(LocationFragment.LocationInfo.from(gate))
        picker.vm.setSelectedPlaceName(gate.name.orEmpty())
        waitUntil { "North gate" in activity.texts() }
        activity.click("Confirm location")
        waitUntil { activity.supportFragmentManager.fragments.last() is MapFragment }
        assertEquals("North gate", BookingSessionInfo.locations.pickupLocation.name)
        // 22.301 is the gate's latitude, not the user's 22.300, so the pickup took the gate's
        // point.
        assertEquals(22.301, BookingSessionInfo.locations.pickupLocation.latitude, 1e-9)
    }

    @Test
    fun `where pickups are limited to some points a favourite place off them is not taken as the pickup`() {
        // A favourite at exactly the user's point, which is not one of the limited points.
        backend.told("favourites").add(JsonParser.parseString(
            """{"_id": "f-stand", "name": "Stand", "latitude": 22.300, "longitude": 39.1005, "frequent": false, "account_code": "C500000109"}"""
        ).asJsonObject)
        val activity = openMapHome("500000109", 22.300, 39.1005)
        val picker = openPickupPicker(activity)
        waitUntil { picker.vm.limitedPoints.isNotEmpty() && "Stand" in activity.texts() }
        activity.click("Stand")
        waitUntil { true }
        assertTrue(activity.supportFragmentManager.fragments.last() is LocationFragment)
        // The pickup was not set from the favourite.
        assertTrue(BookingSessionInfo.locations.pickupLocation.name != "Stand")
    }

    @Test
    fun `a drop-off in a surcharge zone is booked only once its fee is accepted`() {
        addCard("500000108")
        val activity = openMapHome("500000108")
        pickLocations(activity)
        val locations = BookingSessionInfo.locations
        // The drop-off is moved straight to the airport point, where the test expects a drop-off
        // charge.
        locations.updateLocationItem(locations.dropOffLocation, LocationItem("Airport", 22.294, 39.112, LocationType.DropOff))
        activity.click("Now")
        waitUntil { "Sedan" in activity.texts() && "**** 4242" in activity.texts() }
        activity.click("Sedan")
        activity.click("Confirm")
        waitUntil { "Drop-off charge" in activity.texts() }
        // No booking is made while the charge is being asked about. Continue accepts it, and only
        // then is the booking made.
        assertTrue(backend.told("bookings").none { it.get("account_code").asString == "C500000108" })
        activity.click("Continue")
        waitUntil { backend.told("bookings").any { it.get("account_code").asString == "C500000108" } }
        waitUntil { mapVm(activity).tripStep == TripStep.Pending }
    }
}
