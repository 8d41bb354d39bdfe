// Stand-in for the flashbar2 module (its sources are not in the project): only the members the app calls.
package com.andrognito.flashbar2

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.andrognito.flashbar2.databinding.FlashBarViewBinding

/** A message bar laid over the activity's window at its top or bottom, removed after its duration. */
class Flashbar private constructor(private val builder: Builder) {

    enum class Gravity { TOP, BOTTOM }

    /**
     * The bar is added to the decor view at once and removed when the duration ends, with no enter
     * or exit animation and no earlier way to dismiss it, whereas the library animates it in and
     * out.
     */
    fun show() {
        val activity = builder.activity
        val decor = activity.window.decorView as ViewGroup
        val binding = FlashBarViewBinding.inflate(LayoutInflater.from(activity), decor, false)
        with(builder) {
            binding.fbTitle.text = title ?: titleRes?.let { activity.getString(it) }
            binding.fbTitle.visibility = if (binding.fbTitle.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            titleTypeface?.let { binding.fbTitle.typeface = it }
            titleColorRes?.let { binding.fbTitle.setTextColor(ContextCompat.getColor(activity, it)) }
            binding.fbMessage.text = message
            binding.fbMessage.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
            backgroundDrawable?.let { binding.fbRoot.setBackgroundResource(it) }
            if (showIcon && icon != null) {
                binding.fbIcon.setImageResource(icon!!)
                iconColorFilterRes?.let {
                    binding.fbIcon.setColorFilter(ContextCompat.getColor(activity, it), PorterDuff.Mode.SRC_ATOP)
                }
                binding.fbIcon.visibility = View.VISIBLE
            }
        }
        val gravity = if (builder.gravity == Gravity.TOP) android.view.Gravity.TOP else android.view.Gravity.BOTTOM
        decor.addView(binding.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
        binding.root.postDelayed({ decor.removeView(binding.root) }, builder.duration)
    }

    class Builder(internal val activity: Activity) {
        internal var title: String? = null
        internal var titleRes: Int? = null
        internal var message: String? = null
        internal var gravity = Gravity.TOP
        internal var duration = 2000L
        internal var backgroundDrawable: Int? = null
        internal var icon: Int? = null
        internal var showIcon = false
        internal var titleTypeface: Typeface? = null
        internal var titleColorRes: Int? = null
        internal var iconColorFilterRes: Int? = null

        fun title(title: String) = apply { this.title = title }
        fun title(@StringRes titleRes: Int) = apply { this.titleRes = titleRes }
        fun message(message: String) = apply { this.message = message }
        fun gravity(gravity: Gravity) = apply { this.gravity = gravity }
        fun duration(duration: Long) = apply { this.duration = duration }
        /**
         * This returns the builder unchanged, so no swipe gesture is ever set up, unlike the
         * library, where it lets the user swipe the bar away.
         */
        fun enableSwipeToDismiss() = this
        fun backgroundDrawable(@DrawableRes drawable: Int) = apply { backgroundDrawable = drawable }
        fun icon(@DrawableRes icon: Int) = apply { this.icon = icon }
        fun showIcon() = apply { showIcon = true }
        fun titleTypeface(typeface: Typeface) = apply { titleTypeface = typeface }
        fun titleColorRes(@ColorRes color: Int) = apply { titleColorRes = color }
        fun iconColorFilterRes(@ColorRes color: Int) = apply { iconColorFilterRes = color }
        fun build() = Flashbar(this)
        fun show() = build().also { it.show() }
    }
}
