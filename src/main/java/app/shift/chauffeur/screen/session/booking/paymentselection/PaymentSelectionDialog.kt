package app.shift.chauffeur.screen.session.booking.paymentselection

import android.content.DialogInterface
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chauffeur.swagger.model.PaymentMethod
import app.chauffeur.swagger.model.bookings.schedule_booking.StartScheduleBookingRequest
import app.common.data.model.paymnet_methods.PaymentMethodRequest
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.dialog.sheet.AppComposeBottomSheetDialog
import app.common.presentation.compose.navigator.AppNavigator
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.payment.PaymentObserveViewModel
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.map.MapFragment
import app.shift.chauffeur.screen.payment.my_cards.MySavedCardsFragment
import app.shift.chauffeur.screen.ride_details.RideDetailsVM
import app.shift.chauffeur.screen.session.booking.shared.PaymentView
import app.shift.chauffeur.shared.session.BookingSessionInfo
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
        // The saved cards are read each time the sheet opens: the one sheet is shown again, after
        // another card was made default or another user signed in.
        val cards = remember { mutableStateListOf<PaymentMethod>() }
        LaunchedEffect(Unit) {
            vm.request { cards.addAll(vm.dm.paymentMethodsRepo.getSavedPaymentMethods(PaymentMethodRequest()).result.orEmpty()) }
        }
        // Back from the saved cards (selectCheckItem(true)), the card picked there; else the ride's own.
        val card = if (paymentObserveViewModel?.selectedItem?.value == true) BookingSessionInfo.confirm.paymentCard
        else cards.firstOrNull { it.id == args.getString(PAYMENTMETHODID) } ?: cards.firstOrNull { it.isDefault }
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
            PaymentView(card, onClick = { card?.let { pickAnother(it, args.getFloat(ESTIMATEFARE)) } })
            AppRoundedButton(text = stringResource(R.string.confirm)) { startTrip(card, args.getString(BOOKINGITEMID).orEmpty()) }
        }
    }

    /**
     * The saved cards, where the user picks the card the ride goes with; back on the rides screen,
     * which waits for selectCheckItem(true), the sheet shows again with it and the fare.
     */
    private fun pickAnother(card: PaymentMethod, fare: Float) {
        val model = paymentObserveViewModel
        BookingSessionInfo.confirm.setSelectedPaymentCard(card)
        model?.mutableEstimateFare = fare
        AppNavigator(requireActivity()).add(MySavedCardsFragment(onSelectCard = { model?.selectCheckItem(true) }))
        dismiss()
    }

    /** Closed by the user: the rides screens no longer show it again. */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        paymentObserveViewModel?.selectCheckItem(null)
    }

    private fun startTrip(card: PaymentMethod?, bookingId: String) {
        card ?: return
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
