/*
 * Declares the Retrofit calls for creating, reading, listing, updating and deleting hourly
 * packages. Every method ends with the same three header arguments, Authorization,
 * Content-Language and Data-Language, which are passed per call rather than fixed on the
 * interface. A null value leaves that header off the request.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.CreateHourlyPackageDto;
import app.chauffeur.swagger.model.HourlyPackageParent;
import app.chauffeur.swagger.model.MultipleHourlyPackageParent;
import app.chauffeur.swagger.model.UpdateHourlyPackageDto;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AdminHourlyPackagesApi {
    
    
      /**
       * The JSON content type fixed here overrides whatever media type the converter gives the
       * serialized DTO.
       */
      @Headers({
        "Content-Type:application/json"
      })
      @POST("api/admin/hourly-packages")
      Call<HourlyPackageParent> hourlyPackagesControllerCreate(
        @retrofit2.http.Body CreateHourlyPackageDto createHourlyPackageDto,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      @GET("api/admin/hourly-packages/{id}")
      Call<HourlyPackageParent> hourlyPackagesControllerFindOne(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * Seven query filters come before the headers, and each null one is omitted, so passing only
       * name "x" sends ?name=x. The BigDecimal paging values are turned into text, by default with
       * toString.
       */
      @GET("api/admin/hourly-packages")
      Call<MultipleHourlyPackageParent> hourlyPackagesControllerGetAll(
        @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("name") String name, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      @DELETE("api/admin/hourly-packages/{id}")
      Call<HourlyPackageParent> hourlyPackagesControllerRemove(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * The id goes in the path and the changes go in the JSON body; a null id or a null body
       * stops the request from being built.
       */
      @Headers({
        "Content-Type:application/json"
      })
      @PUT("api/admin/hourly-packages/{id}")
      Call<HourlyPackageParent> hourlyPackagesControllerUpdate(
        @retrofit2.http.Body UpdateHourlyPackageDto updateHourlyPackageDto,        @retrofit2.http.Path("id") String id,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

}
