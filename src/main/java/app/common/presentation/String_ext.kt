package app.common.presentation

/** The text with its first letter in upper case. */
fun firstUpperCase(text: String): String = text.replaceFirstChar { it.uppercase() }
