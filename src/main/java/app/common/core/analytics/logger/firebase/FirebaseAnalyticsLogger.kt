/*
 * Sends analytics events to Firebase Analytics. A fresh AnalyticsParamBuilder is created for each
 * call, the caller's lambda fills it, and its bundle goes to logEvent under the event's value.
 * User ids are passed to Firebase with a fixed prefix.
 */
package app.common.core.analytics.logger.firebase

import android.util.Log
import app.common.core.analytics.AnalyticsParamBuilder
import app.common.core.analytics.events.AnalyticsEventType
import app.common.core.analytics.logger.AnalyticsLoggerInterface
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FirebaseAnalyticsLogger : AnalyticsLoggerInterface {
    override fun log(
        event: AnalyticsEventType,
        params: AnalyticsParamBuilder.() -> Unit,
    ) {
        val paramBuilder = AnalyticsParamBuilder()
        // The lambda must run before logEvent so that the bundle already holds every param.
        params(paramBuilder)
        Log.d("FirebaseAnalyticsLogger", "log: ${event.value}")
        Firebase.analytics.logEvent(event.value, paramBuilder.bundle)
    }

    override fun setUserId(id: String) {
        // For example, id "42" is stored as "Shift-42".
        Firebase.analytics.setUserId("Shift-$id")
    }
}
