/*
 * Three composables show a dark indigo circular progress spinner inside a Box and differ only in
 * how that Box is sized and backed. Loader and Loader2 pick the Box modifier from their fill
 * flags, while Loader3 always uses a 100dp full-width strip. Each falls back to centered alignment
 * when contentAlignment is null.
 */
package app.common.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.common.presentation.compose.theme.AppColor

@Composable
public fun Loader(
    fillHeight: Boolean? = true,
    fillWidth: Boolean? = true,
    contentAlignment: Alignment? = null
){
    // fillHeight wins because fillMaxSize already covers both axes. Because of the == true checks,
    // null counts as false, so fillHeight=false with fillWidth=null gives a plain Modifier and the
    // Box wraps the spinner.
    val modifier = when {
        fillHeight == true -> Modifier.fillMaxSize().background(AppColor.white)
        fillWidth == true -> Modifier.fillMaxWidth()
        else -> Modifier
    }
    androidx.compose.foundation.layout.Box(
        modifier =
            modifier,
        contentAlignment = contentAlignment ?: androidx.compose.ui.Alignment.Center
    ) {
        // Padding is applied after size, so the white rounded background and the ring fill only
        // the inner 54dp of the 70dp slot (70 - 2 × 8).
        CircularProgressIndicator(
            modifier = Modifier
                .size(70.dp).padding(8.dp)
                .background(AppColor.white,
                    RoundedCornerShape(16.dp)),
            color = AppColor.dark_indigo, strokeWidth = 4.dp
        )
    }
}

@Composable
public fun Loader2(
    fillHeight: Boolean? = true,
    fillWidth: Boolean? = true,
    contentAlignment: Alignment? = null
){
    val modifier = when {
        // Unlike Loader, the width-only case here also gets the AppColor.trans background.
        fillHeight == true -> Modifier.fillMaxSize().background(AppColor.trans)
        fillWidth == true -> Modifier.fillMaxWidth().background(AppColor.trans)
        else -> Modifier
    }
    androidx.compose.foundation.layout.Box(
        modifier =
            modifier,
        contentAlignment = contentAlignment ?: androidx.compose.ui.Alignment.Center
    ) {
        // Modifier.align on the child overrides the Box's contentAlignment, so the card stays
        // centered whatever alignment is passed.
        androidx.compose.material.Card(
            modifier = Modifier.align(Alignment.Center),
            backgroundColor = AppColor.white
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(70.dp).padding(8.dp)
                    .background(AppColor.white,
                        RoundedCornerShape(16.dp)),
                color = AppColor.dark_indigo, strokeWidth = 4.dp
            )
        }
    }
}

@Composable
public fun Loader3(
    fillHeight: Boolean? = true,
    fillWidth: Boolean? = true,
    contentAlignment: Alignment? = null
){
    // Fixed-height strip regardless of fillHeight / fillWidth
    val modifier = Modifier.height(100.dp).fillMaxWidth().background(Color.Transparent)
    androidx.compose.foundation.layout.Box(
        modifier =
            modifier,
        contentAlignment = contentAlignment ?: androidx.compose.ui.Alignment.Center
    ) {
        // The explicit center alignment again overrides contentAlignment. The 60dp size leaves a
        // 44dp inner area after the 8dp padding.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center).size(60.dp).padding(8.dp)
                .background(AppColor.white,
                    RoundedCornerShape(16.dp)),
            color = AppColor.dark_indigo,
            strokeWidth = 4.dp
        )
    }
}
