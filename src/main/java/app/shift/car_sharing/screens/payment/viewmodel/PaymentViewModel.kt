/*
 * Connects the payment screens to PaymentRepository. Booking, reschedule, token, confirm and
 * settle calls run on the IO dispatcher and hand the repository's raw result back to the suspended
 * caller. Payment-method listing, adding, deactivating and defaulting run in viewModelScope and
 * report through LiveData and the inherited error and loading state. The repository answers with a
 * List on data, or with a String that is either success-like (contains "_empty_", equals "success"
 * ignoring case, or is blank) or an error message. After each change to payment methods,
 * handleResult either reloads the list or sets the error.
 */
package app.shift.car_sharing.screens.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.screens.confirm_ride.model.RideInfo
import app.shift.car_sharing.screens.payment.model.SubmitBookingInfo
import app.shift.car_sharing.screens.payment.repository.PaymentRepository
import app.shift.car_sharing.screens.profile.model.PaymentMethod
import app.shift.car_sharing.screens.search_car.home.model.Booking
import app.shift.car_sharing.shared.analytics.logger.PaymentAnalyticsLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import kotlin.math.roundToInt

class PaymentViewModel: BaseViewModel() {
    private val _repository = PaymentRepository()
    private val _booking = MutableLiveData<Booking>()
    private val _paymentMethods = MutableLiveData<List<PaymentMethod>>()

    init {
        // Makes the inherited loading holder the same object as the repository's, so loading
        // posted by the repository or by this class reaches the same observers; it must happen
        // before any call below posts to it.
        super._isLoading  = _repository.isLoading
    }

    val booking: MutableLiveData<Booking> get() = _booking
    /**
     * A null booking is ignored and leaves the current value in place; postValue lets callers on
     * any thread set it, with delivery on the main thread later.
     */
    fun setBooking(booking: Booking?) {
        if(booking != null) {
            _booking.postValue(booking)
        }
    }

    /**
     * Results come back as Any?, so callers must type-check them; loading is posted true before
     * the repository call and false after, from the IO thread, which is why postValue is used
     * rather than setValue.
     */
    suspend fun submitBooking(rideInfo: RideInfo?, merchantReference: String?, cardTokenId: Int? = null, finalTotal: String? = "0",promoCode :String?): Any? = withContext(Dispatchers.IO) {
        _isLoading.postValue(true)
        val result = _repository.submitBooking(rideInfo,merchantReference,cardTokenId,finalTotal,promoCode)
        _isLoading.postValue(false)
        result
    }

    suspend fun submitRescheduleBooking(bookingRef: String?, rideInfo: RideInfo?): Any? = withContext(Dispatchers.IO) {
        _isLoading.postValue(true)
        val result = _repository.submitRescheduleBooking(bookingRef,rideInfo)
        _isLoading.postValue(false)
        result
    }

    /**
     * Same loading wrap as the other suspend calls; the token result is returned unchanged.
     */
    suspend fun generateToken(deviceId: String?): Any? = withContext(Dispatchers.IO) {
        _isLoading.postValue(true)
        val result = _repository.generateToken(deviceId)
        _isLoading.postValue(false)
        result
    }

    suspend fun confirmBooking(successMap: Map<String, Any>?, submitBookingInfo: SubmitBookingInfo?): Any? = withContext(Dispatchers.IO) {
        _isLoading.postValue(true)
        val result = _repository.confirmBooking(successMap,submitBookingInfo)
        _isLoading.postValue(false)
        result
    }


    suspend fun confirmRescheduleBooking(requestMap: HashMap<String,Any>?): Any? = withContext(Dispatchers.IO) {
        _isLoading.postValue(true)
        val result = _repository.confirmRescheduleBooking(requestMap)
        _isLoading.postValue(false)
        result
    }


    /**
     * No explicit return type, so it takes whatever type the repository's settlePayment returns.
     */
    suspend fun settlePayment(requestMap: HashMap<String,Any>?, paidAmount: String? = "0") = withContext(Dispatchers.IO) {
        _isLoading.postValue(true)
        val result = _repository.settlePayment(requestMap,paidAmount)
        _isLoading.postValue(false)
        result
    }

    suspend fun submitsettlePayment(contractNumber: String?) = withContext(Dispatchers.IO) {
        _isLoading.postValue(true)
        val result = _repository.submitSettle(contractNumber)
        _isLoading.postValue(false)
        result
    }


    /**
     * Builds the purchase request for the payment SDK: command, currency and eci are fixed, the
     * caller supplies token, email, reference and price, and order description and language fall
     * back to "Car booking" and "en".
     */
    fun collectRequestMap(sdkToken: String, finalPrice: Double, email: String, merchantReference: String, orderDescription: String = "Car booking", language: String = "en"): Map<String, Any> {
        return HashMap<String, Any>().apply {
            put("command", "PURCHASE")
            put("customer_email", email)
            put("currency", "SAR")
            // Amount goes in minor units rounded to the nearest unit, e.g. 12.5
            // becomes "1250".
            put("amount", (finalPrice * 100).roundToInt().toString()) // converted to integer-string
            put("language", language)
            put("merchant_reference", merchantReference)
            put("eci", "ECOMMERCE")
            put("order_description", orderDescription)
            put("sdk_token", sdkToken)
        }
    }


    // find payment
    val paymentMethods: LiveData<List<PaymentMethod>> get() = _paymentMethods

