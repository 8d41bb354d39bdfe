/*
 * Calls the Apex API service from BaseRepository for password reset and one-time-code sending and
 * checking, handing each response to handleCoroutineResponse and returning its result.
 */
package app.shift.car_sharing.screens.forgot_password.repository

import app.common.data.model.auth.ResetPsdRequest
import app.common.data.model.auth.SendOtpRequest
import app.common.data.model.auth.VerifyOtpRequest
import app.common.presentation.toLowerCase
import app.shift.car_sharing.general.repository.BaseRepository
import app.shift.car_sharing.general.rest_client.ApiInterface
import retrofit2.http.Body

class ForgotPasswordRepository : BaseRepository() {

    suspend fun resetPassword(email: String?) : Any? {
        // Of these four methods, only this one posts true to isLoading before its call.
        isLoading().postValue(true)
        // The email is lowercased before sending; a null email is passed on as null.
        val response = getApiServiceApex().resetPasswordApex("application/json", email?.toLowerCase())
        return handleCoroutineResponse(response, true)
    }

    suspend fun resetPasswordApex(@Body request: ResetPsdRequest) : Any? {
        val response = getApiServiceApex().resetPasswordApex(request)
        return handleCoroutineResponse(response, true)
    }

    suspend fun sendOTPApex(@Body request: SendOtpRequest) : Any? {
        val response = getApiServiceApex().sendOTPApex(request)
        // Unlike the other three calls, this one leaves out the second argument, so
        // handleCoroutineResponse's default applies.
        return handleCoroutineResponse(response)
    }

    suspend fun verifyOTPApex(@Body request: VerifyOtpRequest) : Any? {
        val response = getApiServiceApex().verifyOTPApex(request)
        return handleCoroutineResponse(response, true)
    }
}
