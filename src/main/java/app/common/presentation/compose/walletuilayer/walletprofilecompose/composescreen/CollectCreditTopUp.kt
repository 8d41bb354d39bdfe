/*
 * Renders a top-up confirmation screen with a card showing the amount, a from/to row for the
 * selected payment method and the wallet, and a confirm control pinned to the bottom. Pressing
 * confirm first calls subMitTopUp to obtain a wallet transaction sequence, then opens the Payfort
 * sheet through showPayment when the Payfort card option is selected, or calls topUp directly with
 * the saved method's reference id otherwise. Both paths navigate to the success route when topUp
 * completes. TopUpViewModel is the shared state: its selectedPaymentMethod, dataState and
 * unAuthorized values drive what is drawn, and topUpDataState turns an Error state into a flash
 * bar.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.activity.ComponentActivity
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.common.data.datastate.DataState
import app.common.data.model.auth.user.UserLoginResponse
import app.common.data.model.walletdatamodel.CardItem
import app.common.data.model.walletdatamodel.walletrequest.SubmitTopUpRequest
import app.common.data.model.walletdatamodel.walletrequest.TopUpRequest
import app.common.data.pref.SharedPref
import app.common.presentation.R
import app.common.presentation.compose.Loader
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.modelui.CardDataTransfer
import app.common.presentation.compose.walletuilayer.walletprofilecompose.navigateToOtherScreen
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CardAmountCredit
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CollectTransActionFromTo
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomCurvedBalanceTransfer
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.TopUpViewModel
import app.common.presentation.flashbar.AppFlashBar
import app.common.presentation.mvvm.vm.SharedAuthenticationErrorViewModel
import app.common.presentation.payment.my_cards.MySavedCardsScreen
import app.shift.chauffeur.shared.ChauffeurPayfortScreen
import app.shift.payment.payfort.data.merchant.MerchantGenerator
import app.shift.payment.payfort.domain.model.merchant.BookingType
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Entry composable for the confirmation step. textBalance is both displayed and parsed as a number
 * only when confirm is tapped, so a non-numeric value fails with NumberFormatException at tap
 * time, not at render. appId is sent in every request and placed in the success route.
 */
