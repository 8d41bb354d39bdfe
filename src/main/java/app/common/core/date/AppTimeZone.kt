/*
 * Maps app time-zone choices to ThreeTen ZoneIds and their current offsets.
 */
package app.common.core.date

import java.util.TimeZone
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

enum class AppTimeZone(val value: String) {

    Current("CURRENT"),
    AsiaRiyadh("Asia/Riyadh"),
    UTC("UTC"),
    /**
     * Read once at enum initialisation, unlike Current, which asks for the system zone on every
     * access.
     */
    DEFAULT(TimeZone.getDefault().id);

    val timeZone: ZoneId
        get() {
            return when (this) {
                Current -> ZoneId.systemDefault()
                else -> ZoneId.of(value)
            }
        }

    val offset: ZoneOffset
        get() = timeZone.rules.getOffset(AppDate.currentDateTime())
}
