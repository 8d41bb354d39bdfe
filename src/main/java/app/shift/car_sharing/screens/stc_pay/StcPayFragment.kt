/*
 * Collects a mobile number for an STC Pay payment and starts its authorization. The fragment
 * inflates a data-binding layout and fills its compose view with a header showing the amount from
 * BookingSession and a form with a number field and a confirm button. The number is held in
 * Compose state on the fragment, so each edit recomposes the field. Confirming copies the number
 * into BookingSession, builds an StcAuthRequest from the session's payment info and passes it to
 * the view model. The view model's callback stores its result back in BookingSession and navigates
 * to the verification screen.
 */
package app.shift.car_sharing.screens.stc_pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.util.BuildType
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.AppTitleSubtitleView
import app.common.presentation.compose.CarsharingTextFieldView
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.maven
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.StcPayLayoutBinding
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.screens.payment.model.stc.StcAuthRequest
import app.shift.car_sharing.shared.booking.BookingSession

class StcPayFragment : BaseAppFragment<StcPayViewModel, StcPayLayoutBinding>() {
    override val viewModelClass = StcPayViewModel::class.java
    override val contentView = R.layout.stc_pay_layout
    override val analyticsName = AnalyticsEventBase.Screen.stcPay

    // Debug builds start with a sample number filled in
    var userMobileNumber by mutableStateOf(if (BuildType.isDebug()) "966500000000" else "")

    /**
     * Inflates the binding with attachToParent false and returns its root. The compose view's
     * first content calls setupUI, which sets the real content on the same view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, contentView, container, false)
        binding?.stcComposeView?.apply {
            // Ties disposal of the composition to the view lifecycle's destruction rather than to
            // detachment from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                setupUI()
            }
        }
        return binding?.root
    }

    /**
     * Binding the lifecycle owner to viewLifecycleOwner keeps data-binding observers scoped to the
     * view, not the fragment instance.
     */
    override fun setupUI() {
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.stcComposeView?.setContent {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The weights 0.2 and 0.8 split the column's height, so the header gets a fifth
                // and the rounded form panel gets the rest.
                Column(
                    modifier = Modifier.weight(0.2f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    HeaderViewContent()
                }

                // The background shape rounds only the top corners, and the 50dp top padding
                // pushes the form below that curve.
                Box(
                    modifier = Modifier
                        .background(AppColor.dark_indigo, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                        .weight(0.8f)
                        .padding(top = 50.dp),
                    contentAlignment = Alignment.TopCenter
                ) {
                    FormViewContent()
                }

            }
        }
    }

    @Composable
    private fun FormViewContent(){
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(id = R.drawable.stc_arrows),
                contentDescription = getString(R.string.shift_arrows)
            )

            Spacer(modifier = Modifier.height(30.dp))

            Text(
                text = getString(R.string.stc_pay),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                color = AppColor.white,
                fontSize = 14.sp,
                fontFamily = maven,
                textAlign = TextAlign.Start
            )

            PhoneNumberView()
            Spacer(modifier = Modifier.height(40.dp))
            ConfirmButton(R.string.confirm_allcaps)

        }
    }

    @Composable
    private fun HeaderViewContent(){

        AppTitleSubtitleView(stringResource(R.string.payment), stringResource(R.string.information))
        Spacer(modifier = Modifier.height(8.dp))

            // The amount line appears only when the session has payment info with a non-null
            // amount. For example, an amount of 150 shows as "150 " followed by the currency
            // string.
            BookingSession.payment.stcPaymentInfo?.amount?.let {
            Text(
                text = "$it ${stringResource(R.string.sr)}",
                Modifier.fillMaxWidth(),

                color = AppColor.dark_indigo,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = maven,
                textAlign = TextAlign.Center
            )
        }

    }

    /**
     * The button label comes from the string resource id passed in, and a tap routes to
     * onConfirmClick.
     */
    @Composable
    private fun ConfirmButton(@StringRes text : Int){
        AppRoundedButton(
            text = stringResource(text),
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(25.dp)),
            color = AppColor.yellow_star,
            textColor = AppColor.dark_indigo,
            textSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = maven,
            onClick = {
                onConfirmClick()
            }
        )
    }

    /**
     * This runs on each tap and reads BookingSession fresh each time, so it uses whatever payment
     * info the session holds at that moment.
     */
    private fun onConfirmClick(){

        // The number is saved to the session before the connectivity check, so it is stored even
        // when no request is sent.
        BookingSession.payment.stcPayNumber = userMobileNumber

        val invoice = BookingSession.payment.stcPaymentInfo?.amount
        // A missing payment info or merchant reference becomes an empty string. The amount, by
        // contrast, is passed on as null.
        val reference = BookingSession.payment.stcPaymentInfo?.merchantReference ?: ""


        // The request is built only when isInternetConnected returns true. The method passes
        // itself as the callback, so the same steps can run again from the start.
        if (isInternetConnected { onConfirmClick() }) {

            val request = StcAuthRequest(merchantReference = reference, mobile = userMobileNumber, amount = invoice)
            // The lambda runs with the authorization result, which is kept in the session for the
            // next screen to read.
            viewModel?.authorizePayment(request) {
                BookingSession.payment.stcConfirmPaymentInfo = it
                activity?.findNavController(R.id.nav_host_fragment)?.navigate(R.id.stcVerificationScreen)
            }
        }

    }

    /**
     * The field shows userMobileNumber and writes each edit back to it, so the value flows one way
     * through fragment state.
     */
    @Composable
    private fun PhoneNumberView() {
        CarsharingTextFieldView(
            value = userMobileNumber,
            hint = R.string.phone_number,
            textStyle = TextStyle(
                color = AppColor.white,
                fontSize = 14.sp,
                fontFamily = maven
            ),
            onValueChanged = { value -> userMobileNumber = value }
        )
    }

}
