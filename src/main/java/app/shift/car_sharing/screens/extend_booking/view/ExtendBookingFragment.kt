/*
 * Lets the user pick a new drop-off date and time for an existing booking, asks the view model
 * whether the extension is possible, and shows the returned message in a confirmation popup. On
 * accept, it either sends the user to a payment step (STC Pay through navigation, otherwise the
 * Payfort observer) or confirms straight away. Every path ends in confirmExtend. On success,
 * confirmExtend hands the new result back through the previous back stack entry's saved state and
 * pops this screen. Card type, STC payment data and the booking used for analytics are shared
 * through BookingSession. setupUI must run before payWithPayfort or onDestroy, because it creates
 * the observer both of them use.
 */
package app.shift.car_sharing.screens.extend_booking.view

import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.analytics.logger.logAnalyticsFailure
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.ExtendBookingBinding
import app.shift.car_sharing.general.AppPreferences
import app.shift.car_sharing.general.utilities.applyFontFor
import app.shift.car_sharing.general.utilities.getBoldTypeFace
import app.shift.car_sharing.general.utilities.getTitleTypeFace
import app.shift.car_sharing.general.utilities.hide
import app.shift.car_sharing.general.utilities.isValid
import app.shift.car_sharing.general.utilities.show
import app.shift.car_sharing.general.utilities.showGregorianDatePicker
import app.shift.car_sharing.general.utilities.showTimePicker
import app.shift.car_sharing.general.utilities.styleAppBar
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.general.view.HasProgressSubmitButton
import app.shift.car_sharing.screens.extend_booking.model.CheckExtendResult
import app.shift.car_sharing.screens.extend_booking.viewmodel.ExtendBookingViewModel
import app.shift.car_sharing.screens.payment.CarSharingPayfortScreen
import app.shift.car_sharing.screens.search_car.home.model.Booking
import app.shift.car_sharing.shared.analytics.logger.BookingAnalyticsLogger
import app.shift.car_sharing.shared.booking.BookingSession
import app.shift.car_sharing.shared.stc.ReBookingFlow
import app.shift.car_sharing.shared.stc.StcPaymentInfo
import app.shift.car_sharing.shared.stc.StcProcessType
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own progress-button provider, and btnNext is the button it supplies.
 */
