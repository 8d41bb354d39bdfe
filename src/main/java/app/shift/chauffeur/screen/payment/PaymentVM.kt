/*
 * Holds the payment screen's card state and sends card operations through the DataManager's
 * repositories. Loading fetches the saved methods, replaces savedCards and picks selectedCard.
 * Delete and set-default check the response code, while add and option calls hand their results to
 * callbacks. The Compose state is turned into flows with snapshotFlow, so collectors of cardsList
 * and creditCardStatus see later changes to the list and the loader flag.
 */
package app.shift.chauffeur.screen.payment

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.FragmentActivity

import app.chauffeur.swagger.model.PaymentMethod
import app.chauffeur.swagger.model.PaymentOption
import app.common.data.DataManager
import app.common.data.model.AppRequestModel
import app.common.data.model.paymnet_methods.AddPaymentRequest
import app.common.data.model.paymnet_methods.PaymentMethodRequest
import app.common.presentation.mvvm.vm.AppViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PaymentVM (dm: DataManager) : AppViewModel(dm) {

    var savedCards: SnapshotStateList<PaymentMethod> = mutableStateListOf()
    var selectedCard: PaymentMethod by mutableStateOf(PaymentMethod())

    // The top-up screen's view of the cards: the saved list, the loader flag, the chosen radio and card.
    val cardsList: Flow<List<PaymentMethod>> get() = snapshotFlow { savedCards.toList() }
    val creditCardStatus: Flow<Boolean> get() = snapshotFlow { toggleLoading.value }
    /**
     * Index of the highlighted card, starting at 0.
     */
    val currentCard = MutableStateFlow(0)
    var confirmSelectedCard: PaymentMethod? by mutableStateOf(null)
        private set
    var rememberSelection = false

    fun isSavedCardLoading() = toggleLoading.value
    fun updateCurrentCard(card: Int) { currentCard.value = card }
    @JvmName("confirmCard")
    fun setConfirmSelectedCard(card: PaymentMethod?) { confirmSelectedCard = card }
    /**
     * Sets the confirmed card too, so it follows the latest pick.
     */
    fun updateSelectedCard(card: PaymentMethod) { selectedCard = card; confirmSelectedCard = card }
    fun updateRememberSelection(remember: Boolean) { rememberSelection = remember }
    /**
     * Finds the card by id in savedCards. An unknown id does nothing and yields null. The card is
     * not removed from savedCards here.
     */
    fun onDeleteCard(activity: FragmentActivity, id: String, onSuccess: () -> Unit) =
        savedCards.find { it.id == id }?.let { deletePaymentCard(it, onSuccess) }


    //delete card
    fun deletePaymentCard(card: PaymentMethod, onSuccess: () -> Unit) = request {
        // The repository is keyed by referenceId, not by id.
        val result = dm.carSharingPaymentMethodsRepo.deletePaymentMethod(card.referenceId).code
        // Any code other than 200 skips the callback without notice.
        if(result == 200) onSuccess()
    }

    //get payment methods request
    private fun getSavedPaymentMethods(onSuccess : (List<PaymentMethod>) -> Unit){
        val request = PaymentMethodRequest(
            sortBy = "default",
            sortType = "desc"
        )
        request {
            // A null result becomes an empty list, so the callback always gets a list.
            val result = dm.paymentMethodsRepo.getSavedPaymentMethods(request).result.orEmpty()
            onSuccess(result)
        }
    }

    fun clearPaymentMethods() = savedCards.clear()

    fun loadPaymentMethods() {
        getSavedPaymentMethods { loaded ->
            savedCards.clear()
            // An empty response leaves the list cleared and resets selectedCard to a blank
            // PaymentMethod.
            if(loaded.isEmpty()) { selectedCard = PaymentMethod(); return@getSavedPaymentMethods }
            savedCards.addAll(loaded)
            selectedCard = getSelectedCard(loaded)
        }
    }

    private fun getSelectedCard(cardsList: List<PaymentMethod>): PaymentMethod {
        // Both branches return the first card; for [A non-default, B default] the result is A.
        return if (cardsList[0].isDefault){
            cardsList[0]
        }else{
            val result = cardsList.filter { it.isDefault == true }
            cardsList[0]
        }
    }

    fun addPaymentMethod(request: AddPaymentRequest, onSuccess: (List<PaymentMethod>) -> Unit) = request{
        // Returns the repository's resulting list to the caller; savedCards is not updated here.
        val result = dm.carSharingPaymentMethodsRepo.addPaymentMethod(args = request.createArgs()).result.orEmpty()
        onSuccess(result)
    }

    //set as default
    fun setDefaultCard(card: PaymentMethod, onSuccess: () -> Unit) = request {
        val result = dm.carSharingPaymentMethodsRepo.setDefaultPaymentMethod(card.referenceId).code
        if(result == 200) {
            // Only selectedCard changes; confirmSelectedCard keeps its value.
            selectedCard = card
            onSuccess()
        }
    }

    // Shows the loader for the given seconds.
    fun loadingInTime(seconds: Int) = viewModelScope.launch {
        toggleLoading(true)
        // Converted to milliseconds as a Long; for example, 3 seconds gives 3000 ms.
        delay(seconds * 1000L)
        toggleLoading(false)
    }

    //get payment options
    fun allPaymentOptions(callback: (List<PaymentOption>) -> Unit) = request {
        val response = dm.listingsRepo.allPaymentOptions(
            AppRequestModel()
        )
        // Unlike the other calls, the result is passed without an orEmpty fallback.
        callback(response.result)
    }


}
