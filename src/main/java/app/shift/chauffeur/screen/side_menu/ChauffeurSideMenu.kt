/*
 * Builds the map screen's side menu from three slots handed to SideMenuContainer. The header shows
 * the user's name and mobile, the middle holds a column of entries, and NavDrawerFooter draws the
 * footer. Each entry adds its screen as a fragment through the host. The menu's view model is
 * fetched from Koin when the class is created and is shared with the footer. The user data is read
 * from the map view model's preferences each time the header composes.
 */
package app.shift.chauffeur.screen.side_menu

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.developer_options.DeveloperOptionsFragment
import app.shift.chauffeur.screen.map.MapScreen
import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.screen.edit_profile.EditProfileFragment
import app.shift.chauffeur.screen.my_rides.MyRidesFragment
import app.shift.chauffeur.screen.payment.my_cards.MySavedCardsFragment
import androidx.core.os.bundleOf
import app.common.presentation.compose.walletuilayer.ServiceType
import app.common.presentation.compose.walletuilayer.walletprofilecompose.WalletFragment
import app.common.presentation.compose.walletuilayer.walletprofilecompose.WalletUtility
import com.beldefen.gctask.utility.NavigationUtility
import app.common.presentation.fragments.contact_us.view.ContactUsFragment
import org.koin.java.KoinJavaComponent

/**
 * The map screen's side menu: the user at the top, the entries that open the user's screens, and
 * the footer with logout.
 */
class ChauffeurSideMenu(private val host: ScreenHost<MapViewModel, MapScreen.ROUTE>) {
    data class SideMenuItem(val title: String, @DrawableRes val icon: Int)

    /**
     * Fetched from Koin when the menu is created, so a SideMenuVM definition must be registered
     * before then. The same instance is passed to the footer.
     */
    private val vm: SideMenuVM = KoinJavaComponent.get(SideMenuVM::class.java)

    @Composable
    fun Content() {
        /**
         * The header, entry list and footer are passed as composable slots, and SideMenuContainer
         * places each one.
         */
        SideMenuContainer(
            Header = { HeaderView() },
            DrawerContent = { EntriesView() },
            Footer = { NavDrawerFooter(host, vm).Content() },
        ).Content()
    }

    @Composable
    private fun HeaderView() {
        val user = host.vm.dm.pref.user
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Bottom,
        ) {
            // With no user, or a null field, each line falls back to empty text.
            Text(user?.name.orEmpty(), style = TextStyle(color = AppColor.white, fontSize = 20.sp, fontFamily = roboto))
            Text(user?.mobile.orEmpty(), style = TextStyle(color = AppColor.white, fontSize = 14.sp, fontFamily = roboto))
        }
    }

    @Composable
    private fun EntriesView() {
        // Entries appear in the order they are called, and each click adds a new fragment
        // instance.
        ItemView(SideMenuItem(stringResource(R.string.my_rides), R.drawable.sm_my_rides)) {
            host.addFragment(MyRidesFragment())
        }
        ItemView(SideMenuItem(stringResource(R.string.my_profile), R.drawable.sm_profile)) {
            host.addFragment(EditProfileFragment())
        }
        ItemView(SideMenuItem(stringResource(R.string.my_cards), R.drawable.sm_my_cards)) {
            host.addFragment(MySavedCardsFragment())
        }
        // The wallet's entry stands while the server's settings enable it.
        if (WalletUtility.isWalletEnabled()) ItemView(SideMenuItem(stringResource(R.string.wallet), R.drawable.sm_wallet)) {
            // The wallet screen learns through its arguments which service opened it: the
            // chauffeur service's value under NavigationUtility.APPID.
            host.addFragment(WalletFragment().apply { arguments = bundleOf(NavigationUtility.APPID to ServiceType.CHAUFFEUR.value) })
        }
        // The contact-us entry the analytics name (SideMenu.smContactUs).
        ItemView(SideMenuItem(stringResource(R.string.contact_us), R.drawable.sm_contact_us)) {
            host.addFragment(ContactUsFragment())
        }
        ItemView(SideMenuItem(stringResource(R.string.developer_options_chf), R.drawable.sm_developer_options)) {
            host.addFragment(DeveloperOptionsFragment())
        }
    }
}
