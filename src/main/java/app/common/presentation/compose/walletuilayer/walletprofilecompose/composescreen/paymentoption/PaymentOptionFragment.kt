package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.paymentoption

import androidx.fragment.app.activityViewModels
import app.chauffeur.swagger.model.PaymentMethod
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.SharedPaymentMethodViewModel
import app.common.presentation.payment.my_cards.MySavedCardsFragment
import com.beldefen.gctask.utility.NavigationUtility

/**
 * How to pay a bill of the service in the "app_id" argument, or the wallet profile's payment method
 * (with NavigationUtility.WALLETPROFILE set): the saved cards. The chosen card goes back to the
 * screen that opened this one through SharedPaymentMethodViewModel (the wallet's as its initial one).
 */
class PaymentOptionFragment : MySavedCardsFragment() {
    private val sharedPaymentMethodViewModel: SharedPaymentMethodViewModel by activityViewModels()

    override fun onCardSelected(card: PaymentMethod) {
        // The wallet's pick is only shown on its Payment methods card: it is not a card to pay a bill with.
        if (arguments?.getBoolean(NavigationUtility.WALLETPROFILE) == true) sharedPaymentMethodViewModel.updatedInitialSelectedPaymentMethod(card)
        else sharedPaymentMethodViewModel.updatedSelectedPaymentMethod(card)
        popBackStack()
    }
}
