package app.common.presentation.compose

import android.content.Context
import android.view.LayoutInflater

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

// Inflates the layout resource this id refers to and hosts it inside Compose.
@Composable
fun Int.toCompose(context: Context) {
    // With a null parent, the layout root's own width and height attributes are not applied.
    val view = LayoutInflater.from(context).inflate(this, null)
    AndroidView(
        factory = { view },
        modifier = Modifier,
        update = { }
    )
}
