/*
 * Fetches the date from the server once, in the background, and stores it as milliseconds in
 * SecureDate.serverDate. sync launches one IO coroutine that calls the general API through the
 * requester, parses the returned string with the YY_MM_DD_HH_MM_SS format, stores the result, and
 * then calls invalidate. invalidate cancels the job and the scope shared by all launches, so the
 * synchronizer stops itself once a value has been stored.
 */
package app.common.data.date

import app.common.core.date.AppDate
import app.common.core.date.SecureDate
import app.common.data.DataManager
import app.common.data.model.ApiErrorContract
import com.sha.coroutinerequester.CoroutineRequester
import com.sha.coroutinerequester.Presentable
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Sync up time with server, for create [SecureDate].
 *
 * @see [SecureDate]
 */

internal object ServerDateSynchronizer {

    /**
     * Built lazily on the first sync. Every Presentable callback is empty, so loading states and
     * request errors are never shown to the user.
     */
    private val requester by lazy {
        CoroutineRequester.create(
            ApiErrorContract::class.java,
            object : Presentable {
                override fun showError(error: String) {}
                override fun showError(error: Int) {}
                override fun showLoading() {}
                override fun hideLoading() {}
                override fun onHandleErrorFailed(throwable: Throwable) {}
            }
        )
    }

    /**
     * Parent job of coroutineScope, so cancelling it also stops any request still in flight.
     */
    private var job: CompletableJob = Job()
    private var coroutineScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Fetches the server date, stores it in [SecureDate] and then calls [invalidate].
     *
     * @see [invalidate]
     */
    fun sync() {
        coroutineScope.launch {
            requester.request(
                response = {
                    val api = DataManager.instance().general

                    val serverDate = api.serverDate().date
                    val timeMillis = AppDate.localDatetime(
                        string = serverDate,
                        format = AppDate.Format.YY_MM_DD_HH_MM_SS
                    )

                    SecureDate.serverDate = timeMillis
                    invalidate()
                }
            )
        }
    }


    /**
     * Cancels the scope the calling coroutine runs in, so sync calls it only after
     * SecureDate.serverDate is assigned.
     */
    internal fun invalidate() {
        cancelCoroutineScope()
    }

    private fun cancelCoroutineScope() {
        job.complete()
        job.cancel()
        coroutineScope.cancel()
    }
}
