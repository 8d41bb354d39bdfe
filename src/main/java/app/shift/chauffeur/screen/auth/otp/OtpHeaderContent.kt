/*
 * Supplies the OTP screen header as a composable lambda that shows the OTP image with its content
 * description.
 */
package app.shift.chauffeur.screen.auth.otp

import androidx.compose.runtime.Composable

import app.common.presentation.compose.AuthHeaderView
import app.shift.chauffeur.R

val otpHeaderContent: @Composable () -> Unit = {
    AuthHeaderView(R.drawable.ic_otp, R.string.cd_otp_image)
}
