package app.shift.chauffeur.screen.auth.register

import androidx.compose.runtime.Composable
import app.common.presentation.compose.AuthHeaderView
import app.shift.chauffeur.R

/**
 * Keeps the header in one lambda object, so it is created only once.
 */
public object ComposableSingletonsRegisterScreenKt {
    // Header shown at the top of the register screen
    internal val lambda_1: @Composable () -> Unit = { AuthHeaderView(R.drawable.register_bg, R.string.cd_register_image)  }
}
