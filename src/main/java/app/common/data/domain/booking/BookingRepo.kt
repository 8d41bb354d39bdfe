/*
 * Wraps BookingDataSrc for booking, trip, sharing, pickup, service-area and payment calls. Most
 * methods forward their arguments and return the data source's result as is. Instead, currentTrip,
 * tripSummary and sharedTrips unwrap the response's result field and convert it to app-side
 * TripItem or SharedTripItem models with a newly created mapper. The repo keeps no state besides
 * the private data source, so calls need no particular order.
 */
package app.common.data.domain.booking

import app.chauffeur.swagger.model.BookingParent
import app.chauffeur.swagger.model.ConfirmBookingDto
import app.chauffeur.swagger.model.FindNearestDriversDto
import app.chauffeur.swagger.model.RateBookingDto
import app.chauffeur.swagger.model.ShareTripDto
import app.chauffeur.swagger.model.SharedTripParent
import app.chauffeur.swagger.model.UpdateBookingDto
import app.chauffeur.swagger.model.all_service_kml_areas.GetKmlServiceAreaResponse
import app.chauffeur.swagger.model.bookings.GeocodeGetAddressType
import app.chauffeur.swagger.model.bookings.MyBookingsResponse
import app.chauffeur.swagger.model.bookings.PayRideRequest
import app.chauffeur.swagger.model.bookings.SpecialTypeParent
import app.chauffeur.swagger.model.bookings.schedule_booking.StartScheduleBookingRequest
import app.chauffeur.swagger.model.bookings.schedule_booking.StartScheduleBookingResponse
import app.chauffeur.swagger.model.limited_pickup.PickUpInfoWithLimitedPicPointsResponse
import app.chauffeur.swagger.model.nearest_drivers.NearestDriverResponse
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
     * A missing result means no current trip: when result is null this returns null before any
     * mapper is created. Otherwise the single trip is mapped to a TripItem.
     */
    suspend fun currentTrip(): TripItem? {
        val response = src.currentTrip()
        val trip = response.result ?: return null
        val mapper = TripItemMapper()

        return mapper.map(trip)
    }

    /**
     * Unlike currentTrip, response.result goes to the mapper with no null check, and the return
     * type is non-null TripItem.
     */
    suspend fun tripSummary(tripId: String): TripItem {
        val response = src.tripSummary(tripId)
        val mapper = TripItemMapper()
        return mapper.map(response.result)
    }

    suspend fun cancelBooking(id: String, reasonId: String): BookingParent {
        return src.cancelBooking(id, reasonId)
    }

    suspend fun confirmCancelBooking(id: String, reasonId: String): BookingParent {
        return src.confirmCancelBooking(id, reasonId)
    }

    suspend fun rateBooking(id: String, rateRequest: RateBookingDto): BookingParent {
        return src.rateBooking(id, rateRequest)
    }

    suspend fun unratedTrip(): BookingParent {
        return src.unratedTrip()
    }

    /**
     * Both arguments default to newly built instances, so myBookings() with no arguments sends a
     * default AppRequestModel and a default MyBookingsRequest.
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
    ): StartScheduleBookingResponse =
        src.startScheduleBooking(id, request)


    suspend fun resendBooking(bookingId: String): BookingParent {
        return src.resendBooking(bookingId)
    }

    /**
     * The booking id comes second here, whereas the other id-taking methods in this class take it
     * first. Callers must keep this order when passing both strings.
     */
    suspend fun updateBookingDropoffLocations(
        updatedBooking: UpdateBookingDto,
        bookingId: String
    ): BookingParent {
        return src.updateBookingDropoffLocations(updatedBooking, bookingId)
    }

    suspend fun checkSpecialPlace(request: GeocodeGetAddressType): SpecialTypeParent {
        return src.checkSpecialPlace(request)
    }

    suspend fun shareTrip(id: String, request: ShareTripDto): SharedTripParent {
        return src.shareTrip(id, request)
    }

    /**
     * Null and empty result lists both yield null: for example, result = [] returns null rather
     * than an empty list. The !! below is reached only after that check has ruled out null.
     */
    suspend fun sharedTrips(): List<SharedTripItem>? {
        val response = src.sharedTrips()
        if (response.result.isNullOrEmpty()) {
            return null
        }
        val mapper = SharedTripMapper()
        return mapper.map(response.result!!)
    }

    suspend fun pickUpInfo(body: GeocodeGetAddressType): PickUpInfoWithLimitedPicPointsResponse =
        src.pickUpInfo(body)

    /**
     * The KML stream, like payRide's result, is handed back as an unread OkHttp ResponseBody, so
     * the caller must read and close it.
     */
    suspend fun getKmlStream(kmlUrlFile: String): ResponseBody = src.getKmlStream(kmlUrlFile)

    suspend fun getAllServiceAreaWithKMLs(): GetKmlServiceAreaResponse =
        src.getAllServiceAreaWithKMLs()

    suspend fun payRide(bookingId: String, request: PayRideRequest): ResponseBody =
        src.payRide(bookingId, request)

}
