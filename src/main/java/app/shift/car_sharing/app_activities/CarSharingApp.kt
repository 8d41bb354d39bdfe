/*
 * Configures app-wide services in a fixed order: preferences, then the locale library, then a font
 * chosen by the current language, the view pump and Instabug. AppPreferences.init runs before
 * anything else in setup. The desired locale is set before setupInstaBug, so Instabug receives it.
 * getResources wraps any context with AppLocale so its resources resolve in the desired locale.
 */
package app.shift.car_sharing.app_activities

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.common.data.locale.AppViewPump
import app.common.data.locale.LanguageItem
import app.common.data.locale.LocaleItem
import app.shift.car_sharing.general.AppPreferences
import com.instabug.library.Instabug
import com.instabug.library.invocation.InstabugInvocationEvent
import dev.b3nedikt.app_locale.AppLocale
import dev.b3nedikt.app_locale.SharedPrefsAppLocaleRepository
import java.util.Locale

object CarSharingApp {

    fun setup(app: Application) {
        /**
         *  SharedPreferences initization
         */
        AppPreferences.init(app)

        /**
         *  LOCALE lib initialization
         */
        val supportedLocales = arrayOf(Locale.ENGLISH, Locale(LanguageItem.AR.value))
        // Only English and Arabic are registered as supported locales.
        AppLocale.setSupportedLocales(supportedLocales.asList())
        AppLocale.setAppLocaleRepository(SharedPrefsAppLocaleRepository(app))
        // The desired locale comes from LocaleItem.current and is stored through the
        // shared-preferences repository set on the line above.
        AppLocale.setDesiredLocale(LocaleItem.current)

        // Because this when is an expression, it must cover every LanguageItem value, so each
        // language needs a font path here.
        val font = when (LanguageItem.current) {
            LanguageItem.AR -> "fonts/jf_flat_medium.ttf"
            LanguageItem.EN -> "fonts/mavenpro_medium.ttf"
        }

        /**
         * App View pump initialization
         * for using any font throw out the app views
         */
        AppViewPump.setup(font)
        setupInstaBug(app)
    }

    private fun setupInstaBug(application: Application) {
        Instabug.Builder(application, "YOUR_INSTABUG_APP_TOKEN")
                .setInvocationEvents(InstabugInvocationEvent.SHAKE)
                .build();
        // This runs after setDesiredLocale in setup, so Instabug gets the locale chosen there.
        Instabug.setLocale(AppLocale.getDesiredLocale())
        Instabug.setDebugEnabled(true)
    }

    /**
     * Resources from the wrapped context resolve strings in AppLocale's desired locale instead of
     * the system locale.
     */
    fun getResources(baseContext: Context): Resources = AppLocale.wrap(baseContext).resources
}
