/*
 * Renders a wallet section with a balance card that offers top-up and transfer actions, and below
 * it either the recent transactions or a fallback history view. CreditTranaction starts two
 * WalletViewModel loads on first composition. It then reads the view model's transaction, profile
 * and data-state flows as Compose state. The shared dataState decides whether the loader dialog
 * shows, an error flash bar appears, or content is drawn. The balance shown starts as the caller's
 * textBalance and is replaced by the profile balance once it arrives, and CardPaymentTransfer and
 * textWithIcon draw the card and the "view all" link.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.data.datastate.DataState
import app.common.data.model.walletdatamodel.walletrequest.TransActionRequest
import app.common.presentation.R
import app.common.presentation.compose.dialog.loader.LoaderDialog
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel
import app.common.presentation.flashbar.AppFlashBar
import timber.log.Timber

/**
 * The three callbacks are only forwarded to clicks, never called during composition. appIdType
 * goes into both view model requests and into every transaction item, so all of them always use
 * the same app id type.
 */
@Composable
fun CreditTranaction(
    appIdType: Int = 1,
    textBalance: String,
    walletViewModel: WalletViewModel = viewModel(factory = WalletViewModel.provideFactory()),
    onTopUpClicked: () -> Unit,
    onTransferClicked: () -> Unit,
    onShowHistory: () -> Unit,
) {

    // Load the latest transactions and the wallet profile once.
    LaunchedEffect(true) {
        Timber.d("WALLETREFUND$::")
        // The request carries appIdType plus two fixed string arguments, so every first
        // composition asks for the same slice of transactions.
        walletViewModel.getTransAction(
            TransActionRequest(
                appIdType,
                "5",
                "1"
            )
        )
        // The effect is keyed on the constant true, so it restarts only when this composable
        // leaves and re-enters composition, not when appIdType changes.
        walletViewModel.getProfileDataWallet( appIdType)
    }


    // remember has no key, so a later different textBalance from the caller is ignored; only the
    // profile update below can change the shown balance.
    var balance by remember { mutableStateOf(textBalance) }


    // transAction is null until the view model publishes a response, which sends the body down the
    // HistoryCompose branch if it is still null when Complete arrives.
    val transAction by walletViewModel.dataWalletTransAction.collectAsState()

    val wallet = walletViewModel.dataWalletProfile.collectAsState().value

    // This runs on every recomposition, so the profile's current balance replaces the
    // textBalance seed once the profile has loaded.
    wallet?.currentBalance?.let { balance = it.toString() }


    // The unchecked cast throws ClassCastException when the hosting context is not itself a
    // FragmentActivity, for example when it is wrapped in a ContextWrapper.
    val activity = LocalContext.current as FragmentActivity
    // Loader show and dismiss run each time the body recomposes in that state, not once per state
    // change; the flash bar runs once per error state. Only Complete draws content. Loading, Error and any other state
    // render nothing here.
    when (val dataState = walletViewModel.dataState.collectAsState().value) {


        is DataState.Loading -> {
            Timber.d("DataState ")
            LoaderDialog.show()
        }

        is DataState.Error -> {
            // Runs once per error state, not on every recomposition.
            LaunchedEffect(dataState) {
                LoaderDialog.dismiss()
                // A null error message is shown as an empty string, so the red flash bar still
                // appears with no text.
                AppFlashBar.create2(
                    activity,
                    dataState.message ?: "", R.drawable.curved_red, R.color.white
                ).show()
            }
        }

        is DataState.Complete -> {
            // Dismissing here closes the dialog that the Loading branch opened before any content
            // is drawn.
            LoaderDialog.dismiss()

            Column(
                modifier = Modifier
                    .background(AppColor.white)
                    .fillMaxSize()
                    .padding(bottom = 5.dp)


            ) {

                // balanceStyle is reused for the "history" heading, so changing it restyles both
                // labels.
                val balanceStyle = TextStyle(
                    color = AppColor.bale_grey,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto
                )
                val historyStyle = TextStyle(
                    color = AppColor.dark_indigo_3,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto
                )


                val color = AppColor.white
                val creditTitle = stringResource(R.string.credit)

                val history = stringResource(R.string.history)
                val viewAll = stringResource(id = R.string.view_all)
                val balanceTitle = stringResource(R.string.balance)


                Text(
                    text = balanceTitle, modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    style = balanceStyle
                )

                // The lambdas forward to the caller's callbacks at click time, not at composition.
                CardPaymentTransfer(
                    balance,
                    { onTopUpClicked() },
                    { onTransferClicked() }
                )


                // Only a null list falls back to HistoryCompose; an empty but non-null list still
                // shows the header and an empty LazyColumn.
                if (transAction?.transactions != null) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 16.dp)
                            .fillMaxWidth()
                    ) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterStart),
                            text = history, style = balanceStyle
                        )
                        // The row's clickable and the icon's onclick both call onShowHistory. Taps
                        // on the icon are taken by its own clickable, and taps on the text are
                        // taken by the row.
                        textWithIcon(
                            rowModifier = Modifier
                                .align(Alignment.CenterEnd)
                                .clickable { onShowHistory() },
                            textTitel = viewAll,
                            textStyle = historyStyle,
                            icon = R.drawable.view_more,
                            tintColor = AppColor.dark_indigo_3,
                            onclick = { onShowHistory() }
                        )


                    }


                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        modifier = Modifier.padding(
                            bottom = 16.dp
                        )
                    ) {
                        // transAction is a delegated property, so Kotlin cannot smart-cast it
                        // after the null check above, and it is re-read safely here.
                        transAction?.transactions?.let {


                            // Each row gets its list position plus the shared view model, activity
                            // and appIdType, so per-item actions reach the same view model
                            // instance as the screen.
                            itemsIndexed(it) { index, item ->
                                CreditTransactionItem(
                                    transaction = item,
                                    index = index,
                                    walletViewModel = walletViewModel,
                                    fragmentActivity = activity,
                                    appIdType = appIdType
                                )
                            }
                        }
                    }


                } else {
                    HistoryCompose()

                }


            }


        }

        else -> {

        }
    }
}

