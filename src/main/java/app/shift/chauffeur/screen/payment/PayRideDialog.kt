/*
 * Shows a bottom-sheet dialog that asks the user to confirm paying a trip's bill with a saved
 * card. Content stacks a header with a close icon and title, an HTML description built from the
 * booking's bill and the card, and a pay button that shows the amount due. Both the description
 * and the button read unPaidAmount, so they always show the same figure. Pressing pay dismisses
 * the sheet and then calls onSubmit, which carries out whatever happens next.
 */
package app.shift.chauffeur.screen.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chauffeur.swagger.model.Bill
import app.chauffeur.swagger.model.PaymentMethod
import app.common.core.app.CoreApp
import app.common.data.locale.LanguageItem
import app.common.data.model.booking.BookingItem
import app.common.presentation.compose.HtmlText
import app.common.presentation.compose.RoundedButton
import app.common.presentation.compose.dialog.sheet.AppComposeBottomSheetDialog
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.R

/**
 * Constructor values are only read while composing and when building the description, so the
 * bill's status and amounts are checked each time the sheet composes.
 */
class PayRideDialog(
    val bookingItem: BookingItem,
    val paymentMethod: PaymentMethod,
    val onSubmit: () -> Unit
) : AppComposeBottomSheetDialog() {

    // A failed bill is charged in full; otherwise only the outstanding balance is due.
    private val unPaidAmount: String
        get() =
            if (bookingItem.trip.bill.status == Bill.StatusEnum.FAILED)
                "${bookingItem.trip.bill?.amount ?: "0"}"
            else
                "${bookingItem.trip.bill?.outStandingAmount ?: "0"}"

    @Composable
    override fun Content() {
        // The translucent black surface dims whatever lies behind the card, and only the card's
        // top corners are rounded.
        Surface(color = Color.Black.copy(alpha = 0.6f)) {
            Card(
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                elevation = 20.dp,
                content = {
                    Column {
                        // The sections are laid out top to bottom in call order: title row,
                        // description text, then the pay button.
                        HeaderView()
                        DescriptionView()
                        Footer()
                    }
                }
            )
        }
    }

    @Composable
    private fun HeaderView() {
        // The close icon keeps its own width, and the title and trailing spacer split what is left
        // 1 to 0.17. For example, with 117 dp left over the title gets 100 dp and the spacer 17
        // dp, which keeps the title near the centre.
        Row(
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Back Button
            Icon(
                painter = painterResource(id = R.drawable.exit_icon),
                contentDescription = stringResource(id = app.common.presentation.R.string.back),
                modifier = Modifier.clickable {
                    // The close icon only dismisses the sheet; onSubmit is never called from here.
                    dismiss()
                }
            )
            // Title
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id =R.string.payment_confirmation),
                style = TextStyle(
                    color = AppColor.dark_indigo,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto
                ),
                textAlign = TextAlign.Center,

                )
            Spacer(modifier = Modifier.weight(0.17f))
        }
    }

    @Composable
    private fun DescriptionView() {
        // Fixed gaps of 30 dp above and 25 dp below separate the description from the header and
        // the button.
        Spacer(modifier = Modifier.height(30.dp))
        HtmlText(html = generatePaidDescription())
        Spacer(modifier = Modifier.height(25.dp))
    }

    /**
     * Builds the confirmation sentence as HTML with the amount and currency, the bill number and
     * the card's last four digits in bold.
     */
    private fun generatePaidDescription(): String {
        val cardNumber = paymentMethod.cardNumber
        // The card number must have at least four characters, or substring throws. For example,
        // "4111111111111234" has length 16, so substring(12) gives "1234".
        val paymentLastFourDigits = cardNumber.substring(paymentMethod.cardNumber.length-4)
        // If the bill number is null, the bold element is left blank.
        val billNumber = bookingItem.trip.bill.billNumber ?: ""
        val currency = CoreApp.string(R.string.sr_c)
        // For example, an unPaidAmount of "150" gives "150" followed by a space and the localized
        // currency string.
        val paymentString = "${unPaidAmount} ${currency}"
        // The sentence is chosen by the current app language, and both versions embed the same
        // three values.
        return when (LanguageItem.getCurrent()) {
            LanguageItem.AR ->
                "بالضغط على (ادفع) ستسمح لشفت بتنفيذ عملية الدفع بمبلغ <b>${paymentString} </b> لتسوية فاتورة رقم <b>${billNumber}</b> وذلك باستخدام بطاقتك المنتهية ب <b>${paymentLastFourDigits}</b>"

            LanguageItem.EN ->
                "By pressing pay , you will authorize SHIFT to execute the payment transaction will the amount  <b>${paymentString} </b> to settle bill number <b>${billNumber}</b>  using your card ending with <b>${paymentLastFourDigits}</b>."
        }

    }

    @Composable
    private fun Footer() {
        // The amount badge is passed to the button as its content. The click dismisses the sheet
        // before calling onSubmit, so the callback runs after the dismiss request.
        RoundedButton(
            text = stringResource(id = R.string.pay_now),
            content = {
                AmountTextView()
            },
            onClick = {
                dismiss()
                onSubmit()
            }
        )
    }

    @Composable
    private fun AmountTextView() {
        // The badge is a fixed 70 dp wide and takes the button's full height, so the amount and
        // currency must fit inside that width.
        Box(modifier = Modifier
            .background(AppColor.alpha_dark_indigo)
            .width(70.dp)
            .fillMaxHeight()) {
            Row (
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = unPaidAmount,
                    color = AppColor.white,
                    fontSize = 15.sp,
                    fontFamily = roboto
                )
                // The currency label is pinned to the bottom of a 14 dp box so the small 7 sp text
                // sits low beside the larger amount.
                Text(
                    stringResource(id = R.string.sr_c),
                    modifier = Modifier
                        .height(14.dp)
                        .wrapContentHeight(Alignment.Bottom),
                    color = AppColor.white,
                    fontSize = 7.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto
                )
            }
        }
    }
}
