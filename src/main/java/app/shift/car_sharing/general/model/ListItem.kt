/*
 * Serializable list entry that exposes only a mutable, nullable title.
 */
package app.shift.car_sharing.general.model

import java.io.Serializable

interface ListItem : Serializable {
    var title: String?
}
