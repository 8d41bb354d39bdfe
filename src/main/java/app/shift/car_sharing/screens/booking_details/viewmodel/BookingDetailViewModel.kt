/*
 * Loads one booking by reference into observable state and forwards payment, email and account
 * calls to a repository. The loading flag is the repository's own object, and every call posts
 * true before its repository work and false after it. The email and payment-method calls take
 * their references from the currently loaded booking, so they pass null until loadBooking has
 * posted one.
 */
package app.shift.car_sharing.screens.booking_details.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.screens.booking_details.repository.BookingDetailsRepository
import app.shift.car_sharing.screens.search_car.home.model.Booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookingDetailViewModel : BaseViewModel() {
    private val _repository = BookingDetailsRepository()

    private val _booking: MutableLiveData<Booking> = MutableLiveData()

    init {
        // Adopts the repository's loading flag object, so observers of this view model see the
        // same flag the repository holds.
        _isLoading = _repository.isLoading
    }

    suspend fun savePayment(bookingReference: String?): Any? {
        _isLoading.postValue(true)
        val result = _repository.savePayment(bookingReference)
        _isLoading.postValue(false)
        return result
    }

    val booking: MutableLiveData<Booking>
        get() = _booking

    suspend fun sendContractEmail(): Any? {
        _isLoading.postValue(true)

        // With no booking loaded, or no contract on it, null is passed as the contract number.
        val result = _repository.sendContractEmail(_booking.value?.contract?.contract_no)
        _isLoading.postValue(false)
        return result
    }

    suspend fun sendBookingEmail(): Any? {
        _isLoading.postValue(true)
        val result = _repository.sendBookingEmail(_booking.value?.booking_ref)
        _isLoading.postValue(false)
        return result
    }


    suspend fun updatePaymentMethod(cardTokenId: Int?): Any? {
        _isLoading.postValue(true)
        val result = _repository.updatePaymentMethod(_booking.value?.booking_ref, cardTokenId)
        _isLoading.postValue(false)
        return result
    }

    fun loadBooking(booking: Booking?) {
        loadBooking(booking?.booking_ref)
    }

    fun loadBooking(bookingRef: String?) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            // A Booking result is published, null clears the booking, and any other value is
            // posted as an error message via toString.
            when (val result = _repository.getBooking(bookingRef)) {
                is Booking -> _booking.postValue(result)
                null -> _booking.postValue(null)
                else -> _error.postValue(result.toString())
            }
            _isLoading.postValue(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Uses the public getter, which returns the same object as _booking.
        booking.postValue(null)
    }

    fun addStcAccount(bookingRef: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)
            _repository.addStcAccount(bookingRef)
            // Resets the flag in a separate coroutine on the main dispatcher once addStcAccount
            // returns.
            viewModelScope.launch(Dispatchers.Main) {
                _isLoading.postValue(false)
            }
        }
    }
}
