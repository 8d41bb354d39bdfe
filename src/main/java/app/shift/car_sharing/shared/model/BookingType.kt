/*
 * Maps one-letter codes to booking types.
 */
package app.shift.car_sharing.shared.model

enum class BookingType(val value: String) {
    classical("C"),
    automated("A"),
    both("B"),
    dropOff("D"),
    pickup("P");

    companion object {
        /**
         * Null or any unknown code, such as "Z" or lowercase "a", falls back to classical.
         */
        fun from(value: String?): BookingType {
            if (value == null) return classical
            for (p in values()) {
                if (p.value == value) return p
            }
            return classical
        }
    }
}
