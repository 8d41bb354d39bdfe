/*
 * Builds the wallet profile screen in Jetpack Compose. The entry composable asks WalletViewModel
 * to load the profile once, then switches on its data state to show a loader, the wallet content,
 * or an error flash bar. The content stacks three parts: a balance card with the latest
 * transaction, a payment method card, and a promotion banner. Each part reports taps through the
 * caller's callbacks or navigates to the promotion code route. The payment card reads an
 * activity-scoped SharedPaymentMethodViewModel, so a value posted to its LiveData within the same
 * activity replaces the card passed in.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavHostController
import app.common.data.datastate.DataState
import app.common.data.model.walletdatamodel.CardItem
import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.data.model.walletdatamodel.TypeOffRowClicked
import app.common.presentation.R
import app.common.presentation.compose.Loader
import app.common.presentation.compose.dialog.loader.LoaderDialog
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.theme.robotoBold
import app.common.presentation.compose.walletuilayer.walletprofilecompose.navigateToOtherScreen
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CardShape
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.SharedPaymentMethodViewModel
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel
import app.common.presentation.flashbar.AppFlashBar
import app.common.presentation.sharedfromchaufeur.PaymentCard
import timber.log.Timber

/**
 * Entry point of the screen. The caller's callbacks get a TypeOffRowClicked fixed here, whatever
 * type the inner cards report: TRANSACTION with the transferable balance as text for the balance
 * card, and PAYMENTCARD with an empty string for the payment card. The host must be a
 * FragmentActivity, since the error branch and BalanceAndTransaction cast the context to it.
 */
