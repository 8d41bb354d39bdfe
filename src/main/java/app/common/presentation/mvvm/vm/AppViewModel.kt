/*
 * Base view model for the Compose screens. request runs a suspend block in viewModelScope through
 * a CoroutineRequester. The requester gets this class as its Presentable, so the loading and error
 * overrides here feed toggleLoading and showError, which the host reads.
 */
package app.common.presentation.mvvm.vm

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.core.app.CoreApp
import app.common.data.DataManager
import app.common.data.model.ApiErrorContract
import com.sha.coroutinerequester.CoroutineRequester
import com.sha.coroutinerequester.Presentable
import com.sha.coroutinerequester.RequestOptions
import kotlinx.coroutines.launch

/**
 * Base of the Compose screens' view models: runs requests and holds the loading and error state the
 * host fragment shows.
 */
open class AppViewModel(val dm: DataManager) : ViewModel(), Presentable {
    val toggleLoading = mutableStateOf(false)
    val showError = mutableStateOf<String?>(null)

    /**
     * Lazy, so the requester is made on the first request.
     */
    private val requester by lazy { CoroutineRequester.create(ApiErrorContract::class.java, this) }

    fun request(options: RequestOptions = RequestOptions(), block: suspend () -> Unit) {
        // Launched in viewModelScope, so the block is cancelled when the view model is cleared.
        viewModelScope.launch { requester.request(options) { block() } }
    }

    fun toggleLoading(show: Boolean) {
        toggleLoading.value = show
    }

    fun hideToggleLoading() = toggleLoading(false)

    override fun showError(error: String) {
        showError.value = error
    }

    /**
     * The resource id is turned into text before it is shown.
     */
    override fun showError(error: Int) = showError(CoreApp.string(error))
    override fun showLoading() = toggleLoading(true)
    override fun hideLoading() = toggleLoading(false)
    /**
     * When the throwable has no message, its toString is shown instead.
     */
    override fun onHandleErrorFailed(throwable: Throwable) = showError(throwable.message ?: throwable.toString())
}
