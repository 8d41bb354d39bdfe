/*
 * Immutable value holding a request's fields; each defaults to null, so callers set only the ones
 * they have.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view.yaqeen_model

data class YaqeenRequest(
    val iqama: Long? = null,
    val saudi: Long? = null,
    val date_higri: String? = null,
    val date_gregorian: String? = null,
    val transaction_type: String? = null,
    val calling_code: String? = null,
    val mobile: String? = null,
    val email: String? = null,
    val password: String? = null,
)
