package app.shift.chauffeur.screen.session.trip

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

import app.shift.chauffeur.R

/**
 * The amount is shown exactly as given, with no number formatting.
 */
@Composable
fun DropOffChargesText(
    amount: String,
    @DrawableRes currencyIcon: Int,
    modifier: Modifier = Modifier
) {
    // The id "currencyIcon" must match the key in the inlineContent map below, or the icon is not
    // drawn. "Sr" is the placeholder's alternate text.
    val annotatedString =  buildAnnotatedString  {
        // Add your initial text
        append(stringResource(R.string.you_ve_selected_a_drop_off_location_for_this_ride_with))

        // Append inline image placeholder with the id used for the currency icon
        appendInlineContent("currencyIcon", "Sr")

        // Add the amount in bold
        append(" ")
        // The space stays outside the bold span, so only the amount is bold. Nothing is appended
        // after the amount, so any separator before the closing text must come from that string.
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(amount)
        }

        // Add remaining text
        append(stringResource(R.string.fixed_fee_do_you_want_to_continue_with_your_ride))
    }

    // Force left-to-right layout for this text
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {

        // The left-to-right override reaches only this Text, and surrounding content keeps its
        // inherited direction.
        Text(
            text = annotatedString,
            modifier = Modifier.padding(horizontal = 16.dp),
            inlineContent = mapOf(
            "currencyIcon" to InlineTextContent(
                placeholder = Placeholder(
                    width = 16.sp,
                    height = 16.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                // Material Icon tints the painter with the current content color, so a
                // multicolored drawable renders in one color.
                Icon(
                    painter = painterResource(currencyIcon),
                    contentDescription = "text",
                    modifier = Modifier
                        .size(16.dp)
                        .background(Color.Transparent)
                )
            }
        ), style = TextStyle(
            color = AppColor.black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto,
            textAlign = TextAlign.Center
        ))
    }



}
