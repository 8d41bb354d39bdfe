/*
 * Response value with nullable fields, plus a settable message that HasMessage requires.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view.yaqeen_model

import app.shift.car_sharing.screens.login.model.HasMessage

/**
 * licenses_expiry_h, id_expiry_date_m and id_version lack defaults, so callers must pass them,
 * even as null.
 */
data class YaqeenResponse(
    val first_name: String? = null,
    val last_name: String? = null,
    val nationality_code: String? = null,
    val licenses_expiry_h: String?,
    val licenses_expiry_m: String? = null,
    val id_expiry_date_h: String? = null,
    val id_expiry_date_m: String?,
    val id_version: String?,
    val iqama: Long? = null,
    val saudi: Long? = null,
    val date_of_birth_h: String? = null,
    val date_of_birth_m: String? = null,
    val sponser_name: String? = null,
    val nationality_desc: String? = null
) : HasMessage {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    override var theMessage: String? = null
}
