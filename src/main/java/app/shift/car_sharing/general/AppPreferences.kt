package app.shift.car_sharing.general

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

/**
 * The car-sharing preferences; init runs once at app start.
 */
class AppPreferences private constructor(private val prefs: SharedPreferences) {

    var language: String
        get() = prefs.getString(LANGUAGE, null) ?: Locale.getDefault().language
        set(value) = prefs.edit().putString(LANGUAGE, value).apply()

    companion object {
        private const val LANGUAGE = "language"

        @get:JvmName("preferences")
        var appPreferences: AppPreferences? = null
            private set

        fun getAppPreferences() = appPreferences

        fun init(context: Context) {
            appPreferences = AppPreferences(context.getSharedPreferences("car_sharing", Context.MODE_PRIVATE))
        }
    }
}
