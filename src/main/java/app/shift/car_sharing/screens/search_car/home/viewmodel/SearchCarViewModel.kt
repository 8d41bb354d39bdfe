package app.shift.car_sharing.screens.search_car.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.data.model.branches.Branch
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.screens.branches.repository.BranchesRepository
import app.shift.car_sharing.screens.search_car.home.model.AvailableCars
import app.shift.car_sharing.screens.search_car.home.repository.SearchCarRepository
import kotlinx.coroutines.launch

/** The rent-a-car search: the branches to pick up from and return to, and the cars free for the chosen times. */
class SearchCarViewModel : BaseViewModel() {

    private val repository = SearchCarRepository()
    private val branchesRepository = BranchesRepository()

    val branches = MutableLiveData<List<Branch>>()

    init {
        _isLoading = repository.isLoading
    }

    fun getBranches(bookingType: String) {
        viewModelScope.launch {
            when (val result = branchesRepository.getBranches(bookingType)) {
                is List<*> -> branches.value = result.filterIsInstance<Branch>()
                else -> setError(result.toString())
            }
        }
    }

    /** Emits the cars found, or null after reporting the backend's message as the error. */
    fun searchCars(args: Map<String, String>): LiveData<AvailableCars?> = liveData {
        val result = repository.getAvailableCars(args)
        setLoading(false)
        if (result is AvailableCars) emit(result) else {
            setError(result.toString().removePrefix("_empty_"))
            emit(null)
        }
    }
}
