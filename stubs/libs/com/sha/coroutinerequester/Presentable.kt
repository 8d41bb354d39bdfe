// Stand-in for the CoroutineRequester library (not served by any registry): only the members the app calls.
package com.sha.coroutinerequester

/** Receives the loading state and the errors of the requests a [CoroutineRequester] runs. */
interface Presentable {
    fun showError(error: String)
    fun showError(error: Int)
    fun showLoading()
    fun hideLoading()
    fun onHandleErrorFailed(throwable: Throwable)
}
