/*
 * Holds optional ID, ltc and visa image paths, each defaulting to null.
 */
package app.shift.car_sharing.screens.register.viewmodel

data class UploadImages(
    val idImagePath: String? = null,
    val ltcImagePath: String? = null,
    val visaImagePath: String? = null,
)
