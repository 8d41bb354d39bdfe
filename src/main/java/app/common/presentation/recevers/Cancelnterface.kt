/*
 * Callback CanceledReceiver calls with the broadcast's cancel_by value.
 */
package app.common.presentation.recevers

interface Cancelnterface {
    fun setCanceled(cancelBy: String)
}
