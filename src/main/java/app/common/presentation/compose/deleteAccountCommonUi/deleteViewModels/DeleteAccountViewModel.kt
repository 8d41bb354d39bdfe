/*
 * Holds the deletion flow's state: a DataState flow for loading, completion and errors, the
 * eligibility response, the reason list as Compose state, and the typed OTP. Each action calls a
 * use case with a callback. On success it updates state or runs the caller's lambda; errors and
 * exceptions go through failed() into DataState.Error. The Koin module at the end builds it from
 * four injected use cases.
 */
package app.common.presentation.compose.deleteAccountCommonUi.deleteViewModels

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import app.common.data.datastate.DataState
import app.common.data.domain_network.profile.data.models.ConfirmDeleteAccountBody
import app.common.data.domain_network.profile.domain.usecases.CheckDeleteAccountCase
import app.common.data.domain_network.profile.domain.usecases.ConfirmDeleteUseCase
import app.common.data.domain_network.walletapi.walletusecase.ListOfCodeUseCase
import app.common.data.domain_network.walletapi.walletusecase.SendOtpTransactionVerficationUseCase
import app.common.data.model.auth.OtpResponse
import app.common.data.model.auth.SendOtpRequest
import app.common.data.model.auth.user.UserLoginResponse
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.basemodel.onError
import app.common.data.model.basemodel.onException
import app.common.data.model.basemodel.onSuccess
import app.common.data.model.nationalities.Code
import app.common.data.model.nationalities.CodeType
import app.common.data.model.shared.AppResponse
import app.common.data.model.walletdatamodel.ResultProfileDataWallet
import app.common.data.pref.SharedPref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.dsl.module

/**
 * Deleting the signed-in account: whether it may be deleted, the reasons to pick from, the OTP
 * sent to the user's mobile and the confirmation with it.
 */
class DeleteAccountViewModel(
    private val checkDeleteAccountCase: CheckDeleteAccountCase,
    private val confirmDeleteUseCase: ConfirmDeleteUseCase,
    private val sendOtpUseCase: SendOtpTransactionVerficationUseCase,
    private val listOfCodeUseCase: ListOfCodeUseCase,
) : ViewModel() {
    /**
     * Null until checkAccount succeeds, and null again after clear().
     */
    private val _checkAccount = MutableStateFlow<AppResponse<ResultProfileDataWallet>?>(null)
    val checkAccount: StateFlow<AppResponse<ResultProfileDataWallet>?> = _checkAccount
    /**
     * Only checkAccount and verifyTrnsAction set Loading here, but failures of loadReasons and
     * sendOtp land here as errors too.
     */
    private val _dataState = MutableStateFlow<DataState<Any>>(DataState.IDLE())
    val dataState: StateFlow<DataState<Any>> = _dataState
    /**
     * Set only through setOtpCode and read through otpCode.
     */
    private var otp = ""
    val otpCode: String get() = otp
    /**
     * Keeps the last successful send response until the next success replaces it.
     */
    var sendOtpResponse: OtpResponse? = null
    val reasons = mutableStateListOf<Code>()
    /**
     * Read from SharedPref on each access, so it reflects sign-out at once.
     */
    val myAccountInfo: UserLoginResponse? get() = SharedPref.instance().user
    /**
     * A calling code "+20" and mobile "1000" give "+20 1000"; with no user it is a single space.
     */
    val mobileUser: String get() = "${myAccountInfo?.callingCode.orEmpty()} ${myAccountInfo?.mobile.orEmpty()}"

    fun setOtpCode(code: String) {
        otp = code
    }

    fun checkAccount() {
        _dataState.value = DataState.Loading(true)
        // Passes an empty string as the use case argument.
        checkDeleteAccountCase.execute("") { result ->
            result.onSuccess {
                _dataState.value = DataState.Complete()
                _checkAccount.value = it
            }.failed()
        }
    }

    /**
     * Clears before adding, so repeated loads replace the reasons rather than append duplicates.
     */
    fun loadReasons() = listOfCodeUseCase.execute(CodeType.DeleteAccountReasons.value) { result ->
        result.onSuccess { reasons.clear(); reasons.addAll(it) }.failed()
    }

    /**
     * Stores the response before the callback, so the next screen can read sendOtpResponse.
     */
    fun sendOtp(request: SendOtpRequest, onSuccess: () -> Unit) = sendOtpUseCase.execute(request) { result ->
        result.onSuccess {
            sendOtpResponse = it
            onSuccess()
        }.failed()
    }

    /**
     * Sets Complete before onSuccess, so observers see completion before the caller signs out.
     */
    fun verifyTrnsAction(body: ConfirmDeleteAccountBody, onSuccess: () -> Unit) {
        _dataState.value = DataState.Loading(true)
        confirmDeleteUseCase.execute(body) { result ->
            result.onSuccess {
                _dataState.value = DataState.Complete()
                onSuccess()
            }.failed()
        }
    }

    /**
     * Resets state and the eligibility result; the reasons and the OTP are kept.
     */
    fun clear() {
        _dataState.value = DataState.IDLE()
        _checkAccount.value = null
    }

    /**
     * Error messages and exception messages both become DataState.Error; the error code is
     * dropped.
     */
    private fun <T> NetworkResultData<T>.failed() {
        onError { _, message -> _dataState.value = DataState.Error(message) }
        onException { _dataState.value = DataState.Error(it.message) }
    }
}

/**
 * factory gives a new view model for each get().
 */
val deleteAccountViewModel = module {
    factory { DeleteAccountViewModel(get(), get(), get(), get()) }
}
