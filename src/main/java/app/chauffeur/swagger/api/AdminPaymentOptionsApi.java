/*
 * Declares the Retrofit calls for creating, reading, listing and updating payment options; no
 * delete call is declared. Each method takes the Authorization, Content-Language and Data-Language
 * headers as its last three arguments, and these are omitted when null. The write calls send a
 * JSON DTO whose media type is fixed by the static Content-Type header.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.CreatePaymentOptionDto;
import app.chauffeur.swagger.model.MultiplePaymentOptionParent;
import app.chauffeur.swagger.model.PaymentOptionParent;
import app.chauffeur.swagger.model.UpdatePaymentOptionDto;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AdminPaymentOptionsApi {
    
    
      /**
       * Retrofit rejects a null body before anything is sent.
       */
      @Headers({
        "Content-Type:application/json"
      })
      @POST("api/admin/payment-options")
      Call<PaymentOptionParent> paymentOptionsControllerCreate(
        @retrofit2.http.Body CreatePaymentOptionDto createPaymentOptionDto,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * This builds GET api/admin/payment-options/{id} with the id path-encoded; a null id fails
       * when the call is built.
       */
      @GET("api/admin/payment-options/{id}")
      Call<PaymentOptionParent> paymentOptionsControllerFindOne(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * Filters go out in parameter order and nulls are dropped, so name "card" with page 1 gives
       * ?page=1&name=card.
       */
      @GET("api/admin/payment-options")
      Call<MultiplePaymentOptionParent> paymentOptionsControllerGetAll(
        @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("name") String name, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * This sends a PUT of the JSON body to the path for that id, and both the body and the id
       * must be non-null.
       */
      @Headers({
        "Content-Type:application/json"
      })
      @PUT("api/admin/payment-options/{id}")
      Call<PaymentOptionParent> paymentOptionsControllerUpdate(
        @retrofit2.http.Body UpdatePaymentOptionDto updatePaymentOptionDto,        @retrofit2.http.Path("id") String id,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

}
