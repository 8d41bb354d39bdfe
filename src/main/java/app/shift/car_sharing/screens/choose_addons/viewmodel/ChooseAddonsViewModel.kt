/*
 * Holds the state of an add-on selection screen: the ride, the chosen add-ons and the price
 * figures (total, VAT, subtotal, promo amount, discount), each exposed as LiveData. getAddons
 * loads the add-on list and records the ride. The screen then edits selectedAddons through the
 * add, remove and mandatory helpers. getFinalTotalCharge sends the ride and the selected add-on
 * codes to the repository and fills the price fields and unit data from the reply. Repository
 * results are handled as either the expected model or a String, and a String is posted to the
 * inherited error LiveData.
 */
package app.shift.car_sharing.screens.choose_addons.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import app.common.core.app.CoreApp
import app.common.data.locale.LanguageItem
import app.common.data.model.stc.ConfirmBookingRequest
import app.shift.car_sharing.R
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.screens.choose_addons.model.AddOnsResponse
import app.shift.car_sharing.screens.choose_addons.model.FinalTotalAddonsRequest
import app.shift.car_sharing.screens.choose_addons.model.FinalTotalResponse
import app.shift.car_sharing.screens.choose_addons.repository.ChooseAddonsRepository
import app.shift.car_sharing.screens.confirm_ride.model.RideInfo
import app.shift.car_sharing.screens.payment.model.stc.StcConfirmPaymentWithTokenRequest
import app.shift.car_sharing.screens.payment.model.stc.StcConfirmPaymentWithTokenResponse
import app.shift.car_sharing.screens.search_car.home.model.Addon
import app.shift.car_sharing.screens.search_car.home.model.Booking

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class ChooseAddonsViewModel : BaseViewModel() {

    /**
     * Clears any old error and marks loading before the first request; postValue delivers both
     * later on the main thread.
     */
    init {
        _error.postValue(null)
        _isLoading.postValue(true)
    }

    private val repository = ChooseAddonsRepository()

    private val _rideInfo = MutableLiveData<RideInfo?>()
    private val _rentalPriceString = MutableLiveData<String>()
    /**
     * Starts at "0" so observers have a total to show before the first calculation returns.
     */
    private val _finalTotal = MutableLiveData<String?>("0")
    private val _vatTotal = MutableLiveData<String?>()
    private val _subTotal = MutableLiveData<Double?>(null)
    private val _finalTotalRequest = MutableLiveData<FinalTotalAddonsRequest?>(null)
    private val _promoAmount = MutableLiveData<Double?>(null)
    private val _discountPromo = MutableLiveData<Double?>(null)

    /**
     * A null value means nothing is selected yet; the add and remove helpers change the same list
     * instance in place and then reassign it so observers are notified.
     */
    private val selectedAddons = MutableLiveData<MutableList<Addon?>?>(null)


    /**
     * The liveData block runs once it is observed and emits the response once; any result that is
     * not a String is cast to AddOnsResponse, and the success path leaves _isLoading set.
     */
    fun getAddons(
        rideInfo: RideInfo?,
        accountCode: String?,
        cardTokenId: Int = 0
    ): LiveData<AddOnsResponse> {
        // If the call fails or returns an error string, the error is posted and loading is cleared.
        return liveData {
            _isLoading.postValue(true)
            // Records the ride so that setFinalTotal and the unit update in getFinalTotalCharge
            // act on it.
            _rideInfo.postValue(rideInfo)
            try {
                val result = repository.getAddons(rideInfo = rideInfo, accountCode = accountCode, cardTokenId = cardTokenId)
                if (result is String) {
                    _error.postValue(result)
                    _isLoading.postValue(false)
                } else {
                    emit(result as AddOnsResponse)
                }
            } catch (e: Exception) {
                // Rethrows cancellation so the coroutine is cancelled normally instead of being
                // reported as an error.
                if (e is CancellationException) throw e
                Timber.d("getAddons :: ${e.localizedMessage}")
                _error.postValue(e.localizedMessage ?: e.toString())
                _isLoading.postValue(false)
            }
        }
    }

    /**
     * Builds the request from the ride and the codes of the current selection; when nothing is
     * selected, addons is null.
     */
    fun getFinalTotalCharge(rideInfo: RideInfo? = null, cardTokenId: Int? = 0, promoCode: String? = null) {
        _error.postValue(null)
        viewModelScope.launch(Dispatchers.IO) {
            val finalTotalRequest = FinalTotalAddonsRequest(
                pickupLocationId = rideInfo?.pickupLocation?.toInt(),
                pickupDateTime = rideInfo?.pickupTime,
                returnLocationId = rideInfo?.dropOffLocation?.toInt(),
                returnDateTime = rideInfo?.dropOffTime,
                categoryId = rideInfo?.car?.type,
                modelId = rideInfo?.car?.model?.toInt(),
                cardTokenId = cardTokenId,
                promoCodeId = promoCode,
                addons = selectedAddons.value?.map { it?.code }
            )
            // Kept so callers can read back the last request through getFinalTotalRequest.
            _finalTotalRequest.postValue(finalTotalRequest)
            // A thrown exception becomes its message string, so the when below treats it like an
            // error string from the server.
            val result = try {
                repository.getFinalTotalCalCulation(finalTotalRequest)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Timber.d("getFinalTotalCharge :: ${e.localizedMessage}")
                e.localizedMessage ?: e.toString()
            }

            // Switches to Main because the setters below use setValue, which must run on the main
            // thread.
            viewModelScope.launch(Dispatchers.Main) {
                when (result) {

                    is FinalTotalResponse -> {
                        setFinalTotal(result.total)
                        setVatTotal(result.totalVat)
                        setSubTotal(result.subTotal)
                        setDiscountPromo(result.discount)
                        setPromoAmount(result.promoAmount)

                        // Unit type and count are taken from the first car in the response only.
                        val rideInfoTemp = _rideInfo.value?.copy()
                        rideInfoTemp?.car?.noUnitssType = result.cars?.get(0)?.noUnitssType
                        rideInfoTemp?.car?.noUnitss = result.cars?.get(0)?.noUnitss

                        // Reassigning the value notifies ride observers of the new unit data.
                        _rideInfo.value = rideInfoTemp

                        _isLoading.postValue(false)

                    }

                    is String -> {
                        _error.postValue(result)
                        _isLoading.postValue(false)

                    }
                }
            }
        }
    }

    fun updateRideInfo(rideInfo: RideInfo?) {
        _rideInfo.postValue(rideInfo)
        val addonsValueDecimal = _rideInfo.value?.car?.locations?.get(0)?.vatPrice
        Timber.d("addonsValueDecimal:: $addonsValueDecimal ")
    }

    fun getRideInfo(): MutableLiveData<RideInfo?> {
        return this._rideInfo
    }

    fun getFinalTotal(): LiveData<String?> {
        return _finalTotal
    }

    /**
     * Also stores the total on the current ride object so the ride passed on later carries the
     * charge; for example, 115.0 is posted as the string "115.0".
     */
    private fun setFinalTotal(finalTotal: Double?) {
        _rideInfo.value?.totalCharge = finalTotal
        _finalTotal.postValue(finalTotal?.toString())
    }

    fun getSelectedAddons(): MutableLiveData<MutableList<Addon?>?> {
        return selectedAddons
    }

    fun getVatTotal(): LiveData<String?> {
        return _vatTotal
    }

    private fun setVatTotal(vatTotal: Double?) {
        _vatTotal.postValue(vatTotal?.toString())
    }

    /**
     * Copies the selection onto the ride, then passes the ride to the callback; selectedAddons
     * must be non-null, or the !! throws.
     */
    suspend fun updateAddons(onRideUpdate: suspend (RideInfo?) -> Unit = {}) {
        _rideInfo.value?.addons = selectedAddons.value!!.toList()
        onRideUpdate(_rideInfo.value)
    }

    fun getSubTotal(): LiveData<Double?> {
        return _subTotal
    }

    private fun setSubTotal(subTotal: Double?) {
        // Uses setValue, so it must be called on the main thread, as getFinalTotalCharge does.
        _subTotal.value = subTotal
    }

    fun getFinalTotalRequest(): LiveData<FinalTotalAddonsRequest?> {
        return _finalTotalRequest
    }

    fun setFinalTotalRequest(value: FinalTotalAddonsRequest?) {
        _finalTotalRequest.postValue(value)
    }

    fun getPromoAmount(): LiveData<Double?> {
        return _promoAmount
    }

    fun setPromoAmount(promoAmount: Double?) {
        _promoAmount.value = promoAmount
    }

    fun getDisCountPromo(): LiveData<Double?> {
        return _discountPromo
    }

    private fun setDiscountPromo(value: Double?) {
        _discountPromo.value = value
    }

    fun getRentalPriceString(): MutableLiveData<String> {
        return _rentalPriceString
    }

    /**
     * Builds the price label as "<price> <currency>"; for Arabic the currency comes first, with
     * U+061C and U+200E marks to keep the parts in order in bidirectional text. The label is
     * stored in _rentalPriceString and also returned.
     */
    fun updateRentalPriceString(): String {
        var rentalPriceStr: String = "${_rideInfo.value?.car?.rentalPrice} ${CoreApp.string(
            R.string.sr
        )}"
        if (LanguageItem.isArabic()) {
            rentalPriceStr = "\u061C${CoreApp.string(R.string.sr)}\u200E${_rideInfo.value?.car?.rentalPrice}"
        }
        _rentalPriceString.value = rentalPriceStr

        return rentalPriceStr
    }

    fun clearAddons() {
        selectedAddons.value = null
    }

    /**
     * Replaces the selection with a mutable copy of the list; passing null clears it.
     */
    fun updateMandatoryAddonsList(list: List<Addon?>?) {
        this.selectedAddons.value = list?.toMutableList()
    }

    /**
     * Adds the add-on only if no equal entry is already present, so duplicates are ignored.
     */
    fun addToSelectedAddons(addon: Addon?, onAdded: () -> Unit = {}) {
        // The current list is updated in place
        val currentList = selectedAddons.value ?: mutableListOf()

        if (!currentList.contains(addon)) {
            currentList.add(addon)
            this.selectedAddons.value = currentList
        }

        if (selectedAddons.value!!.isNotEmpty()) {
        }
    }

    /**
     * Removes the first equal entry; if the add-on is absent, nothing changes and observers are
     * not notified.
     */
    fun removeFromSelectedAddons(addon: Addon?, onRemoved: () -> Unit = {}) {
        val currentList = selectedAddons.value ?: mutableListOf()
        if (currentList.contains(addon)) {
            currentList.remove(addon)
            this.selectedAddons.value = currentList
        }
    }

    /**
     * Runs the payment call on IO, then on Main passes a new response built from the result's four
     * fields to onSuccess, or posts an error string.
     */
    fun confirmStcPaymentWithToken(
        requestPayment: StcConfirmPaymentWithTokenRequest,
        onSuccess: (StcConfirmPaymentWithTokenResponse) -> Unit = {}
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)
            val result = repository.confirmStcPaymentWithToken(requestPayment)
            viewModelScope.launch(Dispatchers.Main) {
                when (result) {
                    is StcConfirmPaymentWithTokenResponse -> {
                        onSuccess(
                            StcConfirmPaymentWithTokenResponse(
                            result.paymentStatus,
                            result.paymentStatusDesc,
                            result.stcPaymentReference,
                            result.amount
                        ))
                    }
                    is String -> {
                        _error.postValue(result)
                    }
                }
                // Loading is cleared after either branch.
                _isLoading.postValue(false)
            }

        }
    }

    /**
     * Same pattern as the payment call: the Booking result goes to onSuccess on Main, an error
     * string goes to the error LiveData, and loading is cleared after either.
     */
    fun confirmBooking(request: ConfirmBookingRequest, onSuccess: (Booking) -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)
            val result = repository.confirmBooking(request)
            viewModelScope.launch(Dispatchers.Main) {
                when (result) {
                    is Booking -> {
                        onSuccess(result)
                    }
                    is String -> {
                        _error.postValue(result)
                    }
                }
                _isLoading.postValue(false)
            }

        }
    }
}