    /**
     * On a List, onSuccess runs before the LiveData post; any other non-String result, null
     * included, counts as an empty list; an error string goes to setError and onSuccess is not
     * called at all.
     */
    fun listPaymentMethods(onSuccess: (List<PaymentMethod>) -> Unit = {}) {
        viewModelScope.launch {
            setLoading(true)
            val result = _repository.getPaymentMethods()
            when (result) {
                is List<*> -> {
                    // The cast is unchecked, so element types are not verified at this point.
                    val methods = result as List<PaymentMethod>
                    onSuccess(methods)
                    _paymentMethods.postValue(methods)
                    Timber.d("newBooking# _paymentMethods _paymentMethods")

                }
                is String -> {
                    if (result.contains("_empty_") || result.equals("success", ignoreCase = true) || result.isBlank()) {
                        Timber.d("_paymentMethods _paymentMethods")

                        onSuccess(emptyList())
                        _paymentMethods.postValue(emptyList())
                    } else {
                        setError(result)
                    }
                }
                else -> {
                    // fallback for unknown types
                    Timber.d("_paymentMethods _paymentMethods")

                    onSuccess(emptyList())
                    _paymentMethods.postValue(emptyList())
                }
            }

            // Loading stays true for at least 100 ms after the result is posted.
            delay(100)

            setLoading(false)
        }
    }

    /**
     * Same classification and posting as listPaymentMethods, but the callback is required and
     * nothing is logged.
     */
    fun listPaymentMethods2(onSuccess: (List<PaymentMethod>) -> Unit) {
        viewModelScope.launch {
            setLoading(true)
            val res = _repository.getPaymentMethods()
            when (res) {
                is List<*> -> {
                    val methods = res as List<PaymentMethod>
                    onSuccess(methods)
                    _paymentMethods.postValue(methods)
                }
                is String -> {
                    if (res.contains("_empty_") || res.equals("success", ignoreCase = true) || res.isBlank()) {
                        onSuccess(emptyList())
                        _paymentMethods.postValue(emptyList())
                    } else {
                        setError(res)
                    }
                }
                else -> {
                    // fallback for unknown types
                    onSuccess(emptyList())
                    _paymentMethods.postValue(emptyList())
                }
            }
            delay(100)

            setLoading(false)
        }
    }

    /**
     * The result first goes through handleResult, which either reloads the list or sets the error,
     * and only then is it classified for analytics.
     */
    fun addPaymentMethod(paymentMap: HashMap<String,String>) {
        viewModelScope.launch {
            setLoading(true)
            val res = _repository.addPaymentMethod(paymentMap)
            handleResult(res)

            setLoading(false)

            when (res) {
                is List<*> -> {
                    // Success is logged only for a List result; if "payment_option" is missing,
                    // the map lookup gives null and the logged option becomes the text "null".
                    PaymentAnalyticsLogger.addPaymentCardSuccess(paymentMap["payment_option"].toString())
                }
                is String -> {
                    // Failure is logged for any string that is not success-like, e.g.
                    // "card_declined", and also for a success-like string equal to the current
                    // error value; "success" alone logs nothing.
                    if (!(res.contains("_empty_") || res.equals("success", ignoreCase = true) || res.isBlank())
                        || res == error.value) {
                        PaymentAnalyticsLogger.addPaymentCardFailure(res,paymentMap["payment_option"].toString())
                    }
                }
                else -> {
                    // fallback for unknown types
                    if (res == error.value) {
                        // A null or non-String, non-List result is logged as a failure only when
                        // it equals the current error value.
                        PaymentAnalyticsLogger.addPaymentCardFailure(res.toString(),paymentMap["payment_option"].toString())
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as addPaymentMethod; cardType is used only for analytics and is logged
     * as "null" when absent.
     */
    fun deactivatePaymentMethod(cardTokenId: Int?,cardType: String?) {
        viewModelScope.launch {
            setLoading(true)
            val res = _repository.deactivatePaymentMethod(cardTokenId)
            handleResult(res)

            setLoading(false)

            when (res) {
                is List<*> -> {
                    PaymentAnalyticsLogger.deletePaymentCardSuccess(cardType.toString())
                }
                is String -> {
                    if (!(res.contains("_empty_") || res.equals("success", ignoreCase = true) || res.isBlank())
                        || res == error.value) {
                        PaymentAnalyticsLogger.deletePaymentCardFailure(res.toString(),cardType.toString())
                    }
                }
                else -> {
                    // fallback for unknown types
                    if (res == error.value) {
                        PaymentAnalyticsLogger.deletePaymentCardFailure(res.toString(),cardType.toString())
                    }
                }
            }

        }
    }

    /**
     * Reloads on success or sets the error through handleResult, with no analytics.
     */
    fun setDefaultPaymentMethod(cardTokenId: Int?) {
        viewModelScope.launch {
            setLoading(true)
            val res = _repository.setDefaultPaymentMethod(cardTokenId)
            handleResult(res)
            setLoading(false)
        }
    }

    /**
     * Any result that is not a String, List or null alike, triggers a reload with the default
     * no-op callback; success-like strings also reload, and every other string becomes the error.
     */
    private fun handleResult(result: Any?) {
        if (result is String) {
            if (result.contains("_empty_") || result.equals("success", ignoreCase = true) || result.isBlank()) {
                listPaymentMethods()
            } else {
                setError(result)
            }
        } else {
            listPaymentMethods()
        }
    }

}
