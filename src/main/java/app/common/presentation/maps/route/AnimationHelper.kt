package app.common.presentation.maps.route

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

/**
 * Animators running from 0 to 1, for moving a marker and for redrawing a route.
 */
class AnimationHelper {
    fun pointAnimator(): ValueAnimator = animator(1000)

    fun polylineAnimator(): ValueAnimator = animator(600)

    private fun animator(duration: Long) = ValueAnimator.ofFloat(0f, 1f).apply {
        this.duration = duration
        interpolator = LinearInterpolator()
    }
}
