/*
 * Maps "Y"/"N" strings to a yes/no flag.
 */
package app.shift.car_sharing.shared.model

enum class Agree(val value: String) {
    yes("Y"),
    no("N");

    companion object {
        /**
         * Null gives no, but any other unmatched string, such as "X", gives yes.
         */
        fun from(value: String?): Agree {
            if (value == null) return no
            for (p in values()) {
                if (p.value == value) return p
            }
            return yes
        }
    }

    fun getBool(): Boolean {
        return this == Agree.yes
    }
}
