/*
 * Renders the footer of the chauffeur side menu, with a logout item on the left and, on the right,
 * a row of social media icons above the installed app's version code. Tapping logout calls the
 * view model's deleteAPN and, inside the callback it passes, clears stored user data, resets the
 * booking session and restarts the startup flow at the login destination on the main thread. Each
 * social icon reads its link from remote config at tap time and hands it to a URL viewer. The
 * version code is read from the package manager whenever that view composes.
 */
package app.shift.chauffeur.screen.side_menu

import android.content.pm.PackageInfo
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.FragmentActivity
import app.common.core.app.CoreApp
import app.common.core.firebase.AppRemoteConfig
import app.common.data.pref.SharedPref
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.intent.url.UrlIntentViewer
import app.common.presentation.mvvm.ScreenHost
import app.common.presentation.runOnMainThread
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.map.MapScreen
import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.shared.ChauffeurStartupFlow
import app.shift.chauffeur.shared.session.BookingSessionInfo

/**
 * The host is used only to reach the activity when returning to login, and the view model only for
 * the logout call.
 */
class NavDrawerFooter(val host: ScreenHost<MapViewModel, MapScreen.ROUTE>, val vm: SideMenuVM) {
    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This row holds the two weighted columns that split the footer into logout on the
            // left and icons plus version on the right.
            Row(
                Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights 0.5, 0.1 and 0.4 split the row's width, so a 300dp row gives 150dp to
                // logout, 30dp to the spacer and 120dp to the icons and version.
                Column(
                    Modifier.weight(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    ItemView(
                        ChauffeurSideMenu.SideMenuItem(
                            stringResource(R.string.logout_chf),
                            R.drawable.sm_logout
                        )
                    )
                    {
                        onLogout()
                    }
                }

                Spacer(Modifier.weight(0.1f))

                Column(
                    Modifier.weight(0.4f)
                        .padding(top = 8.dp, end = 4.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End
                ) {
                    // Icons sit above the version text, both pushed to the bottom of the column
                    // and aligned to its end.
                    SocialMediaIconsView()
                    VersionNumberView()
                }
            }
        }
    }

    // Logout logic.
    private fun onLogout() {
        // Clearing data and navigating happen only when deleteAPN invokes this lambda, so if it
        // never does, the user stays logged in on this screen.
        vm.deleteAPN {
            // User data and the booking session are cleared before the login flow starts, so that
            // flow begins with no stored user.
            SharedPref.instance().clearUserData()
            BookingSessionInfo.reset()
            openLoginScreen()
        }
    }

    private fun openLoginScreen() {
        // With no activity available this returns without navigating, although stored data was
        // already cleared by the caller.
        val activity: FragmentActivity = host.activity()
            ?: return
        // The start call is posted to the main thread whatever thread invoked the logout callback.
        runOnMainThread {
            ChauffeurStartupFlow.start2(
                activity,
                ChauffeurStartupFlow.Destination.Login
            )
        }
    }



    @Composable
    private fun SocialMediaItemView(iconId: Int, contentDescription: String, onClick: () -> Unit) {
        // The content description is the accessibility label read for the icon, and the whole
        // image is the tap target.
        return Image(
            painter = painterResource(iconId),
            contentDescription = contentDescription,
            modifier = Modifier.clickable { onClick() }
        )
    }

    /*
        Section for social media icons
     */
    @Composable
    private fun SocialMediaIconsView() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            SocialMediaItemView(
                R.drawable.sm_facebook,
                stringResource(R.string.shift_facebook)
            ) {
                val urlIntentViewer = UrlIntentViewer
                // The link is fetched when tapped rather than when composed, so a remote config
                // value that changes later is still picked up; the icons below follow the same
                // pattern.
                val link = AppRemoteConfig.getFacebookLink()
                urlIntentViewer.view(url = link)
            }
            SocialMediaItemView(
                R.drawable.sm_linkedin,
                stringResource(R.string.shift_linkedin)
            ) {
                val urlIntentViewer = UrlIntentViewer
                val link = AppRemoteConfig.getLinkedInLink()
                urlIntentViewer.view(url = link)
            }
            SocialMediaItemView(
                R.drawable.sm_youtube,
                stringResource(R.string.shift_youtube)
            ) {
                val urlIntentViewer = UrlIntentViewer
                val link = AppRemoteConfig.getYoutubeLink()
                urlIntentViewer.view(url = link)
            }
            SocialMediaItemView(
                R.drawable.sm_twitter,
                stringResource(R.string.shift_twitter)
            ) {
                val urlIntentViewer = UrlIntentViewer
                val link = AppRemoteConfig.getTwitterLink()
                urlIntentViewer.view(url = link)
            }
            SocialMediaItemView(
                R.drawable.sm_instagram,
                stringResource(R.string.shift_instagram)
            ) {
                val urlIntentViewer = UrlIntentViewer
                val link = AppRemoteConfig.getInstagramLink()
                urlIntentViewer.view(url = link)
            }
        }
    }

    @Composable
    private fun VersionNumberView() {

        // The app looks up its own package with no flags on each composition of this view.
        val packageInfo: PackageInfo? =
            CoreApp.context.getPackageManager()
                .getPackageInfo(CoreApp.context.getPackageName(), 0)
        if (packageInfo == null) return
        // The long version code combines the major and minor parts on newer platforms, so a plain
        // version code of 42 gives "42".
        val shortAppVersion: String = java.lang.Long.toString(
            PackageInfoCompat.getLongVersionCode(
                packageInfo
            )
        )
        val fontStyle =
            TextStyle(
                color = AppColor.dark_indigo_0d7,
                fontSize = 8.sp,
                fontFamily = roboto
            )
        // Display version number
        Text(
            stringResource(R.string.version_no) + " " + shortAppVersion + " ",
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 4.dp),
            textAlign = TextAlign.End,
            style = fontStyle
        )
    }
}
