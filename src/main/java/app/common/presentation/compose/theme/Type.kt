/*
 * Defines the Compose font families built from the module's font resources.
 */
package app.common.presentation.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.common.presentation.R

val robotoRegular = FontFamily(Font(R.font.roboto_regular))
val robotoMedium = FontFamily(Font(R.font.roboto_medium, FontWeight.Medium))
val robotoBold = FontFamily(Font(R.font.roboto_bold, FontWeight.Bold))
/**
 * Holds three weights, so a TextStyle's fontWeight picks regular, medium or bold. The one-font
 * families above render their single file whatever weight is asked for.
 */
val roboto = FontFamily(
    Font(R.font.roboto_regular),
    Font(R.font.roboto_medium, FontWeight.Medium),
    Font(R.font.roboto_bold, FontWeight.Bold),
)
val helvetica = FontFamily(Font(R.font.helvetica))
val helvetica_regular = helvetica
val maven = FontFamily(Font(R.font.maven))
