/*
 * Converts API shared-trip records into SharedTripItem values; the nested trip goes through
 * TripItemMapper, and the other fields are copied unchanged.
 */
package app.common.data.model.trip

import app.chauffeur.swagger.model.shared_trips.SharedTrip

import com.sha.modelmapper.Mapper

class SharedTripMapper : Mapper<SharedTrip, SharedTripItem> {

    /**
     * Created once and reused for every trip this mapper converts.
     */
    private val tripItemMapper = TripItemMapper()

    override fun map(input: SharedTrip) = SharedTripItem(
            tripItem = tripItemMapper.map(input.trip),
            updatedAt = input.updatedAt,
            createdAt = input.createdAt,
            shareWithUser = input.shareWithUser,
            id = input.Id,
            webLink = input.webLink,
            token = input.token
        )


    /**
     * Output keeps the input's order and size; an empty input gives an empty list.
     */
    fun map(sharedTrips: List<SharedTrip>): List<SharedTripItem> {

        val list = mutableListOf<SharedTripItem>()

        sharedTrips.forEach { sharedTrip -> list.add(map(sharedTrip) )}

        return list
    }


}
