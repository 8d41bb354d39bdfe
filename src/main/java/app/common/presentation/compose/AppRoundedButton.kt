/*
 * Defines shared Compose rounded-button composables and the Modifier builders they take as
 * defaults. AppRoundedButton lays a centred single-line label and an optional trailing view over
 * each other inside a Material Button. AppRoundedButton2 holds its own enabled state and disables
 * itself on each click until postDelayed runs a re-enable callback. The default modifier for both
 * comes from modifierBtn, so passing a custom modifier drops the full width, the 56dp height and
 * the padding.
 */
package app.common.presentation.compose

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.postDelayed
import java.util.Locale

/**
 * Defaults may refer to earlier parameters, so the default modifier uses the color and
 * horizontalPadding given for the same call.
 */
@Composable
fun AppRoundedButton(
    text: String,
    color: Color = AppColor.dark_indigo,
    textColor: Color = Color.White,
    textSize: TextUnit = 18.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    borderStrokeColor: Color = Color.Transparent,
    fontFamily: FontFamily = roboto,
    horizontalPadding: Dp = 16.dp,
    modifier: Modifier = modifierBtn(
        color = color,
        horizontalPadding = horizontalPadding
    ),
    buttonTextSize: TextUnit = 18.sp,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingCaptionView: @Composable (() -> Unit)? = null,
    elevation: Dp = 2.dp,
    onClick: () -> Unit
) {

    Button(
        onClick = {
            onClick.invoke()
        },
        modifier = modifier,
        elevation = ButtonDefaults.elevation(defaultElevation = elevation),
        border = BorderStroke(2.dp, borderStrokeColor),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color,
        )
    ) {
        // Runs in the Button's row before the Box, so the icon sits to the side of the label and
        // is not overlaid on it.
        leadingIcon?.invoke()
        // Both rows inside fill the full width and stack in this Box, so the trailing view is
        // drawn over the label's row rather than pushing the centred text aside.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = text,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = TextStyle(
                        color = textColor,
                        fontSize = textSize,
                        fontWeight = fontWeight,
                        fontFamily = fontFamily
                    )
                )
            }
            // For a default language of "ar" the trailing view goes to the start side, and for any
            // other language to the end side; the 12dp spacer keeps it off that edge.
            trailingCaptionView?.let {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = if (Locale.getDefault().language != "ar") Arrangement.End else Arrangement.Start,
                ) {
                    it.invoke()
                    Spacer(modifier = Modifier.width(12.dp))
                }
            }
        }
    }
}

/**
 * The 56dp height and the padding are applied after fillMaxWidth, so the padding insets the
 * content within the full width.
 */
fun modifierBtn(
    color: Color,
    horizontalPadding: Dp
) = Modifier
    .fillMaxWidth()
    .height(56.dp)
    .padding(horizontal = horizontalPadding)

/**
 * The clip comes before the padding, so the rounded shape covers the full width, padding included.
 */
fun modifierBtnClip(
    horizontalPadding: Dp = 0.dp
) = Modifier
    .fillMaxWidth()
    .clip(RoundedCornerShape(16.dp))
    .height(34.dp)
    .padding(horizontal = horizontalPadding)

/**
 * Width is a plain Float turned into dp; with the defaults, 230dp less 16dp on each side leaves
 * 198dp for content.
 */
fun smallStyleModifier(
    color: Color = AppColor.yellow_star,
    width: Float = 230f,
    horizontalPadding: Dp = 16.dp
) = Modifier
    .width(width.dp)
    .height(40.dp)
    .padding(horizontal = horizontalPadding)

@Composable
fun AppRoundedButton2(
    text: String,
    color: Color = AppColor.dark_indigo,
    textColor: Color = Color.White,
    fontSize: Float = 18f,
    enabled: Boolean = true,
    fontWeight: FontWeight = FontWeight.Medium,
    borderStrokeColor: Color = Color.Transparent,
    horizontalPadding: Dp = 16.dp,
    modifier: Modifier = modifierBtn(
        color = color,
        horizontalPadding = horizontalPadding
    ),
    changeable: Boolean = false,
    onClick: () -> Unit
) {

    // The state is seeded from enabled only once: with changeable false, a caller that first
    // passes false and later true keeps the button disabled.
    var isEnabled by remember { mutableStateOf(enabled) }
    // With changeable set, each recomposition overwrites the state with the parameter, including
    // during the click cooldown.
    if (changeable) isEnabled = enabled

    // The button is disabled before onClick runs and re-enabled only when the postDelayed callback
    // fires, so clicks made in between are ignored.
    Button(
        onClick = {
            Log.d("AppRoundedButton", "Clicked")
            isEnabled = false
            onClick.invoke()
            postDelayed(1) {
                isEnabled = true
            }
        },
        modifier = modifier,
        enabled = isEnabled,
        border = BorderStroke(2.dp, borderStrokeColor),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color,
        )
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = TextStyle(
                color = textColor,
                fontSize = fontSize.sp,
                fontWeight = fontWeight,
                fontFamily = roboto
            )
        )
    }
}
