/*
 * Keeps the app language, the signed-in user and a push token in one private preferences file.
 * init must run first, because appPreferences stays null until then and every caller reaches the
 * store through it.
 */
package app.shift.car_sharing.general

import android.content.Context
import android.content.SharedPreferences
import app.shift.car_sharing.screens.login.model.User
import com.google.gson.Gson
import java.util.Locale

/**
 * The car-sharing preferences; init runs once at app start.
 */
class AppPreferences private constructor(private val prefs: SharedPreferences) {

    /**
     * With nothing saved, this falls back to the device locale's language, such as "en", and does
     * not store it.
     */
    var language: String
        get() = prefs.getString(LANGUAGE, null) ?: Locale.getDefault().language
        set(value) = prefs.edit().putString(LANGUAGE, value).apply()

    /** The signed-in car-sharing user, or null. */
    val user: User?
        @JvmName("currentUser") get() = getUser()

    /**
     * A null user writes a null string, which removes the saved entry. Otherwise the user is
     * stored as Gson JSON.
     */
    fun saveUser(user: User?) = prefs.edit().putString(USER, user?.let { Gson().toJson(it) }).apply()

    /**
     * The stored JSON is parsed again on each call, so every read returns a new User object.
     */
    fun getUser(): User? = prefs.getString(USER, null)?.let { Gson().fromJson(it, User::class.java) }

    fun getApnToken(): String? = prefs.getString(APN_TOKEN, null)

    companion object {
        private const val LANGUAGE = "language"
        private const val USER = "user"
        private const val APN_TOKEN = "apn_token"

        @get:JvmName("preferences")
        var appPreferences: AppPreferences? = null
            private set

        fun getAppPreferences() = appPreferences

        fun init(context: Context) {
            appPreferences = AppPreferences(context.getSharedPreferences("car_sharing", Context.MODE_PRIVATE))
        }
    }
}
