package app.shift.car_sharing.screens.login.repository

import app.shift.car_sharing.general.repository.BaseRepository

class LoginRepository : BaseRepository() {

    /** The signed-in User, or the message of the failure. */
    suspend fun login(username: String, password: String): Any? =
        handleCoroutineResponse(getApiServiceApex().loginApex("application/json", mapOf("username" to username, "password" to password)))
}
