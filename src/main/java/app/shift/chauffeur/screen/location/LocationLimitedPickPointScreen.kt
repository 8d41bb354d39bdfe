/*
 * Declares a composable, contentScreen, which emits no UI.
 */
package app.shift.chauffeur.screen.location

import androidx.compose.runtime.Composable

@Composable
fun contentScreen() {
}
