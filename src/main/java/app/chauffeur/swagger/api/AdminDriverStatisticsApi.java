/*
 * Declares a Retrofit interface for reading driver statistics: one call fetches a record by id and
 * one lists records with paging, range filters and sorting. Each method only builds a Call, so
 * nothing is sent until execute or enqueue runs it, and a Call runs once unless cloned.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.DriverStatistic;
import app.chauffeur.swagger.model.MultipleDriverStatisticParent;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AdminDriverStatisticsApi {
    
    
      @GET("api/driver-statistics/{id}")
      Call<DriverStatistic> driverStatisticsControllerFindOne(
        @retrofit2.http.Path("id") String id);

    
      /**
       * Null arguments drop their query key, so only the filters given appear, in parameter order;
       * perPage 20 and page 2 alone give api/driver-statistics?per_page=20&page=2.
       */
      @GET("api/driver-statistics")
      Call<MultipleDriverStatisticParent> driverStatisticsControllerGetAll(
        @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("driver_id") String driverId, @retrofit2.http.Query("month_from") String monthFrom, @retrofit2.http.Query("month_to") String monthTo, @retrofit2.http.Query("requested_trips_from") BigDecimal requestedTripsFrom, @retrofit2.http.Query("requested_trips_to") BigDecimal requestedTripsTo, @retrofit2.http.Query("accepted_trips_from") BigDecimal acceptedTripsFrom, @retrofit2.http.Query("accepted_trips_to") BigDecimal acceptedTripsTo, @retrofit2.http.Query("completed_trips_from") BigDecimal completedTripsFrom, @retrofit2.http.Query("completed_trips_to") BigDecimal completedTripsTo, @retrofit2.http.Query("rating_from") BigDecimal ratingFrom, @retrofit2.http.Query("rating_to") BigDecimal ratingTo, @retrofit2.http.Query("tier") String tier, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType);

}
