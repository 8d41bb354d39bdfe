/*
 * Renders one wallet transaction as a constrained block. The service name sits top left, with a
 * type pill and an amount pill pinned to the right on the same line. Below come the note, a
 * divider, a date and time row and, when the item allows it, a collect-refund link.
 * TransActionItem builds a full-width clickable ConstraintLayout, hands its scope to a new
 * TransActionItemLayout and invokes it at once. The layout reads only the TransactionDataItem it
 * was given and reports taps through the two callbacks. The pill and type-text colours come from
 * the item's hex colour strings through hexColor.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import app.common.data.model.walletdatamodel.CollectRefund
import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.presentation.R
import app.common.presentation.hexColor
import app.common.presentation.compose.commonshre.DividerViewP
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

import timber.log.Timber

/**
 * Draws one transaction row inside an existing ConstraintLayoutScope; the ConstraintLayout that
 * holds the scope measures it again when its helpers change, so onHelpersChanged is not called.
 */
class TransActionItemLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val transactionDataItem: TransactionDataItem,
    private val onCollectItemClicked: () -> Unit,
) {
    /**
     * Must run inside the ConstraintLayout content that owns scope, since every child is placed
     * through constrainAs on refs created from that same scope.
     */
    @Composable
    operator fun invoke() {
        // Reset the constraints to initial state
        scope.reset()

        // Seven refs are destructured in a fixed order, so adding a child means adding a name here
        // in the matching position.
        val (serviceRef, typeRef, amountRef, noteRef, dividerRef, dateTimeRef, collectRef) = scope.createRefs()
        with(scope) {
            //for service
            val serviceStyle = TextStyle(color = AppColor.Black, fontSize = 16.sp, fontFamily = roboto)
            // The type text takes the item's transaction colour and falls back to white when that
            // colour is null; the Text below passes the same colour explicitly, so both paths
            // agree.
            val typeStyle: TextStyle =
                TextStyle(
                    color = transactionDataItem.transactionColor?.hexColor()
                        ?: AppColor.White, fontSize = 12.sp, fontFamily = roboto
                )

            val amountStyle: TextStyle =
                TextStyle(color = AppColor.White, fontSize = 12.sp, fontFamily = roboto)
            val noteStyle: TextStyle =
                TextStyle(color = AppColor.Black, fontSize = 14.sp, fontFamily = roboto)
            val timeStyle = TextStyle(
                color = AppColor.Gray, fontSize = 12.sp, fontFamily = roboto
            )

            // A null service, or a null item through the safe call, shows an empty line instead of
            // failing.
            val service = transactionDataItem?.service ?: ""
            // This ref gets no links, so the text sits at the parent's top-left corner and acts as
            // the anchor the pills and note line up against.
            Text(
                fontWeight = FontWeight.Medium,
                text = service,
                style = serviceStyle,
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .constrainAs(serviceRef) {}
            )

            Box(
                Modifier
                    .constrainAs(typeRef) {
                        // The type pill is chained leftward off the amount pill, so its position
                        // follows the amount's width; a longer amount pushes the type pill further
                        // left.
                        centerVerticallyTo(serviceRef)
                        end.linkTo(amountRef.start, margin = 4.dp)
                    }
                    .padding(horizontal = 4.dp)
                    .background(
                        color = transactionDataItem.opacityColor.hexColor(),
                        shape = RoundedCornerShape(16.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {

                // The pill background is drawn inside the 4dp outer padding. With the 4dp link
                // margin, the visible gap between the type and amount pills is 4 + 4 + 4 = 12dp.
                Text(
                    text = transactionDataItem?.transactionType ?: "",
                    color = transactionDataItem.transactionColor?.hexColor()
                        ?: AppColor.White,
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
                    style = typeStyle
                )

            }

            // The amount pill uses the transaction colour as its fill with white text; when that
            // colour is null both fill and text are white.
            Box(Modifier
                .constrainAs(amountRef) {
                    centerVerticallyTo(serviceRef)
                    // The 18dp end margin keeps the amount pill, and the type pill chained to it,
                    // clear of the parent's right edge.
                    end.linkTo(parent.end, margin = 18.dp)
                }
                .padding(horizontal = 4.dp)
                .background(
                    color = transactionDataItem.transactionColor?.hexColor()
                        ?: AppColor.White,
                    shape = RoundedCornerShape(16.dp)
                )
               ,
                contentAlignment = Alignment.Center,

                ) {
                // The currency label follows the amount after one space, so an amount of 25.5
                // shows as "25.5" plus a space and the sar string.
                val sarText = stringResource(R.string.sar)
                Text(

                    text = (transactionDataItem?.amount.toString() + " $sarText"),style = amountStyle,
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp)
                )

            }

            val note = transactionDataItem?.note ?: ""
            Text(
                text = note,
                style = noteStyle,
                fontWeight = FontWeight.Normal,
                modifier = Modifier
                    .constrainAs(noteRef) {
                        // The note starts at the parent's start, aligned with the service text.
                        start.linkTo(parent.start)
                        // Linking only the top places the note directly under the service line,
                        // whatever the pills' height.
                        top.linkTo(serviceRef.bottom)
                    }
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            )

            Box(
                modifier = Modifier.constrainAs(dividerRef) {
                    // The divider has a top link only, so horizontally it starts at the parent's
                    // start.
                    top.linkTo(noteRef.bottom)
                }
            ) {
                DividerViewP()
            }

            Row(
                modifier = Modifier
                    .constrainAs(dateTimeRef) {
                        // The date and time row hangs under the divider and shares the note's
                        // start edge.
                        top.linkTo(dividerRef.bottom)
                        start.linkTo(noteRef.start)
                    }
            ) {
                val date = transactionDataItem?.date ?: ""
                // The date string doubles as the icon's content description. The empty clickable
                // takes taps on the icon, so they do not reach the row's onItemClicked.
                Icon(
                    painter = painterResource(R.drawable.calender),
                    contentDescription = date,
                    tint = AppColor.Gray,
                    modifier = Modifier
                        .height(20.dp)
                        .clickable(onClick = {})
                )
                Text(
                    text = date, style = timeStyle,
                    modifier = Modifier.padding(horizontal = 4.dp)
                )
                // A null time, like a null date, renders as empty text beside its icon.
                val timeText = transactionDataItem?.time ?: ""
                Icon(
                    painter = painterResource(R.drawable.time_icon),
                    contentDescription = timeText,
                    tint = AppColor.Gray,
                    modifier = Modifier
                        .height(20.dp)
                        .clickable(onClick = {})
                )
                Timber.d("##: " + "## " + transactionDataItem?.time)
                Text(
                    text = timeText,
                    style = timeStyle,
                    modifier = Modifier.padding(horizontal = 4.dp)
                )
            }


            // Remembered state survives recomposition; the bottom sheet is composed only while
            // this holds true.
            val showModel = remember {
                mutableStateOf(false)
            }
            Timber.d("SharedModelBottomSheet$:: "+showModel.value)
            if (showModel.value){
                SharedModelBottomSheet {}
            }
            // A null allowCollect shows no collect link. The when has no else branch, so any value
            // other than the YES or NO type also shows nothing.
            transactionDataItem.allowCollect?.let { allowCollect ->
                Timber.d("TransactionDataItem$::66 "+transactionDataItem.allowCollect + " ==" + CollectRefund.NO.type + " N0")
                when (allowCollect) {
                    CollectRefund.YES.type -> {
                        // The link's own clickable takes the tap, so touching it calls
                        // onCollectItemClicked and not the row's onItemClicked.
                        IconWithText(
                            Modifier
                                .constrainAs(collectRef) {
                                    // Only a top link is set, so the link starts at the parent's
                                    // start directly under the divider.
                                    top.linkTo(dividerRef.bottom)
                                }
                                .clickable(onClick = {
                                    onCollectItemClicked()
                                }),
                            text = stringResource(R.string.collect_refund),
                            textStyle = TextStyle(
                                fontWeight = FontWeight.Normal,
                                fontSize = 14.sp,
                                color = AppColor.Green,
                                fontFamily = roboto
                            ),
                            iconRes = R.drawable.top_up,
                            iconSize = 16.dp,
                            tint = ColorFilter.tint(AppColor.Green),
                            direction = 2
                        )
                    }

                    // The NO type is matched explicitly and draws nothing.
                    CollectRefund.NO.type -> {}
                }
            }
        }

    }
}

/**
 * A transaction row of the history, laid out by TransActionItemLayout: a tap on the row calls
 * onItemClicked, one on its "collect refund" (shown while the transaction allows it) onCollectItemClicked.
 */
@Composable
fun TransActionItem(transactionDataItem: TransactionDataItem, onItemClicked: () -> Unit, onCollectItemClicked: () -> Unit) {
    // fillMaxWidth lets the amount pill's end link reach the screen's right edge, and the whole
    // area forwards taps to onItemClicked.
    ConstraintLayout(Modifier.fillMaxWidth().clickable { onItemClicked() }) {
        // The scope is this ConstraintLayout's own and a no-op is given for onHelpersChanged. The
        // trailing () calls the operator invoke to emit the children.
        TransActionItemLayout(this, {}, transactionDataItem, onCollectItemClicked)()
    }
}
