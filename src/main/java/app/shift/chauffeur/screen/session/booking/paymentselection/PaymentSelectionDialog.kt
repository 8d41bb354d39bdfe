package app.shift.chauffeur.screen.session.booking.paymentselection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chauffeur.swagger.model.bookings.schedule_booking.StartScheduleBookingRequest
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.dialog.sheet.AppComposeBottomSheetDialog
import app.common.presentation.compose.navigator.AppNavigator
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.payment.PaymentObserveViewModel
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.map.MapFragment
import app.shift.chauffeur.screen.ride_details.RideDetailsVM
import app.shift.chauffeur.screen.session.booking.shared.PaymentView
import org.koin.java.KoinJavaComponent

/**
 * Before a booked ride starts: the car type, the fare and the card the ride is paid with; confirming
 * starts the booking's trip and shows it on the map.
 */
class PaymentSelectionDialog : AppComposeBottomSheetDialog() {
    private var paymentObserveViewModel: PaymentObserveViewModel? = null
    private val vm: RideDetailsVM by lazy { KoinJavaComponent.get(RideDetailsVM::class.java) }

    fun setPaymentObserveViewModel(model: PaymentObserveViewModel) {
        paymentObserveViewModel = model
    }

    @Composable
    override fun Content() {
        val args = requireArguments()
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                stringResource(R.string.select_payment_method),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle(color = AppColor.dark_indigo, fontSize = 21.sp, fontFamily = roboto)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(args.getString(CARTYPENAME).orEmpty(), modifier = Modifier.weight(1f), fontFamily = roboto)
                Text(args.getFloat(ESTIMATEFARE).toString(), fontFamily = roboto)
                Spacer(modifier = Modifier.width(2.dp))
                `ComposableSingletons$PaymentSelectionDialogKt`.`lambda-1`(stringResource(R.string.sr_c))
            }
            Spacer(modifier = Modifier.height(16.dp))
            PaymentView(vm.paymentMethodsState.selectedPaymentMethod, onClick = {})
            AppRoundedButton(text = stringResource(R.string.confirm)) { startTrip(args.getString(BOOKINGITEMID).orEmpty()) }
        }
    }

    private fun startTrip(bookingId: String) {
        val card = vm.paymentMethodsState.selectedPaymentMethod ?: return
        vm.startSchedule(bookingId, StartScheduleBookingRequest(paymentMethodId = card.id)) {
            paymentObserveViewModel?.selectCheckItem(null)
            val activity = requireActivity()
            dismiss()
            AppNavigator(activity).replace(MapFragment(), false)
        }
    }

    companion object {
        const val CARTYPENAME = "car_type_name"
        const val CARTYPEIMAGEPATH = "car_type_image_path"
        const val PAYMENTMETHODID = "payment_method_id"
        const val BOOKINGITEMID = "booking_item_id"
        const val ESTIMATEFARE = "estimate_fare"

        /** The one sheet the rides screens show and show again. */
        val paymentSelectionDialog = PaymentSelectionDialog()
    }
}
