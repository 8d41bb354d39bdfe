/*
 * Renders one wallet transaction inside a caller's ConstraintLayout: a service title, a colored
 * type chip, an amount pill, a note, a dotted divider and a date/time row. A collect-refund action
 * is added only when the item allows it. Content creates seven references and ties each element to
 * earlier ones, so the title, amount, description and divider refs anchor the rest. Taps on the
 * calendar, time and collect-refund elements go to calendarClick, timeClick and
 * collectRefundClick; the last one gets the view model, activity and appId held by the instance.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.fragment.app.FragmentActivity

import app.common.data.model.walletdatamodel.CollectRefund
import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.presentation.R
import app.common.presentation.hexColor
import app.common.presentation.compose.commonshre.DividerViewP
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.IconWithText
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

import timber.log.Timber

/**
 * Holds the per-item data that Content reads, and it must be built with the scope of the
 * ConstraintLayout it draws into, because every constrainAs call resolves against that scope.
 */
class BalanceAndTransactionContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val transactionDataItem: TransactionDataItem,
    private val textSar: String,
    private val textIcon: String,
    private val walletViewModel: WalletViewModel,
    private val fragmentActivity: FragmentActivity,
    private val appId: Int
) {

    /**
     * Must be called inside the stored scope's ConstraintLayout content; with(scope) is what
     * brings constrainAs into reach.
     */
    @Composable
    fun Content(): Unit = with(scope) {
        // References are bound by position, so reordering these names silently changes which
        // element each constraint targets.
        val (title, filter_type, amount_text, description, dotted,
            date_issue, collet_refund
        ) = scope.createRefs()
        val textStyleTitle = TextStyle(
            fontSize = 16.sp, fontFamily = roboto, color = AppColor.black
        )
        // The color is left unspecified because the chip Text passes its own color, and that color
        // decides the text color.
        val transTypeStyle = TextStyle(
            fontSize = 12.sp,
            fontFamily = roboto,
            color = Color.Unspecified
        )
        val textStyleAmount = TextStyle(
            fontSize = 12.sp, fontFamily = roboto, color = AppColor.white
        )
        val textStyleDescription = TextStyle(
            fontFamily = roboto, fontSize = 14.sp, color = AppColor.black
        )
        val textStyleIssue = TextStyle(
            fontFamily = roboto, fontSize = 12.sp, color = AppColor.gray
        )
        // A null service still composes an empty Text, so the title reference stays laid out and
        // the constraints that point at it still resolve.
        Text(text = transactionDataItem.service?:"", modifier = Modifier
            .padding(8.dp, 4.dp)
            .constrainAs(title) {
                titleConstraint()
            }, style = textStyleTitle, fontWeight = FontWeight.Medium
        )

        // Padding comes before background, so the opacityColor fill sits 4dp inside the
        // constrained bounds on each side. The value is trimmed so surrounding whitespace never
        // reaches hexColor.
        Box(modifier = Modifier
            .constrainAs(filter_type) { constraintLink(title, amount_text) }
            .padding(4.dp, 0.dp, 4.dp, 0.dp)
            .background(
                color = hexColor(transactionDataItem.opacityColor.trim()),
                shape = RoundedCornerShape(16.dp),
            ), contentAlignment = Alignment.Center) {
            Text(
                text = transactionDataItem.transactionType?:"",
                modifier = Modifier.padding(4.dp, 4.dp, 4.dp, 4.dp),
                color = transactionDataItem.transactionColor.let {
                    if (it!=null){
                        hexColor(it)
                    }else{
                        AppColor.dark_indigo
                    }
                }?: AppColor.dark_indigo,
                style = transTypeStyle
            )
        }


        // This pill fills with transactionColor and shows white text, the reverse of the chip
        // above, which uses that color for its text.
        Box(modifier = Modifier
            .constrainAs(amount_text) { constraintLinkStart(title) }
            .padding(4.dp, 0.dp, 4.dp, 0.dp)
            .background(
                color = transactionDataItem.transactionColor.let {
                    if (it!=null){
                        hexColor(it)
                    }else{
                        AppColor.dark_indigo
                    }
                }?: AppColor.dark_indigo,
                shape = RoundedCornerShape(16.dp),
            ), contentAlignment = Alignment.Center) {
            // The amount's string form is followed by a space and textSar; for amount 25.5 and
            // textSar "X" this shows "25.5 X".
            Text(text = "${transactionDataItem.amount} $textSar", modifier = Modifier.padding(4.dp, 4.dp, 4.dp, 4.dp), style = textStyleAmount)
        }


        Text(
            text = transactionDataItem.note?:"",
            modifier = Modifier
                .constrainAs(description) {
                    constraintLinkNote(title, amount_text)
                }
                .padding(8.dp, 4.dp),
            fontWeight = FontWeight.Normal,
            style = textStyleDescription
        )

        // The Box carries the dotted reference, which both the date row and the collect action are
        // constrained to.
        Box(modifier = Modifier.constrainAs(dotted) {
            constraintLinkDivider(description)
        }) {
            DividerViewP()

        }



        Row(modifier = Modifier
            .constrainAs(date_issue) {
                constraintLinkRow(dotted, description)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // Only the icon is clickable, not the date text beside it, and textIcon serves as the
            // content description for both icons.
            Icon(
                painter = painterResource(R.drawable.calender),
                contentDescription = textIcon,
                modifier = Modifier
                    .height(20.dp)
                    .clickable {
                        calendarClick() // Handle the click action
                    },

                tint = AppColor.gray
            )
            Text(
                text = transactionDataItem.date?:"",
                modifier = Modifier.padding(4.dp, 0.dp),
                style = textStyleIssue
            )
            Icon(
                painter = painterResource(R.drawable.time_icon),
                contentDescription = textIcon,
                modifier = Modifier
                    .height(20.dp)
                    .clickable {
                        timeClick() // Handle the click action
                    },

                tint = AppColor.gray
            )
            // This log runs on every recomposition of the row.
            Timber.d("##: ## ${transactionDataItem.time}")
            Text(
                text = transactionDataItem.time?:"",
                modifier = Modifier.padding(4.dp, 0.dp),
                style = textStyleIssue
            )
        }
        Timber.d("CollectRefund$:: ${transactionDataItem.allowCollect}")
        // Only a match on CollectRefund.YES composes the collect action. NO, null or any other
        // value leaves the collet_refund reference unused, and nothing is drawn there.
        when (transactionDataItem.allowCollect) {
            CollectRefund.YES.type -> {
                IconWithText(
                    modifier = Modifier
                        .constrainAs(collet_refund) { constraintLinkCollect(dotted) }
                        .clickable {
                        // The click hands the view model, this item, the activity and appId to
                        // collectRefundClick, which decides what happens next.
                        collectRefundClick(
                            walletViewModel,
                            transactionDataItem,
                            fragmentActivity,
                            appId
                        )
                    },


                    text = stringResource(R.string.collect_refund),
                    textStyle = TextStyle(
                        fontSize = 14.sp,
                        color = AppColor.green,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto,
                    ),
                    imageSize = 16.dp, maxLines = 2,
                    rightIcon = R.drawable.top_up,

                    iconTint = ColorFilter.tint(AppColor.green),

                    )

            }

            CollectRefund.NO.type -> {

            }


            else -> {}

        }
    }
}
