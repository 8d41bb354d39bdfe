/*
 * A single shared click handler that does nothing when invoked.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import kotlin.jvm.internal.Lambda

internal object EmptyPaymentCardClickLambda : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {}
}
