package app.shift.car_sharing.screens.register.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.shift.car_sharing.general.AppPreferences
import app.shift.car_sharing.general.model.Code
import app.shift.car_sharing.general.model.Status
import app.shift.car_sharing.general.repository.BaseRepository
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.screens.login.model.User
import app.shift.car_sharing.screens.profile.repository.EditProfileRepository
import app.shift.car_sharing.screens.register.view.yaqeen_view.yaqeen_model.YaqeenRequest
import app.shift.car_sharing.screens.register.view.yaqeen_view.yaqeen_model.YaqeenResponse
import kotlinx.coroutines.Dispatchers
import java.util.HashMap

/** Sign-up: the code lists of the form, the identity check, the account check and its creation. */
open class RegisterViewModel : BaseViewModel() {

    private val repository = EditProfileRepository()
    private val codes = BaseRepository()

    @JvmField
    val _nationalityCode = MutableLiveData<Int?>()
    val nationalityCode: LiveData<Int?> get() = _nationalityCode

    private val _idType = MutableLiveData(0)
    /** The chosen id type's code; the upload items show once there is one. */
    val idType: LiveData<Int> get() = _idType

    private val _idUploadImageTitle = MutableLiveData<String>()
    val idUploadImageTitle: LiveData<String> get() = _idUploadImageTitle

    /** The token this device gets notifications with. */
    val firebaseToken: String? get() = AppPreferences.appPreferences?.getApnToken()

    init {
        set_isLoading(repository.isLoading())
    }

    fun setIdType(code: Int, uploadTitle: String) {
        _idType.value = code
        _idUploadImageTitle.value = uploadTitle
    }

    open fun register(args: HashMap<String, String>): LiveData<User?> = liveData(Dispatchers.IO) {
        when (val result = repository.register(args)) {
            is User -> emit(result)
            else -> {
                setError(result?.toString().orEmpty())
                emit(null)
            }
        }
        setLoading(false)
    }

    open fun checkAccount(args: HashMap<String, String>): LiveData<Status?> = liveData(Dispatchers.IO) {
        when (val result = repository.checkAccount(args)) {
            is Status -> emit(result)
            else -> {
                setError(result?.toString().orEmpty())
                emit(null)
            }
        }
        setLoading(false)
    }

    /** The codes of a list (ApiInterface.ID_TYPES, NATIONALITIES, COUNTRY_CODES). */
    fun getCodes(type: String): LiveData<List<Code>?> = liveData(Dispatchers.IO) {
        val result = codes.handleCoroutineResponse(codes.getApiService().getCodes("application/json", type))
        @Suppress("UNCHECKED_CAST")
        emit(result as? List<Code>)
        if (result is String) setError(result)
    }

    /** The identity the id number and birth date belong to, or null with the error set. */
    fun getYaqeenInfo(request: YaqeenRequest): LiveData<YaqeenResponse?> = liveData(Dispatchers.IO) {
        when (val result = repository.handleCoroutineResponse(repository.getApiServiceApex().getYaqeenInfo(yaqeenRequest = request))) {
            is YaqeenResponse -> emit(result)
            else -> {
                setError(result?.toString().orEmpty())
                emit(null)
            }
        }
        setLoading(false)
    }

    /** Registers the device token for notifications; emits once the backend answered. */
    fun addApnToken(token: String?): LiveData<Any?> = liveData(Dispatchers.IO) {
        emit(repository.handleCoroutineResponse(repository.getApiServiceApex().addApn(token = token)))
    }
}
