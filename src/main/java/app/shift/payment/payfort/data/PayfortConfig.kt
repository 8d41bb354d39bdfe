/*
 * Holds Payfort amount constants and picks the checkout base URL for the current build type.
 */
package app.shift.payment.payfort.data

import app.common.core.util.BuildType

object PayfortConfig {
    const val defaultAmount = 1.0
    const val multipleInAmount = 100

    fun getEnvironment(): String {
        // Only the two Uat build types get the second host; every other build type listed uses the
        // first.
        return when (BuildType.current) {
            BuildType.Debug,
            BuildType.Staging,
            BuildType.Internal,
            BuildType.Release,
            BuildType.Release_Debug -> "https://checkout.payfort.com"

            BuildType.Uat_Debug, BuildType.Uat ->
                "https://sbcheckout.payfort.com"
        }
    }

}
