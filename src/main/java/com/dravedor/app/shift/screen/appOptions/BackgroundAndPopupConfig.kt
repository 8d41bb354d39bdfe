/*
 * Holds background and popup image settings, each with English and Arabic URLs, and picks the URL
 * for the current app language.
 */
package com.dravedor.app.shift.screen.appOptions

import app.shift.car_sharing.general.AppPreferences

data class BackgroundAndPopupConfig(
    val displayAppsNormalBackground:Boolean=false,
    val displayPopup:Boolean=false,
    val backgroundImageUrlEn: String="",
    val backgroundImageUrlAr: String="",
    val popupImageUrlEn: String="",
    val popupImageUrlAr: String="",

) {
    fun getBackgroundImageUrl(): String {
        val appPreferences = AppPreferences.getAppPreferences()
        // Only language "ar" picks Arabic; any other value, or null preferences, returns the
        // English URL.
        return if (appPreferences?.language == "ar") backgroundImageUrlAr else backgroundImageUrlEn
    }
    fun getPopupImageUrl(): String {
        val appPreferences = AppPreferences.getAppPreferences()
        return if (appPreferences?.language == "ar") popupImageUrlAr else popupImageUrlEn
    }
}
