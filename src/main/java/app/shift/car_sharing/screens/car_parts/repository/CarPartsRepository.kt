/*
 * Sends one car-side photo to the backend as multipart: the file part is typed image/jpeg, and the
 * booking reference and process type go as plain-text parts.
 */
package app.shift.car_sharing.screens.car_parts.repository

import app.shift.car_sharing.general.repository.BaseRepository
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CarPartsRepository : BaseRepository() {

    /** One side's photo for the booking; processType is the contract step (P pick-up, D drop-off). */
    suspend fun uploadFile(bookingRef: String?, processType: String, photo: File): Any? {
        val file = MultipartBody.Part.createFormData("file", photo.name, photo.asRequestBody("image/jpeg".toMediaType()))
        val text = "text/plain".toMediaType()
        // A null booking reference is sent as an empty text part.
        return handleCoroutineResponse(
            apiService.uploadFile("application/json", file, bookingRef.orEmpty().toRequestBody(text), processType.toRequestBody(text)), true
        )
    }
}
