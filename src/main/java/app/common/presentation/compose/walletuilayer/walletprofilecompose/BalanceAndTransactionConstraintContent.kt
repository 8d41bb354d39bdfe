/*
 * Draws one wallet transaction entry inside a ConstraintLayout. The service name sits at the left,
 * a rounded transaction-type badge sits in the middle and an amount badge sits at the right end.
 * Below them come the note, a divider and a row with the date and time, each after a gray icon.
 * Calling the instance resets the given scope, creates six references and places each child
 * against them. It then compares the scope's helpers hash with the value read at the start and
 * runs the callback if it changed. Badge colors come from the item's opacityColor and
 * transactionColor, with dark_indigo used when transactionColor is null.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.presentation.R
import app.common.presentation.compose.commonshre.DividerViewP
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.hexColor

import timber.log.Timber

/**
 * Every child is laid out against the passed scope, so an instance must be invoked from inside
 * that scope's content. textSar is appended to the amount, and textIcon is the content description
 * of both icons.
 */
internal class BalanceAndTransactionConstraintContent(private val scope: ConstraintLayoutScope,      // Scope for constraints
                                                      private val onHelpersChanged: () -> Unit,      // Called when helpers change
                                                      private val transactionDataItem: TransactionDataItem,
                                                      private val textSar: String,                              // SAR text
                                                      private val textIcon: String,                             // Icon text
    )
{
    /**
     * As an invoke operator, an instance is called like a composable function, for example
     * content(), and it must run during composition. The hash is read before reset and before any
     * child is added, so the final comparison sees only what this pass changed.
     */
    @Composable
    operator fun invoke() {
        // Tracking changes in the layout
        val helpersHashCode = scope.helpersHashCode
        // Resetting before createRefs makes the references start from the beginning on each
        // recomposition instead of piling up from earlier passes.
        scope.reset()   // Reset constraints
        with(scope) {
            // Create references for each component
            val (balanceAndTransactionConstraint1, balanceAndTransactionConstraint2, balanceAndTransactionConstraint3,
                balanceAndTransactionConstraint4, balanceAndTransactionConstraint5, balanceAndTransactionConstraint6)   = scope.createRefs()
            // Define text styles
            val balanceAndTransactionTextStyle = TextStyle(
                fontSize = 16.sp,
                fontFamily = roboto,
                color = AppColor.black,
            )
            // This style has no color because the type text gets its color directly from the
            // transaction color chosen below.
            val balanceAndTransactionTextStyle2 = TextStyle(
                fontSize = 12.sp,
                fontFamily = roboto,
            )
            // White text is meant to sit on the amount badge's colored background.
            val balanceAndTransactionTextStyle3 =  TextStyle(
                fontSize = 12.sp,
                fontFamily = roboto,
                color = AppColor.white,
            )
            val balanceAndTransactionTextStyle4 =  TextStyle(
                fontSize = 14.sp,
                fontFamily = roboto,
                color = AppColor.black,
            )
            // Shared by the date and time texts.
            val balanceAndTransactionTextStyle5 =  TextStyle(
                fontSize = 12.sp,
                fontFamily = roboto,
                color = AppColor.gray,
            )

            // Service name text
            val serviceName = transactionDataItem.service ?: ""
            // Linking to both parent top and bottom centers the name vertically in the parent. A
            // null service shows as an empty text.
            Text(
                text = serviceName,
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .constrainAs(balanceAndTransactionConstraint1) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    },
                style = balanceAndTransactionTextStyle,
                fontWeight = FontWeight.Medium,
            )


            // Whitespace is trimmed before hexColor parses the value, and the result fills the
            // type badge background.
            var balanceAndTransactionHexColorParm = transactionDataItem.opacityColor.trim()

            var HexColorParam = hexColor(balanceAndTransactionHexColorParm)
            var balanceAndTransactionTxtColor :Color

            // Copying to a local val lets the null check smart-cast it. The same
            // null-or-dark_indigo rule is repeated inline for the amount badge background.
            val transactionColor = transactionDataItem.transactionColor
            if (transactionColor != null) {


                balanceAndTransactionTxtColor =
                    hexColor(transactionColor)

            } else {


               balanceAndTransactionTxtColor= AppColor.dark_indigo // Default color

            }

            // Transaction type badge
            Box(modifier = Modifier
                    .constrainAs(balanceAndTransactionConstraint2) {
                        // With both start and end linked, the badge is centered in the gap between
                        // the name and the amount badge. Because padding comes before background,
                        // the rounded fill is inset 4dp on each side.
                        top.linkTo(parent.top)
                        start.linkTo(balanceAndTransactionConstraint1.end)
                        end.linkTo(balanceAndTransactionConstraint3.start)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(horizontal = 4.dp)
                    .background(HexColorParam, RoundedCornerShape(16.dp)),
                contentAlignment = Alignment.Center) {
                Text(
                    text = transactionDataItem.transactionType ?: "",
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
                    style = balanceAndTransactionTextStyle2,
                    color = balanceAndTransactionTxtColor,
                )
            }
            // Amount badge
            Box(
                modifier = Modifier
                    .constrainAs(balanceAndTransactionConstraint3){
                        // The amount badge is aligned to the name's top and bottom, not the
                        // parent's, so it centers on the name row.
                        top.linkTo(balanceAndTransactionConstraint1.top)
                        bottom.linkTo(balanceAndTransactionConstraint1.bottom)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = 4.dp) // Add horizontal padding
                    .background(
                        transactionDataItem.transactionColor?.let { hexColor(it) }
                            ?: AppColor.dark_indigo, // Default color
                        RoundedCornerShape(16.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // For example, amount 50 with textSar "X" gives "50 X".
                Text(
                    text = "${transactionDataItem.amount} $textSar",
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp), // Add padding to the text
                    style = balanceAndTransactionTextStyle3
                )
            }
            // Note text
            val str = transactionDataItem.note ?: ""
            Text(
                text = str,
                modifier = Modifier.constrainAs(balanceAndTransactionConstraint4) {
                    // The note hangs below the amount badge but starts at the name's left edge, so
                    // a tall amount badge pushes it down.
                    top.linkTo(balanceAndTransactionConstraint3.bottom)
                    start.linkTo(balanceAndTransactionConstraint1.start)
                }.padding(horizontal = 8.dp, vertical = 4.dp),
                style = balanceAndTransactionTextStyle4,
                fontWeight = FontWeight.Normal,
            )

            // Horizontal divider view
            Box(modifier = Modifier.constrainAs(balanceAndTransactionConstraint5) {
                // Links to the note's bottom, so an empty note still sets where the divider
                // starts.
                top.linkTo(balanceAndTransactionConstraint4.bottom)
                start.linkTo(parent.start)
            }) {
                // The divider's look and size come entirely from DividerViewP.
                DividerViewP()
            }
            // Row for Calendar text
            Row(
                modifier = Modifier.constrainAs(balanceAndTransactionConstraint6) {
                    // The row starts at the note's start edge, so it lines up with the name's
                    // padding column.
                    top.linkTo(balanceAndTransactionConstraint5.bottom)
                    start.linkTo(balanceAndTransactionConstraint4.start)
                },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The calendar and clock icons both use textIcon as their description, so
                // accessibility services read the same text for each.
                Icon(
                    painter = painterResource(R.drawable.calender), // Calendar icon
                    contentDescription = textIcon,
                    modifier = Modifier
                        .height(20.dp)
                        .clickable {},
                    tint = AppColor.gray,
                )


                // A null date shows as an empty text, leaving only the icon.
                Text(
                    text = transactionDataItem.date?:"",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    style = balanceAndTransactionTextStyle5,
                )

                Icon(
                    painter = painterResource(R.drawable.time_icon), // Clock icon
                    contentDescription = textIcon,
                    modifier = Modifier
                        .height(20.dp)
                        .clickable {},
                    tint = AppColor.gray,
                )
                // Logged on every composition of this row, not only when the time changes.
                Timber.d("##: ## ${transactionDataItem.time}")

                // A null time shows as an empty text.
                Text(
                    text = transactionDataItem.time?:"",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    style = balanceAndTransactionTextStyle5,
                )
            }
        }

        // Check if helpers have changed
        if (scope.helpersHashCode != helpersHashCode) {
            // Runs only when the scope's helpers hash after composing differs from the value read
            // before reset.
            onHelpersChanged() // Notify change
        }
    }
}
