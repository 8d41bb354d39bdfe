/*
 * Describes a car type as Gson maps it from the JSON keys named in SerializedName, including its
 * service types, fare estimate and promo-adjusted amounts. Every field is mutable and optional,
 * and service types default to an empty list.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * estimateFare is a BigDecimal while the promo and new amounts are Double, so comparing them needs
 * a conversion.
 */
data class CarType(
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("image_path")
    var imagePath: String? = null,
    @SerializedName("service_types")
    var serviceTypes: List<ServiceType> = ArrayList(),
    @SerializedName("estimate_fare")
    var estimateFare: BigDecimal? = null,
    @SerializedName("promo_code")
    var promoCode: String? = null,
    @SerializedName("new_amount_without_promo")
    var newAmountWithoutPromo: Double? = null,
    @SerializedName("promo_amount")
    var promoAmount: Double? = null,
    @SerializedName("duration")
    var duration: Double? = null,
    @SerializedName("new_amount")
    var newAmount: Double? = null,
    @SerializedName("create_at")
    var createAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("dropoff_surcharge_amount")
    var dropoffSurchargeAmount: Double? = null,
)
