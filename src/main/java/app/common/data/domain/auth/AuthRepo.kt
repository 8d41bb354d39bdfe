/*
 * Passes each auth request straight through to AuthDataSrc, which in turn calls AuthApi, so a
 * request travels from repo to data source to API and the response returns unchanged along the
 * same path. The repo adds no mapping, caching or error handling.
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
 * The data source is private, unlike the public api in AuthDataSrc, so callers reach auth calls
 * only through these methods.
 */
class AuthRepo(private val src: AuthDataSrc) {

    suspend fun checkDevice(request: CheckUserRequest): AppResponse<CheckDeviceResult> = src.checkDevice(request)

    suspend fun login(request: LoginRequest): AppResponse<User> = src.login(request)

    suspend fun checkAccount(request: CheckAccountRequest): AppResponse<User> = src.checkAccount(request)

    suspend fun createAccount(request: CreateAccountRequest): AppResponse<User> = src.createAccount(request)

    suspend fun resetPassword(request: ResetPsdRequest): AppResponse<User> = src.resetPassword(request)

    /**
     * Returns SendOtpResponse directly, not AppResponse, matching the data source's signature.
     */
    suspend fun sendOTP(request: SendOtpRequest): SendOtpResponse = src.sendOTP(request)

    suspend fun verifyOTP(request: VerifyOtpRequest): AppResponse<User> = src.verifyOTP(request)

    suspend fun updateProfile(request: UpdateProfileRequest): AppResponse<User> = src.updateProfile(request)


}
