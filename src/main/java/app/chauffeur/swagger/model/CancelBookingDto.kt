/*
 * Request body carrying the cancellation reason id, set through a chainable setter because the
 * field is private.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

class CancelBookingDto(
    @SerializedName("cancellation_reason_id")
    private var cancellationReasonId: String? = null,
) {
    /**
     * apply returns this same instance, so calls can be chained.
     */
    fun cancellationReasonId(id: String?) = apply { cancellationReasonId = id }
}
