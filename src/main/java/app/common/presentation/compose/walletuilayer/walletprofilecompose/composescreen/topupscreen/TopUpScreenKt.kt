package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chauffeur.swagger.model.PaymentMethod
import app.chauffeur.swagger.model.PaymentOption
import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.payment.my_cards.MySavedCardsScreen
import app.shift.chauffeur.shared.compose.DividerViewWithAddedPadding

@Composable
fun PayWitOtherCard(
    defaultCardName: String,
    selectedButtonClicked: (PaymentMethod) -> Unit
) {
    Card(
        shape = RoundedCornerShape(14.dp),
        backgroundColor = AppColor.light_indigo,
        border = BorderStroke(1.dp, AppColor.dark_indigo),
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .wrapContentWidth()
            .wrapContentHeight()
            .clickable { }) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start)
        {
            val name = stringResource(id = R.string.pay_with_other_card)
            val localName = name

            // A new method is built on every recomposition. It has to be built inside composition
            // because it reads a string resource.
            val paymentMethodExtra = createPaymentPayOtherCardMethod()

            // The row counts as selected only when defaultCardName exactly equals the localized
            // label. Callers must therefore pass that same translated string, or the radio stays
            // off. Tapping anywhere on the row sends the same method as the radio button.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .selectable(
                        selected = (localName == defaultCardName),
                        onClick = { selectedButtonClicked(paymentMethodExtra) })
                    .padding(horizontal = 10.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This uses the same selection test and callback as the row's selectable, so the
                // radio and the row always agree.
                RadioButton(
                    selected = (localName == defaultCardName),
                    onClick = { selectedButtonClicked(paymentMethodExtra) },
                    colors = RadioButtonDefaults.colors(AppColor.dark_indigo, AppColor.dark_indigo, AppColor.dark_indigo),
                )
                Row (
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    Icon(
                        painter = painterResource(id = R.drawable.ic_debit_card),
                        contentDescription = localName,
                        modifier = Modifier
                            .height(24.dp),
                        tint = AppColor.dark_indigo
                    )
                    Text(text = localName, modifier = Modifier.padding(start = 12.dp), style = MaterialTheme.typography.body1.merge())
                }
            }
            DividerViewWithAddedPadding()
        }
    }
}

// Builds the payment method that stands for paying with a card not yet saved.
@Composable
private fun createPaymentPayOtherCardMethod(): PaymentMethod {
    val paymentOption = PaymentOption(MySavedCardsScreen.PAYFORTCARTTYPE)
    val paymentMethod = PaymentMethod()
    // cardNumber holds the display label, not card digits, so it is the same string the row
    // compares against defaultCardName.
    paymentMethod.cardNumber = stringResource(id = R.string.pay_with_other_card)
    // referenceId is always 0 for this entry.
    paymentMethod.referenceId = 0
    paymentMethod.paymentOption = paymentOption
    return paymentMethod
}
