/*
 * Declares the Retrofit calls for administering permissions: create, read, list, update and
 * delete. No call takes header arguments, so requests carry only what the client instance adds,
 * plus the JSON content type on writes.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.CreatePermissionDto;
import app.chauffeur.swagger.model.MultiplePermissionParent;
import app.chauffeur.swagger.model.PermissionParent;
import app.chauffeur.swagger.model.UpdatePermissionDto;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AdminPermissionsApi {
    
    
      @Headers({
        "Content-Type:application/json"
      })
      @POST("api/admin/permissions")
      Call<PermissionParent> permissionsControllerCreate(
        @retrofit2.http.Body CreatePermissionDto createPermissionDto);

    
      @GET("api/admin/permissions/{id}")
      Call<PermissionParent> permissionsControllerFindOne(
        @retrofit2.http.Path("id") String id);

    
      /**
       * Only paging is offered, with no filters or sorting. A null page or per_page drops that
       * key, and when both are null the request goes to the bare path.
       */
      @GET("api/admin/permissions")
      Call<MultiplePermissionParent> permissionsControllerGetAll(
        @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page);

    
      @DELETE("api/admin/permissions/{id}")
      Call<PermissionParent> permissionsControllerRemove(
        @retrofit2.http.Path("id") String id);

    
      /**
       * The id fills the path, and the DTO is serialized as the JSON body.
       */
      @Headers({
        "Content-Type:application/json"
      })
      @PUT("api/admin/permissions/{id}")
      Call<PermissionParent> permissionsControllerUpdate(
        @retrofit2.http.Body UpdatePermissionDto updatePermissionDto,        @retrofit2.http.Path("id") String id);

}
