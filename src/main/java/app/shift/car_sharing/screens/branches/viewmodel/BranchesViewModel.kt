/*
 * Exposes branches, regions, cities and locations to the UI, loading each from BranchesRepository
 * inside a coroutine and setting the loading flag before and after each request. getBranches
 * returns a new LiveData on each call, while the other three loaders post into private
 * MutableLiveData fields behind read-only getters and send String responses to _error.
 */
package app.shift.car_sharing.screens.branches.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.common.data.model.branches.Branch
import app.common.data.model.branches.City
import app.common.data.model.branches.Region
import app.shift.car_sharing.screens.branches.repository.BranchesRepository
import app.shift.car_sharing.shared.model.BookingType
import kotlinx.coroutines.launch

class BranchesViewModel : BaseViewModel() {

    private val _repository = BranchesRepository()

    private val _branches: MutableLiveData<List<Branch>> =
        MutableLiveData<List<Branch>>()


    private val _regions: MutableLiveData<List<Region>> =
        MutableLiveData<List<Region>>()

    private val _cities: MutableLiveData<List<City>> =
        MutableLiveData<List<City>>()

    private val _locations: MutableLiveData<List<Branch>> =
        MutableLiveData<List<Branch>>()


    val branches: LiveData<List<Branch>>
        get() {
            return _branches
        }

    val regions: LiveData<List<Region>>
        get() {
            return _regions
        }

    val cities: LiveData<List<City>>
        get() {
            return _cities
        }

    val locations: LiveData<List<Branch>>
        get() {
            return _locations
        }

    init {
        set_isLoading(_repository.isLoading())
    }

    /**
     * Each call builds a new liveData block that runs once it is observed and emits the raw
     * repository result a single time, so the caller must check its type itself.
     */
    fun getBranches(
        bookingType: String? = BookingType.classical.value,
        regionId: String? = null,
        cityId: String? = null,
        locationId: String? = null
    ): LiveData<Any?> = liveData {
        setLoading(true)
        val response = _repository.getBranches(bookingType, regionId, cityId, locationId)
        setLoading(false)
        emit(response)
    }

    /**
     * regionId defaults to an empty string rather than null and is forwarded unchanged, while
     * booking type falls back to the repository's classical default.
     */
    fun getCities(regionId: String? = "") {
        viewModelScope.launch {
            setLoading(true)
            val response = _repository.getCities(regionId)
            // Only List and String results are handled: a List replaces the cities and a String is
            // posted as an error, while any other result, including null, leaves both unchanged
            // but still clears loading below.
            when (response) {
                is List<*> -> {
                    _cities.postValue(response as List<City>)
                }
                is String -> {
                    _error.postValue(response)
                }
            }
            setLoading(false)
        }
    }

    fun getRegions() {
        viewModelScope.launch {
            setLoading(true)
            // The classical booking type is passed explicitly here, which is the same value as the
            // repository's default.
            val response = _repository.getRegions(BookingType.classical.value)
            when (response) {
                is List<*> -> {
                    _regions.postValue(response as List<Region>)
                }
                is String -> {
                    _error.postValue(response)
                }
            }
            setLoading(false)
        }
    }

    fun getLocations() {
        viewModelScope.launch {
            setLoading(true)
            // This is the repository's branch request with default filters, so the result uses the
            // same Branch type as getBranches and is handled like the city and region results.
            val response = _repository.getLocations()
            when (response) {
                is List<*> -> {
                    _locations.postValue(response as List<Branch>)
                }
                is String -> {
                    _error.postValue(response)
                }
            }
            setLoading(false)
        }
    }

}
