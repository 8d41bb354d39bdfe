/*
 * Data-binding adapters that turn a bound boolean or drawable from layout expressions into view
 * state: enabled and clickable flags, text colour, card visibility, an image and a tinted start
 * drawable. Each one runs when the value of its XML attribute changes. Layouts must use the
 * attribute names, not the Kotlin function names.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import app.shift.car_sharing.R

/**
 * Both branches set all three properties, so a later true value fully undoes the dimming left by
 * an earlier false value.
 */
@BindingAdapter("android:setDimmed")
fun setViewDimmed(textView: TextView, updateAvailable: Boolean) {
    if (!updateAvailable) {
        textView.isEnabled = false
        textView.isClickable = false
        textView.setTextColor(textView.resources.getColor(R.color.dimmed_bg, null))
    } else {
        textView.isEnabled = true
        textView.isClickable = true
        textView.setTextColor(textView.resources.getColor(R.color.app_color_dark, null))
    }
}

@BindingAdapter("android:setViewDimmedClickable")
fun setViewDimmedClickable(view: View, updateAvailable: Boolean) {
    if (!updateAvailable) {
        view.isEnabled = false
        view.isClickable = false
    } else {
        view.isEnabled = true
        view.isClickable = true
    }
}

/**
 * The logic is inverted: the card shows when updateAvailable is false. When it is true, GONE
 * removes the card from layout rather than just hiding it.
 */
@BindingAdapter("android:refreshCardVisibility")
fun refreshCardVisibility(cardView: CardView, updateAvailable: Boolean) {

    if (!updateAvailable) {
        cardView.visibility = View.VISIBLE
    } else {
        cardView.visibility = View.GONE
    }
}

@BindingAdapter("app:srcCompat")
fun setSrcCompat(imageView: AppCompatImageView, drawable: Drawable?) {
    // A null drawable leaves the current image in place instead of clearing it.
    drawable?.let { imageView.setImageDrawable(drawable) }
}

/**
 * This sets a spinner arrow as the start drawable, tinted app_color_dark when true and dimmed_bg
 * when false.
 */
@BindingAdapter("android:setUser")
fun spinnerIconDrawableEndTint(textView: TextView, updateAvailable: Boolean) {
    if (updateAvailable) {
        val drawable =
            ContextCompat.getDrawable(textView.context, R.drawable.ic_spinner_arrow)?.apply {
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                mutate()
                setTint(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.app_color_dark
                    )
                )
            }
        if (drawable != null) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }
    } else if (!updateAvailable) {
        val drawable =
            ContextCompat.getDrawable(textView.context, R.drawable.ic_spinner_arrow)?.apply {
                mutate()
                setTint(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.dimmed_bg
                    )
                )
            }
        // Unlike the true branch, a null drawable here clears any existing start drawable.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }
}
