/*
 * Retrofit interface for the customer's saved cards on one path. A GET lists them page by page
 * with optional date and sort filters, and a POST creates a card from a CreatePaymentMethodDto.
 * Each method returns a Retrofit Call that the caller must execute or enqueue, and authorization
 * and language values travel as headers.
 */
package app.chauffeur.swagger.api

import app.chauffeur.swagger.model.CreatePaymentMethodDto
import app.chauffeur.swagger.model.MultiplePaymentMethodParent
import app.chauffeur.swagger.model.PaymentMethodParent
import java.math.BigDecimal
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The customer's saved cards (same paths as PaymentsApi).
 */
interface PaymentMethodsApi {
    /**
     * Retrofit leaves null query arguments out of the URL, so every filter here is optional;
     * perPage goes out as take and sortBy as order_by.
     */
    @GET("customer/cards")
    fun paymentMethodsControllerGetAll(
        @Query("take") perPage: BigDecimal?,
        @Query("page") page: BigDecimal?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("order_by") sortBy: String?,
        @Query("sort_order") sortType: String?,
        @Header("Authorization") authorization: String?,
        @Header("Content-Language") contentLanguage: String?,
        @Header("Data-Language") dataLanguage: String?,
    ): Call<MultiplePaymentMethodParent>

    /**
     * Unlike the GET, both language headers are non-null here; the reply is decoded as a list of
     * PaymentMethodParent.
     */
    @POST("customer/cards")
    fun paymentMethodsControllerCreate(
        @Body body: CreatePaymentMethodDto,
        @Header("Authorization") authorization: String?,
        @Header("Content-Language") contentLanguage: String,
        @Header("Data-Language") dataLanguage: String,
    ): Call<List<PaymentMethodParent>>
}
