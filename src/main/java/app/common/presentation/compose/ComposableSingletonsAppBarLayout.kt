/*
 * Holds three shared composable lambdas that each render nothing, exposed as static fields via
 * @JvmField.
 */
package app.common.presentation.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAppBarLayout {
  @JvmField
  val lambda1: @Composable () -> Unit = { }

  @JvmField
  val lambda2: @Composable () -> Unit = { }

  @JvmField
  val lambda3: @Composable () -> Unit = { }
}
