// Stand-in for Firebase Analytics (firebase-analytics-ktx): only the members the app calls; a plain stand-in that logs each event.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import android.util.Log
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics get() = FirebaseAnalytics

/** Writes the events and the user id to the log instead of sending them anywhere. */
object FirebaseAnalytics {
    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "event $name $params")
    }

    fun setUserId(id: String?) {
        Log.d("FirebaseAnalytics", "user id $id")
    }
}
