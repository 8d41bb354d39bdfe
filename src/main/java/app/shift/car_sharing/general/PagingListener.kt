/*
 * Callback for asking for a numbered page, with an optional extra parameter that defaults to null.
 */
package app.shift.car_sharing.general

interface PagingListener {
    fun onPageRequested(page: Int, param: Any? = null)
}
