package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.paymentoption

import androidx.fragment.app.activityViewModels
import app.chauffeur.swagger.model.PaymentMethod
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.SharedPaymentMethodViewModel
import app.common.presentation.payment.my_cards.MySavedCardsFragment

/**
 * How to pay a bill of the service in the "app_id" argument, or the wallet profile's payment method
 * (with NavigationUtility.WALLETPROFILE set): the saved cards. The chosen card goes back to the
 * screen that opened this one through SharedPaymentMethodViewModel.
 */
class PaymentOptionFragment : MySavedCardsFragment() {
    private val sharedPaymentMethodViewModel: SharedPaymentMethodViewModel by activityViewModels()

    override fun onCardSelected(card: PaymentMethod) {
        sharedPaymentMethodViewModel.updatedSelectedPaymentMethod(card)
        popBackStack()
    }
}
