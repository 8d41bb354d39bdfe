/*
 * ProfileViewModel reuses the register and account-check flows of its parent but sends them to an
 * EditProfileRepository, and adds profile loading. Each call returns a LiveData builder that runs
 * the same sequence: raise the shared loading flag, query the repository, emit a typed result or
 * post a String reply as an error, then lower the flag. Profile loads also fill the user holder,
 * the nationality code and the profileUpdated flow.
 */
package app.shift.car_sharing.screens.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import app.shift.car_sharing.general.model.Status
import app.shift.car_sharing.screens.login.model.User
import app.shift.car_sharing.screens.profile.repository.EditProfileRepository
import app.shift.car_sharing.screens.register.viewmodel.RegisterViewModel

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfileViewModel : RegisterViewModel() {
    private val _profileRepository = EditProfileRepository()

    private val _user = MutableLiveData<User>()
    val user: LiveData<User>
        get() = _user

    private val _profileUpdated = MutableStateFlow(false)
    val profileUpdated = _profileUpdated.asStateFlow()

    init {

        // The parent's loading holder is swapped for the repository's own, so this class and the
        // repository post to one LiveData; posting true at once shows loading from creation.
        _isLoading = _profileRepository.isLoading()
        _isLoading.postValue(true)

    }

    override fun register(args: HashMap<String, String>): LiveData<User?> =
        liveData {
            _isLoading.postValue(true)

            // A null response matches the User? branch, because null passes a nullable type check,
            // so it is emitted as null; only non-null Strings reach the error branch.
            when (val response = _profileRepository.register(args)) {
                is User? -> {
                    emit(response)
                }

                is String? -> {
                    _error.postValue(response)
                }
            }

            _isLoading.postValue(false)
        }

    override fun checkAccount(args: HashMap<String, String>): LiveData<Status?> =
        liveData(Dispatchers.IO) {
            _isLoading.postValue(true)

            when (val response = _profileRepository.checkAccount(args)) {
                is Status? -> {
                    emit(response)
                }

                is String? -> {
                    _error.postValue(response)
                }
            }

            _isLoading.postValue(false)
        }

    fun getProfileData(getCachedFirst: Boolean = false): LiveData<User?> =
        liveData(Dispatchers.IO) {
            _isLoading.postValue(true)

            val result = _profileRepository.getProfileData(getCachedFirst)

            when (result) {
                is User? -> {

                    _user.postValue(result)
                    // A null user or nationality posts null here.
                    _nationalityCode.postValue(result?.nationality?.toInt())
                    emit(result)
                    viewModelScope.launch {

                        // Updates stay enabled unless the profile explicitly disables them
                        _profileUpdated.emit(result?.updateEnable ?: true)
                    }
                }

                is String? -> {

                    _error.postValue(result)
                }

                else -> {

                    // Reached only for replies that are neither a User nor a String.
                    _error.postValue("Something went wrong")

                }
            }

            _isLoading.postValue(false)
        }

}
