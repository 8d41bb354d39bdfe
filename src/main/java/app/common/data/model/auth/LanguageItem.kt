/*
 * Parses "key|value" strings into key/value pairs and finds an item by key.
 */
package app.common.data.model.auth

data class LanguageItem(
    val key: String,
    val value: String,
){
    companion object {
        // Each entry has the form "key|value"
        fun from(languages: List<String>): List<LanguageItem> = languages.map {
            // Splits at the first '|', so "a|b|c" gives key "a" and value "b|c"; a string without
            // '|' throws.
            LanguageItem(
                key = it.substring(0, it.indexOf('|')),
                value = it.substring(it.indexOf('|') + 1)
            )
        }

        fun List<LanguageItem>.item(key: String) = this.firstOrNull { it.key == key }
    }
}
