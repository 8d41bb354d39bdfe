/*
 * Declares Retrofit endpoints for users under api/admin/users: create, fetch one, filtered list,
 * delete and update. None takes an Authorization or language argument, so the only header this
 * interface sets is the JSON Content-Type on create and update.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.CreateUserDto;
import app.chauffeur.swagger.model.MultipleUserParent;
import app.chauffeur.swagger.model.UpdateUserDto;
import app.chauffeur.swagger.model.UserParent;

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

public interface AdminUsersApi {
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/admin/users")
    Call<UserParent> usersControllerCreate(
        @Body CreateUserDto createUserDto
    );

    @GET("api/admin/users/{id}")
    Call<UserParent> usersControllerFindOne(
        @Path("id") String id
    );

    /**
     * Name, email and mobile are separate optional filters, alongside the date range and sorting.
     * Null values never reach the URL, so a call with only email set sends email plus any non-null
     * paging values.
     */
    @GET("api/admin/users")
    Call<MultipleUserParent> usersControllerGetAll(
        @Query("per_page") BigDecimal perPage, @Query("page") BigDecimal page, @Query("name") String name, @Query("email") String email, @Query("mobile") String mobile, @Query("start_date") String startDate, @Query("end_date") String endDate, @Query("sort_by") String sortBy, @Query("sort_type") String sortType
    );

    @DELETE("api/admin/users/{id}")
    Call<UserParent> usersControllerRemove(
        @Path("id") String id
    );

    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/admin/users/{id}")
    Call<UserParent> usersControllerUpdate(
        @Body UpdateUserDto updateUserDto, @Path("id") String id
    );
}
