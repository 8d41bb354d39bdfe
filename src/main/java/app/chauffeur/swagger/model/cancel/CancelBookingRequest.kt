/*
 * Request body holding an optional cancellation reason id, which Gson writes under
 * cancellation_reason_id and by default leaves out when it is null.
 */
package app.chauffeur.swagger.model.cancel

import com.google.gson.annotations.SerializedName

data class CancelBookingRequest(

        @SerializedName("cancellation_reason_id")
        private var cancellationReasonId: String? = null

)
