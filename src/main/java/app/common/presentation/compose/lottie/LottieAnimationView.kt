/*
 * Plays a raw Lottie resource as a composable. The composition is loaded and remembered for the
 * resource ID, and its progress is animated for the given number of iterations. Both values, with
 * the caller's modifier, go to LottieAnimation, which repeats forever by default.
 */
package app.common.presentation.compose.lottie

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LottieAnimationView(
    modifier: Modifier = Modifier,
    @RawRes resId: Int,
    iterations: Int = LottieConstants.IterateForever
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId = resId))
    // Progress runs from 0 to 1 on each iteration and restarts at 0 for the next loop.
    val progress by animateLottieCompositionAsState(
        composition = composition, iterations = iterations
    )

    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = modifier
    )
}
