/*
 * Renders the trailing control of a location row from its ItemOption: a text button for add or
 * edit, a delete icon, or both side by side. Content is the entry point; it picks a view and wraps
 * the option's callbacks so each one receives the row's LocationItem. The helper views hold no
 * state and only forward clicks.
 */
package app.shift.chauffeur.screen.session.booking.shared.location_view.trailing

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.maps.location.LocationItem
import app.common.presentation.maps.location.LocationType
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.session.booking.shared.location_view.ItemOption

class LocationOptionTrailingFactory {

    @Composable
    fun Content(option: ItemOption, item: LocationItem) {
        // None, and any option not matched here, renders nothing, so the row has no trailing
        // control.
        when (option) {
            ItemOption.None -> Unit
            is ItemOption.Add -> AddView(option = option, locationItem = item)
            is ItemOption.Delete -> DeleteView(item = item) { option.onDelete(item) }
            is ItemOption.Edit -> EditView(item = item) { option.onEdit(item, it) }
            is ItemOption.EditAndDelete -> EditAndDeleteView(
                item = item,
                onEdit = { option.onEdit(item, it) },
                onDelete = { option.onDelete(item) }
            )
            else -> Unit
        }
    }

    @Composable
    fun AddView(option: ItemOption.Add, locationItem: LocationItem) {
        TextTrailingView(title = stringResource(id = R.string.add), onClick = { option.onAdd(locationItem) })
    }

    @Composable
    fun EditView(item: LocationItem, onEdit: (LocationItem) -> Unit) {
        // Because this when yields the title, each LocationType needs a branch: pickups show one
        // label, while drop-offs and stop points share another.
        val title = when(item.type) {
            LocationType.Pickup -> stringResource(id = R.string.update_chf)
            LocationType.DropOff, LocationType.StopPoint -> stringResource(id = R.string.change)

        }
        TextTrailingView(title = title, onClick = { onEdit(item) })
    }

    @Composable
    fun DeleteView(item: LocationItem, onDelete: (LocationItem) -> Unit) {
        Image(
            painter = painterResource(id = R.drawable.ic_delete_location_icon),
            contentDescription = "",
            modifier = Modifier.clickable { onDelete(item) }
        )
    }

    /**
     * Places the edit text and the delete icon in one row, with 5dp between them, and vertically
     * centred.
     */
    @Composable
    fun EditAndDeleteView(
        item: LocationItem,
        onEdit: (LocationItem) -> Unit,
        onDelete: (LocationItem) -> Unit
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            EditView(item = item) { onEdit(item) }
            Spacer(modifier = Modifier.width(5.dp))
            DeleteView(item = item) { onDelete(item) }
        }
    }

    @Composable
    fun TextTrailingView(title: String, onClick: () -> Unit) {
        Text(
            text = title,
            modifier = Modifier
                .padding(top = 5.dp)
                .clickable { onClick() },
            style = TextStyle(
                color = AppColor.dark_indigo_0d7,
                fontSize = 14.sp,
                fontFamily = roboto,
                textAlign = TextAlign.End
            )
        )
    }

}
