package app.common.presentation

/** The text in lower case, by the rules of the default locale's root (the stdlib's old name is gone). */
fun String.toLowerCase(): String = lowercase()
