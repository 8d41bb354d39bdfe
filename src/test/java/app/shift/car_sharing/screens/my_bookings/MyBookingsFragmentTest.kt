package app.shift.car_sharing.screens.my_bookings

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.shift.car_sharing.R
import app.shift.car_sharing.general.AppPreferences
import app.shift.car_sharing.screens.booking_details.view.BookingDetailsFragment
import app.shift.car_sharing.screens.home.view.HomeActivity
import app.shift.car_sharing.screens.login.model.User
import app.shift.car_sharing.screens.my_bookings.view.MyBookingsFragment
import com.dravedor.app.shift.AppTest
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MyBookingsFragmentTest : AppTest() {

    /**
     * Picks My Bookings in the navigation drawer and returns the fragment the nav host then shows;
     * navigation completes only as the main looper runs, hence the wait.
     */
    private fun HomeActivity.openMyBookings(): MyBookingsFragment {
        findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.myBookingsFragment, 0)
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is MyBookingsFragment }
        return host.childFragmentManager.primaryNavigationFragment as MyBookingsFragment
    }

    @Test
    fun `my bookings shows the empty view, then the booking the backend holds, which can be cancelled`() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The saved token matches the owner field of the booking added below.
        AppPreferences.appPreferences!!.saveUser(User(name = "Sam Driver", token = "cs-token-1"))
        var screen = activity.openMyBookings()
        // The test waits for the list to get an adapter before it checks the empty view.
        waitUntil { screen.binding!!.myBookingRv.adapter != null }
        assertTrue(screen.binding!!.noBookingLayout.noBookingLayout.isShown)
        assertEquals("You have no bookings", screen.binding!!.noBookingLayout.tvNoBooking.text.toString())

        backend.told("car-sharing-bookings").add(JsonParser.parseString(
            """{"owner":"cs-token-1","booking_ref":"B-100","booking_status":"V","booking_status_group":"upcoming",
               "booking_status_desc":"Verified","pickup_date":"2026-12-20 10:00"}""").asJsonObject)
        val first = screen
        activity.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.carSharingBranchesFragment, 0)
        // Waiting for the old fragment to leave keeps the next openMyBookings from returning the
        // fragment still on its way out.
        waitUntil { !first.isAdded }
        screen = activity.openMyBookings()
        waitUntil { (screen.binding!!.myBookingRv.adapter as RecyclerView.Adapter<*>?)?.itemCount == 1 }
        assertTrue(!screen.binding!!.noBookingLayout.noBookingLayout.isShown)

        // A booking opens its details, loaded from the backend by its reference.
        val rv = screen.binding!!.myBookingRv
        // Measuring and laying out by hand gives position 0 a view holder to click.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.card_view)!!.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The wait ends once the details view model holds the booking fetched by its reference.
        waitUntil { (host.childFragmentManager.primaryNavigationFragment as? BookingDetailsFragment)?.viewModel?.booking?.value != null }
        val details = host.childFragmentManager.primaryNavigationFragment as BookingDetailsFragment
        assertEquals("B-100", details.viewModel!!.booking.value!!.booking_ref)

        var cancelled: Any? = null
        // observeForever, as the test has no lifecycle owner; the observer fires once the cancel
        // has an answer.
        screen.viewModel!!.cancelBooking("B-100").observeForever { cancelled = it }
        waitUntil { cancelled != null }
        assertEquals("F", backend.told("car-sharing-bookings")[0].get("booking_status").asString)
    }
}
