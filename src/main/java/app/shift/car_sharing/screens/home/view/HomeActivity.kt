package app.shift.car_sharing.screens.home.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.NavigationUiSaveStateControl
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.NavHeaderMainBinding
import app.shift.car_sharing.databinding.NavigationViewLayoutBinding
import app.shift.car_sharing.databinding.SideMenuSocialLayoutBinding
import app.shift.car_sharing.general.AppPreferences
import app.shift.car_sharing.general.di.injectCarSharingModule

/**
 * The car-sharing home: a navigation host and the side menu, whose entries lead to the screens
 * of the navigation graph (each afresh: the screens left above the start are dropped, not kept for the entry's
 * next tap); the header shows the signed-in user or a login button, and the menu its Login entry only while nobody is signed in.
 */
@OptIn(NavigationUiSaveStateControl::class)
class HomeActivity : AppCompatActivity() {

    private lateinit var drawer: DrawerLayout
    private lateinit var header: NavHeaderMainBinding
    private lateinit var menu: NavigationViewLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        injectCarSharingModule()
        if (AppPreferences.appPreferences == null) AppPreferences.init(applicationContext)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        drawer = findViewById<DrawerLayout>(R.id.drawer_layout)!!
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        menu = NavigationViewLayoutBinding.bind(findViewById<android.view.View>(R.id.navigation_view)!!)
        menu.navView.inflateMenu(R.menu.car_sharing_side_menu)
        NavigationUI.setupWithNavController(menu.navView, navController, false)
        header = NavHeaderMainBinding.bind(menu.navView.inflateHeaderView(R.layout.nav_header_main))
        header.headerLoginBtn.text = getString(R.string.login)
        header.headerLoginBtn.setOnClickListener {
            navController.navigate(R.id.loginFragment)
            drawer.closeDrawer(GravityCompat.START)
        }
        header.tvEditProfile.text = getString(R.string.profile)
        header.editProfileHeaderLayout.setOnClickListener {
            navController.navigate(R.id.profileFragment)
            drawer.closeDrawer(GravityCompat.START)
        }
        val social = SideMenuSocialLayoutBinding.inflate(layoutInflater, menu.root as android.view.ViewGroup, true)
        social.versionNameTv.text = packageManager.getPackageInfo(packageName, 0).versionName
        navController.addOnDestinationChangedListener { _, _, _ ->
            showUser()
            drawer.closeDrawer(GravityCompat.START)
        }
    }

    private fun showUser() {
        val user = AppPreferences.appPreferences?.getUser()
        header.tvProfileName.text = user?.name.orEmpty()
        header.headerLoginBtn.visibility = if (user == null) android.view.View.VISIBLE else android.view.View.GONE
        header.editProfileHeaderLayout.visibility = if (user == null) android.view.View.GONE else android.view.View.VISIBLE
        menu.navView.menu.findItem(R.id.loginFragment).isVisible = user == null
    }

    /** Lets the drawer open by swipe, or locks it shut. */
    fun enabledDrawer(enabled: Boolean) {
        drawer.setDrawerLockMode(if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
}
