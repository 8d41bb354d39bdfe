/*
 * Maps "D"/"P" codes to drop-off or pickup location types.
 */
package app.shift.car_sharing.shared.model

enum class CarLocationType(val value: String) {
    dropOff("D"),
    pickup("P");

    companion object {
        /**
         * Null or unmatched input, such as lowercase "d", defaults to pickup.
         */
        fun from(value: String?): CarLocationType {
            if (value == null) return pickup
            for (p in values()) {
                if (p.value == value) return p
            }
            return pickup
        }
    }
}
