/*
 * Runs a card payment in the fragment's lifecycleScope. PaymentViewModel generates a token for the
 * device's ANDROID_ID, and collectRequestMap builds the request from that token, the amount, the
 * signed-in user's e-mail, the reference and the app language. The PayFort SDK then takes over
 * with its own UI. The SDK reports back through the anonymous OnTnxProcessed, which hands the
 * success response map to onSuccess or shows a dialog on cancel or failure.
 */
package app.shift.car_sharing.screens.payment

import android.provider.Settings
import androidx.activity.result.ActivityResultRegistry
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.shift.car_sharing.R
import app.shift.car_sharing.general.AppPreferences
import app.shift.car_sharing.screens.payment.model.PayfortToken
import app.shift.car_sharing.screens.payment.viewmodel.PaymentViewModel
import app.shift.payment.payfort.data.PayfortConfig
import com.payfort.fortpaymentsdk.FortSdk
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces
import com.payfort.fortpaymentsdk.domain.model.FortRequest
import kotlinx.coroutines.launch

/**
 * Pays an amount by card through the PayFort SDK: a token from the backend, then the SDK's own
 * screen; onSuccess gets the SDK's response fields. A cancelled or failed payment shows its message.
 */
class CarSharingPayfortScreen(val activityResultRegistry: ActivityResultRegistry?) : DefaultLifecycleObserver {

    /**
     * One manager per instance, handed to every registerCallback call this object makes.
     */
    private val callbackManager = FortCallBackManager()

    fun show(
        activityResultRegistry: ActivityResultRegistry?,
        reference: String,
        amount: Double,
        fragment: Fragment,
        onSuccess: (Map<String, Any>) -> Unit
    ) {
        // Scoped to the fragment, so repeated payments from one fragment reuse one
        // PaymentViewModel.
        val viewModel = ViewModelProvider(fragment)[PaymentViewModel::class.java]
        val deviceId = Settings.Secure.getString(fragment.requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        fragment.lifecycleScope.launch {
            val token = viewModel.generateToken(deviceId)
            // Any result other than a PayfortToken, including an error message, is shown as its
            // text, and the SDK is never started.
            if (token !is PayfortToken) {
                fail(fragment, token.toString())
                return@launch
            }
            val request = FortRequest().apply {
                // With no stored user the e-mail is empty; with no stored language, en is used.
                requestMap = viewModel.collectRequestMap(
                    token.sdkToken, amount, AppPreferences.appPreferences?.getUser()?.email.orEmpty(), reference,
                    language = AppPreferences.appPreferences?.language ?: "en"
                )
            }
            FortSdk.getInstance().registerCallback(fragment.requireActivity(), request, PayfortConfig.getEnvironment(), REQUEST_CODE, callbackManager, true,
                object : FortInterfaces.OnTnxProcessed {
                    // Cancel and failure both show the response_message entry of the SDK's
                    // response.
                    override fun onCancel(request: MutableMap<String, Any>, response: MutableMap<String, Any>) =
                        fail(fragment, response["response_message"].toString())

                    // The SDK's response map goes to the caller's onSuccess unchanged.
                    override fun onSuccess(request: MutableMap<String, Any>, response: MutableMap<String, Any>) = onSuccess(response)

                    override fun onFailure(request: MutableMap<String, Any>, response: MutableMap<String, Any>) =
                        fail(fragment, response["response_message"].toString())
                })
        }
    }

    /**
     * A plain alert whose OK button only dismisses it.
     */
    private fun fail(fragment: Fragment, message: String) {
        AlertDialog.Builder(fragment.requireContext()).setMessage(message).setPositiveButton(R.string.ok, null).show()
    }

    companion object {
        /**
         * Request code passed to registerCallback.
         */
        private const val REQUEST_CODE = 1166
    }
}
