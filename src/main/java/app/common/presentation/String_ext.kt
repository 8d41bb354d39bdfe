package app.common.presentation

/** The text with its first letter in upper case. */
fun firstUpperCase(text: String): String = text.replaceFirstChar { it.uppercase() }
/** The text in lower case, by the rules of the default locale's root (the stdlib's old name is gone). */
fun String.toLowerCase(): String = lowercase()
