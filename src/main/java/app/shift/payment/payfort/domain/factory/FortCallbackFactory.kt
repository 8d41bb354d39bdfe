package app.shift.payment.payfort.domain.factory

import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager

/**
 * One callback manager for every PayFort request.
 */
object FortCallbackFactory {
    private val manager by lazy { FortCallBackManager() }

    fun getCallBackManager(): FortCallBackManager = manager
}
