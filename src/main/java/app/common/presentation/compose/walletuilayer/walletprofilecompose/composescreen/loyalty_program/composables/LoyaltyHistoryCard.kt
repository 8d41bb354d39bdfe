/*
 * Renders the history section of a loyalty-program screen: a header row with a "History" label and
 * a tappable "View All" control, then a lazily built list of transaction cards. LoyaltyHistoryCard
 * takes the full list and a count, and builds that many LoyaltyHistoryItem cards by index. Each
 * card shows the points, a colored badge for the transaction type, a description and a date. The
 * file holds no state; the "View All" tap is only passed on to the caller's callback. Two previews
 * draw the section from the sample list and one card from fixed values.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.composables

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.loyalty_data.LoyaltyHistory
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.loyalty_data.loyaltyHistoryList

/**
 * historyItems sets how many rows are shown, taken from the front of loyaltyHistoryList. It must
 * be between 0 and the list size, because row i reads loyaltyHistoryList[i] and a larger count
 * throws IndexOutOfBoundsException when that row is composed. With 0, only the header is drawn.
 */
@Composable
fun LoyaltyHistoryCard(
    modifier: Modifier = Modifier,
    loyaltyHistoryList: List<LoyaltyHistory>,
    historyItems: Int,
    viewAllClicked: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // SpaceBetween pushes the "History" label to the start edge and the "View All" group to
        // the end edge.
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "History",
                color = AppColor.bale_grey,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.roboto_regular)),
            )
            // The click handler sits on the whole inner row, so tapping either the text or the
            // arrow icon triggers viewAllClicked.
            Row(
                modifier =
                Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .clickable { viewAllClicked.invoke() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "View All",
                    modifier = Modifier.padding(end = 4.dp),
                    color = AppColor.dark_indigo_3,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.roboto_regular)),
                )
                LoyaltyIcon(
                    app.common.presentation.R.drawable.view_more,
                    AppColor.dark_indigo_3,
                    Modifier.size(12.dp).align(Alignment.CenterVertically),
                )
            }
        }
        // Fills whatever space is left below the header. Rows are composed only as they scroll
        // into view.
        LazyColumn(
            modifier =
            Modifier
                .fillMaxSize()
                .padding(top = 7.dp, bottom = 16.dp),
        ) {
            // items(count) supplies indices 0 through historyItems - 1. These indices are used
            // directly into the list.
            items(historyItems) {
                LoyaltyHistoryItem(loyaltyHistory = loyaltyHistoryList[it])
            }
        }
    }
}

@Composable
fun LoyaltyHistoryItem(
    loyaltyHistory: LoyaltyHistory,
    modifier: Modifier = Modifier,
) {
    // The 8dp top padding comes after the fixed height in the chain, so it is taken out of the
    // 100dp. The visible card is 92dp tall, with an 8dp gap above it that separates stacked cards.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp)
            .padding(top = 8.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = AppColor.alabaster,
        elevation = 0.dp,
    ) {
        Column() {
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 16.dp, top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // points is treated as text and concatenated as-is. For example, "2,500" is
                // displayed as "2,500 Points".
                Text(
                    text = loyaltyHistory.points + " Points",
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.roboto_regular)),
                )
                // The badge tint is chosen by an exact, case-sensitive match. "Redeemed" gets red
                // at 30% alpha, and any other value, such as "Earned", gets green at 30% alpha.
                Box(
                    modifier =
                    Modifier.wrapContentWidth()
                        .wrapContentHeight().padding(start = 8.dp).clip(RoundedCornerShape(12.dp))
                        .background(
                            if (loyaltyHistory.transactionName == "Redeemed") {
                                AppColor.red_light.copy(alpha = 0.3f)
                            } else {
                                AppColor.green.copy(alpha = 0.3f)
                            },
                        ),
                    ) {
                    // The text color uses the same test as the background, so the label is the
                    // full-strength version of its badge tint.
                    Text(
                        loyaltyHistory.transactionName,
                        Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
                        color = if (loyaltyHistory.transactionName == "Redeemed") AppColor.red_light else AppColor.green,
                        fontSize = 14.sp,
                    )
                }
            }
            // The description sits at the start and the calendar-and-date group at the end, with
            // the free space between them.
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 13.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LoyaltyText(
                    loyaltyHistory.transactionDescription,
                    Color.Black,
                    size = 14.sp,
                    fontWeight = FontWeight.Normal,
                )
                Row(
                    modifier =
                        Modifier
                            .wrapContentHeight()
                            .wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The padding is applied after the 20dp size, so the calendar glyph is drawn
                    // in the inner 12dp.
                    LoyaltyIcon(
                        R.drawable.calender,
                        AppColor.bale_grey,
                        modifier = Modifier.size(20.dp).padding(4.dp),
                    )
                    LoyaltyText(
                        loyaltyHistory.transactionDate,
                        AppColor.bale_grey,
                        size = 12.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
        }
    }
}

/**
 * Shows the first four entries of the sample list, which must therefore hold at least four items.
 */
@Preview(
    name = "1. LoyaltyHistoryCard",
    showBackground = false,
)
@Composable
fun LoyaltyHistoryCardPreview() {
    LoyaltyHistoryCard(
        loyaltyHistoryList = loyaltyHistoryList,
        historyItems = 4,
        viewAllClicked = {},
    )
}

@Preview(
    name = "2. LoyaltyHistoryItem",
    showBackground = false,
)
@Composable
fun LoyaltyHistoryItemPreview() {
    // Uses "Earned" as the transaction name, so this preview shows the green badge branch.
    LoyaltyHistoryItem(
        loyaltyHistory =
        LoyaltyHistory(
            "2,500",
            "Earned",
            "Transaction Description",
            "05 Apr 2023",
        ),
    )
}
