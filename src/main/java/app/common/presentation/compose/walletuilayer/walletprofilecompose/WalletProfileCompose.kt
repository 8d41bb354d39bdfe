/*
 * Renders the wallet profile screen. It asks the view model to load the profile once, then shows a
 * loader, an error flash bar, or the loaded content, depending on the view model's data state.
 * Loaded content is a vertical stack: a credit card with the balance and the first transaction, a
 * payment method card, and a promotion block. Row and card taps go back to the caller through
 * callbacks tagged with TypeOffRowClicked, while the promotion tap navigates by route. The payment
 * card reads an activity-scoped SharedPaymentMethodViewModel, so a method chosen there replaces
 * the card that came with the profile.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.common.data.datastate.DataState
import app.common.data.model.walletdatamodel.CardItem
import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.data.model.walletdatamodel.TypeOffRowClicked
import app.common.presentation.R
import app.common.presentation.compose.Loader
import app.common.presentation.compose.dialog.loader.LoaderDialog
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.robotoBold
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.CardShape
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.PromotionsCompose
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.SharedPaymentMethodViewModel
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel
import app.common.presentation.flashbar.AppFlashBar
import app.common.presentation.sharedfromchaufeur.PaymentCard
import timber.log.Timber

@Composable
fun walletProfileCompose(
    navHostController: NavHostController,
    appIdType: Int = 1,
    walletViewModel: WalletViewModel = viewModel(factory = WalletViewModel.provideFactory()),
    onUnAuthorizedHappen: () -> Unit = {},
    onRowItemClicked: (type: TypeOffRowClicked, currentBal: String) -> Unit,
    onCardItemClicked: (type: TypeOffRowClicked, currentBal: String) -> Unit
) {

    // The key is the constant true, so the load runs on first composition only and not on each
    // recomposition.
    LaunchedEffect(true) {
        walletViewModel.getProfileDataWallet(appIdType)
    }

    val walletProfile = walletViewModel.dataWalletProfile.collectAsState()
    val dataState = walletViewModel.dataState.collectAsState()

    val unAuthorized = walletViewModel.unAuthorized.collectAsState()

    val errorCode = remember { mutableStateOf("") }
    // Copies the unauthorized flow's current value on every recomposition, so the "401" checks
    // below see the latest code.
    errorCode.value = unAuthorized.value as String

    // Starts as the session-expired text; the error branch may swap it for the server message
    // before the flash bar uses it.
    var s = stringResource(id = R.string.session_expire_w)
    when (dataState.value) {
        is DataState.Loading -> Loader()
        is DataState.Error -> {
            // a 401 keeps the session-expired text and signs the user out after the message
            if (errorCode.value != "401")
                // A null error message gives an empty flash bar title.
                s = (dataState.value as DataState.Error).message ?: ""
            // The flash bar needs an activity, so this screen must be hosted in a FragmentActivity
            // or the cast throws.
            val activity = LocalContext.current as FragmentActivity
            // Keyed on the error value, so the message shows once per new error value and is not
            // repeated when the screen recomposes.
            LaunchedEffect(dataState.value) {
                // Closes any loader dialog first, so the flash bar is not covered by it.
                LoaderDialog.dismiss()
                AppFlashBar.create2(
                    activity = activity,
                    title = s, R.drawable.curved_red, R.color.white
                ).show()
                if (errorCode.value == "401") {
                    Timber.d("_unAuthorized55 ${unAuthorized.value}")
                    onUnAuthorizedHappen()
                }
            }
        }
        is DataState.Complete -> {
            // verticalScroll lets the whole column scroll when the cards and promotions are taller
            // than the screen.
            Column(
                Modifier
                    .background(AppColor.white_2)
                    .fillMaxSize()
                    .scrollable(rememberScrollState(), Orientation.Vertical)
                    .verticalScroll(rememberScrollState())
            ) {
                // Falls back to "0" when the profile or its balance is missing; a balance of 25.5
                // shows as "25.5".
                val textBalance = (walletProfile.value?.currentBalance ?: "0").toString()
                val firstTransaction = walletProfile.value?.transactions?.firstOrNull()

                // Remembered against the State object, so the click reads the balance at tap time.
                // The type argument is ignored and TRANSACTION is always sent. A null balance is
                // passed as the text "null", not the "0" shown on screen.
                val onRowTransactionClick: (type: TypeOffRowClicked) -> Unit = remember(onRowItemClicked, walletProfile) {
                    { onRowItemClicked(TypeOffRowClicked.TRANSACTION, walletProfile.value?.currentBalance.toString()) }
                }
                val onCardTransactionClick: (type: TypeOffRowClicked) -> Unit = remember(onCardItemClicked, walletProfile) {
                    { onCardItemClicked(TypeOffRowClicked.TRANSACTION, walletProfile.value?.currentBalance.toString()) }
                }
                balanceAndTransaction(
                    textBalance, firstTransaction,
                    onRowItemClicked = onRowTransactionClick,
                    onCardItemClicked = onCardTransactionClick
                )

                val paymentCardData = walletProfile.value?.cards?.firstOrNull()
                // Payment taps carry an empty balance string because the receiver only needs the
                // tap type here.
                val onRowPaymentClick: (type: TypeOffRowClicked) -> Unit = remember(onRowItemClicked) {
                    { onRowItemClicked(TypeOffRowClicked.PAYMENTCARD, "") }
                }
                val onCardPaymentClick: (type: TypeOffRowClicked) -> Unit = remember(onCardItemClicked) {
                    { onCardItemClicked(TypeOffRowClicked.PAYMENTCARD, "") }
                }
                paymentCard(
                    cardItem = paymentCardData,
                    onRowItemClicked = onRowPaymentClick,
                    onCardItemClicked = onCardPaymentClick
                )
                // Builds the route from the app id and the first promotion code. For example,
                // appIdType 1 and code "ABC" give "add_promotion_code/1/ABC". When the list or the
                // code is null, "test" is used as the code.
                val promoClick: () -> Unit = {
                    navigatToOtherScreen(
                        navHostController,
                        "add_promotion_code/" + appIdType + "/" + (walletProfile.value?.promoList?.get(
                            0
                        )?.code ?: "test")
                    )
                }
                // Padding comes before clickable, so the tap area is the 130dp box inside the 16dp
                // margin.
                val modifier_1 = Modifier
                    .padding(16.dp)
                    .height(130.dp)
                    .clickable(onClick = promoClick)
                // Only the first promotion is shown; it is null when there are no promotions.
                val promotionData = walletProfile.value?.promoList?.firstOrNull()
                PromotionsCompose(
                    modifier = modifier_1,
                    promotionData,
                    promoClick
                )
            }
        }
    }
}

/**
 * Draws the credit card: a header that reports TRANSACTION taps, the balance next to the currency
 * label, and the transaction card only when a transaction exists.
 */