@Composable
fun walletProfileCompose(navHostController: NavHostController,
                          appIdType: Int=1,
                         walletViewModel: WalletViewModel = viewModel(factory = (WalletViewModel.provideFactory())),
                         onUnAuthorizedHappen: () -> Unit = {},
                         onRowItemClicked :(TypeOffRowClicked,String?)->Unit,
                         onCardItemClicked :(TypeOffRowClicked,String?)->Unit )  {

    // Keyed on a constant, so the load runs once when the screen enters composition and not on
    // recomposition. A different appIdType passed later does not trigger a reload.
    LaunchedEffect(key1 = true, block={ walletViewModel.getProfileDataWallet(appIdType)})
     val items = walletViewModel.dataWalletProfile.collectAsState()
     val state = walletViewModel.dataState.collectAsState()
     val unAuthorizedState = walletViewModel.unAuthorized.collectAsState()
    // Local mirror of the view model's unauthorized flag. It is overwritten from the collected
    // flow on every recomposition, so the error branch and its effect key see the latest value.
    var _unAuthorized by remember {
        mutableStateOf("")
    }
    _unAuthorized = unAuthorizedState.value
    // Starts as the session expired text; the error branch keeps it only for a 401.
    var msg = stringResource(id = R.string.session_expire_w)
    when(val result= state.value){
        is DataState.Loading -> {
            Loader()
        }

        is DataState.Complete -> {

            Column(Modifier
                .background(AppColor.white_2_0d7)
                .fillMaxSize()
                .scrollable(rememberScrollState(), Orientation.Vertical)
                .verticalScroll(rememberScrollState())) {

                val   item2 =items.value
                // Falls back to "0" when the profile or its balance is null, so the balance card
                // shows 0 rather than an empty field.
                val    textBalance =item2?.currentBalance ?: "0"
                // Only the first transaction is shown. With no transactions, getOrNull gives null
                // and the transaction card is left out.
                BalanceAndTransaction(appIdType,walletViewModel,textBalance.toString(), transactionDataItem = item2?.transactions?.getOrNull(0), onRowItemClicked ={ _type ->
                    onRowItemClicked(TypeOffRowClicked.TRANSACTION,  items.value?.transferableBalance.toString() )

                } ,onCardItemClicked ={ _type ->
                    onCardItemClicked(TypeOffRowClicked.TRANSACTION,  items.value?.transferableBalance.toString())

                } )

                // Only the first saved card is passed in as the initial selection.
                PaymentCard(items.value?.cards?.getOrNull(0),onRowItemClicked ={ _type ->
                    onRowItemClicked(TypeOffRowClicked.PAYMENTCARD, "")

                } ,onCardItemClicked ={ _type ->
                    onCardItemClicked(TypeOffRowClicked.PAYMENTCARD , "")

                } )
                // The clickable modifier and the trailing lambda given to PromotionsCompose build
                // the same route from the app id and the first promo's code. For appIdType 1 and
                // code ABC the route is add_promotion_code/1/ABC.
                PromotionsCompose(Modifier
                    .padding(16.dp)
                    .height(130.dp).clickable {
                          val promoCode= items.value?.promoList?.getOrNull(0)?.code ?: "test"
                        navHostController.navigateToOtherScreen("add_promotion_code" + "/" + appIdType + "/"+(promoCode))
                    }, items.value?.promoList?.getOrNull(0)) {
                    val promoCode= items.value?.promoList?.getOrNull(0)?.code ?: "test"
                    navHostController.navigateToOtherScreen("add_promotion_code" + "/" + appIdType + "/"+(promoCode))
                }
            }
        }
        is DataState.Error -> {
            // A 401 replaces the server message with the session expired text. Any other error
            // shows result.message, or an empty string if it is null.
            msg= if (_unAuthorized == "401") msg else (result.message ?: "")
            // The cast throws a ClassCastException if the screen is not hosted by a
            // FragmentActivity.
            val context = LocalContext.current as FragmentActivity // Get the Activity context
            // This runs once per error state and unauthorized flag, not on every recomposition.
            LaunchedEffect(result, _unAuthorized) {
                // Closes any loader dialog still showing before the flash bar appears.
                LoaderDialog.dismiss()
                AppFlashBar.create2(context, msg.toString(), R.drawable.curved_red, R.color.white).show()
                // Only a 401 hands control back to the caller, and only after the message has been
                // shown.
                if (_unAuthorized == "401") {

                    Timber.d("_unAuthorized55 " +unAuthorizedState.value)
                    onUnAuthorizedHappen()

                }
            }
        }

        else -> {}
    }
    }


    /**
     * Renders the credit card: the balance with its currency label and, when a latest transaction
     * exists, a tappable card holding its details. Both the header row and the transaction card
     * report TRANSACTION through onRowItemClicked.
     */
    @Composable
    fun BalanceAndTransaction(
        appId: Int,
        walletViewModel: WalletViewModel,
        textBalance: String,
        transactionDataItem: TransactionDataItem?,
        onRowItemClicked :(TypeOffRowClicked  )->Unit,
        onCardItemClicked :(TypeOffRowClicked)->Unit )  {

        // The credit label serves as the card header and is also passed down to
        // BalanceCardContent.
        val header = stringResource(id = R.string.credit)
        val fragmentActivity = LocalContext.current as FragmentActivity


        CardShape(R.drawable.wallet_icon_v2, header,   Modifier
            .padding(16.dp)
            .fillMaxWidth(),RoundedCornerShape(14.dp),AppColor.white_0d7,BorderStroke(1.dp,AppColor.white_0d7),onRowItemClicked={onRowItemClicked(TypeOffRowClicked.TRANSACTION)} ) {
            Column(modifier = Modifier) {
                val style1 =TextStyle(color = AppColor.black_0d7, fontSize = 34.sp, fontFamily = robotoBold)
                val style2 =TextStyle(color = AppColor.black_0d7, fontSize = 22.sp, fontFamily = roboto)
                val desc = stringResource(R.string.sar)
                Row(modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()) {
                    // Monetary Balance
                    Text(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = 8.dp, end = 4.dp)
                            .align(Alignment.CenterVertically),
                        text = textBalance,
                        style = style1,
                        fontWeight = FontWeight.ExtraBold,
                    )

                    // Currency
                    Text(
                        modifier = Modifier
                            .wrapContentWidth()
                            .align(Alignment.CenterVertically),
                        text = desc.toString(),
                        style = style2,
                        fontWeight = FontWeight.Normal
                    )
                }

                // Without a transaction only the balance row is drawn.
                if (transactionDataItem != null) {
                    Card(
                        Modifier
                            .clickable {
                                onRowItemClicked(TypeOffRowClicked.TRANSACTION)
                            }
                            .padding(horizontal = 16.dp),
                        shape = RoundedCornerShape(14.dp),
                        colors = CardDefaults.cardColors(containerColor = AppColor.gray_0d7),
                        border = BorderStroke(1.dp, AppColor.gray_0d7)
                    ) {

                        BalanceCardContent(transactionDataItem.copy(), desc, header, walletViewModel, context = fragmentActivity,appId)
                    }
                }


            }
        }

    }

