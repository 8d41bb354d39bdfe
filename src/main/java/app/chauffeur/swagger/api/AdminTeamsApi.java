/*
 * Declares the Retrofit endpoints that manage teams under api/admin/teams: create, fetch one,
 * filtered list, delete and update. Each method passes Authorization, Content-Language and
 * Data-Language through as request headers, one value per call, and returns an unsent Call that
 * runs once on execute() or enqueue().
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.CreateTeamDto;
import app.chauffeur.swagger.model.MultipleTeamParent;
import app.chauffeur.swagger.model.TeamParent;
import app.chauffeur.swagger.model.UpdateTeamDto;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AdminTeamsApi {
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/admin/teams")
    Call<TeamParent> teamsControllerCreate(
        @Body CreateTeamDto createTeamDto, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );

    @GET("api/admin/teams/{id}")
    Call<TeamParent> teamsControllerFindOne(
        @Path("id") String id, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );

    /**
     * Paging and filters go out as query parameters, and any null value is dropped. A BigDecimal
     * with a plain scale, such as BigDecimal.valueOf(2), prints as page=2, but one built from the
     * string 1E+1 prints as page=1E+1.
     */
    @GET("api/admin/teams")
    Call<MultipleTeamParent> teamsControllerGetAll(
        @Query("per_page") BigDecimal perPage, @Query("page") BigDecimal page, @Query("name") String name, @Query("start_date") String startDate, @Query("end_date") String endDate, @Query("sort_by") String sortBy, @Query("sort_type") String sortType, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );

    @DELETE("api/admin/teams/{id}")
    Call<TeamParent> teamsControllerRemove(
        @Path("id") String id, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );

    /**
     * The fixed JSON Content-Type applies to the UpdateTeamDto body, and the id in the path
     * selects the team.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/admin/teams/{id}")
    Call<TeamParent> teamsControllerUpdate(
        @Body UpdateTeamDto updateTeamDto, @Path("id") String id, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );
}
