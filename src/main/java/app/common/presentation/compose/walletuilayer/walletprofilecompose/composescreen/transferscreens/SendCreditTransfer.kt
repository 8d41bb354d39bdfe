/*
 * Builds the Compose screen that confirms a wallet credit transfer. It shows the amount card, then
 * the sender and receiver cards, then the typed note, then a confirm button. Most of what it shows
 * comes from state already held in TransferViewModel: the receiver's mobile, the customer name
 * from the balance check, and the comment text. Those must be filled in earlier for the cards to
 * show anything. Pressing confirm requests an OTP through the view model. Only when sendOtp calls
 * back does the screen navigate to the submit route, carrying appId and the displayed balance
 * text.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.transferscreens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import app.common.data.datastate.DataState
import app.common.data.model.auth.SendOtpRequest
import app.shift.chauffeur.domain.auth.UserType
import app.common.presentation.R
import app.common.presentation.compose.Loader
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.modelui.CardDataTransfer
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CardAmountCredit
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CollectTransActionFromTo
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomCurvedBalanceTransfer
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.TextAsNote
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.TransferViewModel

import org.koin.java.KoinJavaComponent

/**
 * Holds the navigation controller used after the OTP request. By default it resolves
 * TransferViewModel from Koin's global container when the object is built, so every screen built
 * this way with the default shares whatever instance Koin hands out.
 */
class SendCreditTransfer(
    private val navHostController: NavHostController,
    val transferViewModel: TransferViewModel = KoinJavaComponent.get(TransferViewModel::class.java),
) {

    /**
     * Draws the whole screen from the view model's current state and recomposes when the collected
     * flows emit. textBalance is only displayed and passed on in the route, never parsed here, so
     * any string works.
     */
    @Composable
    fun MainContent(
        appId: Int = 1,
        textBalance: String = "22.0f",
    ) {
        // This state drives only the scrollable modifier, while verticalScroll below remembers a
        // separate state of its own.
        val scrollState = rememberScrollState()
        // The Box scrolls vertically, and the Column inside is pinned to the top centre, so
        // content starts at the top when it is shorter than the screen.
        Box(
            modifier = Modifier
                .scrollable(
                    state = scrollState,
                    orientation = Orientation.Vertical,
                )
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier.align(Alignment.TopCenter)
            ) {
                //--show card amount
                CardAmountCredit(
                    modifier = Modifier
                        .padding(
                            vertical = 8.dp, horizontal = 16.dp
                        )
                        .height(230.dp)
                ) {
                    // The card is fixed at 230dp high, so the amount content has to fit within
                    // that height.
                    amountCardContent(textBalance)
                }
                //--show transfer from and to
                val transferFrom = CardDataTransfer(
                    "Mobile",
                    transferViewModel.mobileUser.toString(),
                    R.drawable.wallet,
                    account = stringResource(id = R.string.my_wallet)
                )

                // The receiver card reads the mobile number as typed and the name returned by the
                // balance check. A null customer_name becomes an empty account label rather than
                // failing.
                val transferTo = CardDataTransfer(
                    "Mobile",
                    transferViewModel.mobileInputTextChange.collectAsState().value,
                    R.drawable.wallet,
                    account = transferViewModel.checkBalanceTransferResponse.collectAsState().value.customer_name ?: "",
                )

                // Both cards go to one shared component that draws them with the same border
                // colour.
                CollectTransActionFromTo(
                    from = transferFrom,
                    to = transferTo,
                    borderColor = AppColor.border_strock_edit_text
                )


                //--show note
                TextAsNote(
                    text = stringResource(id = R.string.note_text),
                    textCount = transferViewModel.commentInputTextChange.collectAsState().value,
                    cardBackground = AppColor.bg_gray,
                    modifier = Modifier
                        .padding(vertical = 16.dp, horizontal = 16.dp)
                        .heightIn(min = 70.dp)
                        .fillMaxWidth(),

                    textStyleCount = TextStyle(
                        color = AppColor.bale_grey,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    textStyle = TextStyle(
                        color = AppColor.black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    )
                )


                //--show button
                if (transferViewModel.dataState.value is DataState.Loading) {
                    // While the view model reports Loading, the loader takes the button's place,
                    // so the confirm action cannot be tapped again during a pending request.
                    Loader(false, contentAlignment = Alignment.BottomCenter)
                }
                else {
                    // The OTP request is built on click from myAccountInfo. If callingCode or
                    // mobile is still null, the click does nothing.
                    // email and accountCode may be null.
                    CustomButton(
                        modifier = Modifier
                            .padding(vertical = 16.dp, horizontal = 16.dp)
                            .heightIn(min = 60.dp)
                            .fillMaxWidth()
                            .background(
                                color = AppColor.dark_indigo_3,
                                shape = RoundedCornerShape(16.dp)
                            )
                            .clickable {
                                //--send otp, then go to submit screen
                                val sendOtpModelRequest = SendOtpRequest(
                                    UserType.EXIST.toString(),
                                    transferViewModel.myAccountInfo?.callingCode ?: return@clickable,
                                    transferViewModel.myAccountInfo?.mobile ?: return@clickable,
                                    transferViewModel.myAccountInfo?.email,
                                    transferViewModel.myAccountInfo?.accountCode
                                )
                                // The navigation lambda is handed to sendOtp as its callback, so
                                // the screen moves on only if the view model invokes it. If it
                                // never does, the user stays on this screen.
                                transferViewModel.sendOtp(sendOtpModelRequest) {
                                    // The route is built by string templating. For example, appId
                                    // 1 with textBalance "22.0f" gives "submit_transfer/1/22.0f",
                                    // which the submit screen must match.
                                    navHostController.navigate("submit_transfer/$appId/$textBalance")
                                }
                            },
                        text = stringResource(id = R.string.confirm),
                        textStyle = TextStyle(
                            color = AppColor.white,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = roboto
                        ),
                        icon = R.drawable.icon_submit,
                        iconTint = AppColor.white
                    )
                }
            }
        }



    }

    /**
     * The amount to transfer, in the middle of the amount card.
     */
    @Composable
    private fun amountCardContent(textBalance: String) {
        // This is the main amount style: 34sp, extra bold, in the screen's dark indigo.
        val style = TextStyle(color = AppColor.dark_indigo_3, fontSize = 34.sp, fontWeight = FontWeight.ExtraBold, fontFamily = roboto)
        // The white rounded background sits inside the top and side padding, so the card's own
        // background shows as a margin around it. A second style is derived from the first by
        // copying it with 22sp and normal weight, so it keeps the same colour and font family.
        CustomCurvedBalanceTransfer(
            Modifier.padding(top = 32.dp, start = 16.dp, end = 16.dp).background(AppColor.white, RoundedCornerShape(24.dp)),
            Alignment.Center, textBalance, style, style.copy(fontSize = 22.sp, fontWeight = FontWeight.Normal),
        )
    }
}
