package app.shift.chauffeur.screen.auth.otp

import app.common.core.request_result.fragment_result.FragmentResultParamType

/**
 * Keys of the results the OTP screen sends back to the screen that opened it.
 */
enum class OtpFragmentResultKey(override val value: String) : FragmentResultParamType {
    OtpScreen("otp_screen")
}
