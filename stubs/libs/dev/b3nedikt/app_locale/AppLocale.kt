// Stand-in for the AppLocale library (not served by any registry): only the members the app calls.
package dev.b3nedikt.app_locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Holds the locale the user chose, kept by an [AppLocaleRepository], and applies it to contexts. */
object AppLocale {
    private var supported: List<Locale> = emptyList()
    private var repository: AppLocaleRepository? = null
    private var desired: Locale? = null

    fun setSupportedLocales(locales: List<Locale>) {
        supported = locales
    }

    fun setAppLocaleRepository(repository: AppLocaleRepository) {
        this.repository = repository
    }

    fun setDesiredLocale(locale: Locale) {
        desired = locale
        repository?.desiredLocale = locale
    }

    /** The chosen locale, else the stored one, else the first supported one, else the system's. */
    fun getDesiredLocale(): Locale =
        desired ?: repository?.desiredLocale ?: supported.firstOrNull() ?: Locale.getDefault()

    /** A context whose resources use the desired locale. */
    fun wrap(baseContext: Context): Context {
        val configuration = Configuration(baseContext.resources.configuration)
        configuration.setLocale(getDesiredLocale())
        return baseContext.createConfigurationContext(configuration)
    }
}
