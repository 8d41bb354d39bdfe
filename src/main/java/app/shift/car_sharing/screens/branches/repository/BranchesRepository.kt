/*
 * Fetches branch, city and region data through the API service inherited from BaseRepository. Each
 * raw response goes to handleCoroutineResponse, and that untyped result is returned for the caller
 * to inspect.
 */
package app.shift.car_sharing.screens.branches.repository

import app.shift.car_sharing.general.repository.BaseRepository
import app.shift.car_sharing.shared.model.BookingType
import java.util.HashMap

class BranchesRepository : BaseRepository() {

    suspend fun getBranches(
        bookingType: String? = BookingType.classical.value,
        regionId: String? = null,
        cityId: String? = null,
        locationId: String? = null
    ): Any? {
        // Only non-null filters are added as entries, so a null argument leaves out its key
        // instead of sending an empty value; for example, getBranches(cityId = "5") sends
        // booking_type and city_id only.
        val hashMap: HashMap<String, String> = HashMap()
        bookingType?.let {
            hashMap.put("booking_type", it)
        }
        regionId?.let {
            hashMap.put("region_id", it)
        }
        cityId?.let {
            hashMap.put("city_id", it)
        }
        locationId?.let {
            hashMap.put("location_id", it)
        }
        val response =
            getApiService().getBranchesFilter("application/json", hashMap)
        return handleCoroutineResponse(response)
    }

    suspend fun getCities(regionId: String?, bookingType: String? = BookingType.classical.value): Any? {
        val response =
            getApiService().getCities("application/json", regionId, bookingType)
        return handleCoroutineResponse(response)
    }

    suspend fun getRegions(bookingType: String? = BookingType.classical.value): Any? {
        val response = getApiService().getRegions("application/json", bookingType)
        return handleCoroutineResponse(response)
    }

    suspend fun getLocations(): Any? {
        // Uses every default of getBranches, so locations are branches filtered only by the
        // classical booking type.
        val response = getBranches()
        return response
    }

}
