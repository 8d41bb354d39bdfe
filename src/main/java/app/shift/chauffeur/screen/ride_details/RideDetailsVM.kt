/*
 * Holds the Compose state for one booking's details screen: the booking, the chosen payment method
 * and the loading state of the default payment method. Every change to these values triggers
 * recomposition. Construction starts fetching saved payment methods right away. The bill values
 * and status mappings read from bookingItem, so initBookingItem should run before the UI uses
 * them. Start, cancel, pay and check actions run through the inherited request block and report
 * results through callbacks.
 */
package app.shift.chauffeur.screen.ride_details

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import app.chauffeur.swagger.model.Booking.StatusEnum.CANCELLED
import app.chauffeur.swagger.model.Booking.StatusEnum.COMPLETED
import app.chauffeur.swagger.model.Booking.StatusEnum.CONFIRMED
import app.chauffeur.swagger.model.BookingParent
import app.chauffeur.swagger.model.PaymentMethod
import app.chauffeur.swagger.model.bookings.PayRideRequest
import app.chauffeur.swagger.model.bookings.schedule_booking.ResultStartScheduleResopnse
import app.chauffeur.swagger.model.bookings.schedule_booking.StartScheduleBookingRequest
import app.common.core.date.AppDate
import app.common.core.date.AppDate.Format
import app.common.data.DataManager
import app.common.data.model.booking.BookingItem
import app.common.data.model.paymnet_methods.PaymentMethodRequest
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.mvvm.vm.AppViewModel
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.session.booking.normal.confirm.mapCheckBookingRequest
import com.sha.coroutinerequester.RequestOptions
import java.math.BigDecimal

class RideDetailsVM(dm: DataManager) : AppViewModel(dm) {
    var bookingItem by mutableStateOf<BookingItem?>(null)
    /**
     * Starts as an empty PaymentMethod; initBookingItem then replaces it with the booking's own
     * method, which may be null.
     */
    var selectedItem by mutableStateOf<PaymentMethod?>(PaymentMethod())
    /**
     * Starts loading with no selection, and only getDefaultPaymentMethods updates it, since the
     * setter is private.
     */
    var paymentMethodsState by mutableStateOf(UiPaymentState(selectedPaymentMethod = null, isLoading = true))
        private set

    init {
        getDefaultPaymentMethods()
    }
    /**
     * Gives the bill amount as text, or "0" when the booking, trip, bill or amount is missing.
     */
    val totalAmount: String get() {
        bookingItem?.trip?.bill?.amount?.toString()?.let {
            return it
        }
        return "0"
    }
    val outStandingAmount: String get() {
        bookingItem?.trip?.bill?.outStandingAmount?.toString()?.let {
            return it
        }
        return "0"
    }
    val outStandingAmountF: Float get() {
        return bookingItem?.trip?.bill?.outStandingAmount ?: 0f
    }
    /**
     * Computed from the two text amounts, so a missing value counts as zero: for example, a total
     * of 25.5 with 10 outstanding gives 15.5.
     */
    val paid: BigDecimal get() {
        return totalAmount.toBigDecimal() - outStandingAmount.toBigDecimal()
    }
    /**
     * getRideIcon and getRideTypeColor repeat this status mapping, so a status change has to be
     * made in all three.
     */
    fun getRideType(): Int {
        return when (bookingItem?.status ?: TODO()) {
            CANCELLED -> R.string.canceled
            CONFIRMED -> R.string.upcoming_
            COMPLETED -> R.string.completed_chf
        }
    }

    fun getRideIcon(): Int {
        return when (bookingItem?.status ?: TODO()) {
            CANCELLED -> R.drawable.ic_cancelled
            CONFIRMED -> R.drawable.ic_upcoming
            COMPLETED -> R.drawable.ic_completed
        }
    }
    fun getRideTypeColor(): Color {
        return when (bookingItem?.status ?: TODO()) {
            CANCELLED -> AppColor.scarlet
            CONFIRMED -> AppColor.gray
            COMPLETED ->  AppColor.green
        }
    }

    /**
     * Reformats the trip start timestamp from the full date-time pattern to hours and minutes; a
     * missing value is passed to AppDate.format as an empty string.
     */
    val startedDate: String get() {
        return AppDate.format(bookingItem?.trip?.startedAt ?: "", Format.YY_MM_DD_HH_MM_SS_, Format.H_MM)
    }
    val endDate: String get() {
        return AppDate.format(bookingItem?.trip?.endedAt ?: "", Format.YY_MM_DD_HH_MM_SS_, Format.H_MM)
    }

    fun initBookingItem(item: BookingItem) {
        bookingItem = item
        selectedItem = bookingItem?.paymentMethod
    }



    /**
     * onSuccess gets the result field of the repository response and runs only after the call
     * returns inside the request block.
     */
    fun startSchedule(bookingId: String, request: StartScheduleBookingRequest,onSuccess: (ResultStartScheduleResopnse) -> Unit) {
        request {
            val record = dm.bookingRepo.startScheduleBooking(bookingId, request).result
            onSuccess(record)
        }

    }

    fun confirmCancelBooking(onSuccess: (BookingParent) -> Unit) {
        request {
            // With no booking set, the id "0" is sent.
            val id = bookingItem?.id ?: "0"
            val record = dm.bookingRepo.confirmCancelBooking(id ,null)
            onSuccess(record)
        }

    }
    /**
     * BillStatusChecker decides whether the booking is unpaid; this returns false when no booking
     * is set.
     */
    fun isUnPaidBooking() = bookingItem?.let { BillStatusChecker.isUnPaid(it) } ?: false

    fun getDefaultPaymentMethods() {
        // Asks for saved methods sorted by the default flag in descending order.
        val params = PaymentMethodRequest(sortBy = "default", sortType = "desc")

        request(RequestOptions.create { showLoading = false }) {
            val resp = dm.paymentMethodsRepo.getSavedPaymentMethods(params)
            if (resp.result?.isNotEmpty() == true) {
                // Takes the first method flagged as default; if none is flagged, the selection
                // becomes null even though the list is not empty.
                val selectedMethod = resp.result.firstOrNull { it.isDefault == true }
                paymentMethodsState = paymentMethodsState.copy(
                    selectedPaymentMethod = selectedMethod,
                    isLoading = false
                )
            } else {
                paymentMethodsState = paymentMethodsState.copy(selectedPaymentMethod = null, isLoading = false)
            }
        }
    }

    fun payRide(
        bookingId: String,
        paymentMethod: PaymentMethod,
        onSuccess: () -> Unit
    ) {
        // An empty id is rejected before any request is made, and the error goes to showError
        // instead of onSuccess.
        if (bookingId.isEmpty()) {
            showError.value = "Invalid ID !"
            return
        }
        val payRideRequest = PayRideRequest.from(paymentMethod)
        request {
            dm.bookingRepo.payRide(bookingId, payRideRequest)
            onSuccess()
        }
    }

    fun checkBooking(bookItem: BookingItem?, onSuccess: (Boolean, Float) -> Unit) {
        request(RequestOptions(showLoading = true)) {
           // A null booking produces no request, so onSuccess is not called.
           val req =  bookItem?.mapCheckBookingRequest()
           req?.let {
               val res = dm.bookingRepo.checkBooking(req)
               // Reports whether a driver is assigned and the estimated fare converted to Float.
               onSuccess(res.result.assignedDriver, res.result.estimateFare.toFloat())
               hideToggleLoading()
           }

        }

    }
}
