/*
 * Shows the booking's places as a scrollable list of tappable rows, and keeps that list and the
 * booking session in step when places are edited, added or removed. Tapping a row opens a
 * LocationFragment, whose result comes back through a callback to updateItemData. That method
 * swaps the row's item, writes the change to BookingSessionInfo.locations and asks the view model
 * to refresh the session. Stop rows carry a delete icon and the drop-off row an add button; both
 * change locationsList and the session together, then refresh. Editing the pickup also starts a
 * lookup that sets PickUpSpecialPlacesInfo.
 */
package app.shift.chauffeur.screen.session.booking.location

import app.chauffeur.swagger.model.bookings.GeocodeGetAddressType
import app.shift.chauffeur.screen.location.PickUpSpecialPlacesInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.navigator.AppNavigator
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.maps.location.LocationItem
import app.common.presentation.maps.location.LocationType
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.location.LocationFragment
import app.shift.chauffeur.screen.map.MapScreen
import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.screen.session.booking.shared.location_view.ItemOption
import app.shift.chauffeur.screen.session.booking.shared.location_view.trailing.LocationOptionTrailingFactory
import app.shift.chauffeur.shared.compose.HeartFavouriteIcon
import app.shift.chauffeur.shared.session.BookingSessionInfo

class LocationsListView(
    val candisableMaplistener : Boolean,
    val host: ScreenHost<MapViewModel, MapScreen.ROUTE>,
    list: List<LocationItem>,
    val onFavIconClick:(item: LocationItem) -> Unit
)
{
    /**
     * A snapshot list, so adding, removing or replacing an entry recomposes the LazyColumn; it is
     * filled once from the constructor's list.
     */
    internal val locationsList = SnapshotStateList<LocationItem>()
    init {
        locationsList.addAll(list)
    }
    @Composable
    fun Content() {
        LazyColumn{
            this.itemsIndexed(locationsList) { index, locationItem ->
                this@LocationsListView.ItemTextField(
                    index,
                    locationItem,
                    ) { location , info ->
                    val index = locationsList.indexOf(locationItem)
                   this@LocationsListView.updateItemData(index, location, info)
                }
            }
        }
    }

    @Composable
    fun ItemTextField(
        index : Int,
        locationItem: LocationItem,
        completion: (location: LocationItem, info: LocationFragment.LocationInfo) -> Unit,
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        Row (
            modifier = Modifier.height(50.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        )
        {
            Box(
                modifier = Modifier
                    .height(50.dp)
                    .weight(15f)
                    .background(
                        AppColor.alabaster,
                        shape = RoundedCornerShape(15.dp))
                    .clickable {
                        // The row's index is passed on as the fragment's position, and the chosen
                        // place comes back paired with the item this row showed.
                        this@LocationsListView.showLocationFragment(candisableMaplistener, index) { info ->
                            completion(locationItem, info)
                        }

                    }
            )
            {
                Row (
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    // A nameId of 0 marks an item with no string resource, so the item's own
                    // name() is shown instead.
                    val text = if (locationItem.nameId != 0)  stringResource(id = locationItem.nameId) else locationItem.name()
                    var modifier = Modifier
                        .weight(0.7f)
                        .padding(start = 16.dp, end = 50.dp)
                    Text(
                        text = text,
                        modifier = modifier,
                        color = AppColor.gray,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = roboto,
                        maxLines = 1
                    )

                    HeartFavouriteIcon(locationItem) {
                        // The item is flagged as a favourite before the callback receives it.
                        it.isFAv = true
                        onFavIconClick(it)
                    }

                }


            }
            // Only stop points can be removed here; pickup and drop-off rows get no delete icon.
            if(locationItem.type == LocationType.StopPoint)
                Box(contentAlignment = Alignment.Center) {
                    DeleteIconView(locationItem)
                }
            // The drop-off offers to add a stop, which goes before it.
            if(locationItem.type == LocationType.DropOff)
                Box(modifier = Modifier.height(50.dp), contentAlignment = Alignment.Center) {
                    LocationOptionTrailingFactory().Content(ItemOption.Add { addStopPoint() }, locationItem)
                }
        }

    }

    @Composable
    private fun DeleteIconView(item: LocationItem) {
        Icon(
            modifier = Modifier
                .clickable {
                    // One tap updates the session, the local list and then the view model, so the
                    // row disappears and the refreshed session no longer holds the stop.
                    BookingSessionInfo.locations.deleteLocationItem(item)
                    locationsList.remove(item)
                    host.vm.refreshSession()
                }
                .size(50.dp),
            painter = painterResource(id = R.drawable.delete_location),
            contentDescription = "")
    }
    private fun showLocationFragment(
        candDisablemap: Boolean,
        position: Int,
        completion: (info: LocationFragment.LocationInfo) -> Unit) {

        // With no activity, no fragment is shown and the completion never runs, so nothing
        // changes.
        val activity = host.activity() ?: return
        val fragment = LocationFragment(canDisableMap = candDisablemap, locationType = position, completion = completion)
        AppNavigator(activity).add(fragment)

    }

    // The stop is picked as the other rows' places are, and goes before the drop-off, the last row.
    private fun addStopPoint() = showLocationFragment(candisableMaplistener, locationsList.lastIndex) { info ->
        val stop = info.toLocationItem(LocationType.StopPoint)
        // Adding at lastIndex pushes the drop-off down: with [pickup, drop-off], lastIndex is 1,
        // so the list becomes [pickup, stop, drop-off]. This runs only from the drop-off row's
        // button, so the list is not empty here.
        locationsList.add(locationsList.lastIndex, stop)
        BookingSessionInfo.locations.stopPoints.add(stop)
        host.vm.refreshSession()
    }

    // Replaces the edited entry in the list and stores the change in the booking session.
    internal fun updateItemData(index: Int, location: LocationItem, info: LocationFragment.LocationInfo) {
       if(locationsList.isEmpty()) return
        if(index < 0) return
        val oldLocation = locationsList[index]
        // The new item keeps the old entry's type, so a pickup stays a pickup whatever place the
        // fragment returns.
        locationsList[index] = info.toLocationItem(oldLocation.type)
        // location is the item the row showed before the edit, which lets the session find the
        // entry to replace.
        saveData(location,locationsList[index])
        host.vm.refreshSession()
    }
    private fun saveData(old: LocationItem, new: LocationItem) {

        BookingSessionInfo.locations.updateLocationItem(old,new)
        // A pickup at a special place (an airport) asks the schedule step for the flight details.
        if (new.type == LocationType.Pickup) host.vm.request {
            PickUpSpecialPlacesInfo.get().isPickUpSpecialPlace =
                host.vm.dm.bookingRepo.checkSpecialPlace(GeocodeGetAddressType(new.latitude, new.longitude)).result?.specialPlace == true
        }
    }

}
