/*
 * Holds registration state that several screens share: register arguments, a photo list, a
 * YaqeenResponse, an ID type name and code, user data, and three button flags. Each value sits in
 * a private mutable holder and is exposed read-only. Its setter replaces the whole value. All
 * holders are StateFlow except the photo list, which is LiveData, so its setter must run on the
 * main thread. onCleared resets five holders to null but leaves user data and the three flags as
 * they are.
 */
package app.shift.car_sharing.screens.register.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.shift.car_sharing.image_uploader.view.FileViewHolder
import app.shift.car_sharing.screens.login.model.User
import app.shift.car_sharing.screens.register.view.yaqeen_view.yaqeen_model.YaqeenResponse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Suppress("LongParameterList")
class ShareYaqeenDataViewModel : ViewModel() {
    private val _registerArgsHashMap = MutableStateFlow<HashMap<String, String>?>(null)
    val registerArgsHashMap: StateFlow<HashMap<String, String>?> = _registerArgsHashMap

    /**
     * The map is stored by reference, not copied. Changing the same map in place emits nothing,
     * and neither does setting an equal map, because StateFlow skips values that are equal by
     * equals.
     */
    fun updateAndUpdateHashM(registerArgs: HashMap<String, String>?) {
        _registerArgsHashMap.value = registerArgs
    }

    private val _partsListPhoto = MutableLiveData<List<FileViewHolder>?>(null)
    val partsListPhoto: LiveData<List<FileViewHolder>?> = _partsListPhoto

    fun updatePartsListPhotoo(partsList: List<FileViewHolder>?) {
        // A new ArrayList is built, so later changes to the caller's list do not reach observers.
        // A null input stays null.
        _partsListPhoto.value = partsList?.toList()?.let { ArrayList(it) }
    }

    private val _yaqeenResponse = MutableStateFlow<YaqeenResponse?>(null)
    val yaqeenResponse: StateFlow<YaqeenResponse?> = _yaqeenResponse

    fun setYaqeenResponse(yaqeenResponse: YaqeenResponse?) {
        _yaqeenResponse.value = yaqeenResponse
    }

    private val _idTypeName = MutableStateFlow<String?>(null)
    val idTypeName: StateFlow<String?> = _idTypeName

    fun updateIdTypeN(idTypeName: String?) {
        _idTypeName.value = idTypeName
    }

    private val _idTypeCode = MutableStateFlow<Int?>(null)
    val idTypeCode: StateFlow<Int?> = _idTypeCode

    fun updateIdTypeCode(idTypeName: Int?) {
        _idTypeCode.value = idTypeName
    }

    private val _userData = MutableStateFlow<User?>(null)
    val userData: StateFlow<User?> = _userData

    fun setUserData(userData: User?) {
        _userData.value = userData
    }

    private val _canShowRefreshButton = MutableStateFlow<Boolean?>(null)
    val canShowRefreshButton: StateFlow<Boolean?> = _canShowRefreshButton

    /**
     * Only (true, true) gives true. Every other pair, nulls included, gives false; for example
     * (true, null) or (false, true) both store false. After any call the value is never null.
     */
    fun canShowButton(canShow: Boolean?, isUpdateAvailable: Boolean?) {
        when {
            canShow == true && isUpdateAvailable == true -> {
                _canShowRefreshButton.value = true
            }
            canShow == false && isUpdateAvailable == true -> {
                _canShowRefreshButton.value = false
            }
            else -> {
                _canShowRefreshButton.value = false
            }
        }
    }

    /**
     * Starts as false. The setter below can still store null.
     */
    private val _updateProfileData = MutableStateFlow<Boolean?>(false)
    val updateProfileData: StateFlow<Boolean?> = _updateProfileData

    fun canUpdateProfileData(canUpdate: Boolean?) {
        _updateProfileData.value = canUpdate
    }

    /**
     * Starts as true, so the confirm button is enabled until it is told otherwise.
     */
    private val _enableConfirmButton = MutableStateFlow<Boolean?>(true)
    val enableConfirmButton: StateFlow<Boolean?> = _enableConfirmButton

    fun canEnableConfirmButton(canUpdate: Boolean?) {
        _enableConfirmButton.value = canUpdate
    }

    /**
     * User data and the refresh, update-profile and confirm flags are not reset here.
     */
    override fun onCleared() {
        super.onCleared()
        _registerArgsHashMap.value = null
        _partsListPhoto.value = null
        _yaqeenResponse.value = null
        _idTypeName.value = null
        _idTypeCode.value = null
    }
}
