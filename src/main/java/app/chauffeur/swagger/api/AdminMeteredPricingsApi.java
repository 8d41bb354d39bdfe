/*
 * Declares the Retrofit calls for metered pricings: read one, list, and update; the interface
 * declares no delete or per-id update. Each call takes the Authorization, Content-Language and
 * Data-Language headers as arguments, and a null one leaves that header off.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.MeteredPricingParent;
import app.chauffeur.swagger.model.MultipleMeteredPricingParent;
import app.chauffeur.swagger.model.UpdateMeteredPricingDto;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AdminMeteredPricingsApi {
    
    
      @GET("api/admin/metered-pricings/{id}")
      Call<MeteredPricingParent> meteredPricingsControllerFindOne(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * Only non-null filters and paging values become query keys.
       */
      @GET("api/admin/metered-pricings")
      Call<MultipleMeteredPricingParent> meteredPricingsControllerGetAll(
        @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * Despite the update name, this is a POST to the collection path with no id argument, so the
       * request holds only the JSON body and the three headers.
       */
      @Headers({
        "Content-Type:application/json"
      })
      @POST("api/admin/metered-pricings")
      Call<MeteredPricingParent> meteredPricingsControllerUpdate(
        @retrofit2.http.Body UpdateMeteredPricingDto updateMeteredPricingDto,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

}
