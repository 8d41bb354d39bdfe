/*
 * Declares Retrofit endpoints for trips under api/admin/trips: fetch one, paged list, delete and
 * update. There is no create call, and none of the methods takes header parameters.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.MultipleTripParent;
import app.chauffeur.swagger.model.TripParent;
import app.chauffeur.swagger.model.UpdateTripDto;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AdminTripsApi {
    @GET("api/admin/trips/{id}")
    Call<TripParent> tripsControllerFindOne(
        @Path("id") String id
    );

    /**
     * Apart from paging, the list filters only by date range and sorting. Null values are left out
     * of the query string.
     */
    @GET("api/admin/trips")
    Call<MultipleTripParent> tripsControllerGetAll(
        @Query("per_page") BigDecimal perPage, @Query("page") BigDecimal page, @Query("start_date") String startDate, @Query("end_date") String endDate, @Query("sort_by") String sortBy, @Query("sort_type") String sortType
    );

    @DELETE("api/admin/trips/{id}")
    Call<TripParent> tripsControllerRemove(
        @Path("id") String id
    );

    /**
     * Update sends UpdateTripDto as JSON to the trip whose id is given in the path.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/admin/trips/{id}")
    Call<TripParent> tripsControllerUpdate(
        @Body UpdateTripDto updateTripDto, @Path("id") String id
    );
}
