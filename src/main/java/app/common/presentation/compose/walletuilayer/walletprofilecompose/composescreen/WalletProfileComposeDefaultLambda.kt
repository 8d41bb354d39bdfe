/*
 * A single shared default action that takes no arguments and does nothing.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import kotlin.jvm.internal.Lambda

internal object WalletProfileComposeDefaultLambda : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {}
}
