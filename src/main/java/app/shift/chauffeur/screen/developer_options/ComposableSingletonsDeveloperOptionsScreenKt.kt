/*
 * Holds fixed button labels for the developer options screen as composable lambdas with a RowScope
 * receiver, so each can be passed as a button's content.
 */
package app.shift.chauffeur.screen.developer_options

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Button contents for the developer options screen
object ComposableSingletonsDeveloperOptionsScreenKt {
    internal val `lambda-1`: @Composable RowScope.() -> Unit = { Text(text = "Copy Current Trip ID") }
    internal val `lambda-2`: @Composable RowScope.() -> Unit = { Text(text = "Copy Current Booking ID") }
    internal val `lambda-3`: @Composable RowScope.() -> Unit = { Text(text = "Logout") }
}
