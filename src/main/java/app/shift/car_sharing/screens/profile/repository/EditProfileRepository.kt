package app.shift.car_sharing.screens.profile.repository

import app.shift.car_sharing.general.AppPreferences
import app.shift.car_sharing.general.repository.BaseRepository
import app.shift.car_sharing.screens.login.model.User
import java.util.HashMap

/** The account calls: check, create, read and update the profile. A created or read user is kept as the signed-in one. */
class EditProfileRepository : BaseRepository() {

    /** A Status, or the message of the failure. */
    suspend fun checkAccount(args: HashMap<String, String>): Any? =
        handleCoroutineResponse(getApiServiceApex().checkAccountApex(ACCEPT, args), getAsStatus = true)

    /**
     * Registers the details: a signed-in user's profile is updated with them, else an account is
     * created. The User, or the message of the failure.
     */
    suspend fun register(args: HashMap<String, String>): Any? =
        if (AppPreferences.appPreferences?.getUser() != null) updateProfile(args)
        else handleCoroutineResponse(getApiServiceApex().createAccountApex(ACCEPT, args)).also { if (it is User) keep(it) }

    /** The saved user first when asked and there is one, else the backend's. */
    suspend fun getProfileData(getCachedFirst: Boolean): Any? {
        if (getCachedFirst) AppPreferences.appPreferences?.getUser()?.let { return it }
        return handleCoroutineResponse(getApiServiceApex().getProfileDataApex(ACCEPT)).also { if (it is User) keep(it) }
    }

    suspend fun updateProfile(args: Map<String, String?>): Any? =
        handleCoroutineResponse(getApiServiceApex().editProfileApex(ACCEPT, args)).also { if (it is User) keep(it) }

    /** The token stays when an answer carries none. */
    private fun keep(user: User) {
        if (user.token == null) user.token = AppPreferences.appPreferences?.getUser()?.token
        AppPreferences.appPreferences?.saveUser(user)
    }

    private companion object {
        const val ACCEPT = "application/json"
    }
}
