package app.shift.payment.payfort.domain

/**
 * Gets the PayFort SDK token for a device from the app's backend.
 */
interface PayfortTokenApi {
    fun generate(deviceId: String, callBack: (String) -> Unit)
}
