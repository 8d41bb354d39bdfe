/*
 * Upload-document payload that Gson serializes under snake_case keys; only bookingRef is optional.
 */
package app.common.data.model

import com.google.gson.annotations.SerializedName

data class UploadUserDocument (

	@SerializedName("booking_ref") val bookingRef : String? = null,
	@SerializedName("upload_date") val uploadDate : String,
	@SerializedName("process_type") val processType : String
)
