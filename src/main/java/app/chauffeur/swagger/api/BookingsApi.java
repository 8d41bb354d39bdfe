/*
 * Declares the Retrofit endpoints for bookings: checking, confirming, cancelling, rating, sharing,
 * scheduling and paying for rides, plus lookups of nearest drivers, pickup info, special places
 * and service areas. None of the methods takes header arguments. Two paths are each bound to two
 * methods with different bodies or result types: api/bookings/trip/share/{id} and
 * api/bookings/{id}. The method chosen therefore decides how the response is parsed. Two methods
 * return a raw ResponseBody instead of a parsed model.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.BookingParent;
import app.chauffeur.swagger.model.CancelBookingDto;
import app.chauffeur.swagger.model.CheckBookingRequest;
import app.chauffeur.swagger.model.CheckBookingResponse;
import app.chauffeur.swagger.model.ConfirmBookingDto;
import app.chauffeur.swagger.model.FindNearestDriversDto;
import app.chauffeur.swagger.model.RateBookingDto;
import app.chauffeur.swagger.model.ShareTripDto;
import app.chauffeur.swagger.model.SharedTripParent;
import app.chauffeur.swagger.model.TripParent;
import app.chauffeur.swagger.model.UpdateBookingDto;
import app.chauffeur.swagger.model.UpdateScheduleTime;
import app.chauffeur.swagger.model.all_service_kml_areas.GetKmlServiceAreaResponse;
import app.chauffeur.swagger.model.bookings.GeocodeGetAddressType;
import app.chauffeur.swagger.model.bookings.MyBookingsResponse;
import app.chauffeur.swagger.model.bookings.PayRideRequest;
import app.chauffeur.swagger.model.bookings.SpecialTypeParent;
import app.chauffeur.swagger.model.bookings.schedule_booking.StartScheduleBookingRequest;
import app.chauffeur.swagger.model.bookings.schedule_booking.StartScheduleBookingResponse;
import app.chauffeur.swagger.model.limited_pickup.PickUpInfoWithLimitedPicPointsResponse;
import app.chauffeur.swagger.model.nearest_drivers.NearestDriverResponse;
import app.chauffeur.swagger.model.shared_trips.SharedTripsResponse;

import java.math.BigDecimal;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BookingsApi {
    /**
     * bookingsControllerCancel and bookingsControllerConfirmCancellation send the same
     * CancelBookingDto shape. The first goes to cancel/{id} and the second to cancel/confirm/{id}.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/bookings/cancel/{id}")
    Call<BookingParent> bookingsControllerCancel(
        @Body CancelBookingDto cancelBookingDto, @Path("id") String id
    );

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/bookings/confirm")
    Call<BookingParent> bookingsControllerConfirm(
        @Body ConfirmBookingDto confirmBookingDto
    );

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/bookings/cancel/confirm/{id}")
    Call<BookingParent> bookingsControllerConfirmCancellation(
        @Body CancelBookingDto cancelBookingDto, @Path("id") String id
    );

    @GET("api/bookings/current-trip")
    Call<TripParent> bookingsControllerCurrentTrip();

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/bookings/drivers/nearest")
    Call<NearestDriverResponse> bookingsControllerFindNearest(
        @Body FindNearestDriversDto findNearestDriversDto
    );

    /**
     * All thirteen parameters are optional, and each null one is omitted. Paging values are
     * written with BigDecimal.toString(), so BigDecimal.valueOf(1) gives page=1.
     */
    @GET("api/bookings")
    Call<MyBookingsResponse> bookingsControllerMyBookings(
        @Query("per_page") BigDecimal perPage, @Query("page") BigDecimal page, @Query("start_date") String startDate, @Query("end_date") String endDate, @Query("service_type_id") String serviceTypeId, @Query("car_type_id") String carTypeId, @Query("pricing_type") String pricingType, @Query("status") String status, @Query("trip_status") String tripStatus, @Query("hourly_package_id") String hourlyPackageId, @Query("sort_by") String sortBy, @Query("sort_type") String sortType, @Query("bill_status") String billStatus
    );

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/bookings/rate/{id}")
    Call<BookingParent> bookingsControllerRate(
        @Body RateBookingDto rateBookingDto, @Path("id") String id
    );

    /**
     * Sends no body, only the booking id in the path.
     */
    @POST("api/bookings/resend/{id}")
    Call<BookingParent> bookingsControllerResend(
        @Path("id") String id
    );

    /**
     * Posts to the same path as bookingsControllerShareTrip but sets no fixed Content-Type, so the
     * body's media type is whatever the converter assigns. The reply is parsed as SharedTripParent
     * rather than BookingParent.
     */
    @POST("api/bookings/trip/share/{id}")
    Call<SharedTripParent> bookingsControllerShareATrip(
        @Path("id") String id, @Body ShareTripDto shareTripDto
    );

    /**
     * Same endpoint as bookingsControllerShareATrip, but with the DTO first and an explicit JSON
     * Content-Type. The response is read as BookingParent.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/bookings/trip/share/{id}")
    Call<BookingParent> bookingsControllerShareTrip(
        @Body ShareTripDto shareTripDto, @Path("id") String id
    );

    @GET("api/bookings/trip/{id}")
    Call<TripParent> bookingsControllerTripSummary(
        @Path("id") String id
    );

    @GET("api/bookings/unrated")
    Call<BookingParent> bookingsControllerUnratedTrip();

    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/bookings/{id}")
    Call<BookingParent> bookingsControllerUpdate(
        @Body UpdateBookingDto updateBookingDto, @Path("id") String id
    );

    /**
     * bookingsSpecialPlaceCheck and pickUpInfo post the same GeocodeGetAddressType body. They go
     * to special-place and pickup/info respectively and parse different response models.
     */
    @POST("api/bookings/special-place")
    Call<SpecialTypeParent> bookingsSpecialPlaceCheck(
        @Body GeocodeGetAddressType body
    );

    @POST("api/bookings/check")
    Call<CheckBookingResponse> checkBooking(
        @Body CheckBookingRequest checkBookingRequest
    );

    @GET("api/listings/service-areas")
    Call<GetKmlServiceAreaResponse> getAllServiceAreaWithKMLs();

    @GET
    Call<ResponseBody> getKmlStream(
        @Url String url
    );

    /**
     * Returns the raw ResponseBody, so the caller parses the payment reply itself and must close
     * the body.
     */
    @POST("api/bookings/pay/{id}")
    Call<ResponseBody> payRide(
        @Path("id") String id, @Body PayRideRequest payRideRequest
    );

    @POST("api/bookings/pickup/info")
    Call<PickUpInfoWithLimitedPicPointsResponse> pickUpInfo(
        @Body GeocodeGetAddressType body
    );

    @GET("api/bookings/shared-trips")
    Call<SharedTripsResponse> sharedTrips();

    /**
     * Uses PUT on its own scheduled/start path, with the booking id in the path and a request
     * body.
     */
    @PUT("api/bookings/scheduled/start/{id}")
    Call<StartScheduleBookingResponse> startScheduleBooking(
        @Path("id") String id, @Body StartScheduleBookingRequest startScheduleBookingRequest
    );

    /**
     * Shares PUT api/bookings/{id} with bookingsControllerUpdate but sends an UpdateScheduleTime
     * body without a fixed Content-Type. The reply is parsed as BookingParent.
     */
    @PUT("api/bookings/{id}")
    Call<BookingParent> updateScheduleTimeTrip(
        @Body UpdateScheduleTime body, @Path("id") String id
    );
}
