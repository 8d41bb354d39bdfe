/*
 * Gives callers the booking, trip, sharing, payment and service-area operations over a
 * BookingDataSrc. Most methods forward their arguments to the same-named source method and return
 * its response types unchanged. currentTrip, tripSummary and sharedTrips instead unwrap the result
 * field of the source's response. They convert it into app-level items with a freshly built
 * TripItemMapper or SharedTripMapper. The only state is the injected source, so calls need no
 * order and nothing is cached, and exceptions from the source propagate.
 */
package app.common.data.domain_network.booking

import app.chauffeur.swagger.model.BookingParent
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
import app.common.data.domain.booking.BookingDataSrc
import app.common.data.model.AppRequestModel
import app.common.data.model.booking.MyBookingsRequest
import app.common.data.model.trip.SharedTripItem
import app.common.data.model.trip.SharedTripMapper
import app.common.data.model.trip.TripItem
import app.common.data.model.trip.TripItemMapper
import okhttp3.ResponseBody

class BookingRepo(private val src: BookingDataSrc) {

    suspend fun confirmBooking(createBookingRequest: ConfirmBookingDto): BookingParent {
        return src.confirmBooking(createBookingRequest)
    }

    suspend fun findNearest(findNearestRequest: FindNearestDriversDto): NearestDriverResponse {
        return src.findNearest(findNearestRequest)
    }

    /**
     * Returns null when there is no current trip, meaning the response's result is null. Otherwise
     * it maps that result to a TripItem.
     */
    suspend fun currentTrip(): TripItem? {
        val currentTripResponse: TripParent = src.currentTrip()
        if (currentTripResponse.result == null)
            return null

        return TripItemMapper().map(currentTripResponse.result!!)
    }

    suspend fun tripSummary(tripId: String): TripItem {
        val summaryTripResponse: TripParent = src.tripSummary(tripId)
        // Unlike currentTrip, this has no null check, so a response without a result makes !!
        // throw a NullPointerException to the caller.
        return TripItemMapper().map(summaryTripResponse.result!!)
    }

    suspend fun cancelBooking(id: String, reasonId: String): BookingParent {
        return src.cancelBooking(id, reasonId)
    }

    /**
     * Unlike cancelBooking, the reason may be null here and is passed to the source as is.
     */
    suspend fun confirmCancelBooking(id: String, reasonId: String?): BookingParent {
        return src.confirmCancelBooking(id, reasonId)
    }

    // rate
    suspend fun rateBooking(id: String, rateRequest: RateBookingDto): BookingParent {
        return src.rateBooking(id, rateRequest)
    }

    suspend fun unratedTrip(): BookingParent {
        return src.unratedTrip()
    }

    /**
     * Omitted arguments default to new, empty AppRequestModel and MyBookingsRequest instances
     * built on each call.
     */
    suspend fun myBookings(
        appRequestModel: AppRequestModel = AppRequestModel(),
        myBookingsRequest: MyBookingsRequest = MyBookingsRequest()
    ): MyBookingsResponse {
        return src.myBookings(appRequestModel, myBookingsRequest)
    }

    suspend fun startScheduleBooking(
        id: String,
        request: StartScheduleBookingRequest
    ): StartScheduleBookingResponse {
        return src.startScheduleBooking(id, request)
    }

    suspend fun resendBooking(bookingId: String): BookingParent {
        return src.resendBooking(bookingId)
    }

    /**
     * Takes the body before the booking id, the reverse of shareTrip and startScheduleBooking, and
     * keeps that order when calling the source.
     */
    suspend fun updateBookingDropoffLocations(
        updatedBooking: UpdateBookingDto,
        bookingId: String
    ): BookingParent {
        return src.updateBookingDropoffLocations(updatedBooking, bookingId)
    }

    suspend fun updateScheduleTimeTrip(
        updatedBooking: UpdateScheduleTime,
        bookingId: String
    ): BookingParent {
        return src.updateScheduleTimeTrip(updatedBooking, bookingId)
    }

    suspend fun checkSpecialPlace(
        request: GeocodeGetAddressType
    ): SpecialTypeParent = src.checkSpecialPlace(request)

    /**
     * Share Trips
     */
    suspend fun shareTrip(
        id: String,
        request: ShareTripDto
    ): SharedTripParent = src.shareTrip(id, request)

    suspend fun sharedTrips(): List<SharedTripItem>? {
        val response = src.sharedTrips()
        // Collapses both a null and an empty result to null, so callers never receive an empty
        // list. A null result gives null, which is not false. An empty list gives true, also not
        // false. Only a list with items gives false and is mapped.
        return if (response.result?.isNullOrEmpty() == false) SharedTripMapper().map(response.result!!) else null
    }

    suspend fun pickUpInfo(body: GeocodeGetAddressType): PickUpInfoWithLimitedPicPointsResponse {
        return src.pickUpInfo(body)
    }

    /**
     * Returns the raw body of the KML file without parsing. The caller reads the stream and must
     * close it, as OkHttp requires.
     */
    suspend fun getKmlStream(kmlUrlFile: String): ResponseBody = src.getKmlStream(kmlUrlFile)

    suspend fun getAllServiceAreaWithKMLs(): GetKmlServiceAreaResponse =
        src.getAllServiceAreaWithKMLs()

    /**
     * The payment response also comes back as a raw ResponseBody, leaving parsing and closing to
     * the caller.
     */
    suspend fun payRide(
        bookingId: String,
        request: PayRideRequest
    ): ResponseBody = src.payRide(bookingId, request)

    suspend fun checkBooking(body: CheckBookingRequest): CheckBookingResponse {
        return src.checkBooking(body)
    }
}
