/*
 * Wraps the terms repository's OTP, contract and authorization calls in LiveData for the screen.
 * Each method's liveData block runs once observed: it posts loading true, awaits the repository,
 * emits a result or posts an error, then posts loading false.
 */
package app.shift.car_sharing.screens.terms_conditions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.screens.terms_conditions.model.GenerateTammOtpResponse
import app.shift.car_sharing.screens.terms_conditions.repository.TermsRepository

open class TermsViewModel : BaseViewModel() {
    protected val _repository = TermsRepository()

    init {
        // Loading posts go to the object the repository exposed at construction, so both report
        // through one flag.
        _isLoading = _repository.isLoading
    }

    //check and emit status if otp sent for tamm and correlation id returned
    open fun sendOtpTammInfo(bookingRef: String): LiveData<GenerateTammOtpResponse> = liveData {
        //start loading
        _isLoading.postValue(true)

        // The nullable type check also matches a null response, which then takes the correlation
        // id error branch.
        when (val response = _repository.generateTammOtp(bookingRef)) {
            is GenerateTammOtpResponse? -> {
                if (response?.correlationid == null){
                    _error.postValue("correlation id error")
                }else{
                    // Only a response carrying a correlation id is emitted; on any error this
                    // LiveData emits nothing, and the message goes to the error stream.
                    emit(response)
                }
            }
            is String -> {
                //emit error message
                _error.postValue(response)
            }
            else -> {
                _error.postValue("un expected response")
            }
        }
        //stop loading
        _isLoading.postValue(false)
    }

    //open tamm contract and apex account
    fun openContractApex(authorizedMobileNo: Int, correlationId: String, bookingRef: String?, kilometres: Double): LiveData<Any> =
        liveData {
            //start loading
            _isLoading.postValue(true)

            // The when has only an else branch, so any result, error text or null included, is
            // emitted unchecked for the caller to type-check.
            when (val response = _repository.openContractApex(authorizedMobileNo, correlationId, bookingRef,kilometres)) {
                else -> {
                    emit(response)
                }
            }
            //stop loading
            _isLoading.postValue(false)
        }


    open fun issueTammAuthorization(authorizedMobileNo: Int, correlationId: String, bookingRef: String?): LiveData<Any> =
        liveData {
            //start loading
            _isLoading.postValue(true)

            // Same pass-through as openContractApex, with no mileage sent.
            when (val response = _repository.issueTammAuthorization(authorizedMobileNo, correlationId, bookingRef)) {
                else -> {
                    emit(response)
                }
            }
            //stop loading
            _isLoading.postValue(false)
        }
}
