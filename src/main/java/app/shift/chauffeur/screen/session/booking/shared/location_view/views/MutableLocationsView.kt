package app.shift.chauffeur.screen.session.booking.shared.location_view.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chauffeur.swagger.model.DropoffLocation
import app.common.presentation.compose.navigator.AppNavigator
import app.common.presentation.maps.location.LocationItem
import app.common.presentation.maps.location.LocationType
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.screen.location.LocationFragment
import app.shift.chauffeur.screen.session.booking.shared.location_view.AppLocationsView
import app.shift.chauffeur.screen.session.booking.shared.location_view.ItemOption
import app.shift.chauffeur.screen.session.booking.shared.location_view.trailing.LocationOptionTrailingFactory

/**
 * A trip's locations, each row ending in what its type offers: stop points stopPointItemOption,
 * the drop-off dropOffItemOption, the pickup the add control: the stop picked in the location picker goes to
 * onAddStopPoint, a place picked for an edit to the option's onEdit.
 */
class MutableLocationsView private constructor(private val items: List<LocationItem>, val host: ScreenHost<*, *>) {
    var stopPointItemOption: ItemOption = ItemOption.None
    var dropOffItemOption: ItemOption = ItemOption.None
    var onAddStopPoint: (LocationItem) -> Unit = {}

    @Composable
    fun Content() {
        Column {
            items.forEach { item ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = Modifier.weight(1f)) { AppLocationsView.build(listOf(item)).Content() }
                    Spacer(modifier = Modifier.width(8.dp))
                    LocationOptionTrailingFactory().Content(option(item), item)
                }
            }
        }
    }

    private fun option(item: LocationItem) = when (item.type) {
        LocationType.Pickup -> ItemOption.Add { pickStopPoint() }
        LocationType.StopPoint -> picking(stopPointItemOption)
        LocationType.DropOff -> picking(dropOffItemOption)
    }

    // An edit opens the location picker, as Add does: the picked place goes to onEdit with the row's place as the old one.
    private fun picking(option: ItemOption) = when (option) {
        is ItemOption.Edit -> ItemOption.Edit { old, _ -> pick(old.type) { option.onEdit(old, it) } }
        is ItemOption.EditAndDelete -> ItemOption.EditAndDelete({ old, _ -> pick(old.type) { option.onEdit(old, it) } }, option.onDelete)
        else -> option
    }

    private fun pickStopPoint() = pick(LocationType.StopPoint, onAddStopPoint)

    private fun pick(type: LocationType, done: (LocationItem) -> Unit) {
        val activity = host.activity() ?: return
        AppNavigator(activity).add(LocationFragment(locationType = type.ordinal) { done(it.toLocationItem(type)) })
    }

    companion object {
        fun build(items: List<LocationItem>, host: ScreenHost<*, *>, block: MutableLocationsView.() -> Unit) =
            MutableLocationsView(items, host).apply(block)
    }
}

fun LocationItem.toDropOff(): DropoffLocation = DropoffLocation(latitude, longitude, name())
