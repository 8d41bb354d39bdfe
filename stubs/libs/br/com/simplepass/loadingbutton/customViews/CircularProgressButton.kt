// Stand-in for the loading-button library (not served by any registry): only the members the app calls.
package br.com.simplepass.loadingbutton.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** While in progress the button is disabled and shows "…" instead of its text. */
class CircularProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs), ProgressButton {

    private var idleText: CharSequence? = null

    override fun startAnimation() {
        if (idleText != null) return
        idleText = text
        text = "…"
        isEnabled = false
    }

    override fun revertAnimation() {
        text = idleText ?: return
        idleText = null
        isEnabled = true
    }
}
