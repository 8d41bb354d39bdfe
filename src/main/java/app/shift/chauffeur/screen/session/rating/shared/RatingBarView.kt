/*
 * Shows a row of five star icons that fill up to a shared integer rating and can optionally let a
 * touch pick a new rating. The caller owns the rating state, so writes made here reach the caller
 * and recompose the row. A single pressed flag drives one spring animation that enlarges the stars
 * while a finger is down.
 */
package app.shift.chauffeur.screen.session.rating.shared

import android.view.MotionEvent
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.common.presentation.compose.theme.AppColor
import app.shift.chauffeur.R

/**
 * The passed modifier is applied to each star icon, not to the row, so any size or padding in it
 * repeats five times.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RatingBarView(modifier: Modifier = Modifier,
                  rating: MutableState<Int>,
                  isRatingEditable: Boolean = false,
                  starSize: Dp = 18.dp,
                  starsPadding: Dp = 4.dp) {

    // One flag serves the whole row, so pressing any star grows all five, not only the touched
    // one.
    var selected by remember { mutableStateOf(false) }
    // A pressed star grows by 6 dp, so with the defaults it goes from 18 dp to 24 dp, using a
    // low-bouncy spring.
    val animatedSize by animateDpAsState(
        targetValue = if (selected) starSize + 6.dp else starSize,
        animationSpec = spring(Spring.DampingRatioLowBouncy)
    )

    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // Star i is tinted yellow when i is at most the rating, so a rating of 3 fills stars 1 to
        // 3, and a rating of 0 or less leaves all of them gray.
        for(i in 1..5) {
            Icon(painter = painterResource(id = R.drawable.ic_star),
                contentDescription = "star",
                modifier = modifier.width(animatedSize).height(animatedSize)
                    .padding(end = starsPadding).pointerInteropFilter {
                        if (isRatingEditable) {
                            when (it.action) {
                                // The rating is set on press, not on release, so touching the
                                // fourth star sets it to 4 at once.
                                MotionEvent.ACTION_DOWN -> {
                                    selected = true
                                    rating.value = i
                                }
                                // Up and cancel both end the press and shrink the stars, while
                                // other actions such as moves change nothing.
                                MotionEvent.ACTION_UP -> {
                                    selected = false
                                }
                                MotionEvent.ACTION_CANCEL -> {
                                    selected = false
                                }
                            }
                        }
                        // touch events are consumed only when the rating is editable
                        isRatingEditable
                             },
                tint = if (i <= rating.value) AppColor.yellow_star else AppColor.transparent_gray)
        }
    }
}
