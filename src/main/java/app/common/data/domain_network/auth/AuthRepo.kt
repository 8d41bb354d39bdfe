/*
 * Exposes the authentication and profile operations to callers as a thin layer over AuthDataSrc.
 * Each method forwards its request unchanged to the same-named source method and returns the
 * source's result as is. There is no mapping, caching or error handling, so exceptions from the
 * source reach the caller. Calls are independent and need no particular order, and the only state
 * is the injected source.
 */
package app.common.data.domain_network.auth

import app.common.data.domain.auth.AuthDataSrc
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
 * The constructor supplies the source and it is never replaced, so every call goes to the same
 * instance. checkDevice takes a CheckUserRequest and sendOTP returns the unwrapped
 * SendOtpResponse, matching the source's signatures.
 */
class AuthRepo(private val src: AuthDataSrc) {

    /****************************************
     *               AUTHENTICATION         *
     ****************************************/

    /**
     * sign in user
     */
    suspend fun login(request: LoginRequest): AppResponse<User> =
        src.login(request)

    /**
     * check device
     */
    suspend fun checkDevice(
        request: CheckUserRequest
    ): AppResponse<CheckDeviceResult> =
        src.checkDevice(request)

    /**
     * check account
     */
    suspend fun checkAccount(request: CheckAccountRequest): AppResponse<User> =
        src.checkAccount(request)

    /**
     * create new account
     */
    suspend fun createAccount(request: CreateAccountRequest): AppResponse<User> =
        src.createAccount(request)

    /**
     * reset password
     */
    suspend fun resetPassword(request: ResetPsdRequest): AppResponse<User> =
        src.resetPassword(request)

    /**
     * send otp
     */
    suspend fun sendOTP(request: SendOtpRequest): SendOtpResponse =
        src.sendOTP(request)

    /**
     * verify OTP
     */
    suspend fun verifyOTP(request: VerifyOtpRequest): AppResponse<User> =
        src.verifyOTP(request)

    /****************************************
     *               PROFILE                *
     ****************************************/

    /**
     * update user profile
     */
    suspend fun updateProfile(
        request: UpdateProfileRequest
    ): AppResponse<User> =
        src.updateProfile(request)

}