/**
 * Shows the selected payment method with its brand icon and number, or a prompt to choose one. The
 * selection starts as cardItem, but remember has no key, so a later cardItem from the caller is
 * ignored. A value in the shared view model's LiveData overrides the selection on each
 * recomposition. Taps on the header report PAYMENTCARD through onRowItemClicked, and taps on the
 * body go through onCardItemClicked.
 */
@Composable
fun PaymentCard(cardItem: CardItem?,
                onRowItemClicked :(TypeOffRowClicked)->Unit,
                onCardItemClicked :(TypeOffRowClicked)->Unit)  {

    val mContext= LocalContext.current as ComponentActivity
    // Scoped to the activity rather than this composable, so any caller that requests it with the
    // same activity gets this instance and its state.
    val sharedPaymentMethod= viewModel<SharedPaymentMethodViewModel>(mContext)
    val selectedPaymentMehtod = remember { mutableStateOf(cardItem) }
     val initiatePaymentMehtod=sharedPaymentMethod.initialSharedPaymentMehtod.observeAsState()
    Timber.d("card1  ::  "+initiatePaymentMehtod.value)
    // Maps the shared method into a CardItem: referenceId, the payment option code as card type,
    // and the card number.
    initiatePaymentMehtod.value?.let{
        selectedPaymentMehtod.value=CardItem(it.referenceId, cardType = it.paymentOption?.code, cardNo = it.cardNumber)
    }

    val cardSel= stringResource(id = R.string.payment_methods_ft)


    CardShape(R.drawable.payment_icon_2, cardSel, modifier = Modifier
        .padding(16.dp)
        .fillMaxWidth(), RoundedCornerShape(14.dp),AppColor.white_0d7,BorderStroke(1.dp,AppColor.white_0d7),onRowItemClicked={onRowItemClicked(TypeOffRowClicked.PAYMENTCARD)} ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .clickable {onCardItemClicked(TypeOffRowClicked.PAYMENTCARD)}
         ) {
            val style = TextStyle(color = AppColor.black_0d7, fontSize = 18.sp, fontFamily = roboto)
            val desc = stringResource(R.string.sar)
            Row(modifier = Modifier
                .padding(16.dp)
                .align(Alignment.Start)) {

                // The icon appears only once something is selected. A selection with no number
                // still gets the generic icon from setCardThumbnail.
                if(selectedPaymentMehtod.value!=null) {
                    Image(painterResource(id = setCardThumbnail(selectedPaymentMehtod.value)), modifier = Modifier
                        .height(20.dp)
                        .clickable {

                        }, contentDescription = cardSel)
                }
                // Without a selection, or with a selection that has no number, the prompt text is
                // shown instead.
                Text(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    text = selectedPaymentMehtod.value?.cardNo ?: stringResource(id = R.string.select_payment_method),
                    style = style
                )


            }




        }
    }
}

/**
 * Picks the drawable for a card's brand by comparing cardType with the values of the PaymentCard
 * type. A null card or a null number gives the generic payment icon before cardType is checked. An
 * unknown or null type gives other_card. For example, a numbered card whose cardType equals
 * PaymentCard.MADA.value returns the mada drawable.
 */
fun setCardThumbnail(card: CardItem?): Int {
    if(card?.cardNo==null)
    {
        return R.drawable.payment_icon_2
    }
    Timber.d("selectedPaymentMethod2223 :: "+card)
    Timber.d("setCardThumbnail22  cardType  "+card?.cardType)
    return when (card?.cardType) {
        PaymentCard.Visa.value -> {
            R.drawable.ic_visa_icon
        }

        PaymentCard.MasterCard.value -> {
            R.drawable.ic_master_card_icon
        }

        PaymentCard.Amex.value -> {
            R.drawable.ic_amercan_express
        }

        // STC reuses the Visa icon.
        PaymentCard.STC.value -> {
            R.drawable.ic_visa_icon
        }
        PaymentCard.MADA.value -> {
            R.drawable.ic_mada_card
        }

        else -> {

            R.drawable.other_card
        }
    }
}
