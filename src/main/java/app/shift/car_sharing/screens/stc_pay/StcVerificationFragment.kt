/*
 * Shows a Compose form inside a data-bound layout for typing the STC Pay OTP and confirming it.
 * The code lives in Compose state. The confirm button hands it to StcPayViewModel.confirmPayment,
 * together with the authorization response and payment info kept in BookingSession.payment. The
 * payment info's flow decides where the result leads: an extension shows the response message and
 * returns to my bookings. Otherwise the result is stored as the session's booking and its details
 * screen opens.
 */
package app.shift.car_sharing.screens.stc_pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.AppTitleSubtitleView
import app.common.presentation.compose.CarsharingTextFieldView
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.maven
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.StcPayLayoutBinding
import app.shift.car_sharing.general.model.AppResponse
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.screens.search_car.home.model.Booking
import app.shift.car_sharing.shared.booking.BookingSession
import app.shift.car_sharing.shared.stc.ReBookingFlow

/**
 * The STC Pay OTP step (stcVerificationScreen): the code sent for the authorization in
 * BookingSession.payment confirms the payment and what it pays for; a new booking then shows
 * its details, an extension goes back to my bookings.
 */
class StcVerificationFragment : BaseAppFragment<StcPayViewModel, StcPayLayoutBinding>() {
    override val viewModelClass = StcPayViewModel::class.java
    override val contentView = R.layout.stc_pay_layout
    override val analyticsName = AnalyticsEventBase.Screen.stcPay

    /**
     * Compose state, so the text field redraws on every keystroke. It is not saved in a bundle, so
     * it starts empty each time the fragment is created.
     */
    private var otp by mutableStateOf("")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with DataBindingUtil and kept in binding, because setupUI reaches the compose
        // view through it.
        binding = DataBindingUtil.inflate(inflater, contentView, container, false)
        return binding?.root
    }

    override fun setupUI() {
        binding?.stcComposeView?.setContent {
            Column(Modifier.fillMaxSize().padding(18.dp), Arrangement.Top, Alignment.CenterHorizontally) {
                AppTitleSubtitleView(stringResource(R.string.stc_pay), stringResource(R.string.verification_code))
                Spacer(Modifier.height(30.dp))
                CarsharingTextFieldView(
                    value = otp,
                    hint = R.string.verification_code,
                    textStyle = TextStyle(color = AppColor.dark_indigo, fontSize = 14.sp, fontFamily = maven),
                    onValueChanged = { otp = it }
                )
                Spacer(Modifier.height(40.dp))
                AppRoundedButton(
                    text = stringResource(R.string.confirm_allcaps),
                    modifier = Modifier.height(40.dp).fillMaxWidth(),
                    color = AppColor.yellow_star,
                    textColor = AppColor.dark_indigo,
                    onClick = { onConfirmClick() }
                )
            }
        }
    }

    private fun onConfirmClick() {
        // onConfirmClick itself is passed to the connectivity check as its callback. Without a
        // connection the click does nothing more here.
        if (!isInternetConnected { onConfirmClick() }) return
        // Read once and captured, so the result callback tests the same flow the request was built
        // from.
        val info = BookingSession.payment.stcPaymentInfo
        // stcConfirmPaymentInfo is the authorization response whose references the OTP is checked
        // against.
        viewModel?.confirmPayment(otp, BookingSession.payment.stcConfirmPaymentInfo, info) { result ->
            if (info?.stcPaymentFlow == ReBookingFlow.Extend) {
                // A result that is not an AppResponse shows a null message.
                showMessageDialog((result as? AppResponse<*>)?.message) {
                    // Pops back to myBookingsFragment and keeps it, because inclusive is false.
                    findNavController().popBackStack(R.id.myBookingsFragment, false)
                }
            } else {
                // A result that is not a Booking stores null here. The "BookingRef" argument is
                // then null as well.
                BookingSession.summary.booking = result as? Booking
                findNavController().navigate(R.id.bookingDetailsFragment, bundleOf("BookingRef" to (result as? Booking)?.booking_ref))
            }
        }
    }
}
