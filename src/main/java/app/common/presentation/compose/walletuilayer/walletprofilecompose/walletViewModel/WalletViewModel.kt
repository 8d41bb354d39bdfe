/*
 * Serves the wallet screens from a single view model. The profile, latest-transactions and refund
 * calls share dataState and the private handleError, which also raises unAuthorized on a 401. The
 * paged history has its own state: items, page, lastPage and historyGeneration. getAllTransaction
 * advances page through these, and canRefreshFilter(true) resets it before a new load. getCodes
 * fills the category list that myItems, selectedItems and transActionRequest read, and
 * provideFactory builds the view model with its use cases taken from Koin.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.data.DataManager
import app.common.data.datastate.DataState
import app.common.data.domain_network.walletapi.walletusecase.CheckRefundWalletUseCase
import app.common.data.domain_network.walletapi.walletusecase.ListOfCodeUseCase
import app.common.data.domain_network.walletapi.walletusecase.RefundWalletUseCase
import app.common.data.domain_network.walletapi.walletusecase.WalletTransActionUseCase
import app.common.data.domain_network.walletapi.walletusecase.WalletTransActionUseCaseWithPaging
import app.common.data.domain_network.walletapi.walletusecase.WalletUseCase
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.basemodel.onError
import app.common.data.model.basemodel.onException
import app.common.data.model.basemodel.onSuccess
import app.common.data.model.nationalities.Code
import app.common.data.model.walletdatamodel.RequestRefundWallet
import app.common.data.model.walletdatamodel.ResultProfileDataWallet
import app.common.data.model.walletdatamodel.ResultTransActionWallet
import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.data.model.walletdatamodel.walletrequest.TransActionRequest
import app.common.presentation.mvvm.vm.AppViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.java.KoinJavaComponent

/**
 * The wallet's profile, its latest transactions, the paged history with its category filter, and
 * the refund of a transaction. dataState follows the profile, transaction and refund calls; the
 * history has its own transactionState.
 */
