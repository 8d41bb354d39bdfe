/*
 * Downloads an image with an authorization header, decodes it into a Bitmap and reports the
 * outcome through a completion callback. FirebasePerfOkHttpClient enqueues the request, so it runs
 * asynchronously, and a new OkHttpClient is built for every download.
 */
package app.common.data.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.common.data.socket.pref
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object CloudStorageHelper {
    fun downloadImageFromGoogleCloudStorage(
        imageUrl: String,
        accessToken: String = pref.googleCloudStorageAccessToken,
        completion: (Bitmap?, Exception?) -> Unit,
        context: Context
    ){
        FirebasePerfOkHttpClient.enqueue(
            OkHttpClient().newCall(
                Request.Builder()
                    .url(imageUrl)
                    .addHeader("Authorization", accessToken)
                    .addHeader("Content-Type", "image/jpeg")
                    .build()
            ),
            object : Callback {
                // Network failures complete on the OkHttp callback thread, not the main thread.
                override fun onFailure(call: Call, e: IOException) {
                    completion(null, e)
                }

                // use closes the response whichever branch runs.
                override fun onResponse(call: Call, response: Response) = response.use {
                    if (response.isSuccessful) {
                        val bytes = response.body?.byteStream()?.readBytes()
                        if (bytes != null) {
                            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            // A decoded bitmap is delivered on the main thread, through
                            // runOnUiThread when context is an Activity and through a main-looper
                            // Handler otherwise.
                            if (bitmap != null) {
                                (context as? Activity)?.runOnUiThread {
                                    completion(bitmap, null)
                                } ?: Handler(Looper.getMainLooper()).post { completion(bitmap, null) }
                            } else {
                                // The decode, empty-body and HTTP-status errors complete on the
                                // callback thread.
                                completion(null, Exception("Failed to convert data into an image."))
                            }
                        } else {
                            completion(null, Exception("No data received."))
                        }
                    } else {
                        completion(null, Exception("HTTP Error: ${response.code}"))
                    }
                    // Makes the use block return Unit, because the first branch's elvis expression
                    // evaluates to a Boolean.
                    Unit
                }

            }

        )
    }
}
