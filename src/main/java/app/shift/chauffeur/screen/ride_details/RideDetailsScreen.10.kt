package app.shift.chauffeur.screen.ride_details

import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.FragmentActivity
import app.common.data.model.booking.BookingItem
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.common.presentation.payment.PaymentObserveViewModel
import app.shift.chauffeur.screen.session.booking.paymentselection.PaymentSelectionDialog.Companion.BOOKINGITEMID
import app.shift.chauffeur.screen.session.booking.paymentselection.PaymentSelectionDialog.Companion.CARTYPEIMAGEPATH
import app.shift.chauffeur.screen.session.booking.paymentselection.PaymentSelectionDialog.Companion.CARTYPENAME
import app.shift.chauffeur.screen.session.booking.paymentselection.PaymentSelectionDialog.Companion.ESTIMATEFARE
import app.shift.chauffeur.screen.session.booking.paymentselection.PaymentSelectionDialog.Companion.PAYMENTMETHODID
import app.shift.chauffeur.screen.session.booking.paymentselection.PaymentSelectionDialog.Companion.paymentSelectionDialog
import app.shift.chauffeur.screen.session.trip.shared.CancelTripConfirmSheet
import app.shift.chauffeur.shared.background_task.resend_booking.BookingResendSessionInfo
import timber.log.Timber

class RideDetailsScreen(
    override val host: ScreenHost<RideDetailsVM, ROUTE>
) : AppScreen<RideDetailsVM, RideDetailsScreen.ROUTE> {

    private var bookingItem: BookingItem? = null


    // Re-opens the payment selection sheet once the payment view model flags a selection.
    @Composable
    fun repoup(
        activity: FragmentActivity,
        bookingItem: BookingItem,
        paymentObserveViewModel: PaymentObserveViewModel
    ) {

        Timber.d("PaymentSelectionDialog555 : ....." + paymentSelectionDialog.isAdded)
        // The payment sheet is one shared instance, so this returns early while it is attached to
        // avoid showing it twice.
        if (paymentSelectionDialog.isAdded) {
            return
        }
        val selectedItem =
            paymentObserveViewModel.selectedItem.collectAsState()
        // The flag may be null; only an explicit true re-opens the sheet.
        if (selectedItem.value == true) {
            val bundle = Bundle()
            bundle.putString(
                CARTYPENAME,
                bookingItem.carType?.name
            )
            bundle.putString(
                CARTYPEIMAGEPATH,
                bookingItem.carType?.imagePath
            )
            bundle.putString(
                PAYMENTMETHODID,
                bookingItem.paymentMethod?.id
            )
            bundle.putString(
                BOOKINGITEMID,
                bookingItem.id
            )
            // The fare is read from the view model here rather than from a new booking check.
            bundle.putFloat(ESTIMATEFARE, paymentObserveViewModel.mutableEstimateFare)
            paymentSelectionDialog.arguments = bundle
            // The shared instance is dismissed before its arguments are reused and it is shown
            // again.
            paymentSelectionDialog.dismiss()
            paymentSelectionDialog.setPaymentObserveViewModel(paymentObserveViewModel)
            // This uses the activity's fragment manager, while the hail path uses the host
            // fragment's child manager.
            paymentSelectionDialog.show(activity.supportFragmentManager, "ModalBottomSheet")
        }
    }


    private fun onHailChauffeurBtnClick(
      startTripMessage: String,
      paymentObserveViewModel: PaymentObserveViewModel
  ){
      
      BookingResendSessionInfo.afterConfirm = false
        
        val bundle = Bundle().also {
            it.putString(CARTYPENAME, bookingItem?.carType?.name)
            it.putString(CARTYPEIMAGEPATH, bookingItem?.carType?.imagePath)
            it.putString(PAYMENTMETHODID, bookingItem?.paymentMethod?.id)
            // This throws if no booking is set; the other keys accept null values.
            it.putString(BOOKINGITEMID, bookingItem!!.id)
        }

        // The fare is added only when the check passes, so the sheet is never shown without it.
        vm.checkBooking(bookingItem) { isValid, estimateFare ->
            if (isValid) {
                bundle.putFloat(ESTIMATEFARE, estimateFare)
                paymentSelectionDialog.arguments = bundle
                paymentSelectionDialog.setPaymentObserveViewModel(paymentObserveViewModel)
                paymentSelectionDialog.show(host.fragment().childFragmentManager, "ModalBottomSheet")
            } else {
                Toast.makeText(host.fragment().requireContext(), startTripMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun onCancelBooking() {
        val cancelTripConfirmSheet = CancelTripConfirmSheet()
        with(host.fragment()) {
            cancelTripConfirmSheet.show(childFragmentManager) {
                // The back stack is popped only from the cancel callback, after the user confirms.
                this@RideDetailsScreen.vm.confirmCancelBooking {
                    this@RideDetailsScreen.host.fragment().parentFragmentManager.popBackStack()
                }
            }
        }
    }


    
    class ROUTE
}
