package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import app.chauffeur.swagger.model.PaymentMethod
import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.helvetica
import app.common.presentation.compose.theme.roboto
import app.common.presentation.payment.PaymentVM
import app.common.presentation.sharedfromchaufeur.setCardThumbnail

import timber.log.Timber

// Draws one saved payment card with its selection mark, thumbnail, number, default badge
// and delete button; tapping the card selects it.
@Composable
private fun CardItem(
    activity: FragmentActivity,
    method: PaymentMethod,
    vm: PaymentVM,
    onDeleteCardSuccess: () -> Unit
) {
    Row(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 0.dp, vertical = 4.dp)
        .clickable {
            vm.updateSelectedCard(method)
            Timber.d("getSavedPaymentMethods cardNumber clicked0  " + method.cardNumber)
        }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Card(modifier = Modifier
            .padding(8.dp),
            shape = RoundedCornerShape(14.dp),
            backgroundColor = if (vm.confirmSelectedCard == method) AppColor.light_indigo else AppColor.white) {

            Row(modifier = Modifier
                .fillMaxSize()
                .height(40.dp)
                .fillMaxSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The three weighted columns share, in a 3:3:13 ratio, the width left after the
                // unweighted badge and delete button are measured. For example, 190dp left over
                // gives 30dp, 30dp and 130dp.
                Column(modifier = Modifier
                    .weight(.15f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    // Selection is tested with ==, so the check mark and the indigo background
                    // follow whatever equality PaymentMethod defines. The column keeps its width
                    // even when empty, so the thumbnail and number do not shift when the selection
                    // changes.
                    if(vm.confirmSelectedCard == method) {
                        Image(
                            painter = painterResource(id = R.drawable.new_selected_item),
                            contentDescription = stringResource(id = R.string.selected_card),
                            modifier = Modifier.size(20.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }

                }

                Column( modifier = Modifier
                    .weight(.15f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    var title by rememberSaveable {
                        mutableStateOf("")
                    }
                    // The saved title is replaced only when a payment option exists. Otherwise the
                    // value saved earlier stays as the image description.
                    if (method.paymentOption != null) {
                        title = method.paymentOption.name ?: ""
                    }
                    // A null resource means no thumbnail is drawn, but the column still takes its
                    // share of the width.
                    val vector = method.setCardThumbnail()
                    if(vector != null)
                    Image(
                        painter = painterResource(vector),
                        contentDescription = title
                    )

                }

                Column(modifier = Modifier
                    .weight(.65f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start) {
                    // The number is read once and then restored from saved state. Later changes to
                    // method.cardNumber do not update it here.
                    val cardNumber by rememberSaveable {
                        mutableStateOf(method.cardNumber.orEmpty())
                    }
                    Text(
                        text = cardNumber,
                        modifier = Modifier.padding(start = 2.5.dp),
                        style = TextStyle(
                            color = AppColor.black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Black,
                            fontFamily = helvetica
                        ),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }

                // The badge is shown only for the default card. Its width is taken before the
                // weighted columns, so it narrows the number column.
                if(method.isDefault){
                    Box(modifier = Modifier
                        .background(AppColor.bag_green, RoundedCornerShape(16.dp))
                        .padding(4.dp),
                        contentAlignment = Alignment.Center
                        ) {
                        Text(
                            text = stringResource(id = R.string.default_payment),
                            color = AppColor.white,
                            fontSize = 11.sp,
                            fontFamily = roboto
                        )
                    }

                }

                // method.id must be non-null, or the tap throws. Whether onDeleteCardSuccess runs
                // is left to the view model.
                IconButton(onClick = {
                    vm.onDeleteCard(activity, method.id!!, onDeleteCardSuccess)
                    }){
                    Image(
                        painter = painterResource(id = R.drawable.ic_have_voucher),
                        contentDescription = stringResource(id = R.string.selected_card)
                    )
                }

            }


        }

    }
}
