/*
 * Shows top-of-screen banners through the Flashbar library, or builds them for the caller to show.
 * The two show overloads display a swipe-dismissable banner at once, one from a message string and
 * one from a string resource, and return silently when the activity is null. The create methods
 * return a built but unshown Flashbar with a five-second duration and the roboto_medium font on
 * its title, loaded through the app-wide context, so the caller decides when to show it.
 */
package app.common.presentation.flashbar

import android.graphics.Typeface

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity

import app.common.core.app.CoreApp
import app.common.presentation.R

import com.andrognito.flashbar2.Flashbar

import java.util.concurrent.TimeUnit

object AppFlashBar {

    /**
     * The default duration is 4000 ms, and the background defaults to the curved_green drawable.
     */
    fun show(
        activity: FragmentActivity?,
        content: String,
        icon: Int? = null,
        duration: Long = TimeUnit.SECONDS.toMillis(4),
        backgroundDrawable: Int = R.drawable.curved_green
    ) {
        // With no activity there is nothing to attach the banner to, so nothing is shown and no
        // error is raised.
        activity ?: return
        Flashbar.Builder(activity)
            .message(content)
            .gravity(Flashbar.Gravity.TOP)
            .duration(duration)
            .enableSwipeToDismiss()
            .backgroundDrawable(backgroundDrawable)
            .also {
                // An icon is attached and made visible only when one is passed; otherwise the
                // banner has no icon.
                if (icon != null) {
                    it.icon(icon).showIcon()
                }
            }
            .show()
    }

    fun show(
        activity: FragmentActivity?,
        contentRes: Int,
        icon: Int? = null,
        duration: Long = TimeUnit.SECONDS.toMillis(4),
        backgroundDrawable: Int = R.drawable.curved_green
    ) {
        activity ?: return
        // Unlike the string overload, the resource is set as the banner's title rather than its
        // message.
        Flashbar.Builder(activity)
            .title(contentRes)
            .gravity(Flashbar.Gravity.TOP)
            .duration(duration)
            .enableSwipeToDismiss()
            .backgroundDrawable(backgroundDrawable)
            .also {
                if (icon != null) {
                    it.icon(icon).showIcon()
                }
            }
            .show()
    }

    fun create(
        activity: FragmentActivity,
        title: String,
        @DrawableRes icon: Int,
        @DrawableRes backgroundDrawable: Int = R.drawable.curved_red,
        @ColorRes titleColorRes: Int = R.color.white
    ): Flashbar {
        // getFont can return null, and the !! below turns that into a NullPointerException instead
        // of falling back to a default font.
        val titleFontDrawable: Typeface? = ResourcesCompat.getFont(CoreApp.context, R.font.roboto_medium)

        // build() is used instead of show(), so the caller must call show() on the result.
        return Flashbar.Builder(activity)
            .gravity(Flashbar.Gravity.TOP)
            .title(title)
            .duration(TimeUnit.SECONDS.toMillis(5))
            .titleTypeface(titleFontDrawable!!)
            .titleColorRes(titleColorRes)
            .backgroundDrawable(backgroundDrawable)
            .showIcon()
            .icon(icon)
            .iconColorFilterRes(R.color.black)
            .build()
    }

    /**
     * Builds the same banner as create, but without an icon, and the title color defaults to
     * scarlet.
     */
    fun create2(
        activity: FragmentActivity,
        title: String,
        @DrawableRes backgroundDrawable: Int = R.drawable.curved_red,
        @ColorRes titleColorRes: Int = R.color.scarlet
    ): Flashbar {
        val titleFontDrawable: Typeface? = ResourcesCompat.getFont(CoreApp.context, R.font.roboto_medium)

        return Flashbar.Builder(activity)
            .gravity(Flashbar.Gravity.TOP)
            .title(title)
            .duration(TimeUnit.SECONDS.toMillis(5))
            .titleTypeface(titleFontDrawable!!)
            .titleColorRes(titleColorRes)
            .backgroundDrawable(backgroundDrawable)
            .build()
    }

}