class ExtendBookingFragment : BaseAppFragment<ExtendBookingViewModel, ExtendBookingBinding>(),
                              HasProgressSubmitButton {

    //region properties
    override val contentView = R.layout.extend_booking
    override val viewModelClass = ExtendBookingViewModel::class.java
    /**
     * Created and attached to the lifecycle in setupUI. Reading it before setupUI has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var carSharingPayfortScreenObServer: CarSharingPayfortScreen

    //endregion
    override fun progressInterface(): HasProgressSubmitButton = this
    override fun getSubmitButton(): CircularProgressButton? = binding?.btnNext

    override val analyticsName: AnalyticsEventBase.Screen = AnalyticsEventBase.Screen.extendBooking

    /**
     * Resolved on first use, which is the success path of confirmExtend. The !! throws if this
     * screen has no previous back stack entry.
     */
    internal val savedStateHandle: SavedStateHandle by lazy {
        findNavController().previousBackStackEntry!!.savedStateHandle
    }

    override fun setupUI() {
        binding?.lifecycleOwner = viewLifecycleOwner
        observePayment()
        // If setupUI runs again on the same fragment instance, this guard keeps one observer
        // created and registered instead of adding another.
        if (!::carSharingPayfortScreenObServer.isInitialized){
            carSharingPayfortScreenObServer = CarSharingPayfortScreen(activityResultRegistry = activity?.activityResultRegistry)
            lifecycle.addObserver(carSharingPayfortScreenObServer)
        }
        // May be null. The check call turns null into an empty string, and the analytics calls
        // pass "" instead.
        val bookingRef = requireArguments().getString("BookingRef")
        binding?.let { binding ->
            styleAppBar(binding.appBar)

            applyFontFor(
                *arrayOf<TextView>(
                    binding.btnNext,
                    binding.dropOffDate.passportExpiryTitleTv,
                    binding.dropOffDate.selectedDateTv,
                    binding.dropOffTime.selectedDateTv,
                    binding.dropOffTime.passportExpiryTitleTv
                                 )
                        )
        }


        binding?.dropOffDate?.apply {
            this@apply.setOnClick {
                // The picker's string is stored in the field's value, which the submit handler
                // later joins with the time value.
                this@ExtendBookingFragment.showGregorianDatePicker { _, dateString ->
                    this@apply.setValue(dateString)
                }

            }

        }
        binding?.dropOffTime?.apply {
            this@apply.setOnClick {
                this@ExtendBookingFragment.showTimePicker { _, selectedTime ->
                    this@apply.setValue(selectedTime)
                }
            }

        }

        getSubmitButton()?.setOnClickListener {
            // When offline, the click ends here without validating or calling the view model.
            if (!isInternetConnected()) return@setOnClickListener

            // Both fields are validated so each one can report its own state
            val isDateValid = binding?.dropOffDate?.selectedDateTv!!.isValid()
            val isTimeValid = binding?.dropOffTime?.selectedDateTv!!.isValid()
            if (
                isDateValid && isTimeValid
            ) {
                // Built as the date value, a space, then the time value. The same format is
                // rebuilt in logAnalyticsExtendStep.
                val selectedDate = "${binding?.dropOffDate?.value} ${binding?.dropOffTime?.value}"
                // The check runs only once the lifecycle is at least CREATED, and suspends
                // otherwise.
                lifecycleScope.launchWhenCreated {
                    val checkResult = viewModel?.checkExtendBooking(bookingRef.orEmpty(), selectedDate)
                    // This reads the error left by this check, once it has returned no result.
                    val error: String? = viewModel?.error?.value
                    // A failure is logged only when there is no result and an error is present. A
                    // null result with no error logs nothing.
                    if (checkResult == null && error != null) {
                        logAnalyticsFailure(AnalyticsEventBase.Common.extendBookCheckAvailFailure, error)
                    }
                    checkResult?.let { result ->
                        val theMessage = result.theMessage
                        // A result without a message ends the flow silently, with no popup and no
                        // success event.
                        if (theMessage != null) {
                            BookingAnalyticsLogger.extendBookCheckAvailSuccess()
                            // If the binding is gone, the whole coroutine returns and no popup is
                            // shown.
                            val popUp = binding?.confirmPopup ?: return@launchWhenCreated
                            val titleFace = requireContext().getTitleTypeFace()
                            // A null title typeface leaves the title and subtitle with their
                            // current typefaces.
                            if (titleFace != null) {
                                popUp.titleTv.typeface = titleFace
                                popUp.subtitleTv.typeface = titleFace
                            }
                            popUp.contentTv.typeface = requireContext().getBoldTypeFace()
                            popUp.contentTv.text = theMessage
                            popUp.titleTv.text = getString(R.string.booking)
                            popUp.subtitleTv.text = getString(R.string.extension)

                            popUp.show()
                            // Cancel and close both just hide the popup, but only cancel logs an
                            // analytics event.
                            popUp.btnCancel.setOnClickListener {
                                BookingAnalyticsLogger.cancelBookingExtension(bookingRef ?: "")
                                popUp.hide()
                            }
                            popUp.imgClose.setOnClickListener { popUp.hide() }

                            popUp.btnAccept.setOnClickListener {
                                BookingAnalyticsLogger.confirmBookingExtension(bookingRef ?: "")
                                popUp.hide()
                                (arguments?.getSerializable("booking") as Booking?)?.let { currentBooking ->
                                    if (currentBooking.redirect_to_payment == true && result.paymentAmount > 0.0) {
                                        val cardType =
                                            BookingSession.oldBooking.card?.cardType
                                        // The card type comes from BookingSession.oldBooking, not
                                        // from the booking in the arguments.
                                        if (cardType == "STC") {
                                            payWithSTC(result, bookingRef, selectedDate)
                                        } else {
                                            payWithPayfort(result, bookingRef, selectedDate)
                                        }
                                    } else {
                                        // Same prefix choice as the payment paths: "S" when the
                                        // card type is "STC", "P" otherwise.
                                        val paymentPrefix =
                                            if (BookingSession.oldBooking.card?.cardType == "STC") "S" else "P"
                                        val merchantReference =
                                            AppPreferences.appPreferences?.user?.generateMerchantRef(
                                                "E",
                                                result.seqNo.toString(),
                                                paymentPrefix
                                                                    )!!
                                        // Only merchant_reference is sent from here. confirmExtend
                                        // adds seq_no and dropoff_date before calling the view
                                        // model.
                                        confirmExtend(bookingRef,
                                                      result.seqNo.toString(),
                                                      selectedDate,
                                                      hashMapOf(
                                                          "merchant_reference" to merchantReference
                                                               ))
                                    }
                                }


                            }
                        }


                    }


                }


            }
        }


    }

    /** Back from STC Pay, whose payment is over: the screen stops loading. */
    private fun observePayment() {
        // Clears the loading flag that payWithSTC sets before navigating away. It runs at the
        // start of setupUI.
        viewModel?.loading = false
    }

    internal fun payWithSTC(
        checkInfo: CheckExtendResult,
        bookingRef: String?,
        dropOffDate: String
    ) {
        viewModel?.loading = true
        // Uses the "S" prefix, matching the reference built for STC cards in the no-payment
        // branch. The !! throws if there are no preferences or no user.
        val merchantRef =
            AppPreferences.appPreferences?.user?.generateMerchantRef("E", checkInfo.seqNo.toString(), "S")!!
        // Stored in the shared session before navigation. The embedded Booking carries only the
        // reference and the new drop-off string.
        BookingSession.payment.stcPaymentInfo =
            StcPaymentInfo(
                amount = checkInfo.paymentAmount,
                merchantReference = merchantRef,
                seqNumber = checkInfo.seqNo,
                processType = StcProcessType.Payment,
                booking = Booking(booking_ref = bookingRef, dropoff_date = dropOffDate),
                stcPaymentFlow = ReBookingFlow.Extend,
                            )
        findNavController().navigate(R.id.stcPayFragment)
    }

    internal fun payWithPayfort(
        checkInfo: CheckExtendResult,
        bookingRef: String?,
        dropOffDate: String
    ) {
        // No third prefix argument is passed here, unlike the STC path.
        val merchantRef = AppPreferences.appPreferences?.user?.generateMerchantRef("E", checkInfo.seqNo.toString())!!
        // On success, the callback's map is cast to HashMap and passed to confirmExtend, which
        // adds seq_no and dropoff_date to it.
        carSharingPayfortScreenObServer.show(
            activityResultRegistry = activity?.activityResultRegistry,
            reference = merchantRef,
            amount = checkInfo.paymentAmount,
            fragment = this@ExtendBookingFragment
                                             ) { successMap ->
            confirmExtend(bookingRef, checkInfo.seqNo.toString(), dropOffDate, successMap as HashMap<String, Any>)
        }
    }


    internal fun logAnalyticsExtendStep() {
        val selectedDate = "${binding?.dropOffDate?.value} ${binding?.dropOffTime?.value}"
        // The new booking is the session booking with only dropoff_date replaced. Nothing is
        // logged when the session has no booking.
        val newBooking = BookingSession.detail.booking?.copy(dropoff_date = selectedDate) ?: return
        val oldBooking = BookingSession.detail.booking ?: return
        BookingAnalyticsLogger.editBookingSuccess(AnalyticsEventBase.Common.extendBookingSuccess,
                                                  oldBooking,
                                                  newBooking)

    }

    internal fun confirmExtend(
        bookingRef: String?,
        sequenceNo: String,
        dropOffDate: String,
        successMap: HashMap<String, Any> = hashMapOf(),
    ) {
        // The caller's map is mutated. The two keys below overwrite any entries of the same name,
        // for example ones coming from the payment callback.
        lifecycleScope.launchWhenCreated {
            successMap["seq_no"] = sequenceNo
            successMap["dropoff_date"] = dropOffDate

            val response = viewModel?.confirmExtendBooking(successMap)
            response?.let {
                // Only code 200 is handled. A null response or any other code shows nothing from
                // here.
                if (it.code == 200) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        showMessageDialog(message = it.message) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                // A non-null result is written under "extendBooking" into the
                                // previous entry's saved state before popping, so that entry holds
                                // it when it resumes. Analytics are logged after the pop.
                                if (it.result != null) {


                                    savedStateHandle.set(
                                        "extendBooking",
                                        it.result
                                                        )
                                    findNavController().popBackStack()
                                    logAnalyticsExtendStep()


                                } else {
                                    // Without a result, the stack is popped back to
                                    // myBookingsFragment, which stays on the stack. A null message
                                    // is logged as the text "null".
                                    findNavController().popBackStack(R.id.myBookingsFragment, false)
                                    logAnalyticsFailure(
                                        AnalyticsEventBase.Common.extendBookCheckAvailFailure,
                                        it.message.toString()
                                                       )
                                }
                            }


                        }
                    }


                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the Payfort observer that setupUI attached to this fragment's lifecycle.
        lifecycle.removeObserver(carSharingPayfortScreenObServer)
    }

}
