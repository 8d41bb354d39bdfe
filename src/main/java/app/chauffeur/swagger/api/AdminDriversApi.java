/*
 * Declares the Retrofit calls for administering drivers: create, read one, list, update, delete,
 * assign a car and update a location. No header arguments are declared, so each request carries
 * only the JSON content type where one is fixed, plus whatever the client instance adds. A non-2xx
 * reply does not throw; the Response holds a null body and an error body instead.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.AssignCarDto;
import app.chauffeur.swagger.model.CreateDriverDto;
import app.chauffeur.swagger.model.DriverParent;
import app.chauffeur.swagger.model.MultipleDriverParent;
import app.chauffeur.swagger.model.UpdateDriverDto;
import app.chauffeur.swagger.model.UpdateDriverLocationDto;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AdminDriversApi {
    
    
      /**
       * The declared Content-Type replaces the media type the body converter reports, and a null
       * assignCarDto cannot be built into a request.
       */
      @Headers({
        "Content-Type:application/json"
      })
      @POST("api/admin/drivers/car/assign")
      Call<DriverParent> driversControllerAssignCar(
        @retrofit2.http.Body AssignCarDto assignCarDto);

    
      @Headers({
        "Content-Type:application/json"
      })
      @POST("api/admin/drivers")
      Call<DriverParent> driversControllerCreate(
        @retrofit2.http.Body CreateDriverDto createDriverDto);

    
      /**
       * The id is URL-encoded as one path segment, so "a/b" is sent as a%2Fb rather than as an
       * extra path level.
       */
      @GET("api/admin/drivers/{id}")
      Call<DriverParent> driversControllerFindOne(
        @retrofit2.http.Path("id") String id);

    
      @GET("api/admin/drivers")
      Call<MultipleDriverParent> driversControllerGetAll(
        @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("name") String name, @retrofit2.http.Query("email") String email, @retrofit2.http.Query("mobile") String mobile, @retrofit2.http.Query("team_id") String teamId, @retrofit2.http.Query("status") String status, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType);

    
      @DELETE("api/admin/drivers/{id}")
      Call<DriverParent> driversControllerRemove(
        @retrofit2.http.Path("id") String id);

    
      @Headers({
        "Content-Type:application/json"
      })
      @PUT("api/admin/drivers/{id}")
      Call<DriverParent> driversControllerUpdate(
        @retrofit2.http.Body UpdateDriverDto driverDto,        @retrofit2.http.Path("id") String id);

    
      /**
       * This has the same path shape as update, under a location prefix, but its reply is read as
       * the multiple-driver wrapper, not the single one.
       */
      @Headers({
        "Content-Type:application/json"
      })
      @PUT("api/admin/drivers/location/{id}")
      Call<MultipleDriverParent> driversControllerUpdateLocation(
        @retrofit2.http.Body UpdateDriverLocationDto createDriverLocationDto,        @retrofit2.http.Path("id") String id);

}
