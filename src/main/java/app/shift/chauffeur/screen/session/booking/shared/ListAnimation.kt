package app.shift.chauffeur.screen.session.booking.shared

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

/**
 * The state of a list and its offset, which slides the list in from the side when it first shows.
 */
@Composable
fun listAnimation(): Pair<LazyListState, Offset> {
    var shown by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { shown = true }
    val x by animateFloatAsState(if (shown) 0f else 40f, label = "listAnimation")
    return rememberLazyListState() to Offset(x, 0f)
}
