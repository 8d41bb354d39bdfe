/*
 * Shows the forgot-password form: a country-code and mobile field, then a button that asks the
 * view model to send an OTP and, once an id comes back, moves on to the Otp route. The back arrow
 * pops the screen. The country code the user picks is written into vm.countryCode, and the mobile
 * field's phone validator reads it from there.
 */
package app.shift.chauffeur.screen.auth.forget_pwd

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.presentation.compose.AppBarLayout
import app.common.presentation.compose.AppCountryCodeField
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.ArrowDismissImage
import app.common.presentation.compose.ColumnContentCard
import app.common.presentation.compose.TitleSubtitle
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R

class ForgetPwdScreen(override val host: ScreenHost<ForgetPwdViewModel, Route>) :
    AppScreen<ForgetPwdViewModel, ForgetPwdScreen.Route> {

    sealed class Route {
        object Otp : Route()
    }

    @Composable
    override fun Content() {
        AppBarLayout(disMissView = { ArrowDismissImage { popBackStack() } }) {
            ColumnContentCard {
                TitleSubtitle(
                    title = stringResource(R.string.forget_password),
                    subtitle = stringResource(R.string.forget_password_subtitle)
                )
                Spacer(Modifier.height(40.dp))
                // The lambda stores the picked country code in the view model, so the mobile is
                // validated against that code.
                AppCountryCodeField(vm.mobile, { vm.countryCode.value = it })
                // The weighted spacer takes the free height, which keeps the button at the bottom
                // of the card.
                Spacer(Modifier.fillMaxSize().weight(1f))
                AppRoundedButton(stringResource(R.string.send_code)) {
                    // The verification id passed to this callback is not used here; the view model
                    // keeps it in verificationId. navigate only runs if the send returned an id.
                    vm.sendOTP { navigate(Route.Otp) }
                }
            }
        }
    }
}
