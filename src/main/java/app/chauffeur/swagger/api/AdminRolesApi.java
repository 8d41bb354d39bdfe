/*
 * Declares the Retrofit calls for creating, reading, listing, updating and deleting roles, each
 * taking Authorization, Content-Language and Data-Language as trailing header arguments. The write
 * calls send the DTO through the Retrofit converter as JSON. Nothing is sent until the returned
 * Call is executed or enqueued, and each Call runs only once unless cloned.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.CreateRoleDto;
import app.chauffeur.swagger.model.MultipleRoleParent;
import app.chauffeur.swagger.model.RoleParent;
import app.chauffeur.swagger.model.UpdateRoleDto;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AdminRolesApi {
    
    
      /**
       * A null createRoleDto cannot be built into a request, because Retrofit rejects a null body.
       */
      @Headers({
        "Content-Type:application/json"
      })
      @POST("api/admin/roles")
      Call<RoleParent> rolesControllerCreate(
        @retrofit2.http.Body CreateRoleDto createRoleDto,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * The id becomes one encoded path segment, so a slash in it is sent as %2F.
       */
      @GET("api/admin/roles/{id}")
      Call<RoleParent> rolesControllerFindOne(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * Null filters are omitted, and the BigDecimal paging values are written as text, so
       * per_page 50 with page 3 gives ?per_page=50&page=3.
       */
      @GET("api/admin/roles")
      Call<MultipleRoleParent> rolesControllerGetAll(
        @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("name") String name, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      @DELETE("api/admin/roles/{id}")
      Call<RoleParent> rolesControllerRemove(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

    
      /**
       * This sends a PUT of the JSON body to the path for that id.
       */
      @Headers({
        "Content-Type:application/json"
      })
      @PUT("api/admin/roles/{id}")
      Call<RoleParent> rolesControllerUpdate(
        @retrofit2.http.Body UpdateRoleDto updateRoleDto,        @retrofit2.http.Path("id") String id,        @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Language") String contentLanguage, @retrofit2.http.Header("Data-Language") String dataLanguage);

}
