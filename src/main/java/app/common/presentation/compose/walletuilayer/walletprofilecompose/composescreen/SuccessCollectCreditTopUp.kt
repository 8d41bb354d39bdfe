/*
 * Shows the confirmation screen after a credit top-up and sends the user back to the wallet when
 * they tap the bottom button. The `textBalance` parameter goes straight into the green amount
 * card. The view model supplies both sides of the from/to summary below it: the selected payment
 * method is collected as Compose state, and `mobileUser` is read directly. Everything sits in one
 * full-height `Box`, so the scrolling-free column is anchored at the top and the button is pinned
 * at the bottom on top of it.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import app.common.data.model.walletdatamodel.CardItem
import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.modelui.CardDataTransfer
import app.common.presentation.compose.walletuilayer.walletprofilecompose.navigateToOtherScreen
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CardAmountCredit
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CollectTransActionFromTo
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomCurvedBalanceTransfer
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.TopUpViewModel

import coil.compose.AsyncImage

import org.koin.java.KoinJavaComponent

import timber.log.Timber

/**
 * This composable function displays the screen after a successful top-up of credit.
 * It shows a success message, the top-up amount, and the details of the transaction.
 *
 * @param navHostController The NavHostController for navigating between screens.
 * @param topUpViewModel The ViewModel for handling top-up data and actions.
 * @param appId The application ID.
 * @param textBalance The amount text displayed on the screen.
 */
@Composable
fun SuccessCollectCreditTopUpScreen(
    navHostController: NavHostController,
    topUpViewModel: TopUpViewModel = KoinJavaComponent.get(TopUpViewModel::class.java),
    appId: Int = 1,
    textBalance: String = "22.0f"
) {
    // Runs on every composition of this function, not only the first, so the balance is logged
    // again on each recomposition.
    Timber.d("CollectCreditTopUpScreen $textBalance")
    // `fillMaxHeight` is what gives the button's `BottomCenter` alignment the whole screen height
    // to anchor against. Without it the `Box` would wrap its content and the button would overlap
    // the column.
    Box(
        Modifier
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // Declared before the button, so if the two ever overlap on a short screen the button is
        // drawn over this column.
        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The card has a fixed 230dp height, so the icon, two labels and amount box in
            // `customView` must fit inside it. The styles are built inside the lambda: a 34sp
            // extra-bold figure, a 22sp currency text, and white 14sp labels for use on the green
            // background.
            CardAmountCredit(
                topBackgroundColor = AppColor.bag_green,
                resourceId = R.drawable.pic,
                imageClorFilter = null,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .height(230.dp),
                customView = {
                    val modifierCustom = Modifier
                        .padding(top = 32.dp)
                        .padding(horizontal = 16.dp)
                        .widthIn(min = 230.dp)
                        .background(AppColor.white, RoundedCornerShape(24.dp))
                    val balanceStyle = TextStyle(
                        color = AppColor.dark_indigo_3,
                        fontSize = 34.sp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = roboto
                    )
                    val amountStyle = TextStyle(
                        color = AppColor.dark_indigo_3,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    )
                    val labelStyle = TextStyle(
                        color = AppColor.white,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    )
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // `FillBounds` stretches the drawable to exactly 34×34dp, ignoring its own
                        // aspect ratio.
                        AsyncImage(
                            model = R.drawable.done_icon_strock,
                            contentDescription = "background_image",
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .height(34.dp)
                                .width(34.dp),
                            contentScale = ContentScale.FillBounds
                        )

                        // Centred on its own through `align`, because the enclosing column uses
                        // `Alignment.Start`.
                        Text(
                            stringResource(R.string.success_text),
                            style = labelStyle,
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .align(Alignment.CenterHorizontally)
                        )
                        // `textBalance` is passed through unchanged, so any formatting must
                        // already be in the string. With the default argument the box shows
                        // "22.0f" literally. `modifierCustom` keeps the white rounded box at least
                        // 230dp wide and 32dp below the success label.
                        CustomCurvedBalanceTransfer(
                            modifier = modifierCustom,
                            contentAlignment = Alignment.Center,
                            balance = textBalance,
                            textStyle=balanceStyle,
                            textCurrencyStyle = amountStyle,
                        )
                        // Placed after the amount box, so this label reads as a caption under the
                        // figure rather than a heading.
                        Text(
                            stringResource(R.string.top_up_amount),
                            style = labelStyle,
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .align(Alignment.CenterHorizontally)
                        )

                    }

                })

            // The thumbnail comes from a fixed `CardItem` named "MASTERCARD", so the icon does not
            // change with `selectedPaymentMethod`.
            val cardIcon = setCardThumbnail(
                CardItem(cardName = "MASTERCARD"),
            )
            // `collectAsState` subscribes for as long as this composable is in composition and
            // recomposes it on each new emission. The value can be null before a method is chosen.
            val selectedPaymentMethod =
                topUpViewModel.selectedPaymentMethod.collectAsState().value
            // The code falls back to "Visa" when the method, its `paymentOption` or that option's
            // `code` is null. `cardNumber` is passed on as null in that case, so
            // `CollectTransActionFromTo` must accept a missing number.
            val fromCard = CardDataTransfer(
                code = selectedPaymentMethod?.paymentOption?.code ?: "Visa",
                cardNumber = selectedPaymentMethod?.cardNumber,
                logoImageRow = cardIcon,
                title = stringResource(R.string.debit_credit)
            )

            // This side is mostly fixed: only `cardNumber` comes from the view model. The code,
            // logo and title are constants.
            val toMobile = CardDataTransfer(
                code = "Mobile",
                cardNumber = topUpViewModel.mobileUser,
                logoImageRow = R.drawable.wallet,
                title = stringResource(R.string.my_wallet)
            )

            // Sits directly under the amount card in the same column, so its position depends on
            // the card's fixed height above.
            CollectTransActionFromTo(
                from = fromCard,
                to = toMobile,
                cardBackgroundColor = AppColor.border_strock_edit_text,
                markIcon = R.drawable.done_icon,
            )
        }

        // Modifier order matters here. The outer padding is applied before `background` and
        // `clickable`, so the dark rounded fill and the tap area both exclude the 16dp margin.
        // `heightIn` sets only a 60dp minimum, so larger text can make the button taller.
        CustomButton(
            text = stringResource(R.string.my_wallet),
            textStyle = TextStyle(
                color = AppColor.white,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = roboto
            ),
            icon = R.drawable.wallet,
            iconTint = AppColor.white,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .heightIn(min = 60.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(AppColor.dark_indigo_3, RoundedCornerShape(16.dp))
                .clickable {
                    // Navigates by the route string "wallet_profile". It must match a destination
                    // registered on `navHostController`.
                    navigateToOtherScreen(
                        navHostController,
                        "wallet_profile"
                    )
                    // Runs in the same click after navigation has been requested. The error state
                    // is only logged and does not affect whether the user leaves the screen.
                    Timber.d("isHaveError ${topUpViewModel.isHaveError()}")
                }
        )

    }

}
