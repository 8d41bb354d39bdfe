/*
 * Declares the authentication and profile HTTP endpoints as a Retrofit interface, and Retrofit
 * generates its implementation at runtime. Each method is a suspend POST that sends its request
 * model as the body. Each path is relative to the client's base URL. Most calls return the shared
 * AppResponse wrapper. Sending an OTP returns SendOtpResponse directly, and the profile update
 * sits under the car_sharing path rather than authentication.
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
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Because these are suspend functions, callers must invoke them from a coroutine. A non-success
 * HTTP status or a network failure surfaces as an exception rather than as a wrapped value.
 */
interface AuthApi {

    /**
     * sign in user
     */
    @POST("authentication/login")
    suspend fun loginApex(@Body request: LoginRequest): AppResponse<User>

    /**
     * check account
     */
    @POST("authentication/check_account")
    suspend fun checkAccountApex(@Body request: CheckAccountRequest): AppResponse<User>

    /**
     * check device
     */
    @POST("authentication/check/device")
    suspend fun checkUserApex(@Body request: CheckUserRequest): AppResponse<CheckDeviceResult>

    /**
     * send otp
     */
    @POST("authentication/otp/send")
    suspend fun sendOTPApex(@Body request: SendOtpRequest): SendOtpResponse

    /**
     * verify OTP
     */
    @POST("authentication/otp/verify")
    suspend fun verifyOTPApex(@Body request: VerifyOtpRequest): AppResponse<User>

    /**
     * create new account
     */
    @POST("authentication/create_account")
    suspend fun createAccountApex(@Body request: CreateAccountRequest): AppResponse<User>

    /**
     * reset password
     */
    @POST("authentication/password/reset")
    suspend fun resetPasswordApex(@Body request: ResetPsdRequest): AppResponse<User>

    /**
     * update user profile
     */
    @POST("car_sharing/update_profile")
    suspend fun updateProfileApex(
        @Body request: UpdateProfileRequest,
    ): AppResponse<User>
}
