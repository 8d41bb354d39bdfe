package app.common.presentation.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's Material theme around a Compose screen.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
