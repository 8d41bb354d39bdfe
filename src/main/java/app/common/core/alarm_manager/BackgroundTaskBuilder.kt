/*
 * Holds the settings for a scheduled background alarm: the pending intent to fire and the alarm
 * type. The create helper builds an instance and runs the caller's lambda on it to fill these in.
 */
package app.common.core.alarm_manager

import android.app.AlarmManager
import android.app.PendingIntent

class BackgroundTaskBuilder() {
    var alarmIntent: PendingIntent? = null
    /**
     * Defaults to an elapsed-time wakeup alarm unless the builder lambda sets another type.
     */
    var alarmManagerType = AlarmManager.ELAPSED_REALTIME_WAKEUP

    companion object {
        inline fun create(
            builder: (BackgroundTaskBuilder.() -> Unit)
        ): BackgroundTaskBuilder {
            return BackgroundTaskBuilder()
                .apply(builder)
        }
    }
}
