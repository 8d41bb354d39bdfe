/*
 * ListItem carrying a title plus an Int icon, which defaults to 0 when not given.
 */
package app.shift.car_sharing.general.model

class MenuItem(
        override var title: String?,
        var icon: Int = 0
) : ListItem
