/*
 * Declares read-only Retrofit endpoints for transactions under api/admin/transactions: fetch one
 * by id, and list with filters. Both calls carry the caller's Authorization, Content-Language and
 * Data-Language headers.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.MultipleTransactionParent;
import app.chauffeur.swagger.model.TransactionParent;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AdminTransactionsApi {
    @GET("api/admin/transactions/{id}")
    Call<TransactionParent> transactionsControllerFindOne(
        @Path("id") String id, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );

    /**
     * The filters are merchant reference, booking, user, trip, payment option and payment method
     * ids, type, status and a date range. Each null one is omitted, so a call that sets only
     * bookingId sends booking_id plus any non-null paging and sort values.
     */
    @GET("api/admin/transactions")
    Call<MultipleTransactionParent> transactionsControllerGetAll(
        @Query("per_page") BigDecimal perPage, @Query("page") BigDecimal page, @Query("merchant_reference") String merchantReference, @Query("booking_id") String bookingId, @Query("user_id") String userId, @Query("trip_id") String tripId, @Query("payment_option_id") String paymentOptionId, @Query("payment_method_id") String paymentMethodId, @Query("type") String type, @Query("status") String status, @Query("start_date") String startDate, @Query("end_date") String endDate, @Query("sort_by") String sortBy, @Query("sort_type") String sortType, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );
}
