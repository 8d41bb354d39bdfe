/*
 * Declares the Retrofit endpoints for team shifts under api/admin/team-shifts, with create, fetch
 * one, filtered list, delete and update. No header arguments are taken, so the only header set
 * here is the JSON Content-Type on create and update.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.CreateTeamShiftDto;
import app.chauffeur.swagger.model.MultipleTeamShiftParent;
import app.chauffeur.swagger.model.TeamShiftParent;
import app.chauffeur.swagger.model.UpdateTeamShiftDto;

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

public interface AdminTeamShiftsApi {
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/admin/team-shifts")
    Call<TeamShiftParent> teamShiftControllerCreate(
        @Body CreateTeamShiftDto createTeamShiftDto
    );

    @GET("api/admin/team-shifts/{id}")
    Call<TeamShiftParent> teamShiftControllerFindOne(
        @Path("id") String id
    );

    /**
     * team_id is the one filter specific to this list. A null teamId is dropped from the URL, as
     * is any other null filter.
     */
    @GET("api/admin/team-shifts")
    Call<MultipleTeamShiftParent> teamShiftControllerGetAll(
        @Query("per_page") BigDecimal perPage, @Query("page") BigDecimal page, @Query("team_id") String teamId, @Query("start_date") String startDate, @Query("end_date") String endDate, @Query("sort_by") String sortBy, @Query("sort_type") String sortType
    );

    @DELETE("api/admin/team-shifts/{id}")
    Call<TeamShiftParent> teamShiftControllerRemove(
        @Path("id") String id
    );

    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/admin/team-shifts/{id}")
    Call<TeamShiftParent> teamShiftControllerUpdate(
        @Body UpdateTeamShiftDto updateTeamShiftDto, @Path("id") String id
    );
}
