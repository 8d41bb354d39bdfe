/*
 * Registers the device's push token with the server and exposes the result as a state flow for the
 * UI. postNotificationSubscribe builds the request from values stored in SharedPref and sets
 * Loading. It then calls the repository in viewModelScope. Success, error and exception each
 * update the flow and record the subscribe flag in SharedPref.
 */
package app.common.presentation.publicnotification

import android.util.Log

import androidx.lifecycle.viewModelScope

import app.common.data.DataManager
import app.common.data.datastate.DataState
import app.common.data.domain_network.public_notification.data.models.PublicNotificationRequest
import app.common.data.domain_network.public_notification.data.models.PublicNotificationResponse
import app.common.data.domain_network.public_notification.domain.PublicNotificationRepo
import app.common.data.networkbase.NetworkResult
import app.common.data.pref.SharedPref
import app.common.presentation.mvvm.vm.AppViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PublicNotificationViewModel(
	dm: DataManager,
	private val publicNotificationRepo: PublicNotificationRepo,
) : AppViewModel(dm) {

	private val _notificationState = MutableStateFlow<DataState<PublicNotificationResponse>>(DataState.IDLE())
	val notificationState: StateFlow<DataState<PublicNotificationResponse>> = _notificationState.asStateFlow()

	fun postNotificationSubscribe(
		lang: String = SharedPref.instance().language ?: "en",
		tokenFirebase: String = SharedPref.instance().firebaseToken
	) {
		Log.i("SharedPref_language", lang)
		// Loading is set before the coroutine starts, so collectors see it ahead of any network
		// result.
		_notificationState.value = DataState.Loading<PublicNotificationResponse>(true)
		val user = SharedPref.instance().user
		val publicNotificationRequest =
			PublicNotificationRequest(
				tokenFirebase,
				user?.accountCode,
				lang,
				platform,
				userType
			)
		viewModelScope.launch {

			// Any other result type matches the empty else branch, which leaves the state at
			// Loading and does not touch the subscribe flag.
			when (val response = publicNotificationRepo.postNotificationSubscribe(publicNotificationRequest)) {
				is NetworkResult.NetworkSuccess -> {
					Log.d("subscibreTokenSuc", response.data.message ?: "")
					Log.d("subscibrelang", lang)

					_notificationState.value = DataState.Complete<PublicNotificationResponse>()
					// Complete is emitted first. Success replaces it only when the response
					// carries a non-null result, so a null result leaves the state at Complete.
					response.data?.result?.let {
						_notificationState.value = DataState.Success<PublicNotificationResponse>(it)
					}
					SharedPref.instance().subscribe = true
				}

				is NetworkResult.NetworkError -> {
					if (response.code == "401") {
						// For a 401, the code is appended to the message, so "X" becomes "X 401".
						_notificationState.value = DataState.Error<PublicNotificationResponse>(response.message + " " + response.code)
					} else {
						_notificationState.value = DataState.Error<PublicNotificationResponse>(response.message ?: "Something went wrong")
					}
					SharedPref.instance().subscribe = false
				}

				is NetworkResult.NetworkException -> {
					_notificationState.value = DataState.Error<PublicNotificationResponse>(response.throwable.message)
					SharedPref.instance().subscribe = false
				}

				else -> {}
			}
		}
	}
}
