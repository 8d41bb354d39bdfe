/*
 * Holds one shared composable lambda that renders nothing, as a static field.
 */
package app.common.presentation.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRoundedButton {
  @JvmField
  val lambda1: @Composable () -> Unit = { }
}
