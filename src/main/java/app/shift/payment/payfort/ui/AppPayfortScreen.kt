/*
 * Asks tokenApi for an SDK token for this device's PayFort id, then builds an AUTHORIZATION
 * request in SAR from the item and registers it with the PayFort SDK. Nothing happens until
 * tokenApi calls back. The SDK reports the outcome through one of three callbacks, and each is
 * mapped to a PaymentResult plus the response's PaymentInfo.
 */
package app.shift.payment.payfort.ui

import androidx.fragment.app.FragmentActivity
import app.common.data.locale.LanguageItem
import app.shift.payment.payfort.data.PayfortConfig
import app.shift.payment.payfort.domain.PayfortTokenApi
import app.shift.payment.payfort.domain.factory.FortCallbackFactory
import app.shift.payment.payfort.domain.model.PayfortRequestItem
import app.shift.payment.payfort.domain.model.PaymentInfo
import app.shift.payment.payfort.domain.model.PaymentResult
import com.payfort.fortpaymentsdk.FortSdk
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces
import com.payfort.fortpaymentsdk.domain.model.FortRequest
import kotlin.math.roundToInt

/**
 * Opens PayFort's card form for the item: gets an SDK token for this device, then hands the
 * request to the SDK and reports how it ended with the response's payment info.
 */
class AppPayfortScreen(val activity: FragmentActivity) {
    private val requestCode = 12321

    fun show(item: PayfortRequestItem, tokenApi: PayfortTokenApi, callback: (PaymentResult, PaymentInfo) -> Unit) {
        tokenApi.generate(FortSdk.getDeviceId(activity)) { sdkToken ->
            val request = FortRequest().apply {
                // amount is item.amount times PayfortConfig.multipleInAmount, rounded to a whole
                // number; with a multiplier of 100, 49.99 is sent as "4999". language is "ar" when
                // the app is in Arabic and "en" otherwise.
                requestMap = hashMapOf(
                    "command" to "AUTHORIZATION",
                    "customer_email" to item.email,
                    "currency" to "SAR",
                    "amount" to (item.amount * PayfortConfig.multipleInAmount).roundToInt().toString(),
                    "language" to if (LanguageItem.isArabic()) "ar" else "en",
                    "merchant_reference" to item.merchantReference,
                    "sdk_token" to sdkToken,
                )
            }
            // The callback manager comes from FortCallbackFactory, so every request shares one
            // FortCallBackManager.
            FortSdk.getInstance().registerCallback(
                activity, request, PayfortConfig.getEnvironment(), requestCode,
                FortCallbackFactory.getCallBackManager(), true,
                object : FortInterfaces.OnTnxProcessed {
                    // Cancel, success and failure each pass the SDK's response map to
                    // PaymentInfo.from, and the request map is ignored.
                    override fun onCancel(request: MutableMap<String, Any>, response: MutableMap<String, Any>) =
                        callback(PaymentResult.Cancel, PaymentInfo.from(response))

                    override fun onSuccess(request: MutableMap<String, Any>, fortResponse: MutableMap<String, Any>) =
                        callback(PaymentResult.Success, PaymentInfo.from(fortResponse))

                    override fun onFailure(request: MutableMap<String, Any>, response: MutableMap<String, Any>) =
                        callback(PaymentResult.Failure, PaymentInfo.from(response))
                })
        }
    }
}