@Composable
fun balanceAndTransaction(
    textBalance: String,
    transactionDataItem: TransactionDataItem?,
    onRowItemClicked: (type: TypeOffRowClicked) -> Unit,
    onCardItemClicked: (type: TypeOffRowClicked) -> Unit
) {
    val credit = stringResource(id = R.string.credit)
    CardShape(
        icon = R.drawable.wallet_icon_v2,
        title = credit,
        Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        background = AppColor.white,
        BorderStroke(1.dp, AppColor.white),
        onRowItemClicked = remember(onRowItemClicked) { { onRowItemClicked.invoke(TypeOffRowClicked.TRANSACTION) } }
    ) {
        Column(modifier = Modifier) {
            val sar = stringResource(id = R.string.sar)
            val robotoBold34 = TextStyle(color = AppColor.black, fontSize = 34.sp, fontFamily = robotoBold)
            val robotoBold24 = TextStyle(color = AppColor.black, fontSize = 22.sp, fontFamily = roboto)

            Row(
                Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = textBalance,
                    Modifier
                        .wrapContentWidth()
                        .padding(start = 8.dp, end = 4.dp)
                        .align(Alignment.CenterVertically),
                    fontWeight = FontWeight.ExtraBold,
                    style = robotoBold34
                )
                Text(
                    text = sar,
                    Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterVertically),
                    fontWeight = FontWeight.Normal,
                    style = robotoBold24
                )
            }

            if (transactionDataItem != null) {

                // Remembered per callback, so the clickable keeps the same lambda across
                // recompositions unless the caller's callback changes.
                val transactionCardClickTemp: () -> Unit = remember(onCardItemClicked) {
                    { onCardItemClicked(TypeOffRowClicked.TRANSACTION) }
                }

                // Clickable is applied before padding, so the 16dp horizontal padding is part of
                // the tap area.
                Card(
                    modifier = Modifier
                        .clickable(onClick = transactionCardClickTemp)
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(14.dp),
                    backgroundColor = AppColor.gray,
                    border = BorderStroke(1.dp, color = AppColor.gray)
                ) {

                    // Receives the currency and credit labels already resolved here, so the inner
                    // content does not look them up again.
                    balanceCardContent(transactionDataItem, sar, credit)
                }
            }

        }
    }
}

