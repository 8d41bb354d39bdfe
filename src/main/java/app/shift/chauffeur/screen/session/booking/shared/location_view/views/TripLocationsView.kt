/*
 * Shows a trip's locations as an editable list and turns each edit, delete or added stop into a
 * whole new drop-off list sent to the view model. The items list is refilled from
 * LocationItemListCollector at construction and whenever the current trip changes in Content. Each
 * change handler rebuilds DropoffLocation objects from the collector's drop-off list, changes that
 * copy and passes it to vm.updateDropOffLocations with a callback that calls onReset.
 */
package app.shift.chauffeur.screen.session.booking.shared.location_view.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.chauffeur.swagger.model.DropoffLocation
import app.common.presentation.maps.location.LocationItem
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.screen.session.booking.shared.location_view.ItemOption
import app.shift.chauffeur.screen.session.trip.shared.TripLocationsViewModel
import app.shift.chauffeur.shared.session.trip.LocationItemListCollector
import app.shift.chauffeur.shared.session.trip.TripSessionInfo
import org.koin.java.KoinJavaComponent

class TripLocationsView(
    val host: ScreenHost<*, *>,
    private val onReset: () -> Unit
) {
    /**
     * A snapshot list, so Compose recomposes MutableLocationsView when setupLocations clears and
     * refills it.
     */
    private val items = SnapshotStateList<LocationItem>()

    private val vm: TripLocationsViewModel = KoinJavaComponent.get(TripLocationsViewModel::class.java)

    private fun getDropOffLocations(): List<LocationItem> {
        // A null result from the collector counts as having no drop-offs.
        return LocationItemListCollector().collectDropOff() ?: emptyList()
    }

    /**
     * This is recomputed on every call. With exactly one drop-off only editing is offered, so that
     * drop-off can't be removed here. With zero or two or more, deleting is offered too.
     */
    private fun getDropOffItemOption(): ItemOption = if (getDropOffLocations().size == 1) {
        ItemOption.Edit(
            onEdit = { old, new ->
                onEdit(old, new)
            }
        )
    } else {
        ItemOption.EditAndDelete(
            onEdit = { old, new ->
                onEdit(old, new)
            },
            onDelete = {
                onDelete(it)
            }
        )
    }

    @Composable
    fun OwnedTripContentView() {

    }

    @Composable
    fun SharedTripContentView() {

    }

    /**
     * Fills items at construction so the first composition isn't empty. The LaunchedEffect in
     * Content refills the list again once it starts.
     */
    init {
        setupLocations()
    }

    @Composable
    fun Content() {
        // Filled again when the trip is reloaded, e.g. once a stop's change is saved.
        LaunchedEffect(TripSessionInfo.currentTrip()) { setupLocations() }
        MutableLocationsView.build(items, host) {
            val editAndDelete = ItemOption.EditAndDelete(
                onEdit = { old, new ->
                    onEdit(old, new)
                },
                onDelete = {
                    onDelete(it)
                }
            )
            // Stop points always get both edit and delete.
            val editAndDeleteS = ItemOption.EditAndDelete(
                onEdit = { old, new ->
                    onEdit(old, new)
                },
                onDelete = {
                    onDelete(it)
                }
            )
            stopPointItemOption = editAndDeleteS
            // Reads the collector's current drop-off count on each recomposition of Content.
            dropOffItemOption = getDropOffItemOption()
            onAddStopPoint = {
                this@TripLocationsView.onAddStopPoint(it)
            }
        }.Content()
    }

    /**
     * Inserts the new stop just before the final drop-off. For example, drop-offs [A, B] become
     * [A, new, B], and an empty list becomes [new].
     */
    internal fun onAddStopPoint(item: LocationItem) {
        val new = DropoffLocation().apply {
            name = item.name()
            latitude = item.latitude
            longitude = item.longitude
        }
        // Only name, latitude and longitude are copied into the fresh DropoffLocation objects.
        val updated = getDropOffLocations().map {
            DropoffLocation().apply {
                name = it.name()
                latitude = it.latitude
                longitude = it.longitude
            }
        }.toMutableList()
        if (updated.isEmpty()) {
            updated.add(new)
            updateDropOffLocations(updated)
        } else {
            // The new stop goes before the final drop-off
            val last = updated.removeLast()
            updated.add(new)
            updated.add(last)
            updateDropOffLocations(updated)
        }
    }

    /**
     * Removes every drop-off whose coordinates match, ignoring type, so duplicates at the same
     * point all go.
     */
    internal fun onDelete(item: LocationItem) {
        updateDropOffLocations(deleteDropOffItem(item))
    }

    internal fun onEdit(old: LocationItem, new: LocationItem) {
        updateDropOffLocations(updateDropOffItem(old, new))
    }

    /**
     * Always sends the full list rather than a single change.
     */
    private fun updateDropOffLocations(items: List<DropoffLocation>) {
        vm.updateDropOffLocations(items) {
            onReset()
        }
    }

    /**
     * Mirrors the collector's full list, not just the drop-offs, in the collector's order.
     */
    private fun setupLocations() {
        items.clear()
        val all = LocationItemListCollector().collect()
        items.addAll(all)
    }

    /**
     * Replaces each entry matching on longitude, latitude and type. For example, for [(1,2,X),
     * (3,4,X)] with old item (1,2,X), the result is [new.toDropOff(), copy of (3,4)].
     */
    private fun updateDropOffItem(item: LocationItem, newLocation: LocationItem) = getDropOffLocations().map {
        if (item.longitude == it.longitude && item.latitude == it.latitude && item.type == it.type) {
            newLocation.toDropOff()
        } else {
            DropoffLocation().apply {
                name = it.name()
                latitude = it.latitude
                longitude = it.longitude
            }
        }
    }

    /**
     * Same as updateDropOffItem, but matches on coordinates only and ignores type.
     */
    private fun updateDropOffItemS(item: LocationItem, newLocation: LocationItem) = getDropOffLocations().map {
        if (item.longitude == it.longitude && item.latitude == it.latitude) {
            newLocation.toDropOff()
        } else {
            DropoffLocation().apply {
                name = it.name()
                latitude = it.latitude
                longitude = it.longitude
            }
        }
    }

    private fun deleteDropOffItem(item: LocationItem) = getDropOffLocations()
        .filter {
            !(item.longitude == it.longitude && item.latitude == it.latitude)
        }
        .map {
            DropoffLocation().apply {
                name = it.name()
                latitude = it.latitude
                longitude = it.longitude
            }
        }
}
