// Stand-in for the AppLocale library (not served by any registry): only the members the app calls.
package dev.b3nedikt.app_locale

import java.util.Locale

/** Keeps the locale the user chose. */
interface AppLocaleRepository {
    var desiredLocale: Locale?
}
