package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** The checks a driver fills in, under the keys Inspection reads them back with. */
data class FillInspectionDto(
    @SerializedName("issues_found")
    var issuesFound: Boolean? = null,
    @SerializedName("kilometres")
    var kilometres: BigDecimal? = null,
    @SerializedName("gas_consumption")
    var gasConsumption: BigDecimal? = null,
    @SerializedName("is_interior_clean")
    var isInteriorClean: Boolean? = null,
    @SerializedName("is_exterior_clean")
    var isExteriorClean: Boolean? = null,
    @SerializedName("is_ashtray_clean")
    var isAshtrayClean: Boolean? = null,
    @SerializedName("is_cigarettes_lighter_available")
    var isCigarettesLighterAvailable: Boolean? = null,
    @SerializedName("is_hub_caps_in_good_condition")
    var isHubCapsInGoodCondition: Boolean? = null,
    @SerializedName("is_windshield_wipers_in_good_condition")
    var isWindshieldWipersInGoodCondition: Boolean? = null,
    @SerializedName("is_rear_view_mirror_in_good_condition")
    var isRearViewMirrorInGoodCondition: Boolean? = null,
    @SerializedName("is_spare_tires_available")
    var isSpareTiresAvailable: Boolean? = null,
    @SerializedName("is_jack_and_spanner_available")
    var isJackAndSpannerAvailable: Boolean? = null,
    @SerializedName("is_indicators_works_properly")
    var isIndicatorsWorksProperly: Boolean? = null,
    @SerializedName("is_head_seats_in_good_condition")
    var isHeadSeatsInGoodCondition: Boolean? = null,
    @SerializedName("is_head_lights_in_good_condition")
    var isHeadLightsInGoodCondition: Boolean? = null,
    @SerializedName("is_tail_lights_in_good_condition")
    var isTailLightsInGoodCondition: Boolean? = null,
    @SerializedName("is_key_in_th_glove_compartment")
    var isKeyInThGloveCompartment: Boolean? = null,
    @SerializedName("is_car_washed")
    var isCarWashed: Boolean? = null,
)
