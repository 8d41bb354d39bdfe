/*
 * Forwards each auth request to the AuthApi call of the same purpose, whose names end in Apex, and
 * returns that result unchanged. It does no mapping or validation and holds no state beyond the
 * api, so the calls need no particular order.
 */
package app.common.data.domain.auth

import app.common.data.model.auth.CheckAccountRequest
import app.common.data.model.auth.CheckDeviceResult
import app.common.data.model.auth.CheckUserRequest
import app.common.data.model.auth.CreateAccountRequest
import app.common.data.model.auth.LoginRequest
import app.common.data.model.auth.ResetPsdRequest
import app.common.data.model.auth.SendOtpRequest
import app.common.data.model.auth.SendOtpResponse
import app.common.data.model.auth.UpdateProfileRequest
import app.common.data.model.auth.User
import app.common.data.model.auth.VerifyOtpRequest
import app.common.data.model.shared.AppResponse

/**
 * domain layer to access auth API calls
 */
class AuthDataSrc(val api: AuthApi) {

    /**
     * Named checkDevice here but calls the API's checkUserApex with a CheckUserRequest.
     */
    suspend fun checkDevice(request: CheckUserRequest): AppResponse<CheckDeviceResult> = api.checkUserApex(request)

    /**
     * Login, checkAccount, createAccount, resetPassword, verifyOTP and updateProfile all yield
     * AppResponse<User>, so each of these flows ends with the same user payload type.
     */
    suspend fun login(request: LoginRequest): AppResponse<User> = api.loginApex(request)

    suspend fun checkAccount(request: CheckAccountRequest): AppResponse<User> = api.checkAccountApex(request)

    suspend fun createAccount(request: CreateAccountRequest): AppResponse<User> = api.createAccountApex(request)

    suspend fun resetPassword(request: ResetPsdRequest): AppResponse<User> = api.resetPasswordApex(request)

    /**
     * Unlike every other call here, the OTP send result is a bare SendOtpResponse rather than one
     * wrapped in AppResponse, so callers handle it without that wrapper.
     */
    suspend fun sendOTP(request: SendOtpRequest): SendOtpResponse = api.sendOTPApex(request)

    suspend fun verifyOTP(request: VerifyOtpRequest): AppResponse<User> = api.verifyOTPApex(request)

    suspend fun updateProfile(request: UpdateProfileRequest): AppResponse<User> = api.updateProfileApex(request)

}
