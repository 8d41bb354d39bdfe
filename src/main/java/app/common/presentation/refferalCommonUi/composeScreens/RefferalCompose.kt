/*
 * Renders a referral screen from the `refferalInfo` state of a `RefferalViewModel`. It shows a
 * banner image, a three-part title with the middle part in green, two brief texts, a rounded box
 * holding the referral code with a copy button, and a circular share button. Collecting the state
 * means every new value recomposes the whole column with fresh text. Copying puts `referCode` on
 * the clipboard and shows a toast. Sharing passes `message` to `UrlIntentSender` only when an
 * `Activity` was supplied, and a null model renders nothing at all.
 */
package app.common.presentation.refferalCommonUi.composeScreens

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.robotoBold
import app.common.presentation.compose.theme.robotoMedium
import app.common.presentation.compose.theme.robotoRegular
import app.common.presentation.intent.url.UrlIntentSender
import app.common.presentation.refferalCommonUi.viewmodel.RefferalViewModel
import app.common.presentation.showToast
import coil.compose.AsyncImage

/**
 * Both parameters are nullable: without a model the screen is empty, and without an activity the
 * share button stays clickable but does nothing.
 */
@Composable
fun RefferalCompose(
    model: RefferalViewModel?,
    activity: Activity? = null
) {
    // All content sits inside this `let`, so a null model emits no UI rather than failing.
    model?.let{
        // `collectAsState()` without an initial value exists only for a `StateFlow`, so the first
        // frame uses the flow's current value, and each later emission triggers recomposition of
        // everything that reads `refferalResponse`.
        val refferalResponse by it.refferalInfo.collectAsState()
        Column(

            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // `FillBounds` stretches the photo to the full width and a fixed 227dp height, so the
            // image's aspect ratio is not kept.
            AsyncImage(

                model = refferalResponse.referPhoto,
                contentDescription = "refferal logo",
                modifier = Modifier
                    .height(227.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = buildAnnotatedString {
                    // The title is assembled as first, then a space plus the green second part,
                    // then a space plus the third. For example, "Invite", "friends" and "now" give
                    // "Invite friends now" with only "friends" coloured.
                    append(refferalResponse.titleFirst)
                    withStyle(
                        style = SpanStyle(
                            color = AppColor.greenPrice
                        )
                    ) {
                        append(" " + refferalResponse.titleSecond)
                    }
                    append(" " + refferalResponse.titleThird)
                },
                fontWeight = FontWeight.Normal,
                style = TextStyle(
                    color = AppColor.black,
                    fontSize = 24.sp,
                    fontFamily = robotoBold
                )
            )

            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = refferalResponse.briefFirst.toString(),
                style = TextStyle(
                    color = AppColor.black,
                    fontSize = 18.sp,
                    fontFamily = robotoMedium
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = refferalResponse.briefSecond.toString(),
                fontWeight = FontWeight.Normal,
                style = TextStyle(
                    color = AppColor.refferalBrief,
                    fontSize = 16.sp,
                    fontFamily = robotoRegular
                )
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The outer row holds the code box and the share button side by side, both aligned to
            // the top.
            Row(
                modifier = Modifier
                    .align(Alignment.Start)
                    .wrapContentHeight()
                    .fillMaxWidth()
                ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            )
            {
                // The clipboard and context are read here in composable scope because the
                // `onClick` lambdas below are not composable; the lambdas capture these values.
                val clipboardManager = LocalClipboardManager.current
                val context = LocalContext.current

                // This is the only weighted child of the row, so it takes all width left after the
                // share button (48dp plus 8dp padding, 56dp in all), whatever the 0.9 value.
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(0.9f)
                        .background(AppColor.alabaster, RoundedCornerShape(24.dp)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // With `SpaceBetween`, the code text sits at the start of the box and the copy
                    // icon is pushed to its end.
                    Text(
                        text = refferalResponse.referCode.toString(),
                        modifier = Modifier.padding(start = 16.dp),
                        color = AppColor.black,
                        fontSize = 18.sp,
                        fontFamily = robotoRegular

                    )
                    // `remember` keeps the same interaction source across recompositions, so an
                    // ongoing ripple is not reset when state changes.
                    val interactionSource = remember { MutableInteractionSource() }

                    // The unbounded ripple, with a 24dp radius, spreads beyond the small icon. The
                    // click copies the `referCode` captured at the last composition and then shows
                    // the localized confirmation toast.
                    Image(
                        painter = painterResource(id = R.drawable.copy_icon),
                        contentDescription = "copy",
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                            .clickable (
                                interactionSource = interactionSource,
                                indication = ripple(
                                    bounded = false,
                                    radius = 24.dp
                                ),
                                onClick = {
                                    clipboardManager.setText(
                                        AnnotatedString(refferalResponse.referCode.toString())
                                    )
                                    context
                                        .getString(R.string.copy_code_to_clipboard)
                                        .let(::showToast)
                                }
                            )

                    )
                }
                // `clip(CircleShape)` comes before `clickable`, so the press ripple is drawn
                // inside the circle. The share intent carries `message` and is sent only when
                // `activity` is non-null.
                Image(
                    painter = painterResource(id = R.drawable.share_img),
                    contentDescription = "contacts",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(48.dp)
                        .clip(CircleShape)
                        .clickable(
                            enabled = true,
                            onClick = {
                                activity?.let { UrlIntentSender.sendShareIntent(it, refferalResponse.message.toString()) }
                            }
                        ),
                    contentScale = ContentScale.Inside
                )
            }
            // This bottom spacer keeps the last row clear of whatever follows the column.
            Spacer(modifier = Modifier.height(50.dp))
        }
    }
}



/**
 * The preview passes a null model, so it shows an empty frame without needing a view model.
 */
@Preview
@Composable
fun PreviewRefferalCompose() {

    RefferalCompose(null)
}
