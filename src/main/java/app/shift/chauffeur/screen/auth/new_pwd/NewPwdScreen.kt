/*
 * Shows the new-password form: a password field, a confirmation field and a save button. Save
 * resets the password using the country code, phone, email and verification id carried in args,
 * then navigates to NewPwdSuccess. The back arrow pops the screen.
 */
package app.shift.chauffeur.screen.auth.new_pwd

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.common.presentation.compose.AppBarLayout
import app.common.presentation.compose.AppPasswordTextField
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.ArrowDismissImage
import app.common.presentation.compose.ColumnContentCard
import app.common.presentation.compose.TitleSubtitle
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R

class NewPwdScreen(
    override val host: ScreenHost<NewPwdViewModel, ROUTE>,
    private val args: NewPwdFragment.Args,
) : AppScreen<NewPwdViewModel, NewPwdScreen.ROUTE> {

    /**
     * NewPwdSuccess and Login are declared next to ROUTE as members of the screen, so they are
     * referred to as NewPwdScreen.NewPwdSuccess and NewPwdScreen.Login.
     */
    sealed class ROUTE
    object NewPwdSuccess : ROUTE()
    object Login : ROUTE()

    @Composable
    override fun Content() {
        AppBarLayout(disMissView = { ArrowDismissImage { popBackStack() } }) {
            ColumnContentCard {
                TitleSubtitle(
                    title = stringResource(R.string.new_password),
                    subtitle = stringResource(R.string.new_password_subtitle)
                )
                Spacer(Modifier.height(40.dp))
                // ImeAction.Next on the first field lets the keyboard move on to the confirmation
                // field.
                AppPasswordTextField(vm.password, stringResource(R.string.new_password), ImeAction.Next)
                AppPasswordTextField(vm.confirmPassword, stringResource(R.string.confirm_password))
                // The weighted spacer fills the remaining height so the save button sits at the
                // bottom.
                Spacer(Modifier.fillMaxSize().weight(1f))
                AppRoundedButton(stringResource(R.string.save)) {
                    // args come from the earlier steps of the flow and are passed through
                    // unchanged.
                    vm.resetPassword(args) { navigate(NewPwdSuccess) }
                }
            }
        }
    }
}
