/*
 * Holds the colour constants in one Kotlin object, so each value is built once, when the object is
 * first used. Derived entries are made from a base constant with copy, and the capitalised names
 * are aliases for the same Color.
 */
package app.common.presentation.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's palette. A `_0d7` suffix is the same colour at 70% opacity.
 */
object AppColor {
    val white = Color(0xFFFFFFFF)
    /**
     * White and white would both compile to the JVM getter getWhite. The JvmName renames this one
     * so the two declarations do not clash, and each capitalised alias below repeats the pattern.
     */
    @get:JvmName("getWhiteCapital")
    val White = white
    val white_0d7 = white.copy(alpha = 0.7f)
    val white_2 = Color(0xFFF7F7F9)
    val white_2_0d7 = white_2.copy(alpha = 0.7f)
    val black = Color(0xFF000000)
    @get:JvmName("getBlackCapital")
    val Black = black
    val black_0d7 = black.copy(alpha = 0.7f)
    val black_2 = Color(0xFF222222)
    val light_black = Color(0xFF3A3A3A)
    /**
     * Black with alpha byte 0x66, about 40% opacity (0x66 = 102, and 102/255 ≈ 0.4).
     */
    val trans = Color(0x66000000)
    val dark_indigo = Color(0xFF1B1F4B)
    @get:JvmName("getDark_indigoCapital")
    val Dark_indigo = dark_indigo
    val dark_indigo_0 = Color(0xFF14173A)
    val dark_indigo_0d7 = dark_indigo.copy(alpha = 0.7f)
    val dark_indigo_1 = Color(0xFF2A2F6B)
    val dark_indigo_1_0d7 = dark_indigo_1.copy(alpha = 0.7f)
    /**
     * No opaque base constant exists for this shade; only its 70% form is exposed.
     */
    val dark_indigo_2_0d7 = Color(0xFF363C85).copy(alpha = 0.7f)
    val dark_indigo_3 = Color(0xFF454C9E)
    val dark_indigo_3_0d7 = dark_indigo_3.copy(alpha = 0.7f)
    /**
     * copy sets alpha to 0.1, giving a faint tint of dark_indigo rather than a 70% variant.
     */
    val alpha_dark_indigo = dark_indigo.copy(alpha = 0.1f)
    val light_indigo = Color(0xFFDDE0F7)
    val light_navy = Color(0xFF2C3A7A)
    val royal = Color(0xFF1E2A8C)
    val light_periwinkle = Color(0xFFD5D9F2)
    val light_periwinkle_0d7 = light_periwinkle.copy(alpha = 0.7f)
    val paleBlue = Color(0xFFE8ECFA)
    val pale_lilac = Color(0xFFE6E6F5)
    val pale_lilac_0 = Color(0xFFF1F1FA)
    val kohly = Color(0xFF2F2F3B)
    val textClr = Color(0xFF333333)
    val title_color = Color(0xFF1F1F1F)
    val gray = Color(0xFF8E8E93)
    @get:JvmName("getGrayCapital")
    val Gray = gray
    val gray_0d7 = gray.copy(alpha = 0.7f)
    val gray1 = Color(0xFFF2F2F2)
    @get:JvmName("getGray1Capital")
    val Gray1 = gray1
    val gray2 = Color(0xFFE0E0E0)
    val gray4 = Color(0xFF6B6B6B)
    @get:JvmName("getGray4Capital")
    val Gray4 = gray4
    val gray_light = Color(0xFFEFEFF4)
    val gray_light_n = Color(0xFF6E7180)
    val bg_gray = Color(0xFFF5F5F5)
    val bg_gray_0d7 = bg_gray.copy(alpha = 0.7f)
    val silver_gray = Color(0xFFBDBDBD)
    val slate_gray_0d7 = Color(0xFF708090).copy(alpha = 0.7f)
    val graySideStroke_MS = Color(0xFFDADADA)
    val bale_grey = Color(0xFF5F6475)
    val bale_grey_0d7 = bale_grey.copy(alpha = 0.7f)
    val pinkish_grey = Color(0xFFC4C4C4)
    val warm_grey = Color(0xFF8A8A8A)
    val warm_grey_0d7 = warm_grey.copy(alpha = 0.7f)
    /**
     * Gray with alpha byte 0x33, about 20% opacity (51/255).
     */
    val transparent_gray = Color(0x338E8E93)
    /**
     * copy replaces the alpha instead of multiplying it, so this colour sits at 0.7 and is more
     * opaque than transparent_gray itself.
     */
    val transparent_gray_0d7 = transparent_gray.copy(alpha = 0.7f)
    val border_strock_edit_text = Color(0xFFD1D1D6)
    val divider_color = Color(0xFFE5E5EA)
    val divider_color_n = Color(0xFFEDEDF0)
    val alabaster = Color(0xFFFAFAFA)
    @get:JvmName("getAlabasterCapital")
    val Alabaster = alabaster
    /**
     * This second alias has no JvmName because its getter, getAla_baster, does not collide with
     * getAlabaster.
     */
    val Ala_baster = alabaster
    val green = Color(0xFF2E9E5B)
    @get:JvmName("getGreenCapital")
    val Green = green
    val green_0d7 = green.copy(alpha = 0.7f)
    val greenPrice = Color(0xFF1F8A4C)
    val bag_green = Color(0xFFE3F5EA)
    val light_green_n = Color(0xFFDFF3E6)
    val very_light_green = Color(0xFFF0FAF3)
    val background_green_0d7 = Color(0xFFCDEBD8).copy(alpha = 0.7f)
    val background_light_green_0d7 = Color(0xFFE6F6EC).copy(alpha = 0.7f)
    val red = Color(0xFFE53935)
    val red_light = Color(0xFFFDECEC)
    val scarlet = Color(0xFFD0021B)
    @get:JvmName("getScarletCapital")
    val Scarlet = scarlet
    val yellow_color = Color(0xFFFFC107)
    val yellow_star = Color(0xFFFFB400)
    val yellow_white = Color(0xFFFFF8E1)
    val yellow_black = Color(0xFF5C4700)
    /**
     * YellowProgress has no lowercase twin, so it needs no JvmName.
     */
    val YellowProgress = Color(0xFFF9A825)
    val refferalBrief = Color(0xFFEEF0FB)
    @get:JvmName("getRefferalBriefCapital")
    val RefferalBrief = refferalBrief
}
