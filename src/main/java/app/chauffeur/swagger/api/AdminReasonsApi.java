/*
 * Declares the Retrofit calls for creating, reading, listing, updating and deleting reasons. Each
 * call takes the Authorization, Content-Language and Data-Language headers per request and leaves
 * off any that are null. Each method returns an unsent Call, and a non-2xx reply gives a Response
 * with a null body and an error body rather than an exception.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.CreateReasonDto;
import app.chauffeur.swagger.model.MultipleReasonParent;
import app.chauffeur.swagger.model.ReasonParent;
import app.chauffeur.swagger.model.UpdateReasonDto;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AdminReasonsApi {
    
    
      @Headers({
        "Content-Type:application/json"
      })
      @POST("api/admin/reasons")
      Call<ReasonParent> reasonsControllerCreate(
        @retrofit2.http.Body CreateReasonDto createReasonDto,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      @GET("api/admin/reasons/{id}")
      Call<ReasonParent> reasonsControllerFindOne(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * Besides name and the dates, the list accepts a type filter. With only type "a" and
       * sortType "desc" set, the query is ?type=a&sort_type=desc.
       */
      @GET("api/admin/reasons")
      Call<MultipleReasonParent> reasonsControllerGetAll(
        @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("name") String name, @retrofit2.http.Query("type") String type, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * This sends a DELETE to the path for that id, and the reply is still read into
       * ReasonParent.
       */
      @DELETE("api/admin/reasons/{id}")
      Call<ReasonParent> reasonsControllerRemove(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * The fixed JSON Content-Type overrides the converter's media type for the DTO, and a null
       * DTO or a null id keeps the request from being built.
       */
      @Headers({
        "Content-Type:application/json"
      })
      @PUT("api/admin/reasons/{id}")
      Call<ReasonParent> reasonsControllerUpdate(
        @retrofit2.http.Body UpdateReasonDto updateReasonDto,        @retrofit2.http.Path("id") String id,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

}
