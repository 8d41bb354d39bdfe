package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import app.chauffeur.swagger.model.PaymentMethod
import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.shared.compose.DividerViewWithAddedPadding

import kotlin.jvm.internal.Ref

// Credit card section: a selectable row for the default card, the list of saved cards
// and a button that adds a new card.
@Composable
fun CreditCard(
    defaultCardName: String,
    savedCards: List<PaymentMethod>,
    isExpand: Boolean,
    itemCardView: @Composable ((card: PaymentMethod) -> Unit),
    addNewCardClicked: (FragmentActivity) -> Unit,
    selectedButtonClicked: () -> Unit,
    isCardsLoading: Boolean
) {
    val borderColor = AppColor.dark_indigo
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .wrapContentWidth()
            .wrapContentHeight()
            .clickable(onClick = {}),
        shape = RoundedCornerShape(14.dp),
        backgroundColor = AppColor.light_indigo,
        border = BorderStroke(width = 1.dp, color = AppColor.dark_indigo),
    ) {
        Column(
            modifier = Modifier.wrapContentHeight().background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val panelTitle = stringResource(R.string.credit_card)
            // This row counts as selected when defaultCardName equals the localized credit_card
            // string. The match therefore depends on the string resource for the current locale.
            Row(horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .selectable(
                        selected = (panelTitle == defaultCardName),
                        onClick = { selectedButtonClicked() }
                    )
                    .padding(horizontal = 10.dp)
            ) {
                // The radio button and its surrounding row both call selectedButtonClicked, so
                // tapping either one selects the panel.
                RadioButton(
                    selected = (panelTitle == defaultCardName),
                    onClick = { selectedButtonClicked() },
                    modifier = Modifier,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = borderColor,
                        unselectedColor = borderColor,
                        disabledColor = borderColor
                    )
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(vertical = 12.dp)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_debit_card),
                        contentDescription = panelTitle,
                        modifier = Modifier.height(24.dp),
                        tint = borderColor
                    )
                    Text(
                        text = stringResource(id = R.string.credit_card),
                        modifier = Modifier.padding(start = 12.dp),
                        style = MaterialTheme.typography.body1.merge()
                    )
                }
            }

            DividerViewWithAddedPadding()
            // This gray 12sp style is used for the "cards" header only. The add-card button builds
            // its own white 14sp style.
            val style = TextStyle(
                fontFamily = roboto,
                color = AppColor.gray,
                fontSize = 12.sp
            )
            // The "cards" header and the saved-card list appear only when the panel is expanded,
            // at least one card exists and loading has finished. The add-card button below is
            // shown in every case.
            if (isExpand) {
                if (savedCards.isNotEmpty()
                    && !isCardsLoading
                ) {
                    Text(
                        text = stringResource(R.string.cards),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                        textAlign = TextAlign.Start,
                        style = style
                    )

                    // The fixed 140dp height means longer card lists scroll inside this box
                    // instead of growing the card.
                    LazyColumn(
                        contentPadding = PaddingValues(0.dp),
                        verticalArrangement = Arrangement.spacedBy(0.dp),
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(140.dp)
                            .padding(horizontal = 16.dp),
                        reverseLayout = false,
                        content = creditCardItems(savedCards, itemCardView)
                    )
                }
            }

            val previousTime = Ref.LongRef()
            // The screen must be hosted in a FragmentActivity. Any other context makes this cast
            // throw a ClassCastException.
            val context = LocalContext.current as FragmentActivity

            // Tapping this button records the current time in previousTime and hands the hosting
            // activity to addNewCardClicked.
            Card(
                shape = RoundedCornerShape(14.dp),
                backgroundColor = AppColor.dark_indigo,
                modifier = Modifier
                    .padding(8.dp)
                    .padding(horizontal = 10.dp, vertical = 16.dp)
                    .clickable(
                        onClick = {
                            previousTime.element = System.currentTimeMillis()
                            addNewCardClicked(context)
                        }
                    ),
            ) {
                creditCardContent(style = TextStyle(
                    fontFamily = roboto,
                    color = AppColor.white,
                    fontSize = 14.sp
                ))
            }
        }
    }
}

@Composable
fun creditCardContent(style: TextStyle) {
    Text(
        text = stringResource(R.string.add_new_card_include),
        modifier = Modifier
            .padding(vertical = 12.dp, horizontal = 16.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = style,
    )
}

/**
 * Builds the LazyColumn content lambda so the list and the per-card composable can be passed in
 * from the caller.
 */
fun creditCardItems(
    cardsList: List<PaymentMethod>,
    itemCardView: @Composable (card: PaymentMethod) -> Unit
): LazyListScope.() -> Unit {
    return {
        items(
            count = cardsList.size,
            itemContent = {
                Box(
                    modifier = Modifier
                        .fillParentMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .padding(vertical = 6.dp)
                ) {
                    // The item count is cardsList.size, so an empty list produces no items and
                    // this branch never indexes into an empty list.
                    if (cardsList.isNotEmpty()) {
                        // Items are drawn in reverse, so the last saved card appears first. With 3
                        // cards, item 0 shows cardsList[2] and item 2 shows cardsList[0].
                        itemCardView(cardsList[cardsList.size.minus(1).minus(it)])
                    }
                }
            }
        )
    }
}
