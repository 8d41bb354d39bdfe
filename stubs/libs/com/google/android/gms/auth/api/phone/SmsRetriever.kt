// Stand-in for Play services' SMS Retriever API (play-services-auth-api-phone, not served by Maven Central): only the members the app calls.
package com.google.android.gms.auth.api.phone

import android.content.Context

/**
 * Play services hands a matching SMS to the app as a broadcast of SMS_RETRIEVED_ACTION with the
 * message text in EXTRA_SMS_MESSAGE, sent with SEND_PERMISSION.
 */
object SmsRetriever {
    const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
    const val EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"
    const val SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND"

    fun getClient(context: Context) = SmsRetrieverClient(context)
}

/** Here no Play services run that would watch the inbox, so starting the retriever asks for nothing more. */
class SmsRetrieverClient(val context: Context) {
    fun startSmsRetriever() = Unit
}
