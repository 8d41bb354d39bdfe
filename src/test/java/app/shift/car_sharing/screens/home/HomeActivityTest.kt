/*
 * Runs HomeActivity under Robolectric and checks the car-sharing drawer, the branches screen and
 * the login flow against the backend's data. The shown screen is taken from the NavHostFragment's
 * child manager. A helper opens the drawer and clicks a menu entry by item id, and each check then
 * waits for the expected screen or dialog to appear.
 */
package app.shift.car_sharing.screens.home

import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.shift.car_sharing.R
import app.shift.car_sharing.general.AppPreferences
import app.shift.car_sharing.screens.branches.view.CarSharingBranchesFragment
import app.shift.car_sharing.screens.home.view.HomeActivity
import app.shift.car_sharing.screens.login.view.LoginFragment
import app.shift.car_sharing.screens.my_bookings.view.MyBookingsFragment
import app.shift.car_sharing.screens.search_car.home.view.SearchCarFragment
import com.dravedor.app.shift.AppTest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class HomeActivityTest : AppTest() {

    private fun start() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * The navigation host sets the current destination as its primary navigation fragment, so this
     * is the screen on display.
     */
    private fun HomeActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * Throws if the layout has no drawer_layout, failing the test at once.
     */
    private val HomeActivity.drawer get() = findViewById<DrawerLayout>(R.id.drawer_layout)!!

    /** Opens the drawer and taps the entry with the menu item's id. */
    private fun HomeActivity.openMenuEntry(id: Int) {
        // Opens the drawer without animation.
        drawer.openDrawer(GravityCompat.START, false)
        waitUntil { drawer.isDrawerOpen(GravityCompat.START) }
        // The first NavigationMenuItemView whose item has the id is clicked; if none matches,
        // first throws.
        findViewById<NavigationView>(R.id.nav_view)!!.allViews.filterIsInstance<NavigationMenuItemView>()
            .first { it.itemData?.itemId == id }.performClick()
        waitUntil { true }
    }

    @Test
    fun `each drawer entry opens its screen and closes the drawer`() {
        val activity = start()
        // Maps each drawer menu item id to the fragment class it should show.
        val entries = mapOf(R.id.loginFragment to LoginFragment::class.java, R.id.myBookingsFragment to MyBookingsFragment::class.java,
            R.id.carSharingBranchesFragment to CarSharingBranchesFragment::class.java, R.id.searchCarFragment to SearchCarFragment::class.java)
        // The menu must hold exactly these four ids, so adding a drawer entry means adding it to
        // this map.
        assertEquals(entries.keys, activity.findViewById<NavigationView>(R.id.nav_view)!!.menu.children.map { it.itemId }.toSet())
        for ((id, screen) in entries) {
            activity.openMenuEntry(id)
            // Waits until the shown screen is an instance of the expected class.
            waitUntil { screen.isInstance(activity.screen()) }
            // The drawer slides shut as it is drawn; Robolectric draws nothing, so the test draws its frames.
            waitUntil { activity.drawer.computeScroll(); !activity.drawer.isDrawerVisible(GravityCompat.START) }
            // The tapped entry must be marked as checked in the menu.
            assertTrue(activity.findViewById<NavigationView>(R.id.nav_view)!!.menu.findItem(id).isChecked)
        }
    }

    @Test
    fun `the branches list comes from the stand-in, filtered by region and city`() {
        val activity = start()
        // The test expects branches to be the first screen, and the cast fails otherwise.
        val branches = activity.screen() as CarSharingBranchesFragment
        // The map is in place (it stays empty without Play services); a branch's details show on a marker tap.
        assertTrue(branches.childFragmentManager.findFragmentById(R.id.map) is SupportMapFragment)
        assertFalse(branches.binding!!.branchDetails.root.isShown)
        // Regions and cities load on their own when the screen opens, and both must arrive before
        // anything is checked.
        waitUntil { branches.viewModel?.regions?.value != null && branches.viewModel?.cities?.value != null }
        // The regions must come back in the backend's order.
        assertEquals(listOf("Western", "Central"), branches.viewModel!!.regions.value!!.map { it.name })
        // Asks for region 1's cities, of which the backend has two.
        branches.viewModel!!.getCities("1")
        waitUntil { branches.viewModel!!.cities.value!!.size == 2 }
        var found: Any? = null
        // observeForever needs no lifecycle owner, so the LiveData result can be caught directly.
        branches.viewModel!!.getBranches(regionId = "1", cityId = "12").observeForever { found = it }
        waitUntil { found != null }
        // Region 1 and city 12 narrow the list to a single branch, which is checked by name.
        assertEquals(listOf("Campus branch"), (found as List<*>).map { (it as app.common.data.model.branches.Branch).name })
        // The region filter offers the regions from the stand-in.
        branches.binding!!.regionsFilter.valueTv.performClick()
        // Tapping the region filter opens a dialog.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The location filter offers the branches.
        ShadowDialog.getLatestDialog().dismiss()
        // The location filter's options must be loaded before it is tapped.
        waitUntil { branches.viewModel!!.locations.value != null }
        branches.binding!!.locationsFilter.valueTv.performClick()
        // The locations dialog must list a branch name from the backend.
        waitUntil { "Olaya branch" in activity.texts() }
    }

    @Test
    fun `the drawer leads to log in, and a car-sharing account signs in`() {
        val activity = start()
        activity.openMenuEntry(R.id.loginFragment)
        waitUntil { activity.screen() is LoginFragment }
        val login = activity.screen() as LoginFragment
        // The screen reads as it is filled: e-mail, password, LOGIN, then the links.
        with(login.binding!!) { listOf(usernameEt, passwordEt, loginBtn, forgotPasswordTv, registerTv) }
            .zipWithNext().forEach { (above, below) -> assertTrue(above.bottom <= below.top) }
        login.binding!!.usernameEt.setText("driver@mail.example")
        // A wrong password is tried first.
        login.binding!!.passwordEt.setText("wrong")
        login.binding!!.loginBtn.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The error dialog shows the backend's message, and no user is saved.
        assertEquals("The username or password is incorrect",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(AppPreferences.appPreferences?.getUser())
        ShadowDialog.getLatestDialog().dismiss()
        // The same account then signs in with the right password.
        login.binding!!.passwordEt.setText("secret1")
        login.binding!!.loginBtn.performClick()
        // A successful sign-in both saves the user and leads back to the branches screen.
        waitUntil { AppPreferences.appPreferences?.getUser() != null && activity.screen() is CarSharingBranchesFragment }
        assertEquals("Sam Driver", AppPreferences.appPreferences!!.getUser()!!.name)
        // The drawer header shows the saved user's name.
        assertEquals("Sam Driver", activity.findViewById<TextView>(R.id.tv_profile_name)!!.text.toString())
        // Signed in, the drawer lists its entries but no Login, as its header shows no login button.
        activity.drawer.openDrawer(GravityCompat.START, false)
        // Waits until the branches text is present and the login text is absent.
        waitUntil { activity.drawer.isDrawerOpen(GravityCompat.START) && activity.getString(R.string.branches) in activity.texts()
            && activity.getString(R.string.login) !in activity.texts() }
    }
}
