/*
 * Draws screen headers that pair a bold centered title with a back icon on the left, in two
 * layouts. The first places the icon, the title and an empty spacer in a row weighted 0.17, 0.66
 * and 0.17, so the title stays centered whatever the icon is. The second overlays its children in
 * a full-width box aligned start, center and end, with an optional shadow on the back icon and an
 * optional filter icon on the right. Both pass taps to caller-supplied lambdas and hold no state
 * beyond a remembered interaction source.
 */
package app.common.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

@Composable
fun AppHeaderTitleWithBackIconView(
    title: String,
    backIcon: Painter = painterResource(id = R.drawable.ic_back_rounded_icon),
    onBackPressed: () -> Unit
) {
    // The weights sum to 1.0, so on a 360dp-wide row the 328dp left after 32dp of horizontal
    // padding splits into about 55.8dp, 216.5dp and 55.8dp.
    Row(
        modifier = Modifier.padding(vertical = 24.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = backIcon,
            contentDescription = stringResource(R.string.back),
            modifier = Modifier
                .weight(.17f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true)
                ) { onBackPressed.invoke() }
        )
        Text(
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(.66f),
            text = title,
            style = TextStyle(
                fontSize = 21.sp,
                color = AppColor.dark_indigo_0d7,
                fontWeight = FontWeight.Bold,
                fontFamily = roboto
            )
        )
        // This empty spacer mirrors the icon's slot, which keeps the 0.66 title slot in the middle
        // of the row.
        Spacer(modifier = Modifier.weight(.17f))
    }
}

/**
 * Children here overlap inside a Box and nothing reserves the icons' width, so a long title can
 * run underneath the back or filter icon.
 */
@Composable
fun CustomAppHeaderTitleWithBackIconView(
    canShowFilter: Boolean = false,
    addShadow: Boolean = false,
    paddingBottom: Int = 24,
    title: String,
    backIcon: Painter? = painterResource(id = R.drawable.ic_back_rounded_icon),
    filterIcon: Painter = painterResource(id = R.drawable.filter_ic),
    onFilterClicked: () -> Unit = {},
    onBackPressed: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .padding(
                top = 24.dp,
                start = 16.dp,
                end = 16.dp,
                bottom = paddingBottom.dp
            )
            .fillMaxWidth()
    ) {
        // The unbounded ripple can spread past the icon's bounds, and this chain is built even
        // when backIcon is null.
        var imageModifier = Modifier
            .align(Alignment.CenterStart)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false)
            ) { onBackPressed.invoke() }

            // Passing null hides the back button, while the title stays centered because the Box
            // aligns it on its own.
            backIcon?.let {
                // With addShadow set, the icon gets a 100dp elevation shadow clipped to a 25dp
                // rounded shape, added after alignment and click handling in the chain.
                val shadow = if(addShadow)imageModifier.shadow(
                    elevation = 100.dp,
                    shape = RoundedCornerShape(25.dp),
                    clip = true
                ) else imageModifier

                Image(
                    painter = it,
                    contentDescription = stringResource(R.string.back),
                    modifier = shadow
                )
            }

       Text(
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.Center),
            text = title,
            style = TextStyle(
                fontSize = 21.sp,
                color = AppColor.dark_indigo_0d7,
                fontWeight = FontWeight.Bold,
                fontFamily = roboto
            )
        )

        // The filter icon is composed only when canShowFilter is true, and its click uses the
        // default indication.
        if (canShowFilter) {
            Icon(
                  painter = filterIcon,
                  contentDescription = "Filter",
                  modifier = Modifier
                          .align(Alignment.CenterEnd)
                          .clickable { onFilterClicked.invoke() }
             )
        }
    }
}