@Composable
fun CollectCreditTopUpScreen(
    chauffeurPayfortScreenObServer: ChauffeurPayfortScreen,
    navHostController: NavHostController,
    topUpViewModel: TopUpViewModel = KoinJavaComponent.get(TopUpViewModel::class.java),
    appId: Int = 1,
    textBalance: String = "22.0f"
) {

    // Collected as state so the from card and the branch taken on confirm follow the latest
    // selection; the value may be null, in which case "Visa" is used as the card code.
    val selectedPaymentMethod = topUpViewModel.selectedPaymentMethod.collectAsState()
    // Runs on every recomposition, so an Error in dataState is reported during the same
    // composition that first sees it.
    topUpDataState(topUpViewModel)

    // The Box fills the height so the content column can sit at the top while the button or loader
    // is aligned to BottomCenter below it.
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CardAmountCredit(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .height(230.dp)
            ) {
                Column {
                    // Receives textBalance with a 34sp extra-bold style and a 22sp normal style
                    // inside a white rounded background at least 230dp wide.
                    CustomCurvedBalanceTransfer(
                        Modifier
                            .padding(horizontal = 8.dp)
                            .widthIn(min = 230.dp)
                            .background(
                                color = AppColor.white,
                                shape = RoundedCornerShape(24.dp)
                            ),
                        Alignment.Center,
                        textBalance.toString(),
                        TextStyle(
                            color = AppColor.dark_indigo_3,
                            fontSize = 34.sp,
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = roboto
                        ),
                        TextStyle(
                            color = AppColor.dark_indigo_3,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto
                        )
                    )
                    Text(
                        text = stringResource(id = R.string.top_up_amount),
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .align(Alignment.CenterHorizontally),
                        style = TextStyle(
                            color = AppColor.white,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto
                        )
                    )
                }
            }
            Timber.d("selectedPaymentMethod2223 :: ${selectedPaymentMethod.value?.paymentOption?.code}")
            // The from side uses the payment option code, falling back to "Visa" for both the
            // label and the CardItem handed to setCardThumbnail. The to side always uses the
            // wallet drawable and the view model's mobileUser.
            CollectTransActionFromTo(
                from = CardDataTransfer(
                    selectedPaymentMethod.value?.paymentOption?.code ?: "Visa",
                    selectedPaymentMethod.value?.cardNumber,
                    setCardThumbnail(CardItem(cardType = selectedPaymentMethod.value?.paymentOption?.code ?: "Visa", cardNo = "pafort")),
                    account = stringResource(R.string.debit_credit)
                ),
                to = CardDataTransfer(
                    "Mobile",
                    topUpViewModel.mobileUser.toString(),
                    R.drawable.wallet,
                    account = stringResource(R.string.my_wallet)
                ),
                borderColor = AppColor.border_strock_edit_text
            )


        }

        // Requires the hosting activity to be a FragmentActivity, since the cast throws otherwise;
        // it is passed to the Payfort sheet.
        val context = LocalContext.current as FragmentActivity

        // seandPayment to server
        val buttonModifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .heightIn(min = 60.dp)
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .background(
                color = AppColor.dark_indigo_3,
                shape = RoundedCornerShape(16.dp)
            )
            .clickable {
                Timber.d("topUpViewModel::inputTextChangevalue   ${topUpViewModel.inputTextChange.value}")
                Timber.d("topUpViewModel :: $appId")
                // The callback receives the submit response, possibly null. Both branches below
                // need its wallet_trans_seq, and when that is null the let blocks skip, so no
                // topUp call and no navigation happen.
                topUpViewModel.subMitTopUp(SubmitTopUpRequest(appId)) {
                    // A null user gives an empty account code to the merchant reference generator,
                    // and null is passed on as the user to the Payfort sheet.
                    val userApp = SharedPref.instance().user
                    // The merchant reference combines the account code, BookingType.TopUp, the
                    // sequence as text and the "P" flag; it is only used by the Payfort branch.
                    val mertcntREF =
                        MerchantGenerator().generateWithWallet(
                            userApp?.accountCode ?: "", BookingType.TopUp, it?.wallet_trans_seq.toString(), "P")
                    Timber.d("selectedPaymentMethod::$ ${selectedPaymentMethod.value?.paymentOption?.code}")
                    // Payfort cards go through the Payfort sheet, other methods are topped up directly
                    if (selectedPaymentMethod.value?.paymentOption?.code == MySavedCardsScreen.PAYFORTCARTTYPE) {
                        // Only this branch converts textBalance to Double, because showPayment and
                        // the Payfort sheet take a Double amount.
                        val wallet_trans_seq = it?.wallet_trans_seq
                        wallet_trans_seq?.let { seq ->
                            showPayment(
                                chauffeurPayfortScreenObServer = chauffeurPayfortScreenObServer,
                                activity = context,
                                amount = textBalance.toDouble(),
                                merchantReference = mertcntREF,
                                user = userApp,
                                topUpViewModel = topUpViewModel,
                                wallet_trans_seq = seq,
                                appId = appId, navHostController = navHostController)
                        }
                    } else {
                        // Direct top-up for non-Payfort methods: it sends the amount as Float and
                        // the selected method's referenceId, with no card token fields.
                        val wallet_trans_seq = it?.wallet_trans_seq
                        wallet_trans_seq?.let { seq ->
                            topUpViewModel.topUp(
                                TopUpRequest(
                                    amount = textBalance.toFloat(),
                                    app_id = appId.toString(),
                                    reference_id = selectedPaymentMethod.value?.referenceId.toString(),
                                    wallet_trans_seq = seq)
                            ) {
                                // The route embeds the raw textBalance string, so "50" navigates
                                // to collect_credit_topup_success/1/50 with the default appId of
                                // 1.
                                navigateToOtherScreen(navHostController, "collect_credit_topup_success/$appId/${textBalance ?: "33"}")
                            }
                        }
                    }
                }
            }

        // Reading dataState here makes the bottom slot switch on each state change. While it is
        // Loading the button is not composed at all, so it cannot be tapped again until the
        // request finishes.
        if (topUpViewModel.dataState.value is DataState.Loading) {
            Loader(contentAlignment = Alignment.BottomCenter)
        } else {
            // CustomButton gets no click parameter here; the tap handler comes from the clickable
            // in buttonModifier.
            CustomButton(
                modifier = buttonModifier,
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

/**
 * Opens the Payfort wallet sheet for the given amount and merchant reference. When the sheet
 * returns a token it calls topUp with the card details and the same wallet_trans_seq obtained from
 * subMitTopUp, then navigates to the success route.
 */
private fun showPayment(
    chauffeurPayfortScreenObServer: ChauffeurPayfortScreen,
    activity: FragmentActivity,
    amount: Double = 1.0, merchantReference: String, user: UserLoginResponse?,
    topUpViewModel: TopUpViewModel,
    wallet_trans_seq: Int,
    appId: Int = 1,navHostController: NavHostController) {
    // The lambda runs only when the sheet reports back. Each field is read with ?., so a null
    // paymentTokenRequest still sends a topUp with those fields null.
    chauffeurPayfortScreenObServer.showPayWithWallet(
        activity = activity, amount = amount,
        merchantReference = merchantReference,
        user = user
    ) { paymentTokenRequest ->
        topUpViewModel.topUp(
            TopUpRequest(
                amount = amount.toFloat(),
                app_id = appId.toString(),
                authorization_code = paymentTokenRequest?.authorizationCode,
                expiry_date = paymentTokenRequest?.expiryDate,
                cardHolderName = paymentTokenRequest?.cardHolderName,
                card_number = paymentTokenRequest?.cardNumber,
                paymentOption = paymentTokenRequest?.paymentOption,
                customer_ip = paymentTokenRequest?.customerIp,
                merchant_reference = paymentTokenRequest?.merchantReference,
                wallet_trans_seq = wallet_trans_seq
            )
        ) {
            // The amount here is a Double, so textBalance "50" gives the route
            // collect_credit_topup_success/1/50.0, unlike the direct branch's "/50".
            navigateToOtherScreen(navHostController, "collect_credit_topup_success/$appId/$amount")
        }
    }
}

/**
 * Reports top-up errors. It shows a flash bar with either the session-expired text or the error's
 * own message, and forwards a 401 to an activity-scoped SharedAuthenticationErrorViewModel so
 * other screens in the same activity share that signal.
 */
@Composable
private fun topUpDataState(model: TopUpViewModel) {
    // Scoping the view model to the activity, rather than the nav entry, is what lets it be shared
    // across screens; this requires a ComponentActivity host.
    val activity = LocalContext.current as ComponentActivity
    val sharedAuthModel =
        viewModel<SharedAuthenticationErrorViewModel>(
            viewModelStoreOwner = activity
        )
    val unauth = model.unAuthorized.collectAsState()
    val authErrorCode = remember {
        mutableStateOf("")
    }
    // Copied on every recomposition, so the remembered state always mirrors the latest
    // unAuthorized value.
    authErrorCode.value = unauth.value
    // Default text, kept only for a 401. For example, code "401" shows the session-expired text
    // and calls setUnAuthorised, while code "500" shows dataS.message, or an empty string when
    // that is null.
    var message = stringResource(R.string.session_expire_w)
    val dataS = model.dataState.value

    if (dataS is DataState.Error) {
        // A FragmentActivity is needed by AppFlashBar.create2; it shadows the ComponentActivity
        // above but refers to the same context.
        val activity = LocalContext.current as FragmentActivity
        // a 401 keeps the session-expired text, any other error shows its own message
        if (authErrorCode.value != "401") {
            message = dataS.message ?: ""
        }
        AppFlashBar.create2(activity, message, R.drawable.curved_red, titleColorRes = R.color.white).show()
        if (authErrorCode.value == "401") {
            sharedAuthModel.setUnAuthorised()
        }
        // Called after the flash bar and any unauthorized report, within the same composition that
        // saw the Error.
        model.clear()
    }
}
