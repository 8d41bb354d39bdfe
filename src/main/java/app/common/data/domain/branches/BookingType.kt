/*
 * Booking types paired with the letter codes sent to the server.
 */
package app.common.data.domain.branches

enum class BookingType(val value : String) {
    classical("C"),
    automated("A"),
    both("B"),
    dropOff("D"),
    pickup("P"),
    ;

    companion object {
        /**
         * A null code or an unmatched code such as "X" yields classical.
         */
        fun from(value: String?): BookingType{
            if(value == null) return classical
            return BookingType.values().find { it.value == value } ?: classical
        }
    }
}
