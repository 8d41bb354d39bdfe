/*
 * Loads app info for the force-update check and publishes it. appInfo runs dm.general.appInfo
 * through AppViewModel's request wrapper with no loading indicator. It then hands the response to
 * the main dispatcher, which stores it in appInfoState and passes it to the callback.
 */
package app.common.presentation.forceupdate.viewmodels

import androidx.lifecycle.viewModelScope

import app.chauffeur.swagger.model.force_update.ForceUpdateRequest
import app.chauffeur.swagger.model.force_update.ForceUpdateResponce
import app.common.data.DataManager
import app.common.presentation.mvvm.vm.AppViewModel

import com.sha.coroutinerequester.RequestOptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ForceUpdateViewModel(
    dataManager: DataManager
) : AppViewModel(
    dataManager
) {

    private val _appInfoState: MutableStateFlow<ForceUpdateResponce?> = MutableStateFlow(null)
    val appInfoState: StateFlow<ForceUpdateResponce?> = _appInfoState

    fun appInfo(forceUpdateRequest: ForceUpdateRequest, onSuccess: (ForceUpdateResponce) -> Unit) {

        request(RequestOptions(showLoading = false)) {

            val appInfoResponse = dm.general.appInfo(forceUpdateRequest)
            // The state write and the callback are posted to Main, so collectors and onSuccess run
            // on the main thread.
            viewModelScope.launch(Dispatchers.Main) {
                _appInfoState.value = appInfoResponse
                // A null response still overwrites the state with null, but onSuccess is skipped.
                appInfoResponse?.let(onSuccess)
            }
        }
    }


}
