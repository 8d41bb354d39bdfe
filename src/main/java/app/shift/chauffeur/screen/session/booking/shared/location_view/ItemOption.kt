package app.shift.chauffeur.screen.session.booking.shared.location_view

import app.common.presentation.maps.location.LocationItem

/**
 * What a location row offers at its end: nothing, add, delete, edit (old item, new item), or both.
 */
sealed class ItemOption {
    object None : ItemOption()
    class Add(val onAdd: (LocationItem) -> Unit) : ItemOption()
    class Delete(val onDelete: (LocationItem) -> Unit) : ItemOption()
    class Edit(val onEdit: (LocationItem, LocationItem) -> Unit) : ItemOption()
    class EditAndDelete(val onEdit: (LocationItem, LocationItem) -> Unit, val onDelete: (LocationItem) -> Unit) : ItemOption()
}
