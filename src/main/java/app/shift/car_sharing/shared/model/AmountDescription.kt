package app.shift.car_sharing.shared.model

/** The change from an old amount to a new one, as analytics reads it ("+2", "-1", "0"). */
class AmountDescription private constructor(val value: String) {
    companion object {
        fun of(old: Long, new: Long) = AmountDescription((new - old).let { if (it > 0) "+$it" else "$it" })
    }
}
