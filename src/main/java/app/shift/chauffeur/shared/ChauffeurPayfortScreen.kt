/*
 * Runs PayFort card flows for the chauffeur app and reports the outcome through callbacks. show
 * runs a card entry with a fixed amount of 1.0. On success it registers the returned card through
 * PaymentVM, then calls onSuccess with the payment method list and then onAdded. showPayWithWallet
 * charges a caller-supplied amount and hands the payment info to onPaid. Both flows clear the view
 * model's loading state as soon as PayFort answers.
 */
package app.shift.chauffeur.shared

import androidx.fragment.app.FragmentActivity
import app.chauffeur.swagger.model.PaymentMethod
import app.common.data.pref.SharedPref
import app.common.presentation.R
import app.common.presentation.showDebugToast
import app.common.presentation.showToast
import app.shift.chauffeur.payfort.ChauffeurPayfortTokenApi
import app.shift.chauffeur.screen.payment.PaymentVM
import app.shift.payment.payfort.data.merchant.MerchantGenerator
import app.shift.payment.payfort.domain.model.PayfortRequestItem
import app.shift.payment.payfort.domain.model.PaymentInfo
import app.shift.payment.payfort.domain.model.PaymentResult
import app.shift.payment.payfort.ui.AppPayfortScreen
import app.common.data.model.paymnet_methods.AddPaymentRequest
import app.common.data.model.auth.user.UserLoginResponse
import org.koin.java.KoinJavaComponent

class ChauffeurPayfortScreen(val onSuccess: (paymentMethod: List<PaymentMethod>) -> Unit) {

    /**
     * Resolved from Koin when the screen object is built. Both flows use it to clear loading, and
     * show also uses it to register the card.
     */
    private val vm: PaymentVM = KoinJavaComponent.get(PaymentVM::class.java)

    fun show(activity: FragmentActivity, onAdded: () -> Unit = {}) {

        val user = SharedPref.instance().user
        // With no logged-in user, the account code and email fall back to empty strings instead of
        // stopping the flow.
        val accountCode = user?.accountCode ?: ""
        // The merchant reference is generated from the account code. The amount is fixed at 1.0
        // because a success here only registers the card.
        val item = PayfortRequestItem(
            merchantReference = MerchantGenerator().generate(accountCode),
            accountCode = accountCode,
            amount = 1.0,
            email = user?.email ?: ""
        )

        val payfortScreen = AppPayfortScreen(activity)
        payfortScreen.show(item, ChauffeurPayfortTokenApi()) { resultState, paymentInfo ->

            vm.toggleLoading(false)

            // Loading is turned off before branching, so every result clears it, including results
            // the else branch ignores.
            when (resultState) {
                PaymentResult.Success -> {
                    showToast(R.string.add_new_card)
                    this.addPaymentMethod(paymentInfo, onAdded)
                }

                PaymentResult.Failure -> {
                    showToast("Failed to add PaymentMethod")
                }

                else -> {}
            }
        }
    }

    /**
     * Pays the amount with a card through PayFort for the wallet; onPaid gets the card's payment info.
     */
    fun showPayWithWallet(activity: FragmentActivity, amount: Double, merchantReference: String, user: UserLoginResponse?,
                          onPaid: (PaymentInfo?) -> Unit) {
        // Arguments are positional in the order merchant reference, account code, amount, email,
        // matching the named arguments in show.
        val item = PayfortRequestItem(merchantReference, user?.accountCode ?: "", amount, user?.email ?: "")
        AppPayfortScreen(activity).show(item, ChauffeurPayfortTokenApi()) { resultState, paymentInfo ->
            vm.toggleLoading(false)
            when (resultState) {
                PaymentResult.Success -> onPaid(paymentInfo)
                // On failure the gateway's response message is shown and onPaid is not called.
                PaymentResult.Failure -> showToast(paymentInfo.responseMessage)
                else -> {}
            }
        }
    }

    /**
     * Copies the card details returned by PayFort into an add-payment request and sends it through
     * the view model.
     */
    private fun addPaymentMethod(paymentInfo: PaymentInfo, onAdded: () -> Unit) {
        val request = AddPaymentRequest(
            cardType = paymentInfo.paymentOption,
            cardNumber = paymentInfo.cardNumber,
            authorizationCode = paymentInfo.authorizationCode,
            tokenName = paymentInfo.tokenName,
            cardHolderName = paymentInfo.cardHolderName,
            customerIP = paymentInfo.customerIp,
            expiryDate = paymentInfo.expiryDate
        )
        // Runs only when the view model reports success. onSuccess receives the list before
        // onAdded fires.
        vm.addPaymentMethod(request) {
            showDebugToast("add PaymentMethod Success")
            onSuccess(it)
            onAdded()
        }
    }
}
