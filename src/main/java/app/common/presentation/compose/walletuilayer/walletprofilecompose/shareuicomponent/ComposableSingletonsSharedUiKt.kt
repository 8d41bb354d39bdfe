/*
 * Holds four composable lambdas that draw nothing: the first takes two callbacks and ignores both,
 * and the other three take no arguments.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

import androidx.compose.runtime.Composable

// Empty default slots used by the shared UI components.
@Suppress(names = ["ObjectPropertyName", "MaxLineLength"])
internal object `ComposableSingletons$SharedUiKt` {
    /**
     * Neither onClickButton nor onDismiss is ever called, so clicks and dismissals go unreported.
     */
    internal var lambda_1: @Composable (Function0<Unit>, Function0<Unit>) -> Unit = { onClickButton, onDismiss -> }
    internal var lambda_2: @Composable () -> Unit = { }
    internal var lambda_3: @Composable () -> Unit = { }
    internal var lambda_4: @Composable () -> Unit = { }
}
