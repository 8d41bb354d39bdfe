/*
 * Maps one-letter status codes to booking states and resolves stored codes back to a state.
 */
package app.shift.car_sharing.shared.booking

/// Define booking status as constant
enum class BookingStatus(val value: String) {
    initiated("I"),
    activated("A"),
    underVerification("U"),
    verified("V"),
    completed("C"),
    failed("F"),
    onHold("H");
    
    companion object {
        fun from(value: String?): BookingStatus {
            if (value == null) return initiated
            // Scans the seven entries in order; e.g. "V" returns verified, while an unknown code
            // such as "X" falls back to initiated.
            values().forEach { status ->
                if (status.value == value) return status
            }
            return initiated
        }
    }
}
