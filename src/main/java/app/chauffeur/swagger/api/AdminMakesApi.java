/*
 * Declares the Retrofit calls for creating, reading, listing, updating and deleting makes, plus
 * uploading an image for one make. Every call takes Authorization, Content-Language and
 * Data-Language per request. The JSON calls send a converter-serialized DTO, while the upload
 * sends a multipart form and so carries no fixed JSON content type.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.CreateMakeDto;
import app.chauffeur.swagger.model.MakeParent;
import app.chauffeur.swagger.model.MultipleMakeParent;
import app.chauffeur.swagger.model.UpdateMakeDto;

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
 * Header arguments that are null are left off the request. In the upload method, the
 * contentType argument is only a tag, so the body keeps the multipart/form-data type Retrofit
 * generates, boundary included.
 */
public interface AdminMakesApi {
    
    
      /**
       * A null createMakeDto keeps the request from being built, since Retrofit rejects a null
       * body.
       */
      @Headers({
        "Content-Type:application/json"
      })
      @POST("api/admin/makes")
      Call<MakeParent> makesControllerCreate(
        @retrofit2.http.Body CreateMakeDto createMakeDto,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * The id is encoded as a single path segment, so a slash in it is sent as %2F.
       */
      @GET("api/admin/makes/{id}")
      Call<MakeParent> makesControllerFindOne(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * Null filters are dropped from the query. per_page and page are BigDecimal values written
       * as text, so new BigDecimal("25") yields per_page=25.
       */
      @GET("api/admin/makes")
      Call<MultipleMakeParent> makesControllerGetAll(
        @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("name") String name, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      @DELETE("api/admin/makes/{id}")
      Call<MakeParent> makesControllerRemove(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * The whole DTO goes as the JSON body to the path for that id.
       */
      @Headers({
        "Content-Type:application/json"
      })
      @PUT("api/admin/makes/{id}")
      Call<MakeParent> makesControllerUpdate(
        @retrofit2.http.Body UpdateMakeDto updateMakeDto,        @retrofit2.http.Path("id") String id,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * The part name embeds a filename, which gives the part the header Content-Disposition:
       * form-data; name="file"; filename="file". The RequestBody is sent as given, with its own
       * media type on the part, and a null file is left out of the form.
       */
      @Multipart
      @POST("api/admin/makes/upload-image/{id}")
      Call<MakeParent> makesControllerUploadImage(
        @retrofit2.http.Part("file\"; filename=\"file") RequestBody file,        @retrofit2.http.Path("id") String id,        @retrofit2.http.Tag String contentType, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
}
