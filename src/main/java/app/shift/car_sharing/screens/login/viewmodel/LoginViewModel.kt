/*
 * Signs in through LoginRepository inside a liveData builder, so the request runs once the
 * fragment starts observing. A User is stored in both preference stores before it is emitted.
 */
package app.shift.car_sharing.screens.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.shift.car_sharing.general.AppPreferences
import app.shift.car_sharing.general.UserLoginSaver
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.screens.login.model.User
import app.shift.car_sharing.screens.login.repository.LoginRepository

class LoginViewModel : BaseViewModel() {

    private val repository = LoginRepository()

    init {
        set_isLoading(repository.isLoading())
    }

    /** Emits the signed-in user, kept in the car-sharing and the common preferences; a failure emits null and sets error. */
    fun login(username: String, password: String): LiveData<User?> = liveData {
        when (val result = repository.login(username, password)) {
            is User -> {
                AppPreferences.appPreferences?.saveUser(result)
                UserLoginSaver().save(result)
                emit(result)
            }
            else -> {
                // Any other result, null included, goes to setError as text, and then observers
                // receive null.
                setError(result?.toString().orEmpty())
                emit(null)
            }
        }
        // Loading is cleared after the emit on both paths.
        setLoading(false)
    }
}
