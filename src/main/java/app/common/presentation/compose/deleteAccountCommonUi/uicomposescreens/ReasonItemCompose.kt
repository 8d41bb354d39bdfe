/*
 * Renders one tappable row for a reason choice: a white 71 dp strip holding a rounded, raised card
 * that shows the item's description on one line next to a right-pointing arrow. It keeps no state
 * of its own, and what a tap does is left entirely to the callback the caller passes in.
 */
package app.common.presentation.compose.deleteAccountCommonUi.uicomposescreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.data.model.nationalities.Code
import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

@Composable
fun ReasonActionItem(reasonItem: Code, onCardItemClicked: () -> Unit) {
    // The click handler sits on this outer Box, not on the card, so a tap anywhere in the 71 dp
    // strip, including the margin around the card, reaches onCardItemClicked.
    val modifier = Modifier
        .fillMaxWidth()
        .height(height = 71.dp)
        .background(Color.White)
        .clickable { onCardItemClicked() }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        val textStyleComment = TextStyle(
            color = AppColor.black,
            fontSize = 16.sp,
            fontFamily = roboto,

            )
        // The two paddings add up to a 0.5 dp inset on every side, so the card is a little
        // narrower than the white strip behind it.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp)
                .padding(0.5f.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = 4.dp
        ) {
            // The 25 dp above and below use 50 dp of the Box's 71 dp height, which leaves 21 dp
            // for the text line if the card is to fit inside the strip.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 25.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is the only weighted child, so it takes all the width left after the 10 dp
                // end padding, the spacer and the arrow; a longer description is cut to one line
                // ending in an ellipsis.
                Text(
                    text = reasonItem.description.toString(),
                    modifier = Modifier
                        .padding(end = 10.dp).weight(0.9f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = textStyleComment
                )
                Spacer(Modifier.width(10.dp))
                // The arrow keeps a fixed size of about 7.7 by 13.3 dp, so the text never pushes
                // it out of the row.
                Image(
                    painter = painterResource(R.drawable.arrow_icon_right),
                    contentDescription = "",
                    Modifier.size(width = 7.745f.dp, height = 13.342f.dp)
                )
            }
        }
    }
}
