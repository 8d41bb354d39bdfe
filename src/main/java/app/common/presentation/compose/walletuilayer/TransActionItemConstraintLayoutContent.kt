/*
 * Renders one wallet transaction as a tappable card, using a ConstraintLayout instead of nested
 * rows and columns. Each field of the TransactionDataItem is read and drawn once. The only output
 * is the whole item, passed back through onItemClick when the card is tapped. The service text
 * sets the top edge, the amount pill (typeRef) forms the line below it, and the note, divider and
 * date row stack downward from there. Null text fields show as empty strings, and a null
 * transactionColor falls back to AppColor.white.
 */
package app.common.presentation.compose.walletuilayer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.presentation.R
import app.common.presentation.compose.commonshre.DividerViewP
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.hexColor

import timber.log.Timber

/**
 * Wallet transaction row: service name, type and amount pills, note, divider, date and time.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransActionItem(
    modifier: Modifier = Modifier,
    transactionDataItem: TransactionDataItem,
    onItemClick: (transactionData: TransactionDataItem) -> Unit,
) {
    // This Card overload takes onClick, so the whole surface is one click target that returns the
    // same item it was given. contentColor is white, so each child sets its own text color.
    Card(
        modifier =
            modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        onClick = { onItemClick(transactionDataItem) },
        elevation = 2.dp,
        backgroundColor = AppColor.white,
        contentColor = AppColor.white,
        border = null,
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // createRefs gives six references, and each constrainAs below uses exactly one. Later
            // children link to earlier ones, so removing or renaming a reference breaks several
            // constraints at once.
            val (servicePayRef, payNameRef, typeRef, noteRef, dividerRef, dateRef) = createRefs()

            Text(
                text = transactionDataItem.service ?: "",
                modifier =
                    Modifier
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .constrainAs(servicePayRef) {
                            // The margins here add to the 8.dp horizontal and 4.dp vertical
                            // padding. The service text therefore starts 16.dp from the start edge
                            // and 12.dp below the top.
                            top.linkTo(parent.top, 8.dp)
                            start.linkTo(parent.start, 8.dp)
                        },
                fontWeight = FontWeight.Medium,
                style = TextStyle(color = AppColor.black, fontSize = 16.sp, fontFamily = roboto),
            )

            // Padding comes before background in the chain, so the rounded fill is inset 4.dp on
            // each side. This leaves a transparent gap around the pill.
            Box(
                modifier =
                    Modifier
                        .constrainAs(payNameRef) {
                            // The type pill takes its top from the amount pill, not from the
                            // service text, so both pills share one top line. Its start lines up
                            // with the service text.
                            top.linkTo(typeRef.top)
                            start.linkTo(servicePayRef.start, 0.dp)
                        }.padding(horizontal = 4.dp)
                        .background(hexColor(transactionDataItem.opacityColor), RoundedCornerShape(16.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // The color is transactionColor if present, otherwise white. The same value is
                // passed both as the color argument and inside style, and in Compose the explicit
                // color argument wins.
                Text(
                    text = transactionDataItem.transactionType ?: "",
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
                    color = transactionDataItem.transactionColor?.let { hexColor(it) } ?: AppColor.white,
                    style =
                        TextStyle(
                            color = transactionDataItem.transactionColor?.let { hexColor(it) } ?: AppColor.white,
                            fontSize = 12.sp,
                            fontFamily = roboto,
                        ),
                )
            }

            // The fill is transactionColor, or white when that is null. The amount text inside is
            // always white.
            Box(
                modifier =
                    Modifier
                        .constrainAs(typeRef) {
                            // Sits right under the service text and is pinned 8.dp from the end
                            // edge. The second line thus has the type pill on the start side and
                            // the amount pill on the end side.
                            top.linkTo(servicePayRef.bottom)
                            end.linkTo(parent.end, 8.dp)
                        }
                        .padding(horizontal = 4.dp)
                        .background(
                            transactionDataItem.transactionColor?.let { hexColor(it) }
                                ?: AppColor.white,
                            RoundedCornerShape(16.dp),
                        ),
                contentAlignment = Alignment.Center,
            ) {
                // The amount goes into a Kotlin string template as it stands, followed by a space
                // and the R.string.sar text. Any number formatting comes from the amount value's
                // own string form.
                Text(
                    text = "${transactionDataItem.amount} ${stringResource(R.string.sar)}",
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
                    style = TextStyle(color = AppColor.white, fontSize = 12.sp, fontFamily = roboto),
                )
            }

            Text(
                text = transactionDataItem.note ?: "",
                modifier =
                    Modifier
                        .constrainAs(noteRef) {
                            // The note is placed 16.dp below the amount pill, not below the type
                            // pill.
                            top.linkTo(typeRef.bottom, 16.dp)
                            start.linkTo(servicePayRef.start, 0.dp)
                            end.linkTo(typeRef.end, 0.dp)
                            // fillToConstraints stretches the note from the service text's start
                            // to the amount pill's end. Long notes wrap inside that span.
                            width = Dimension.fillToConstraints
                        }.padding(horizontal = 8.dp, vertical = 4.dp),
                fontWeight = FontWeight.Normal,
                style = TextStyle(color = AppColor.black, fontSize = 14.sp, fontFamily = roboto),
            )

            Box(
                modifier =
                    Modifier
                        .constrainAs(dividerRef) {
                            // The divider sits 10.dp below the note and starts at the note's
                            // start.
                            top.linkTo(noteRef.bottom, 10.dp)
                            start.linkTo(noteRef.start, 0.dp)
                            width = Dimension.fillToConstraints
                        },
            ) {
                DividerViewP()
            }

            Row(
                modifier =
                    Modifier
                        .constrainAs(dateRef) {
                            // The date row hangs off the note's start and the divider's bottom, so
                            // a longer note pushes it down.
                            start.linkTo(noteRef.start, 0.dp)
                            top.linkTo(dividerRef.bottom, 8.dp)
                        },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // One shared gray 12.sp style for both the date and the time text.
                val dateStyle = TextStyle(color = AppColor.gray, fontSize = 12.sp, fontFamily = roboto)

                // contentDescription is the date string itself, so accessibility services read the
                // date for this icon. A null date gives an empty description.
                Icon(
                    painter = painterResource(R.drawable.calender),
                    contentDescription = transactionDataItem.date ?: "",
                    modifier = Modifier.height(20.dp).clickable(onClick = {
                    }),
                    tint = AppColor.gray,
                )
                Text(
                    text = transactionDataItem.date ?: "",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    style = dateStyle,
                )

                // The time icon follows the same pattern, with the time string as its description.
                Icon(
                    painter = painterResource(R.drawable.time_icon),
                    contentDescription = transactionDataItem.time ?: "",
                    modifier = Modifier.height(20.dp).clickable(onClick = {}),
                    tint = AppColor.gray,
                )
                // Logs the raw time through Timber at debug level on every recomposition. This
                // happens before the null fallback, so a null time is logged as the word null.
                Timber.d("##: ## "+transactionDataItem.time)
                Text(
                    text = transactionDataItem.time ?: "",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    style = dateStyle,
                )
            }
        }
    }
}
