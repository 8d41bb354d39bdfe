/*
 * Declares the Retrofit endpoints that manage service types under api/admin/service-types: create,
 * fetch one, filtered list, delete, update and image upload. Each method only builds a Call.
 * Nothing is sent until execute() or enqueue(), and a Call runs once, so a retry needs clone().
 * Every method takes Authorization, Content-Language and Data-Language as per-call headers. In the
 * upload, the part's media type comes from the RequestBody, while contentType travels only as an
 * OkHttp request tag of type String and is not sent to the server.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.CreateServiceTypeDto;
import app.chauffeur.swagger.model.MultipleServiceTypeParent;
import app.chauffeur.swagger.model.ServiceTypeParent;
import app.chauffeur.swagger.model.UpdateServiceTypeDto;

import java.math.BigDecimal;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Tag;

public interface AdminServiceTypesApi {
    /**
     * The fixed Content-Type overrides the media type the body converter would give the serialized
     * DTO. Passing a null DTO makes Retrofit throw instead of sending.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/admin/service-types")
    Call<ServiceTypeParent> serviceTypesControllerCreate(
        @Body CreateServiceTypeDto createServiceTypeDto, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );

    /**
     * The id is URL-encoded into the path, so a slash becomes %2F rather than a new segment. A
     * null id throws when the request is built.
     */
    @GET("api/admin/service-types/{id}")
    Call<ServiceTypeParent> serviceTypesControllerFindOne(
        @Path("id") String id, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );

    /**
     * Null query values are left out of the URL, so any filter may be skipped. BigDecimal values
     * are written with toString(), so BigDecimal.valueOf(20) gives per_page=20.
     */
    @GET("api/admin/service-types")
    Call<MultipleServiceTypeParent> serviceTypesControllerGetAll(
        @Query("per_page") BigDecimal perPage, @Query("page") BigDecimal page, @Query("name") String name, @Query("start_date") String startDate, @Query("end_date") String endDate, @Query("sort_by") String sortBy, @Query("sort_type") String sortType, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );

    @DELETE("api/admin/service-types/{id}")
    Call<ServiceTypeParent> serviceTypesControllerRemove(
        @Path("id") String id, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );

    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/admin/service-types/{id}")
    Call<ServiceTypeParent> serviceTypesControllerUpdate(
        @Body UpdateServiceTypeDto updateServiceTypeDto, @Path("id") String id, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );

    // The part name also carries the multipart filename.
    @Multipart
    @POST("api/admin/service-types/upload-image/{id}")
    Call<ServiceTypeParent> serviceTypesControllerUploadImage(
        @Part("file\"; filename=\"file") RequestBody file, @Path("id") String id, @Tag String contentType, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );
}
