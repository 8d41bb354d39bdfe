/*
 * Declares the Retrofit endpoints for shift types under api/admin/shift-types: create, fetch one,
 * filtered list, delete and update. These methods take no Authorization or language parameters, so
 * the only header this interface sets is the JSON Content-Type on create and update.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.CreateShiftTypeDto;
import app.chauffeur.swagger.model.MultipleShiftTypeParent;
import app.chauffeur.swagger.model.ShiftTypeParent;
import app.chauffeur.swagger.model.UpdateShiftTypeDto;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AdminShiftTypesApi {
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/admin/shift-types")
    Call<ShiftTypeParent> shiftTypesControllerCreate(
        @Body CreateShiftTypeDto createShiftTypeDto
    );

    @GET("api/admin/shift-types/{id}")
    Call<ShiftTypeParent> shiftTypesControllerFindOne(
        @Path("id") String id
    );

    /**
     * Every query value here is optional because Retrofit omits nulls. A call with all nulls
     * requests api/admin/shift-types with no query string at all.
     */
    @GET("api/admin/shift-types")
    Call<MultipleShiftTypeParent> shiftTypesControllerGetAll(
        @Query("per_page") BigDecimal perPage, @Query("page") BigDecimal page, @Query("name") String name, @Query("start_date") String startDate, @Query("end_date") String endDate, @Query("sort_by") String sortBy, @Query("sort_type") String sortType
    );

    @DELETE("api/admin/shift-types/{id}")
    Call<ShiftTypeParent> shiftTypesControllerRemove(
        @Path("id") String id
    );

    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/admin/shift-types/{id}")
    Call<ShiftTypeParent> shiftTypesControllerUpdate(
        @Body UpdateShiftTypeDto updateShiftTypeDto, @Path("id") String id
    );
}
