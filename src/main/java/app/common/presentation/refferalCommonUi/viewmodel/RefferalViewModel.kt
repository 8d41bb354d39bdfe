/*
 * Fetches the refer-a-friend info through GetRefferalCase into refferalInfo, while dataState
 * follows the call from Loading to Complete or Error; clear() puts it back to IDLE.
 */
package app.common.presentation.refferalCommonUi.viewmodel

import app.common.data.DataManager
import app.common.data.datastate.DataState
import app.common.data.domain_network.refferal.domain.GetRefferalCase
import app.common.data.model.auth.RefferalFriendResponse
import app.common.data.model.basemodel.onError
import app.common.data.model.basemodel.onException
import app.common.data.model.basemodel.onSuccess
import app.common.presentation.mvvm.vm.AppViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's refer-a-friend card.
 */
class RefferalViewModel(dm: DataManager, private val getRefferalCase: GetRefferalCase) : AppViewModel(dm) {

    private val _dataState = MutableStateFlow<DataState<String>>(DataState.IDLE(""))
    val dataState: StateFlow<DataState<String>> get() = _dataState

    private val _refferalInfo = MutableStateFlow(RefferalFriendResponse())
    val refferalInfo: StateFlow<RefferalFriendResponse> get() = _refferalInfo

    fun getRefferalInfoApi() {
        _dataState.value = DataState.Loading(true)
        getRefferalCase.execute("") {
            // Success stores the info; a server error keeps its message, with the code appended
            // only for "401" (for example "Session expired 401"); a thrown exception reports its
            // own message.
            it.onSuccess { info ->
                _refferalInfo.value = info
                // Comes after the info is stored, so a collector reacting to Complete reads the
                // new value.
                _dataState.value = DataState.Complete()
            }.onError { code, message ->
                _dataState.value = DataState.Error(if (code == "401") "$message $code" else message)
            }.onException { _dataState.value = DataState.Error(it.message) }
        }
    }

    fun clear() {
        _dataState.value = DataState.IDLE("")
    }
}
