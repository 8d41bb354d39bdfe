/*
 * Shows a bottom sheet that asks the user to confirm paying a ride's bill with a stored card.
 * Content stacks three parts: a header with a close icon and a title, an HTML description built
 * from the booking's bill and the card, and a pay button whose left strip repeats the amount due.
 * The description and the button both get the amount from getUnPaidAmount, so they always show the
 * same figure. Pressing pay dismisses the sheet and then calls onSubmit, while the close icon only
 * dismisses it.
 */
package app.common.presentation.payment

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
import app.common.presentation.R
import app.common.presentation.compose.HtmlText
import app.common.presentation.compose.RoundedButton
import app.common.presentation.compose.dialog.sheet.AppComposeBottomSheetDialog
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

class PayRideDialog(val bookingItem: BookingItem, val paymentMethod: PaymentMethod, val onSubmit: () -> Unit) : AppComposeBottomSheetDialog() {

    @Composable
    override fun Content() {
        // Draws a black backdrop at 60% opacity behind the card, which has only its top corners
        // rounded.
        Surface(color = Color.Black.copy(alpha = 0.6f)) {
            Card(shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp), elevation = 20.dp) {
                Column {
                    HeaderView()
                    DescriptionView()
                    Footer()
                }
            }
        }
    }

    @Composable
    fun HeaderView() {
        // Closing this way never calls onSubmit.
        val closeAction = { dismiss() }
        Row(Modifier.padding(horizontal = 5.dp, vertical = 5.dp), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start) {
            Icon(
                painterResource(R.drawable.exit_icon),
                stringResource(R.string.back), Modifier.clickable {
                    closeAction.invoke()
                })

            Text(text = stringResource(R.string.payment_confirmation), Modifier.weight(1f), textAlign = TextAlign.Center, style = TextStyle(color = AppColor.dark_indigo, fontSize = 21.sp, fontWeight = FontWeight.Bold, fontFamily = roboto))
            // The title has weight 1f and this spacer has 0.17f, so the spacer takes about 15% of
            // the width left after the icon. That gap on the right offsets the icon on the left.
            Spacer(modifier = Modifier.weight(0.17f))
        }
    }

    @Composable
    fun DescriptionView() {
        Spacer(modifier = Modifier.height(30.dp))
        // HtmlText is given markup, so the bold tags in the generated description can be rendered.
        HtmlText(text = generatePaidDescription())
        Spacer(modifier = Modifier.height(25.dp))
    }

    private fun generatePaidDescription(): String {
        // Keeps the last four characters, so "4111111111111111" gives "1111". A card number
        // shorter than four characters makes the start index negative, and substring then throws.
        val cardNumber = paymentMethod.cardNumber.substring(paymentMethod.cardNumber.length - 4)
        // A missing bill number appears as empty bold text rather than failing.
        val billNumber = bookingItem.trip.bill.billNumber ?: ""
        val currency = CoreApp.string(R.string.sar)
        // For an outstanding amount of 12.5, this gives "12.5" followed by a space and the
        // localized currency string.
        val amount = "${getUnPaidAmount()} $currency"
        // The when is used as an expression and has no else branch, so it must cover every
        // LanguageItem value. A new language therefore has to be added here.
        val description = when (LanguageItem.current) {
            LanguageItem.AR -> "بالضغط على (ادفع) ستسمح لفيلورا بتنفيذ عملية الدفع بمبلغ <b>$amount </b> لتسوية فاتورة رقم <b>$billNumber</b> وذلك باستخدام بطاقتك المنتهية ب <b>$cardNumber</b>"
            LanguageItem.EN -> "By pressing pay , you will authorize VELORA to execute the payment transaction will the amount  <b>$amount </b> to settle bill number <b>$billNumber</b>  using your card ending with <b>$cardNumber</b>."
        }

        return description
    }

    @Composable
    fun Footer() {
        RoundedButton(text = stringResource(R.string.pay_now), startContent = {
            AmountTextView()
        }) {
            // The sheet is closed before the callback runs, so onSubmit is called after the
            // dismiss request.
            dismiss()
            onSubmit.invoke()
        }
    }


    @Composable
    private fun AmountTextView() {
        // Gives the button a fixed 70dp strip that fills its height, with a darker background
        // behind the amount.
        Box(
            modifier = Modifier
                    .background(AppColor.alpha_dark_indigo)
                    .width(70.dp)
                    .fillMaxHeight()
        ) {
            Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                Text(text = getUnPaidAmount(), color = AppColor.white, fontSize = 15.sp, fontFamily = roboto)
                // The 14dp box with bottom alignment drops the small currency label toward the
                // baseline of the larger amount text.
                Text(text = stringResource(R.string.sar), modifier = Modifier
                        .height(14.dp)
                        .wrapContentHeight(Alignment.Bottom), color = AppColor.white, fontSize = 7.sp, fontWeight = FontWeight.Bold, fontFamily = roboto)
            }
        }
    }

    // A failed bill is owed in full; otherwise only the outstanding part is due.
    private fun getUnPaidAmount() = when (bookingItem.trip.bill.status == Bill.StatusEnum.FAILED) {
        // A null amount or outstanding amount is shown as "0".
        true -> bookingItem.trip.bill.amount?.toString() ?: "0"
        false -> bookingItem.trip.bill.outStandingAmount?.toString() ?: "0"
    }
}
