/*
 * Draws part of a pick-up point selection screen with two composables: a centred header title, and
 * a drop-down selector for a list of LocationPointinfo entries. The selector keeps one piece of
 * local state, whether its menu is open. Tapping the field opens the menu. Choosing an entry
 * closes it and passes that entry to the caller's callback, while dismissing the menu just closes
 * it.
 */
package app.shift.chauffeur.screen.location.pickUpLimitation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chauffeur.swagger.model.limited_pickup.LocationPointinfo
import app.common.presentation.compose.BarView
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.R

/**
 * Takes the full width on a transparent background so the parent's colour shows around the bar and
 * the title.
 */
@Composable
fun HeaderTitle(text: String) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The bar is placed above the title, with a fixed 2 dp gap between them.
        BarView(lableHeight = 3.dp)

        Spacer(modifier = Modifier.height(2.dp))

        Text(
            modifier = Modifier.padding(8.dp),
            text = text,
            color = AppColor.dark_indigo_1,
            fontSize = 21.sp,
            fontFamily = roboto,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The field always shows the caller's name argument and never the chosen point itself. For the
 * field to show a new choice, the caller must pass an updated name after onSelectedItem fires.
 */
@Composable
fun selectPickLimitedPoint(
    points: List<LocationPointinfo>,
    name: String,
    onSelectedItem: (LocationPointinfo) -> Unit
) {
    // Kept with remember so the open or closed state survives recomposition. It starts closed and
    // only a tap on the field opens it. Dismissing the menu or choosing an item sets it back to
    // false, and on a choice this happens before the callback runs.
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Selected value field, opens the menu on click
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColor.alabaster, RoundedCornerShape(15.dp))
                .clickable { expanded = true },
            contentAlignment = Alignment.TopStart
        ) {
            // The row has a fixed height of 50 dp, so the field keeps the same size whatever the
            // text is.
            Row(
                modifier = Modifier
                    .height(50f.dp)
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives the text the width the icon leaves over, and the 50 dp end
                // padding keeps the text away from the icon. With maxLines set to 1, a long name
                // cannot make the field taller.
                Text(
                    name,
                    modifier = Modifier.weight(0.7f).padding(start = 16.dp, end = 50.dp).align(Alignment.CenterVertically),
                    color = AppColor.gray,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto,
                    maxLines = 1)

                // The icon keeps its own size at the end of the row, because only the text carries
                // a weight.
                Icon(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    painter = painterResource(R.drawable.ic_row_spinner),
                    contentDescription = stringResource(R.string.favourites_icon),
                    tint = AppColor.dark_indigo_1
                )
            }
        }

        // Drop-down menu
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.fillMaxWidth()
        ) {
            // List of options
            points.forEach { item ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onSelectedItem(item)
                }) {
                    // A point with a null name appears as a blank item, and it can still be
                    // chosen. If points is empty, the menu opens with no items in it.
                    Text(item.name ?: "")
                }
            }
        }
    }
}
