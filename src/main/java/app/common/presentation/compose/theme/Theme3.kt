/*
 * Defines the app's Material 3 look: a light color scheme, text styles and a small corner shape,
 * all top-level values. AppTheme3 installs them through MaterialTheme and wraps the content in a
 * fixed left-to-right layout direction, so every composable inside reads these values and that
 * direction.
 */
package app.common.presentation.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Only the small size is overridden, at 12 dp corners; the other shape sizes keep the Material 3
 * defaults.
 */
val Shapes3 = Shapes(
    small = RoundedCornerShape(12.dp)
)

/**
 * Roles not listed here fall back to the library's baseline light values, so any component that
 * reads an unlisted role, such as a container color, gets the stock color rather than the app's
 * purple.
 */
val LightThemeColorm3 = lightColorScheme(
    primary = Purple700,
    onPrimary = Color.White,
    secondary = Purple800,
    onSecondary = Color.Black,
    tertiary = Color.White,
    background = Color.White,
    onBackground = Color.Black,
    surface = Color.White,
    onSurface = AppColor.Gray4,
    surfaceVariant = AppColor.Gray1,
    error  = Red800,
    onError  = Color.White,
)

/**
 * No font family is set on any style, so text uses the inherited default family. Styles left out
 * here, such as headlineLarge and labelMedium, keep the Material 3 defaults.
 */
val Typography3 = Typography(
    displayLarge = TextStyle(
        fontWeight = FontWeight.Light,
        fontSize = 96.sp,
        letterSpacing = (-1.5).sp,
    ),
    displayMedium = TextStyle(
        fontWeight = FontWeight.Light,
        fontSize = 60.sp,
        letterSpacing = (-0.5).sp,
    ),
    displaySmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 48.sp,
        letterSpacing = (0.0).sp,
    ),
    headlineMedium = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 30.sp,
        letterSpacing = (0.0).sp,
    ),
    headlineSmall = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 24.sp,
        letterSpacing = (0.0).sp,
    ),
    titleLarge = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 20.sp,
        letterSpacing = (0.0).sp,
    ),
    titleMedium = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        letterSpacing = (0.15).sp,
    ),
    titleSmall = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        letterSpacing = (0.1).sp,
    ),
    bodyLarge = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        letterSpacing = (0.5).sp,
    ),
    bodyMedium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        letterSpacing = (0.25).sp,
    ),
    bodySmall = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        letterSpacing = (0.4).sp,
    ),
    labelLarge = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        letterSpacing = (0.25).sp,
    ),
    labelSmall = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        letterSpacing = (1.0).sp,
    )
)

@Composable
fun AppTheme3(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Forcing Ltr makes every descendant lay out left to right, even under right-to-left locales.
    // It wraps MaterialTheme, so the theme's content sees it too.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The light scheme is passed no matter what darkTheme holds.
        MaterialTheme(
            colorScheme = LightThemeColorm3,
            shapes = Shapes3,
            typography = Typography3,
            content = content,
        )
    }
}
