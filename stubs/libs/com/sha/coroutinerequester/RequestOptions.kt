// Stand-in for the CoroutineRequester library (not served by any registry): only the members the app calls.
package com.sha.coroutinerequester

class RequestOptions(var showLoading: Boolean = true) {
    companion object {
        fun create(block: RequestOptions.() -> Unit) = RequestOptions().apply(block)
    }
}