/**
 * Draws the payment method card. It starts from the profile's card, but any method held by the
 * shared view model takes its place.
 */
@Composable
fun paymentCard(
    cardItem: CardItem?,
    onRowItemClicked: (type: TypeOffRowClicked) -> Unit,
    onCardItemClicked: (type: TypeOffRowClicked) -> Unit
) {

    // Scoped to the activity, not to the navigation entry, so a selection made on another screen
    // of the same activity is visible here.
    val model = viewModel<SharedPaymentMethodViewModel>(
        viewModelStoreOwner =
        LocalContext.current as ComponentActivity
    )
    // The initial value is read on first composition only; a later cardItem argument does not
    // reset it.
    val card1 = remember { mutableStateOf(cardItem) }
    val paymentWatcher =
        model.initialSharedPaymentMehtod.observeAsState()
    Timber.d("card1  ::  ${paymentWatcher.value}")
    // On each recomposition where the LiveData holds a selection, the shown card is rebuilt from
    // its reference id, payment option code and card number, overriding the profile's card.
    paymentWatcher.value?.let {
        card1.value = CardItem(it.referenceId, null, it.paymentOption.code, it.cardNumber)
    }
    val SvgToBePrint = R.drawable.payment_icon_2
    val paymentData = stringResource(id = R.string.payment_methods_ft)

    CardShape(
        icon = SvgToBePrint,
        title = paymentData,
        Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        background = AppColor.white,
        BorderStroke(1.dp, AppColor.white),
        onRowItemClicked = remember(onRowItemClicked) { {onRowItemClicked(TypeOffRowClicked.PAYMENTCARD)} }
    ) {
        // The same lambda serves both the column and the thumbnail, so either tap reports
        // PAYMENTCARD to the caller.
        val paymentCardClickTemp : () -> Unit = remember(onCardItemClicked) {
            { onCardItemClicked(TypeOffRowClicked.PAYMENTCARD) }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = paymentCardClickTemp)
        ) {
            val robotoRegular18 = TextStyle(color = AppColor.black, fontSize = 18.sp, fontFamily = roboto)
            val sar = stringResource(id = R.string.sar)

            Row(modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .align(Alignment.Start)
            ) {
                // The thumbnail appears only when a card is known; setCardThumbnail picks its
                // drawable.
                card1.value?.let {
                    Image(painter = painterResource(setCardThumbnail(card = it)),paymentData,
                        Modifier.height(20.dp).clickable(onClick = paymentCardClickTemp))
                }
                val selectPaymentMethod = stringResource(id = R.string.select_payment_method)
                // With no card, or a card without a number, the prompt to select a payment method
                // is shown instead.
                Text(
                    text = card1.value?.cardNo ?: selectPaymentMethod,
                    Modifier.padding(horizontal = 4.dp),
                    style = robotoRegular18
                )
            }
        }
    }
}

/**
 * Maps a card to its thumbnail. A null card or a null card number gets the generic payment icon.
 * Otherwise cardType is compared with each PaymentCard value in order: a MasterCard type gives the
 * MasterCard icon, STC reuses the Visa icon, and any unmatched type gives other_card.
 */
fun setCardThumbnail(card: CardItem?): Int {
    if (card == null || card.cardNo == null)
        return R.drawable.payment_icon_2
    // Logging only; both calls run after the null guard, so card is never null here.
    Timber.d("selectedPaymentMethod2223 :: ${card}")
    Timber.d("setCardThumbnail22  cardType  ${card.cardType}")
    return when (card.cardType) {
        PaymentCard.Visa.value -> R.drawable.ic_visa_icon
        PaymentCard.MasterCard.value -> R.drawable.ic_master_card_icon
        PaymentCard.Amex.value -> R.drawable.ic_amercan_express
        PaymentCard.STC.value -> R.drawable.ic_visa_icon
        PaymentCard.MADA.value -> R.drawable.ic_mada_card
        else -> R.drawable.other_card
    }
}
