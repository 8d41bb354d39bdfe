package app.shift.car_sharing.screens.home

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.shift.car_sharing.R
import app.shift.car_sharing.general.AppPreferences
import app.shift.car_sharing.screens.branches.view.CarSharingBranchesFragment
import app.shift.car_sharing.screens.home.view.HomeActivity
import app.shift.car_sharing.screens.login.view.LoginFragment
import com.dravedor.app.shift.AppTest
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class HomeActivityTest : AppTest() {

    private fun start() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun HomeActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun HomeActivity.openMenuEntry(id: Int) {
        findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(id, 0)
        waitUntil { true }
    }

    @Test
    fun `the branches list comes from the stand-in, filtered by region and city`() {
        val activity = start()
        val branches = activity.screen() as CarSharingBranchesFragment
        waitUntil { branches.viewModel?.regions?.value != null && branches.viewModel?.cities?.value != null }
        assertEquals(listOf("Western", "Central"), branches.viewModel!!.regions.value!!.map { it.name })
        branches.viewModel!!.getCities("1")
        waitUntil { branches.viewModel!!.cities.value!!.size == 2 }
        var found: Any? = null
        branches.viewModel!!.getBranches(regionId = "1", cityId = "12").observeForever { found = it }
        waitUntil { found != null }
        assertEquals(listOf("Campus branch"), (found as List<*>).map { (it as app.common.data.model.branches.Branch).name })
        // The region filter offers the regions from the stand-in.
        branches.binding!!.regionsFilter.valueTv.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun `the drawer leads to log in, and a car-sharing account signs in`() {
        val activity = start()
        activity.openMenuEntry(R.id.loginFragment)
        waitUntil { activity.screen() is LoginFragment }
        val login = activity.screen() as LoginFragment
        login.binding!!.usernameEt.setText("driver@mail.example")
        login.binding!!.passwordEt.setText("wrong")
        login.binding!!.loginBtn.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("The username or password is incorrect",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(AppPreferences.appPreferences?.getUser())
        ShadowDialog.getLatestDialog().dismiss()
        login.binding!!.passwordEt.setText("secret1")
        login.binding!!.loginBtn.performClick()
        waitUntil { AppPreferences.appPreferences?.getUser() != null && activity.screen() is CarSharingBranchesFragment }
        assertEquals("Sam Driver", AppPreferences.appPreferences!!.getUser()!!.name)
        assertEquals("Sam Driver", activity.findViewById<TextView>(R.id.tv_profile_name)!!.text.toString())
    }
}
