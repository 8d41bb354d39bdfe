/*
 * Registers a Payfort payment request for a FragmentActivity. It passes the SDK the environment
 * URL from PayfortConfig, a fixed request code and the callback manager from FortCallbackFactory.
 * The transaction listener only logs cancel, success or failure, and nothing is handed back to the
 * caller.
 */
package app.shift.payment.payfort.data

import android.util.Log

import androidx.fragment.app.FragmentActivity

import app.shift.payment.payfort.domain.factory.FortCallbackFactory

import com.payfort.fortpaymentsdk.FortSdk
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces
import com.payfort.fortpaymentsdk.domain.model.FortRequest

class FortSdkService(val activity: FragmentActivity) {
    private val tag = FortSdkService::class.simpleName
    /**
     * Passed to registerCallback as the request code for every registration made through this
     * class.
     */
    private val requestCode = 12321

    /**
     * Any exception thrown by the SDK during registration reaches the caller, and the annotation
     * declares this to Java callers.
     */
    @Throws(Exception::class)
    fun register(fortRequest: FortRequest) {
        FortSdk.getInstance().registerCallback(
            activity, fortRequest, PayfortConfig.getEnvironment(), requestCode,
            FortCallbackFactory.getCallBackManager(), true,
            object : FortInterfaces.OnTnxProcessed {

                // The request and response maps are ignored in each callback; only the outcome's
                // name is logged.
                override fun onCancel(
                    request: MutableMap<String, Any>,
                    response: MutableMap<String, Any>
                ) {
                    Log.d(tag, ": onCancel")
                }

                override fun onSuccess(
                    request: MutableMap<String, Any>,
                    fortResponse: MutableMap<String, Any>
                ) {
                    Log.d(tag, ": onSuccess")
                }

                override fun onFailure(
                    request: MutableMap<String, Any>,
                    response: MutableMap<String, Any>
                ) {
                    Log.d(tag, ": onFailure")
                }
            })
    }
}