/**
 * Draws the balance card. A null textBalance shows an empty number next to the currency label, and
 * the two action texts call their callbacks only when tapped.
 */
@Composable
fun CardPaymentTransfer(

    textBalance: String?,
    ontopUpClicked: () -> Unit,
    onTransferClicked: () -> Unit

) {


    // Logging here runs on every recomposition, not once per balance value.
    Timber.d("textBalance $textBalance")

    val topUpTitle = stringResource(R.string.top_up)

    val tranfer = stringResource(R.string.transfer)


    val outlinedShape =
        RoundedCornerShape(14.dp)
    val borderStroke = BorderStroke(1.dp, AppColor.white)
    val textStyleBalance = TextStyle(
        color = AppColor.black,
        fontSize = 34.sp,
        fontFamily = roboto
    )
    val textStyleCoin = TextStyle(
        color = AppColor.black,
        fontSize = 22.sp,
        fontFamily = roboto
    )
    val textSar = stringResource(R.string.sar)


    // The card's container colour and border use the same colour, so the border is not visible
    // against the fill.
    Card(
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppColor.white_2,

            ),
        border = BorderStroke(1.dp, AppColor.white_2),

        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .padding(bottom = 5.dp),

        ) {
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .background(AppColor.white_2)
                .padding(bottom = 5.dp)

        ) {

            // createRefs gives four references, one for each Text below. Each constraint must name
            // one of these references, or the layout cannot place the view.
            val (balanceRef, sarRef, topUpRef, transferRef) = createRefs()

            Text(
                text = textBalance ?: "",
                style = textStyleBalance,
                modifier = Modifier.constrainAs(balanceRef) {
                    top.linkTo(parent.top, 16.dp)
                    start.linkTo(parent.start, 16.dp)
                }
            )
            Text(
                text = textSar,
                style = textStyleCoin,
                modifier = Modifier.constrainAs(sarRef) {
                    // Baseline linking keeps the 22sp currency label on the same text line as the
                    // 34sp amount even though their heights differ, and 4dp separates them.
                    baseline.linkTo(balanceRef.baseline)
                    start.linkTo(balanceRef.end, 4.dp)
                }
            )
            Text(
                text = topUpTitle,
                style = textStyleCoin,
                modifier = Modifier
                    .constrainAs(topUpRef) {
                        // Top-up sits 16dp below the balance text, so a larger balance font pushes
                        // both action texts down.
                        top.linkTo(balanceRef.bottom, 16.dp)
                        start.linkTo(parent.start, 16.dp)
                    }
                    .clickable { ontopUpClicked() }
            )
            Text(
                text = tranfer,
                style = textStyleCoin,
                modifier = Modifier
                    .constrainAs(transferRef) {
                        // Transfer shares top-up's top edge and starts 16dp after its end, so its
                        // horizontal position depends on the length of the translated top-up
                        // label.
                        top.linkTo(topUpRef.top)
                        start.linkTo(topUpRef.end, 16.dp)
                    }
                    .clickable { onTransferClicked() }
            )

        }

    }
}


/**
 * Lays out a label followed by a tinted icon in a row. The caller's rowModifier supplies alignment
 * and any row-level click, while onclick is attached only to the icon.
 */
@Composable
fun textWithIcon(
    rowModifier: Modifier,
    textTitel: String,
    textStyle: TextStyle,
    @DrawableRes icon: Int,
    tintColor: Color,
    onclick: () -> Unit

) {

    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top

    ) {
        Text(
            text = textTitel,
            style = textStyle, modifier = Modifier
                .padding(horizontal = 4.dp)
        )
        // The label text doubles as the icon's content description. The 20dp height bounds the
        // icon vertically, and the 16dp horizontal padding widens its tap area on both sides.
        Icon(
            painter = painterResource(id = icon),

            contentDescription = textTitel,

            tint = tintColor,


            modifier = Modifier
                .height(20.dp)
                .padding(horizontal = 16.dp)
                .clickable { onclick() }
        )
    }

}
