/*
 * Names the flows that can lead to the OTP screen, each exposing a fixed string value for use as a
 * fragment-result parameter.
 */
package app.shift.chauffeur.screen.auth.otp

import app.common.core.request_result.fragment_result.FragmentResultParamType

enum class FragmentType(override val value: String) : FragmentResultParamType {
    Register("register"),
    Login("login"),
    ForgetPassword("forget_password"),
    EditProfile("edit_profile")
}
