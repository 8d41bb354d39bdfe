/*
 * Renders the booking screen's payment selector: a 48dp rounded, tappable bar showing a brand
 * icon, the card number (or a prompt to pick a payment method) and a forward arrow. PaymentView
 * places that bar, then a 12dp gap; tapping anywhere on the bar calls onClick. PaymentCardView
 * asks setCardThumbnail for the icon, and that function maps the payment option's code to a
 * drawable through PaymentCard. AddPromoCodeView draws a plus icon and a label that call its
 * callback when tapped.
 */
package app.shift.chauffeur.screen.session.booking.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chauffeur.swagger.model.PaymentMethod
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.R

@Composable
fun PaymentView(
    method: PaymentMethod?, onClick: () -> Unit, onAddPromoCodeClick: () -> Unit = {}
) {

    PaymentCardView(method, onClick)

    // This Spacer goes straight into the caller's layout, so it only makes a vertical gap below
    // the card when the caller stacks children in a Column.
    Spacer(modifier = Modifier.height(12.dp))

}


@Composable
private fun AddPromoCodeView(onAddPromoCodeClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The inner Row wraps its content, so only the icon and label take taps, not the empty
        // width of the full-width outer Row.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .clickable { onAddPromoCodeClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content description reuses the visible label, so screen readers announce the
            // same text.
            Image(
                painter = painterResource(id = R.drawable.ic_plus_icon),
                contentDescription = stringResource(id = R.string.add_promo_code),
            )
            Text(
                text = stringResource(id = R.string.add_promo_code),
                color = AppColor.dark_indigo_0d7,
                fontSize = 14.sp,
                fontFamily = roboto
            )
        }

    }
}

// Unknown or missing payment options fall back to the Visa icon.
fun setCardThumbnail(card: PaymentMethod?): Int {
    // A null card and a card with no payment option both end here, before any code lookup.
    if (card?.paymentOption == null) {
        return R.drawable.ic_visa_icon
    }
    // If PaymentCard.from finds nothing for the code, including a null code, the result is also
    // the Visa icon.
    val payment = PaymentCard.from(card.paymentOption?.code) ?: return R.drawable.ic_visa_icon
    // This when has no else branch, so it must cover every PaymentCard value; a new value needs a
    // branch here or the code won't compile.
    return when (payment) {
        PaymentCard.Visa          -> R.drawable.ic_visa_icon
        PaymentCard.MasterCard    -> R.drawable.ic_master_card_icon
        PaymentCard.Amex          -> R.drawable.ic_amercan_express
        // STC shares the Visa drawable.
        PaymentCard.STC           -> R.drawable.ic_visa_icon
    }
}

@Composable
private fun PaymentCardView(method: PaymentMethod?, onClick: () -> Unit) {
    // The click modifier comes after the size and background, so the whole 48dp rounded area
    // responds to taps.
    Box(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .background(
                color = AppColor.transparent_gray_0d7,
                shape = RoundedCornerShape(15.dp)
            )
            .clickable { onClick() },
        contentAlignment = Alignment.Center

    ) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 0.2, 0.75 and 0.05 split the width left after the 10dp padding on each side
            // and the fixed 18dp spacer. For a 360dp bar, 360 − 20 − 18 = 322dp, giving about
            // 64.4dp, 241.5dp and 16.1dp.
            Column(
                modifier = Modifier.weight(0.2f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // The fixed 65×27dp box keeps the icon slot the same size whatever the drawable,
                // with the icon pinned to the top-left.
                Box(
                    modifier = Modifier
                        .width(65.dp)
                        .height(27.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                        // The option name, or the credit_card string if it is missing, is used
                        // only as the icon's content description.
                        val cardName = mutableStateOf(
                            method?.paymentOption?.name ?: stringResource(id = R.string.credit_card)
                        )
                        Image(
                            painter = painterResource(id = setCardThumbnail(method)),
                            contentDescription = cardName.value
                        )
                }

            }

            Spacer(modifier = Modifier.width(18.dp))

            Column(
                modifier = Modifier.weight(0.75f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // With no card number, the select-payment prompt shows in the same faded grey bold
                // style a real number would use.
                val cardNumber = mutableStateOf(
                    method?.cardNumber ?: stringResource(id = R.string.select_payment_method)
                )

                Text(
                    text = cardNumber.value,
                    modifier = Modifier.alpha(0.46f),
                    color = AppColor.warm_grey_0d7,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto
                )
            }

            Column(
                modifier = Modifier.weight(0.05f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The arrow only marks the bar as something that opens; the tap is handled by the
                // outer Box.
                Image(
                    painter = painterResource(id = R.drawable.ic_next_icon),
                    contentDescription = stringResource(id = R.string.open),
                )
            }

        }
    }
}
