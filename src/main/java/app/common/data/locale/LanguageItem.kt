package app.common.data.locale

import app.common.data.pref.SharedPref

/**
 * The app's languages; the current one is the language stored in SharedPref.
 */
enum class LanguageItem(val value: String) {
    AR("ar"), EN("en");

    companion object {
        @get:JvmName("currentItem")
        val current: LanguageItem get() = getCurrent()

        fun getCurrent(): LanguageItem = if (SharedPref.instance().language == AR.value) AR else EN

        fun isArabic() = current == AR
    }
}
