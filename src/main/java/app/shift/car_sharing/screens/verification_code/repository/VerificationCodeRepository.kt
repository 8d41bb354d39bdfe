package app.shift.car_sharing.screens.verification_code.repository

import app.shift.car_sharing.general.repository.BaseRepository

class VerificationCodeRepository : BaseRepository() {

    /**
     * Sends a code by SMS to args' mobile, or, when args also hold the code, checks it. A signed-in
     * user goes through sms/auth/send, sign-up through sms/send. A Status, or the message of the failure.
     */
    suspend fun sendSms(args: HashMap<String, String>, withAuth: Boolean): Any? = handleCoroutineResponse(
        if (withAuth) getApiService().sendVerification("application/json", args)
        else getApiService().signUpSendVerification("application/json", args),
        getAsStatus = true
    )
}
