/*
 * Declares the form-encoded POST calls that deactivate, set as default, and add payment cards;
 * each call sends an Accept header and returns the card list wrapped in AppResponse.
 */
package app.common.data.domain.payment.v1

import app.chauffeur.swagger.model.PaymentMethod
import app.common.data.model.shared.AppResponse

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface PaymentMethodApi {
    @FormUrlEncoded
    @POST("cards/deactivate")
    suspend fun deactivatePaymentMethod(
        @Header("Accept") accept: String,
        @Field("card_token_id") cardTokenId: Int?): AppResponse<List<PaymentMethod>>


    @FormUrlEncoded
    @POST("cards/set-as-default")
    suspend fun setDefaultPaymentMethod(
        @Header("Accept") accept: String,
        @Field("card_token_id") cardTokenId: Int?
    ): AppResponse<List<PaymentMethod>>

    /**
     * Each entry of args becomes its own form field, so the caller decides which card fields the
     * server receives.
     */
    @FormUrlEncoded
    @POST("cards/add")
    suspend fun addPaymentMethod(
        @Header("Accept") accept: String,
        @FieldMap args:Map<String,String>
    ): AppResponse<List<PaymentMethod>>
}
