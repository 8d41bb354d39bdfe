/*
 * Holds one car record parsed from JSON by Gson, keyed by the SerializedName names, and can be
 * passed between components as a Java Serializable. It also serves as a ListItem whose title is
 * the brand description. Image addresses are built on each read from the fixed media host plus the
 * car's type, model or asset number.
 */
package app.shift.car_sharing.screens.search_car.home.model

import app.shift.car_sharing.general.model.ListItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so any key may be absent in the JSON. The defaults, such as empty file
 * names and URLs, apply when the constructor is called from Kotlin.
 */
data class Car(
    @SerializedName("brand") val brand: Int?,
    @SerializedName("brand_desc") val brandDesc: String?,
    @SerializedName("category") val category: Int?,
    @SerializedName("category_desc") val categoryDesc: String?,
    @SerializedName("daily_price") var dailyPrice: Double?,
    @SerializedName("free_km") val freeKm: Int?,
    @SerializedName("model") val model: String?,
    @SerializedName("no_bags") val noBags: Int?,
    @SerializedName("no_doors") val noDoors: Int?,
    @SerializedName("no_seats") val noSeats: Int?,
    @SerializedName("no_units") var noUnitss: Int?,
    @SerializedName("no_units_desc") var noUnitssDesc: String?,
    @SerializedName("no_units_type") var noUnitssType: String?,
    @SerializedName("rental_price") var rentalPrice: Double?,
    @SerializedName("type") val type: Int?,
    @SerializedName("type_desc") val typeDesc: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("plate_number") val plateNumber: String?,
    @SerializedName("imei_number") val imeiNUmber: String?,
    @SerializedName("asset_number") val assetNumber: String?,
    @SerializedName("dropoff_location") val dropOffLocation: String?,
    @SerializedName("dropoff_location_desc") val dropOffLocationDesc: String?,
    @SerializedName("device_type") var deviceType: String? = null,

    @SerializedName("locations") var locations: List<CarBranch>?,
    @SerializedName("license_filename") var licenseFilename: String? = "",
    @SerializedName("license_file_url") var licenseFileUrl: String? = "",
    @SerializedName("insurance_filename") var insuranceFilename: String? = "",
    @SerializedName("insurance_file_url") var insuranceFileUrl: String? = "",
    @SerializedName("op_card_filename") var opCardFilename: String? = "",
    @SerializedName("op_card_file_url") var opCardFileUrl: String? = "",
    @SerializedName("qr_code_filename") var qrCodeFilename: String? = "",
    @SerializedName("qr_code_url") var qrCodeUrl: String? = "",

    @SerializedName("promo_car") var promoCar: String? = "",
    @SerializedName("promo_code_amount") val promoCodeAmount: Double? = null
    ) : Serializable, ListItem {
    // These getter-only properties have no backing field, so neither Gson nor Java serialization
    // stores them.
    val mediaUrl: String
        get() = "https://media.carsharing.example"
    // For example, type 3 and model "X5" give "/images/cars/3-X5-1.png" under the media host. A
    // null type or model appears in the path as the text "null".
    val imageUrl: String
        get() = "$mediaUrl/images/cars/$type-$model-1.png"
    // For example, asset number "A12" gives "/images/assets/A12.jpg" under the media host.
    val realImageUrl: String
        get() = "$mediaUrl/images/assets/$assetNumber.jpg"

    // The title is derived from the brand; setting it has no effect.
    override var title: String?
        get() = brandDesc
        set(value){}
}
