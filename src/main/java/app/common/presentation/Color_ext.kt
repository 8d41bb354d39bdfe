package app.common.presentation

import androidx.compose.ui.graphics.Color

/**
 * A colour written as #RRGGBB or #RRGGBBAA; anything else throws IllegalArgumentException.
 */
fun hexColor(hex: String): Color {
    val digits = hex.removePrefix("#")
    require(hex.startsWith("#") && (digits.length == 6 || digits.length == 8)) { "Unknown color $hex" }
    val value = digits.toLong(16)
    return if (digits.length == 6) Color(0xFF000000 or value)
    else Color(((value and 0xFF) shl 24) or (value shr 8))
}

/** The same, as callers write it on the text. */
@JvmName("hexColorOf")
fun String.hexColor(): Color = hexColor(this)
