/*
 * Wraps the generated BookingsApi client in suspend functions for booking, trip, sharing,
 * service-area and payment requests. Each method turns its arguments into the endpoint's
 * parameters, starts the generated call, and passes it through the shared `call` extension,
 * returning what that yields as the response model. The class keeps no state beyond the injected
 * api, so the methods are independent and may be called in any order.
 */
package app.common.data.domain.booking

import app.chauffeur.swagger.api.BookingsApi
import app.chauffeur.swagger.model.BookingParent
import app.chauffeur.swagger.model.CancelBookingDto
import app.chauffeur.swagger.model.CheckBookingRequest
import app.chauffeur.swagger.model.CheckBookingResponse
import app.chauffeur.swagger.model.ConfirmBookingDto
import app.chauffeur.swagger.model.FindNearestDriversDto
import app.chauffeur.swagger.model.RateBookingDto
import app.chauffeur.swagger.model.ShareTripDto
import app.chauffeur.swagger.model.SharedTripParent
import app.chauffeur.swagger.model.TripParent
import app.chauffeur.swagger.model.UpdateBookingDto
import app.chauffeur.swagger.model.UpdateScheduleTime
import app.chauffeur.swagger.model.all_service_kml_areas.GetKmlServiceAreaResponse
import app.chauffeur.swagger.model.bookings.GeocodeGetAddressType
import app.chauffeur.swagger.model.bookings.MyBookingsResponse
import app.chauffeur.swagger.model.bookings.PayRideRequest
import app.chauffeur.swagger.model.bookings.SpecialTypeParent
import app.chauffeur.swagger.model.bookings.schedule_booking.StartScheduleBookingRequest
import app.chauffeur.swagger.model.bookings.schedule_booking.StartScheduleBookingResponse
import app.chauffeur.swagger.model.limited_pickup.PickUpInfoWithLimitedPicPointsResponse
import app.chauffeur.swagger.model.nearest_drivers.NearestDriverResponse
import app.chauffeur.swagger.model.shared_trips.SharedTripsResponse
import app.common.data.extension.call
import app.common.data.model.AppRequestModel
import app.common.data.model.booking.MyBookingsRequest

import okhttp3.ResponseBody

/**
 * The api is the only dependency and the only field, so one instance can serve every booking
 * request.
 */
class BookingDataSrc(val api: BookingsApi) {

    suspend fun confirmBooking(
        createBookingRequest: ConfirmBookingDto?
    ): BookingParent = api.bookingsControllerConfirm(createBookingRequest).call()

    suspend fun findNearest(
        findNearestRequest: FindNearestDriversDto
    ): NearestDriverResponse = api.bookingsControllerFindNearest(findNearestRequest).call()

    suspend fun currentTrip(): TripParent =
            api.bookingsControllerCurrentTrip().call()

    suspend fun tripSummary(tripId: String?): TripParent =
            api.bookingsControllerTripSummary(tripId).call()

    /**
     * The generated endpoint takes the body first and the path id second, so id follows the DTO
     * here; a null reasonId is still sent inside a fresh CancelBookingDto.
     */
    suspend fun cancelBooking(id: String,reasonId: String?): BookingParent =
            api.bookingsControllerCancel(
                    CancelBookingDto().cancellationReasonId(reasonId),id
            ).call()

    /**
     * Builds the same DTO as cancelBooking, but sends it to the separate confirm-cancellation
     * endpoint.
     */
    suspend fun confirmCancelBooking(bookingId:String,reasonId: String?): BookingParent =
        api.bookingsControllerConfirmCancellation(
                CancelBookingDto().cancellationReasonId(reasonId),bookingId
        ).call()

    /**
     * As with cancellation, the rating body precedes the booking id in the generated signature.
     */
    suspend fun rateBooking(
        id: String,
        rateRequest: RateBookingDto
    ): BookingParent = api.bookingsControllerRate(rateRequest, id).call()

    suspend fun unratedTrip(): BookingParent =
        api.bookingsControllerUnratedTrip().call()



    /**
     * Flattens paging and sort fields from appRequestModel and filters from myBookingsRequest into
     * positional arguments, so their order must match the generated method exactly. Only
     * billStatus is unwrapped to its value, which becomes null when no bill status is set.
     */
    suspend fun myBookings(
        appRequestModel: AppRequestModel,
        myBookingsRequest: MyBookingsRequest
    ): MyBookingsResponse = api.bookingsControllerMyBookings(
        appRequestModel.perPage,appRequestModel.page,
        appRequestModel.startDate,
            appRequestModel.endDate,
        myBookingsRequest.serviceTypeId,
        myBookingsRequest.carTypeId,
        myBookingsRequest.pricingType,
        myBookingsRequest.status,
        myBookingsRequest.tripStatus,
        myBookingsRequest.hourlyPackageId,
        appRequestModel.sortBy,
        appRequestModel.sortType,
        myBookingsRequest.billStatus?.value
    ).call()

    /**
     * Here the booking id comes before the request body, the reverse of the update and rate
     * methods.
     */
    suspend fun startScheduleBooking(
        id:String,
        request: StartScheduleBookingRequest
    ): StartScheduleBookingResponse = api.startScheduleBooking(id,request).call()

    suspend fun resendBooking(
        bookingId: String
    ): BookingParent = api.bookingsControllerResend(bookingId).call()
    /**
     * The whole UpdateBookingDto goes to the general booking update endpoint, so it is not limited
     * to drop-off fields.
     */
    suspend fun updateBookingDropoffLocations(
        updatedBooking: UpdateBookingDto,
        bookingId: String
    ): BookingParent = api.bookingsControllerUpdate(updatedBooking, bookingId).call()
    suspend fun updateScheduleTimeTrip(
        updatedBooking: UpdateScheduleTime,
        bookingId: String
    ): BookingParent = api.updateScheduleTimeTrip(updatedBooking, bookingId).call()
    suspend fun checkBooking(body: CheckBookingRequest): CheckBookingResponse = api.checkBooking(body).call()
     /**
      * Takes the same GeocodeGetAddressType body as pickUpInfo, but asks the special-place check
      * endpoint instead.
      */
     suspend fun checkSpecialPlace(
        request: GeocodeGetAddressType
    ): SpecialTypeParent = api.bookingsSpecialPlaceCheck(request).call()

    suspend fun shareTrip(id:String, request: ShareTripDto): SharedTripParent =
            api.bookingsControllerShareATrip(id, request).call()

    suspend fun sharedTrips(): SharedTripsResponse = api.sharedTrips().call()

    suspend fun pickUpInfo(body: GeocodeGetAddressType): PickUpInfoWithLimitedPicPointsResponse = api.pickUpInfo(body).call()
    /**
     * Returns the raw OkHttp ResponseBody instead of a parsed model, so the caller reads the KML
     * content itself and must close the body.
     */
    suspend fun getKmlStream(kmlUrlFile: String): ResponseBody = api.getKmlStream(kmlUrlFile).call()
    suspend fun getAllServiceAreaWithKMLs(): GetKmlServiceAreaResponse = api.getAllServiceAreaWithKMLs().call()
    /**
     * Also returns a raw ResponseBody, so the caller must read and close it.
     */
    suspend fun payRide(
        bookingId: String,
        request: PayRideRequest
    ): ResponseBody = api.payRide(bookingId, request).call()
}
