/*
 * Adds named accessors over AppSharedPref for the Firebase token, the logged-in user, the
 * soft-launch response, the current trip booking id, the app settings, the language and the
 * subscription flag. User, soft-launch and settings values are stored as JSON and parsed again on
 * every read. Login state depends only on whether a user can be read back. instance() fetches the
 * Koin-registered object for callers that are not injected.
 */
package app.common.data.pref

import android.content.SharedPreferences
import app.common.data.model.AppSettings
import app.common.data.model.auth.user.UserLoginResponse
import app.common.data.model.general.SoftLaunchResponse
import org.koin.java.KoinJavaComponent
import java.util.Locale

class SharedPref(pref: SharedPreferences) : AppSharedPref(pref) {

    companion object {
        fun instance(): SharedPref = KoinJavaComponent.get(SharedPref::class.java)
    }

    fun getFirebaseToken(): String = this.getString(Key.FIREBASE_TOKEN, "").orEmpty()
    fun setFirebaseToken(value: String) = this.putString(value, Key.FIREBASE_TOKEN)
    val firebaseToken: String @JvmName("firebaseToken") get() = getFirebaseToken()

    fun getUser() = fromJson(Key.USER, UserLoginResponse::class.java)
    fun setUser(value: UserLoginResponse?) = putAsJson(value, Key.USER)
    var user: UserLoginResponse?
        @JvmName("user") get() = getUser()
        @JvmName("user") set(value) = setUser(value)
    /**
     * Falls back to "en" when no user is saved or the user has no lang. It is independent of
     * getLanguage.
     */
    fun getUserLang() = getUser()?.lang ?: "en"

    fun getSoftLaunchResponse() = fromJson(Key.SOFT_LAUNCH, SoftLaunchResponse::class.java)
    fun setSoftLaunchResponse(value: SoftLaunchResponse?) = putAsJson(value, Key.SOFT_LAUNCH)

    fun getCurrentTripBookingId(): String = this.getString(Key.CURRENT_TRIP_ID, "").orEmpty()
    fun setCurrentTripBookingId(value: String) = this.putString(value, Key.CURRENT_TRIP_ID)

    /**
     * A missing settings entry yields a new default AppSettings, so callers never get null.
     */
    fun getSettings() =
        fromJson(Key.SETTINGS, AppSettings::class.java) ?: AppSettings()

    fun setSettings(value: AppSettings) = putAsJson(value, Key.SETTINGS)
    var settings: AppSettings
        @JvmName("settings") get() = getSettings()
        @JvmName("settings") set(value) = setSettings(value)

    fun isNotLoggedIn() = !isLoggedIn()

    /**
     * Parses the stored user JSON on each call.
     */
    fun isLoggedIn() = getUser() != null


    fun getLanguage() = this.run {
        val defaultLang = Locale.getDefault().language
        // With nothing stored, this returns the device locale's language, for example "fr" on a
        // French device. The elvis covers the nullable return type.
        getString(Key.Language, defaultLang) ?: defaultLang
    }
    fun setLanguage(value: String) = this.putString(value, Key.Language)
    val language: String @JvmName("language") get() = getLanguage()

    /**
     * Whether the device is subscribed to the public notifications.
     */
    var subscribe: Boolean
        get() = getBoolean(Key.SUBSCRIBE, false)
        set(value) = putBoolean(value, Key.SUBSCRIBE)


    /**
     * Removes the saved user; other preferences such as app settings are kept
     */
    fun clearUserData() {
        // Gson writes null as the string "null", and fromJson reads that back as null, so
        // getUser() returns null and isLoggedIn() becomes false.
        setUser(null)
    }
}
