/*
 * Draws the service-choice screen in Compose and drives the steps behind its two buttons. The car
 * sharing button sets the view model's loading flag and asks the host to navigate at once. The
 * chauffeur button sets the same flag and runs GpsLocationRequester. Then it either reads the
 * current location, when permission is already granted, or launches a runtime request for both
 * location permissions, whose callback leads back into the same read. Each location read is sent
 * to checkOperatingArea: a true isInsideKaust navigates to the chauffeur flow, and anything else
 * shows the response message in a flash bar.
 */
package com.dravedor.app.shift.screen.appOptions

import android.Manifest
import android.location.Location
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.common.core.location.GpsLocationRequester
import app.common.core.permission.AppPermissions
import app.common.data.model.general.SoftLaunchResponse
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.TitleSubtitle
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import com.dravedor.app.shift.R
import androidx.compose.ui.tooling.preview.Preview
import org.koin.java.KoinJavaComponent

/**
 * Keeps no fields besides host; the loading flag and the location provider live in host.vm, and
 * the activity, navigation and flash bar come from the host.
 */
class AppOptionsScreen(override val host: ScreenHost<AppOptionsViewModel, Router>) :
    AppScreen<AppOptionsViewModel, Router> {

    @Composable
    override fun Content() {
        // Children stack in call order, so the background image is drawn first and the card last,
        // on top; size changes animate with a tween that starts after a 1000 ms delay, and the
        // 80dp top padding offsets all three layers.
        Box(
            modifier = Modifier
                .background(AppColor.dark_indigo)
                .fillMaxSize()
                .animateContentSize(animationSpec = tween(delayMillis = 1000))
                .padding(top = 80.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            BgImage()
            ShiftLogoAndSlogan()
            BottomCardView()
        }
    }

    @Composable
    private fun BgImage() {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
            Image(
                painter = painterResource(id = R.drawable.ic_app_options),
                stringResource(R.string.app_name),
                contentScale = ContentScale.FillBounds
            )
        }
    }

    @Composable
    private fun BottomCardView() {
        // The 380dp top padding places the card's top edge below the logo block, which starts at
        // 130dp; both are measured inside the outer Box's own 80dp padding.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 380.dp),
            shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp),
            elevation = 15.dp,
        ) {
            AppOptionView()
        }
    }

    @Composable
    private fun AppOptionView() {
        // Vertical scrolling keeps the buttons reachable when the card is shorter than its
        // content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(20.dp))
            TitleSubtitle(
                title = stringResource(R.string.choose_ur_service),
                subtitle = stringResource(R.string.app_options_subtitle),
                subTextAlign = TextAlign.Center
            )
            Spacer(Modifier.height(24.dp))
            AppOptionButtons()
        }
    }

    @Composable
    private fun AppOptionButtons() {
        // Remembered across recompositions and passed into the chauffeur click handler; its
        // callback receives a map from each requested permission to whether it was granted.
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val fineLocationGranted = result[Manifest.permission.ACCESS_FINE_LOCATION]
            val coarseLocationGranted = result[Manifest.permission.ACCESS_COARSE_LOCATION]

            // Retrieval continues if either location permission is granted (approximate alone is
            // enough). If both are denied or missing from the result map, the loading flag is cleared.
            if (fineLocationGranted == true || coarseLocationGranted == true) {
                DoRequestLocation()
            } else {
                host.vm.toggleLoading.value = false
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Carries a caption badge after its label; its click starts the permission and
            // location chain with the launcher above.
            AppRoundedButton(
                stringResource(R.string.chauffeur),
                borderStrokeColor = AppColor.dark_indigo,
                textColor = Color.White,
                color = AppColor.dark_indigo,
                trailingCaptionView = { CHFButtonCaptionView() },
                onClick = { onChauffeurButtonClicked(launcher) }
            )
            Spacer(Modifier.padding(8.dp))
            AppRoundedButton(
                stringResource(R.string.carsharing),
                onClick = { onShiftButtonClick() },
            )
            Spacer(modifier = Modifier.padding(16.dp))
        }
    }

    /**
     * Reached only from the launcher callback after a grant; it runs the GPS requester again and,
     * when the requester's callback fires, starts the view model's location provider, sending each
     * location it passes to onRetrieveCurrentLocation.
     */
    private fun DoRequestLocation() {
        GpsLocationRequester().request(activity()!!) { result: Boolean ->
            host.vm
                .currentLocationRetriever
                .start { location: Location -> onRetrieveCurrentLocation(location) }
        }
    }

    /**
     * Small rounded badge in the light indigo colour, drawn inside the chauffeur button.
     */
    @Composable
    private fun CHFButtonCaptionView() {
        Box(
            modifier = Modifier.background(
                AppColor.light_indigo,
                shape = RoundedCornerShape(16.dp)
            ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.chaufeur_caption),
                modifier = Modifier
                    .padding(all = 4.dp)
                    .padding(horizontal = 2.dp, vertical = 4.dp),
                color = AppColor.dark_indigo,
                fontSize = 11.sp,
                fontFamily = roboto,
            )
        }
    }

    /**
     * Sets the loading flag before navigating; with AppOptionsFragment as host, CarSharing starts
     * HomeActivity and finishes the current activity.
     */
    private fun onShiftButtonClick() {
        host.vm.toggleLoading.value = true
        host.navigate(Router.CarSharing)
    }

    private fun onChauffeurButtonClicked(
        launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
    ) {
        // Returns before touching the loading flag when the host has no activity.
        val activity = host.activity() ?: return
        host.vm.toggleLoading.value = true
        onRetrieveLocaationPermission(activity, launcher)
    }

    /**
     * With location already granted, the chain runs the requester callback, then
     * currentLocationRetriever.start, then onRetrieveCurrentLocation and checkOperatingArea. When
     * it is not granted, the launcher's callback later calls DoRequestLocation, which repeats the
     * requester step before reading the location.
     */
    fun onRetrieveLocaationPermission(
        activity: FragmentActivity,
        actvityResul: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
    ) {
        // The grant state is read inside the callback, so it reflects the state after the
        // requester has run.
        GpsLocationRequester().request(activity) { result: Boolean ->
            if (AppPermissions.isLocationGranted()) {
                host.vm
                    .currentLocationRetriever
                    .start { location: Location -> onRetrieveCurrentLocation(location) }
            } else {
                // Either entry coming back granted lets the launcher callback continue.
                actvityResul.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            }
        }
    }

    /**
     * The callback runs only after checkOperatingArea returns; isInsideKaust is compared with
     * true, so a null value is handled as outside and shows the message.
     */
    private fun onRetrieveCurrentLocation(location: Location) {
        host.vm.checkOperatingArea(location) { it: SoftLaunchResponse ->
            if (it.isInsideKaust == true) {
                host.navigate(Router.Chauffeur)
            } else {
                showOutOfServiceErrorSnackbar(it)
            }
        }
    }

    private fun showOutOfServiceErrorSnackbar(it: SoftLaunchResponse) {
        // Nothing is shown when the host has no activity.
        val activity = host.activity() ?: return
        host.showCustomFlashBar(
            activity,
            message = it.message ?: "",
            icon = R.drawable.ic_alert_icon,
            backgroundId = R.drawable.curved_light_orange,
            colorId = R.color.black
        )
    }


    @Composable
    private fun ShiftLogoAndSlogan() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 130.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_shift_logo),
                contentDescription = stringResource(R.string.app_name)
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.smart_trans_solutions),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = roboto,
                textAlign = TextAlign.Center
            )
        }
    }
}


@Composable
@Preview(
    name = "Splash Screen",
    group = "Splash",
    showBackground = true,
)
/**
 * Builds the screen with a ScreenHost taken from Koin's global container, so rendering the preview
 * needs a Koin definition for that type; without one, get throws.
 */
fun SplashScreenPreview() {
    AppOptionsScreen(KoinJavaComponent.get<ScreenHost<AppOptionsViewModel, Router>>(ScreenHost::class.java)).Content()
}
