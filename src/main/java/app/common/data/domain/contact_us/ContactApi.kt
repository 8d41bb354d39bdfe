/*
 * Submits to contact-us as URL-encoded form fields, one per map entry. The response body type is
 * left as Any.
 */
package app.common.data.domain.contact_us

import app.common.data.model.shared.AppResponse

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ContactApi {

    @FormUrlEncoded
    @POST("contact-us/submit")
    suspend fun contactUs(
        @FieldMap
        args : Map<String, @JvmSuppressWildcards String>
    ) : AppResponse<Any>

}
