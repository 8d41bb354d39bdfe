/*
 * Holds two composable lambdas as shared instances: one draws the auth header with the login image
 * and its content description, the other draws nothing.
 */
package app.shift.chauffeur.screen.auth.login

import androidx.compose.runtime.Composable
import app.common.presentation.compose.AuthHeaderView
import app.shift.chauffeur.R

object ComposableSingletons {
    internal val lambda_1: @Composable () -> Unit = {
        AuthHeaderView(R.drawable.ic_login, R.string.cd_register_image)
    }
    internal val lambda_2: @Composable () -> Unit = {
    }
}
