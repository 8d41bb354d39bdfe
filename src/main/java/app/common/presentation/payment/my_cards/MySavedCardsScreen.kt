/*
 * Shows a customer's saved payment cards, and one tapped card goes on to pay a ride or just
 * becomes the chosen card. The preview draws two fixed rows with hard-coded masked numbers and no
 * view model. The real screen asks PaymentVM to load payment methods when it first enters
 * composition, then draws one tappable row for each card in savedCards. A tap goes to confirm,
 * which reads the fragment's arguments to choose between calling onPay at once and first showing
 * PayRideDialog for the booking held in PayRideSessionInfo.
 */
package app.common.presentation.payment.my_cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.R
import androidx.compose.runtime.LaunchedEffect
import app.chauffeur.swagger.model.PaymentMethod
import app.common.presentation.compose.AppHeaderTitleWithBackIconView
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.screen.payment.PayRideDialog
import app.shift.chauffeur.screen.payment.PaymentVM
import app.shift.chauffeur.screen.ride_details.views.PayRideSessionInfo
import app.shift.chauffeur.screen.session.booking.shared.setCardThumbnail
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import com.beldefen.gctask.utility.NavigationUtility

/**
 * Design-time layout of the card list with a centred title and two bordered cards; it reads no
 * view model, so it shows the same two cards whatever is saved.
 */
@Preview
@Composable
fun MySavedCardsScreenPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxHeight()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.payment_method_s),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            style = TextStyle(
                color = AppColor.dark_indigo,
                fontFamily = roboto,
                fontSize = 18.sp,
            ),
            textAlign = TextAlign.Center,
        )
        // Adds 8dp on top of the title's own 24dp bottom padding, so the cards start 32dp below
        // the title text.
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier.fillMaxHeight()
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Padding comes before the size and click modifiers, so the 6dp and 16dp margins
                // sit outside the rounded border and outside the tap area.
                Card(
                    modifier = Modifier
                        .padding(vertical = 6.dp, horizontal = 16.dp)
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .clickable { },
                    shape = RoundedCornerShape(14.dp),
                    border = BorderStroke(1.dp, AppColor.dark_indigo),
                    backgroundColor = AppColor.light_indigo,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        // Only the height is fixed at 32dp; the width follows the drawable's
                        // aspect ratio.
                        Image(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .height(32.dp),
                            painter = painterResource(id = R.drawable.mastercard),
                            contentDescription = ""
                        )

                        // In a Row, fillMaxWidth takes the width left after the logo, so the
                        // number fills the rest of the card.
                        Text(
                            modifier = Modifier
                                .padding(all = 16.dp)
                                .fillMaxWidth(),
                            text = "●●●● ●●●● ●●●● 1234",
                            style = TextStyle(
                                fontFamily = roboto,
                                fontSize = 15.sp,
                            )
                        )
                    }
                }

                // Same layout as the first card; only the drawable and the number differ.
                Card(
                    modifier = Modifier
                        .padding(vertical = 6.dp, horizontal = 16.dp)
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .clickable { },
                    shape = RoundedCornerShape(14.dp),
                    border = BorderStroke(1.dp, AppColor.dark_indigo),
                    backgroundColor = AppColor.light_indigo,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        Image(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .height(32.dp),
                            painter = painterResource(id = R.drawable.visa),
                            contentDescription = ""
                        )
                        Text(
                            modifier = Modifier
                                .padding(all = 16.dp)
                                .fillMaxWidth(),
                            text = "●●●● ●●●● ●●●● 5678",
                            style = TextStyle(
                                fontFamily = roboto,
                                fontSize = 15.sp,
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * The user's saved cards, to pay the bill of the ride in PayRideSessionInfo: a tapped card is
 * handed to onPay once the user confirms the payment (at once where the wallet's profile opened it).
 */
class MySavedCardsScreen(
    override val host: ScreenHost<PaymentVM, ROUTE>,
    private val onPay: (PaymentMethod) -> Unit,
) : AppScreen<PaymentVM, MySavedCardsScreen.ROUTE> {
    /**
     * Empty marker type used only as the route type argument of AppScreen and ScreenHost.
     */
    class ROUTE

    companion object {
        /** The payment option code of a card paid through PayFort's form rather than a saved card. */
        const val PAYFORTCARTTYPE = "PAYFORT"
    }

    /**
     * Draws the screen from vm.savedCards; with an empty list only the header with its back action
     * is shown.
     */
    @Composable
    override fun Content() {
        // The Unit key makes the load run once each time this screen enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) { vm.loadPaymentMethods() }
        Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
            // The back arrow pops this screen without calling onPay, so nothing is paid.
            AppHeaderTitleWithBackIconView(stringResource(R.string.payment_method_s)) { popBackStack() }
            // The list is read during composition, so the rows follow whatever savedCards holds at
            // each composition, in that order.
            vm.savedCards.forEach { card ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { confirm(card) }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // setCardThumbnail picks the drawable from the card; if paymentOption is null
                    // the description is null and the image is treated as decorative.
                    Image(painter = painterResource(id = setCardThumbnail(card)), contentDescription = card.paymentOption?.name)
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(card.cardNumber, style = TextStyle(color = AppColor.black, fontSize = 17.sp, fontFamily = roboto))
                }
            }
        }
    }

    /**
     * Chooses between paying at once and confirming first. If the arguments are null or lack
     * WALLETPROFILE, getBoolean gives false, so the dialog path is taken. For example, arguments
     * holding WALLETPROFILE = true call onPay(card) directly and return its Unit result.
     */
    private fun confirm(card: PaymentMethod) {
        // Opened from the wallet's profile there is no bill: the card is only picked.
        if (host.fragment().arguments?.getBoolean(NavigationUtility.WALLETPROFILE) == true) return onPay(card)
        // If the fragment has no activity at this moment, the let body is skipped and the tap does
        // nothing, with no dialog and no onPay.
        activity()?.supportFragmentManager?.let {
            // bookingItem is read from the shared PayRideSessionInfo when the card is tapped. The
            // dialog's callback calls onPay with the same card that was tapped, so onPay runs only
            // through the dialog's own confirm path.
            PayRideDialog(PayRideSessionInfo.bookingItem, card) { onPay(card) }.show(it)
        }
    }
}
