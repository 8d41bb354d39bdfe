/*
 * Maps the exact strings "AM" and "PM" to enum constants; from returns null for any other text,
 * including lowercase.
 */
package app.common.core.date

enum class AmPm(val value: String) {
    AM("AM"),
    PM("PM");

    companion object {
        fun from(value: String): AmPm? {
            return when (value) {
                AM.value -> AM
                PM.value -> PM
                else -> null
            }
        }
    }
}
