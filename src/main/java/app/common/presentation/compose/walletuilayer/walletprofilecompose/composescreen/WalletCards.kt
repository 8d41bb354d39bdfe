/*
 * Draws the wallet screen's cards and rows from wallet data models, all on one black 14sp Roboto
 * style that each piece adjusts with copy. Null data fields show as empty text. Taps and refunds
 * come from the caller or from CreditTranactionCheckRefund rather than being handled here.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.common.data.model.walletdatamodel.PromoCodeData
import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.TransActionItem
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

/**
 * Private base style that every Text in this file copies, changing only colour or size, so an edit
 * here moves all of them.
 */
private val textStyle = TextStyle(color = AppColor.black, fontSize = 14.sp, fontFamily = roboto)

/**
 * The promotion card of the wallet: the first promo code, or the invitation to add one.
 */
@Composable
fun PromotionsCompose(modifier: Modifier, promo: PromoCodeData?, onClick: () -> Unit) {
    // Modifier order matters here. clickable comes before padding, so the whole card, including
    // its 16dp inner margin, reacts to taps, and the white rounded background is drawn beneath
    // both.
    Column(modifier = modifier.fillMaxWidth().background(AppColor.white, RoundedCornerShape(14.dp)).clickable { onClick() }.padding(16.dp)) {
        Text(stringResource(R.string.my_promotions), style = textStyle.copy(fontSize = 16.sp))
        // With a null promo, the card shows the add_promo_code prompt instead of a code. A promo
        // whose code is null falls back to the same prompt.
        Text(promo?.code ?: stringResource(R.string.add_promo_code), style = textStyle.copy(color = AppColor.bale_grey))
    }
}

/**
 * A transaction inside the credit card of the wallet: service, amount, note, date and time.
 */
@Composable
fun BalanceCardContent(item: TransactionDataItem, sar: String, header: String, walletViewModel: WalletViewModel, context: FragmentActivity, appId: Int) {
    Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(item.service.orEmpty(), modifier = Modifier.weight(1f), style = textStyle)
            Text("${item.amount.orEmpty()} $sar", style = textStyle)
        }
        // The note wins whenever it is non-null, and only a null note falls back to
        // transactionType. An empty note therefore shows an empty line.
        Text(item.note ?: item.transactionType.orEmpty(), style = textStyle.copy(color = AppColor.bale_grey))
        // Date and time are joined by one space; if both are null, the line holds just that space.
        Text("${item.date.orEmpty()} ${item.time.orEmpty()}", style = textStyle.copy(color = AppColor.gray, fontSize = 12.sp))
    }
}

/**
 * A row of the credit screen's latest transactions; a top-up's "collect refund" asks what comes back
 * (CreditTranactionCheckRefund) and runs the refund sheets.
 */
@Composable
fun CreditTransactionItem(transaction: TransactionDataItem, index: Int, walletViewModel: WalletViewModel, fragmentActivity: FragmentActivity, appIdType: Int) {
    Box(Modifier.padding(horizontal = 16.dp)) {
        // The row itself comes from TransActionItem, given an empty lambda and the result of
        // CreditTranactionCheckRefund for this transaction.
        TransActionItem(transaction, {}, CreditTranactionCheckRefund(walletViewModel, transaction, fragmentActivity, appIdType))
    }
}

/**
 * A promo code of the list: its code and description beside the promotion picture.
 */
@Composable
fun itemPromoCode(
    promoCodeListResponse: PromoCodeData,
    @DrawableRes drawable: Int,
    codeColor: Color,
    codeBackground: Color,
    borderColor: Color,
    cardBackground: Color,
    descriptionBackground: Color,
    descriptionColor: Color,
    pictureBackground: Color,
    pictureBorder: Color,
) {
    // One 14dp shape is reused for the card, the picture, the code chip and the borders, so all
    // corners match.
    val shape = RoundedCornerShape(14.dp)
    // Background and border come before padding, so both cover the full card while the 12dp
    // padding only insets the content.
    Row(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().background(cardBackground, shape).border(BorderStroke(1.dp, borderColor), shape).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(drawable), contentDescription = null, modifier = Modifier.size(48.dp).background(pictureBackground, shape).border(1.dp, pictureBorder, shape))
        Column(modifier = Modifier.padding(horizontal = 12.dp)) {
            Text(promoCodeListResponse.code.orEmpty(), modifier = Modifier.background(codeBackground, shape).padding(horizontal = 8.dp), style = textStyle.copy(color = codeColor))
            // The description's background spans only its text width, because the modifier has no
            // fillMaxWidth.
            Text(promoCodeListResponse.description.orEmpty(), modifier = Modifier.background(descriptionBackground), style = textStyle.copy(color = descriptionColor))
        }
    }
}
