package app.shift.car_sharing.general.view

import android.view.View

/** A screen with a button that scans a QR code. */
interface HasQRButton {
    fun getQRButton(): View?
    fun barcodeResult(result: String?)
    fun showBarcodeErrorMessage()
    fun openQR()
}
