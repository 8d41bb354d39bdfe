/*
 * Shows a heart toggle that can mark a location item as favourite but never unmark it. A tap
 * writes the new flag onto the shared item, updates local state to force recomposition, then
 * passes the item to the callback.
 */
package app.shift.chauffeur.shared.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.maps.location.LocationItem
import app.shift.chauffeur.R

@Composable
fun HeartFavouriteIcon(locationItem: LocationItem, onChecked: (LocationItem) -> Unit) {
    // Without a key, remember seeds this once from isFAv, so a different item passed later at the
    // same position keeps the old value.
    var isFavourite by remember { mutableStateOf(locationItem.isFAv) }
    // The tint reads isFAv directly; it only refreshes because the isFavourite change below
    // triggers recomposition after the field is written.
    val tintColor by animateColorAsState(
        if (locationItem.isFAv) AppColor.red
        else AppColor.dark_indigo
    )
    IconToggleButton(
        checked = isFavourite,
        onCheckedChange = {
            if (locationItem.isEmpty()) return@IconToggleButton
            if (locationItem.isFAv) return@IconToggleButton
            locationItem.isFAv = it
            isFavourite = it
            onChecked(locationItem)
        },
        modifier = Modifier.size(52.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.heart_icon),
            tint = tintColor,
            contentDescription = stringResource(id = R.string.favourites_icon),
        )
    }
}
