/*
 * Shows favourite locations that are not marked frequent as a scrollable list of tappable rows,
 * each with a location icon and the location name. Setup filters the shared snapshot list and
 * hands each remaining item to ItemView, which reports a tap through the onItemClick callback.
 */
package app.shift.chauffeur.screen.session.booking.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.data.model.favourite_locations.FavLocationItem
import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor

class FavouriteListView(private val favourites: SnapshotStateList<FavLocationItem>, val onItemClick: (FavLocationItem) -> Unit) {

    @Composable
    fun Setup() {

        // Only items whose frequent equals false are kept. The filter runs during composition, so
        // a change to the snapshot list recomposes the list and filters it again.
        val list = favourites.filter { it.frequent == false }

        // The remembered state keeps the scroll position across recompositions.
        val listState = rememberLazyListState()
        // The bottom padding of 100dp is applied outside the list, so the list stops 100dp above
        // its container's bottom edge.
        LazyColumn(
            modifier = Modifier.padding(bottom = 100.dp),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            content = {
                items(list) { item ->
                    ItemView(item)
                }
            }
        )
    }

    @Composable
    fun ItemView(item: FavLocationItem) {
        Row(
            modifier = Modifier
                .height(40.dp)
                .clickable {
                    // The whole item is handed to the callback, not just its name.
                    onItemClick(item)
                }
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_location),
                contentDescription = "",
                modifier = Modifier.padding(end = 8.dp)
            )
            // A null name renders as empty text, but the row stays clickable.
            Text(
                text = item.name ?: "",
                color = AppColor.dark_indigo_0d7,
                fontSize = 20.sp,
                textAlign = TextAlign.Start
            )
        }
    }
}
