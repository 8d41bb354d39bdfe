/*
 * Maps an Html image source name to a drawable resource in the TextView's app package and sizes it
 * to its intrinsic dimensions.
 */
package app.common.presentation.compose

import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import androidx.core.content.ContextCompat

class CustomImageGetter(private val textView: TextView) : Html.ImageGetter {
  override fun getDrawable(source: String?): Drawable? {
    source ?: return null
    val context = textView.context

    // An unknown name gives 0, so the getter returns null.
    val resID = context.resources.getIdentifier(source, "drawable", context.packageName)

    val drawable = if (resID != 0) ContextCompat.getDrawable(context, resID) else null

    return drawable?.apply {
      setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
  }
}
