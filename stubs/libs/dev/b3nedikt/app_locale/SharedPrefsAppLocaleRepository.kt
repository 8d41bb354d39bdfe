// Stand-in for the AppLocale library (not served by any registry): only the members the app calls.
package dev.b3nedikt.app_locale

import android.content.Context
import java.util.Locale

/** Keeps the chosen locale as a language tag in the app's SharedPreferences. */
class SharedPrefsAppLocaleRepository(context: Context) : AppLocaleRepository {
    private val prefs = context.getSharedPreferences("app_locale", Context.MODE_PRIVATE)

    override var desiredLocale: Locale?
        get() = prefs.getString(KEY, null)?.let { Locale.forLanguageTag(it) }
        set(value) {
            prefs.edit().putString(KEY, value?.toLanguageTag()).apply()
        }

    private companion object {
        const val KEY = "desired_locale"
    }
}
