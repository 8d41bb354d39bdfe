/*
 * Declares the Retrofit calls for administering service areas: create, read, list, update, delete,
 * and upload a KML file for one area. Every call takes Authorization, Content-Language and
 * Data-Language per request, and each header is left off when its value is null. The create and
 * update calls send a JSON DTO, while the upload sends the file as a multipart form part.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.CreateServiceAreaDto;
import app.chauffeur.swagger.model.MultipleServiceAreaParent;
import app.chauffeur.swagger.model.ServiceAreaParent;
import app.chauffeur.swagger.model.UpdateServiceAreaDto;

import java.math.BigDecimal;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * On the upload, the contentType argument is only a tag, so the body keeps the multipart type
 * Retrofit generates with its boundary.
 */
public interface AdminServiceAreasApi {
    
    
      /**
       * The fixed Content-Type overrides the converter's media type, and a null DTO stops the
       * request from being built.
       */
      @Headers({
        "Content-Type:application/json"
      })
      @POST("api/admin/service-areas")
      Call<ServiceAreaParent> serviceAreasControllerCreate(
        @retrofit2.http.Body CreateServiceAreaDto createServiceAreaDto,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      @GET("api/admin/service-areas/{id}")
      Call<ServiceAreaParent> serviceAreasControllerFindOne(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * Only non-null filters become query keys, in parameter order; a start date and a sort type
       * alone give ?start_date=...&sort_type=... with the values as passed.
       */
      @GET("api/admin/service-areas")
      Call<MultipleServiceAreaParent> serviceAreasControllerGetAll(
        @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("name") String name, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * This sends a DELETE to the path for that id, with the reply read as ServiceAreaParent.
       */
      @DELETE("api/admin/service-areas/{id}")
      Call<ServiceAreaParent> serviceAreasControllerRemove(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * This sends a PUT of the JSON DTO to the path for that id.
       */
      @Headers({
        "Content-Type:application/json"
      })
      @PUT("api/admin/service-areas/{id}")
      Call<ServiceAreaParent> serviceAreasControllerUpdate(
        @retrofit2.http.Body UpdateServiceAreaDto updateServiceAreaDto,        @retrofit2.http.Path("id") String id,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * The part name embeds a filename, so the part is sent as form-data; name="file";
       * filename="file" whatever the local file was called. kmlFile goes out with the media type
       * set on that RequestBody, and a null kmlFile is left out of the form.
       */
      @Multipart
      @POST("api/admin/service-areas/upload-kml/{id}")
      Call<ServiceAreaParent> serviceAreasControllerUploadKmlFile(
        @retrofit2.http.Part("file\"; filename=\"file") RequestBody kmlFile,        @retrofit2.http.Path("id") String id,        @retrofit2.http.Tag String contentType, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
}
