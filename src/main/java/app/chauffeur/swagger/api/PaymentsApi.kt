/*
 * Declares Retrofit endpoints for a customer's saved cards: adding one from form fields,
 * deactivating one or making it default by id, and listing them page by page. The first three are
 * suspend functions that return the parsed body directly and send an Accept header that defaults
 * to JSON. The listing instead returns a Call and takes Authorization and language headers from
 * the caller.
 */
package app.chauffeur.swagger.api

import app.chauffeur.swagger.ChauffeurResponse
import app.chauffeur.swagger.model.base.CoreResponse
import app.chauffeur.swagger.model.base.PaginationResult
import app.chauffeur.swagger.model.payment.PaymentMethod
import java.math.BigDecimal
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentsApi {
    /**
     * Each entry of args is sent as its own form field, so the map keys must be the field names
     * the server expects.
     */
    @FormUrlEncoded
    @POST("customer/cards")
    suspend fun addPaymentMethod(
        @Header("Accept") accept: String = "application/json",
        @FieldMap args: Map<String, String>,
    ): ChauffeurResponse<PaymentMethod>

    /**
     * Deactivation is a PATCH to a delete path, and the card id fills the {id} segment.
     */
    @PATCH("customer/cards/delete/{id}")
    suspend fun deactivatePaymentMethod(
        @Header("Accept") accept: String = "application/json",
        @Path("id") cardId: String,
    ): ChauffeurResponse<PaymentMethod>

    @PATCH("customer/cards/set-default/{id}")
    suspend fun setDefaultPaymentMethod(
        @Header("Accept") accept: String = "application/json",
        @Path("id") cardId: String,
    ): ChauffeurResponse<PaymentMethod>

    /**
     * This is not suspend, so the caller must execute or enqueue the returned Call. A null query
     * or header value is left out of the request.
     */
    @GET("customer/cards")
    fun paymentMethodsControllerGetAll(
        @Query("take")
        perPage: BigDecimal?,
        @Query("page")
        page: BigDecimal?,
        @Query("start_date")
        startDate: String?,
        @Query("end_date")
        endDate: String?,
        @Query("order_by")
        sortBy: String?,
        @Query("sort_order")
        sortType: String?,
        @Header("Authorization")
        authorization: String?,
        @Header("Content-Language")
        contentLanguage: String?,
        @Header("Data-Language")
        dataLanguage: String?,
    ): Call<CoreResponse<PaginationResult<PaymentMethod>>>
}
