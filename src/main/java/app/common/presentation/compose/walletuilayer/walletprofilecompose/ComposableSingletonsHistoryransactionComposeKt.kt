/*
 * Holds a composable lambda for lazy list items that shows a black circular progress indicator.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public val lambda_1: @Composable LazyItemScope.() -> Unit = { CircularProgressIndicator(
    color = Color.Black
) }