class WalletViewModel(
    dm: DataManager,
    val walletUseCase: WalletUseCase,
    val walletTransActionUseCase: WalletTransActionUseCase,
    val walletTransActionUseCaseWithPaging: WalletTransActionUseCaseWithPaging,
    val listOfCodeUseCase: ListOfCodeUseCase,
    val checkRefundWalletUseCase: CheckRefundWalletUseCase,
    val refundWalletUseCase: RefundWalletUseCase,
) : AppViewModel(dm) {

    /**
     * Unlike TopUpViewModel, this dataState is a StateFlow, so the screen has to collect it.
     */
    private val _dataState = MutableStateFlow<DataState<String>>(DataState.IDLE(""))
    val dataState: StateFlow<DataState<String>> get() = _dataState

    /**
     * "200" until a call answers 401.
     */
    private val _unAuthorized = MutableStateFlow("200")
    val unAuthorized: StateFlow<String> get() = _unAuthorized

    private val _dataWalletProfile = MutableStateFlow<ResultProfileDataWallet?>(null)
    val dataWalletProfile: StateFlow<ResultProfileDataWallet?> get() = _dataWalletProfile

    private val _dataWalletTransAction = MutableStateFlow<ResultTransActionWallet?>(null)
    val dataWalletTransAction: StateFlow<ResultTransActionWallet?> get() = _dataWalletTransAction

    /**
     * Kept apart from dataState, so loading a history page never overwrites the profile or refund
     * state; isLoading reads it.
     */
    private val _transactionState = mutableStateOf<DataState<ResultTransActionWallet?>>(DataState.IDLE())
    val transactionState: State<DataState<ResultTransActionWallet?>> get() = _transactionState

    /** The history loaded so far, page by page. */
    val items = mutableStateListOf<TransactionDataItem>()
    /**
     * The next page to ask for. It starts at 1, rises by one after each successful page, and goes
     * back to 1 in canRefreshFilter.
     */
    var page = 1
        private set
    /**
     * Once true, getAllTransaction does nothing until canRefreshFilter resets it.
     */
    private var lastPage = false
    /**
     * Taken from the last history request and reused by the transActionRequest getter; it is 1
     * before any request.
     */
    private var appId = 1
    /**
     * Counts resets. A page response is dropped if the count changed while it was in flight, so a
     * page asked for before a reset never lands in the cleared items.
     */
    private var historyGeneration = 0

    /**
     * A snapshot list, so replacing an element, as toggleSelection does, updates readers of
     * myItems and selectedItems.
     */
    private val codes = mutableStateListOf<Code>()
    /** The category filter's entries, as shown. */
    val myItems: List<String> get() = codes.map { it.description.orEmpty() }
    /** The codes of the categories picked. */
    val selectedItems: List<String> get() = codes.filter { it.isSelected }.mapNotNull { it.code }

    /**
     * Set true after the first successful codes load; this class never sets it back to false.
     */
    private val _filterListSuccess = mutableStateOf(false)
    val filterListSuccess: State<Boolean> get() = _filterListSuccess

    /** The first page of the history with the categories picked. */
    val transActionRequest: TransActionRequest get() = TransActionRequest(appId, "10", "1", selectedItems)

    /**
     * On success, the profile is stored before dataState turns Complete, so a reader reacting to
     * Complete already sees it.
     */
    fun getProfileDataWallet(appId: Int) {
        _dataState.value = DataState.Loading(true)
        walletUseCase.execute(appId) {
            it.onSuccess { profile ->
                _dataWalletProfile.value = profile
                _dataState.value = DataState.Complete()
            }.handleError()
        }
    }

    fun getTransAction(transActionRequest: TransActionRequest) {
        _dataState.value = DataState.Loading(true)
        walletTransActionUseCase.execute(transActionRequest) {
            it.onSuccess { transactions ->
                _dataWalletTransAction.value = transactions
                _dataState.value = DataState.Complete()
            }.handleError()
        }
    }

    fun isLoading() = _transactionState.value is DataState.Loading

    fun isLastPage() = lastPage

    /**
     * Loads the next page of the history (the request's page offset is replaced by the page due)
     * and adds it to items; a page shorter than the page size is the last.
     */
    fun getAllTransaction(transActionRequest: TransActionRequest) {
        // A load already running, or the last page already reached, makes the call return at once,
        // so repeated scroll triggers can't ask for the same page twice.
        if (isLoading() || lastPage) return
        appId = transActionRequest.appId
        // Captured before the request, so the callback can compare it with the current count.
        val generation = historyGeneration
        _transactionState.value = DataState.Loading(true)
        // The caller's pageOffset is replaced with page; for example, after two pages have loaded,
        // page is 3 and the offset sent is "3".
        walletTransActionUseCaseWithPaging.execute(transActionRequest.copy(pageOffset = page.toString())) {
            if (generation != historyGeneration) return@execute
            it.onSuccess { result ->
                val transactions = result.transactions.orEmpty()
                items.addAll(transactions)
                // With pageSize "10", a page of 7 items gives 7 < 10, so it is the last; a full
                // page of 10 is not. A missing or non-numeric pageSize gives 0, and no size is
                // below 0, so lastPage then stays false, even after an empty page.
                lastPage = transactions.size < (transActionRequest.pageSize?.toIntOrNull() ?: 0)
                // page only advances on success, so after a failure the next call asks for the
                // same page again.
                page++
                _transactionState.value = DataState.Success(result)
            }.onError { code, message ->
                if (code == "401") _unAuthorized.value = code
                // Errors here go to transactionState, not to dataState. Because that leaves it
                // Error rather than Loading, the next call may retry.
                _transactionState.value = DataState.Error(message)
            }.onException { _transactionState.value = DataState.Error(it.message) }
        }
    }

    /**
     * With refresh, the history starts again from its first page.
     */
    fun canRefreshFilter(refresh: Boolean) {
        if (!refresh) return
        // Raised before items are cleared, so any page response still in flight is dropped.
        historyGeneration++
        items.clear()
        page = 1
        lastPage = false
        // Back to idle, so isLoading is false and getAllTransaction can start again even if a
        // request had been in flight.
        _transactionState.value = DataState.IDLE()
    }

    /**
     * codes are replaced only on success; a failure leaves the list and filterListSuccess as they
     * were.
     */
    fun getCodes(code: String) {
        listOfCodeUseCase.execute(code) {
            it.onSuccess { list ->
                codes.clear()
                codes.addAll(list)
                _filterListSuccess.value = true
            }
        }
    }

    /**
     * index must be within codes, or the list access throws.
     */
    fun isSelected(index: Int) = codes[index].isSelected

    fun toggleSelection(index: Int) {
        // The element is replaced with a copy instead of being changed in place, so the snapshot
        // list notices. selectedItems then gains or loses that code.
        codes[index] = codes[index].copy(isSelected = !codes[index].isSelected)
    }

    /**
     * Tells how much of the transaction comes back, and whether the balance covers it.
     */
    fun checkRefundWalletAmount(requestRefundWallet: RequestRefundWallet, onResult: (String?, Boolean?) -> Unit) {
        // dataState turns Complete before onResult runs, with the amount and isCovered from the
        // response.
        _dataState.value = DataState.Loading(true)
        checkRefundWalletUseCase.execute(requestRefundWallet) {
            it.onSuccess { response ->
                _dataState.value = DataState.Complete()
                onResult(response.result.amount, response.result.isCovered)
            }.handleError()
        }
    }

    /**
     * Success only sets Complete; the caller learns of it through dataState.
     */
    fun refundWallet(requestRefundWallet: RequestRefundWallet) {
        _dataState.value = DataState.Loading(true)
        refundWalletUseCase.execute(requestRefundWallet) {
            it.onSuccess { _dataState.value = DataState.Complete() }.handleError()
        }
    }

    fun clear() {
        _dataState.value = DataState.IDLE("")
    }

    /**
     * Shared error path for the calls that use dataState. For example, a 401 with message "Session
     * expired" becomes the error "Session expired 401" and also sets unAuthorized; any other code
     * keeps the message alone.
     */
    private fun <T> NetworkResultData<T>.handleError() = onError { code, message ->
        if (code == "401") {
            _dataState.value = DataState.Error("$message $code")
            _unAuthorized.value = code
        } else {
            _dataState.value = DataState.Error(message)
        }
    }.onException { _dataState.value = DataState.Error(it.message) }

    companion object {
        /**
         * The use cases not passed come from Koin.
         */
        fun provideFactory(dataManager: DataManager = DataManager.instance()): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The view model is built whatever modelClass is asked for, with an unchecked cast
                // to T; the six use cases are fetched from Koin each time create runs, so Koin
                // must already be started by then.
                override fun <T : ViewModel> create(modelClass: Class<T>): T = WalletViewModel(
                    dataManager,
                    KoinJavaComponent.get(WalletUseCase::class.java),
                    KoinJavaComponent.get(WalletTransActionUseCase::class.java),
                    KoinJavaComponent.get(WalletTransActionUseCaseWithPaging::class.java),
                    KoinJavaComponent.get(ListOfCodeUseCase::class.java),
                    KoinJavaComponent.get(CheckRefundWalletUseCase::class.java),
                    KoinJavaComponent.get(RefundWalletUseCase::class.java),
                ) as T
            }
    }
}
