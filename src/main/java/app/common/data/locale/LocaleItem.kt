/*
 * Builds a Locale from LanguageItem.current, so anything other than "ar" gives "en".
 */
package app.common.data.locale

import java.util.Locale

object LocaleItem {
    val current: Locale get() = Locale(LanguageItem.current.value)
}
