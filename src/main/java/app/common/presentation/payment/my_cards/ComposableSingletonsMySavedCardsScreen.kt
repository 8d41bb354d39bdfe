/*
 * Holds three composable UI blocks as top-level properties whose setters are private to this file.
 * lambda_1 draws a vertical overflow-menu icon. lambda_2 and lambda_3 build the same saved-card
 * panel: a white column with one radio row for a single debit card label, a divider, a lazy list,
 * and an "add new card" button shown only when a service-type value equals 1. Each panel keeps its
 * radio selection in `remember` state tied to where it sits in the composition, so the two panels
 * never share a selection.
 */
package app.common.presentation.payment.my_cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.ServiceType
import app.shift.chauffeur.shared.compose.DividerViewWithAddedPadding

/**
 * The content description is a fixed English string rather than a string resource, so screen
 * readers announce it untranslated.
 */
internal var lambda_1: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = Icons.Default.MoreVert,
        contentDescription = "Open Options"
    )
}
    /**
     * Code outside this file can read and invoke the lambda but cannot replace it.
     */
    private set

internal var lambda_2: @Composable () -> Unit = @Composable {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // This one localized label serves as the row text, the icon's content description and the
        // value compared for selection.
        val defaultCard = stringResource(id = R.string.debit_card_visa_)
        val selectedOption = remember { mutableStateOf(value = "") }
        // `remember` keeps the state across recompositions, and destructuring yields the current
        // value plus its setter. It starts as `defaultCard`, so the comparison below is true on
        // first show. With only one option, clicking writes the same value and the row stays
        // selected.
        var (selectedValue, onOptionSelected) = remember { mutableStateOf(defaultCard) }
        // `selectable` makes the whole row the tap target and reports its selected state to
        // accessibility. The row and the radio button call the same setter, so tapping either has
        // the same effect.
        Row(
            Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .selectable(
                    selected = (defaultCard == selectedValue),
                    onClick = { onOptionSelected(defaultCard) }
                )
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // All three colours are the same, so selected and unselected differ only by the filled
            // centre dot.
            RadioButton(
                selected = (defaultCard == selectedValue),
                onClick = { onOptionSelected(defaultCard) },
                colors = RadioButtonDefaults.colors(
                    selectedColor = AppColor.dark_indigo,
                    unselectedColor = AppColor.dark_indigo,
                    disabledColor = AppColor.dark_indigo
                )
            )

            Row(
                Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 24dp height fixes the icon size, and the tint recolours the drawable to
                // match the radio button.
                Icon(
                    painter = painterResource(id = R.drawable.ic_debit_card),
                    contentDescription = defaultCard,
                    modifier = Modifier.height(24.dp),
                    tint = AppColor.dark_indigo
                )

                // Calling `merge()` with no argument returns body1 unchanged.
                Text(
                    text = defaultCard,
                    style = MaterialTheme.typography.body1.merge(),
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
        }

        // Separates the card choice from the content below it.
        DividerViewWithAddedPadding()

        TextStyle(
            color = AppColor.gray,
            fontSize = 12.sp,
            fontFamily = roboto
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(0.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start
        ) {

        }

        // White 14sp text is meant for the dark indigo card background.
        val textStyle = TextStyle(
            color = AppColor.white,
            fontSize = 14.sp,
            fontFamily = roboto,
        )
        // This is read on each recomposition, so the button appears or disappears when that value
        // changes.
        if (ServiceType.CHAUFFEUR.value == 1) {
            // The two paddings add up to 18dp horizontally and 24dp vertically around the card.
            // Because `clickable` comes after them, the tap area covers only the card surface, not
            // the margin.
            Card(
                modifier = Modifier
                    .padding(8.dp)
                    .padding(horizontal = 10.dp, vertical = 16.dp)
                    .clickable(
                        onClick = {}
                    ),
                shape = RoundedCornerShape(14.dp),
                backgroundColor = AppColor.dark_indigo,
            ) {
                // Full width plus centred alignment centres the label across the whole card, and
                // the 6dp padding sets the button's height around the text.
                Text(
                    text = stringResource(id = R.string.add_new_card),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(6.dp),
                    textAlign = TextAlign.Center,
                    style = textStyle
                )
            }
        }
    }
}
    /**
     * As with lambda_1, only this file can reassign the panel.
     */
    private set

/**
 * Same layout as lambda_2, but held in its own property. Wherever it is composed, it gets its own
 * remembered selection.
 */
internal var lambda_3: @Composable () -> Unit = @Composable {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        val defaultCard = stringResource(id = R.string.debit_card_visa_)
        val selectedOption = remember { mutableStateOf(value = "") }
        // This state is separate from lambda_2's, because `remember` is keyed to the position in
        // the composition, not to the code text.
        var (selectedValue, onOptionSelected) = remember { mutableStateOf(defaultCard) }
        Row(
            Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .selectable(
                    selected = (defaultCard == selectedValue),
                    onClick = { onOptionSelected(defaultCard) }
                )
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Same single-colour scheme as in lambda_2, so selection shows only through the dot.
            RadioButton(
                selected = (defaultCard == selectedValue),
                onClick = { onOptionSelected(defaultCard) },
                colors = RadioButtonDefaults.colors(
                    selectedColor = AppColor.dark_indigo,
                    unselectedColor = AppColor.dark_indigo,
                    disabledColor = AppColor.dark_indigo
                )
            )

            Row(
                Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_debit_card),
                    contentDescription = defaultCard,
                    modifier = Modifier.height(24.dp),
                    tint = AppColor.dark_indigo
                )

                Text(
                    text = defaultCard,
                    style = MaterialTheme.typography.body1.merge(),
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
        }

        DividerViewWithAddedPadding()

        TextStyle(
            color = AppColor.gray,
            fontSize = 12.sp,
            fontFamily = roboto
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(0.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start
        ) {

        }

        val textStyle = TextStyle(
            color = AppColor.white,
            fontSize = 14.sp,
            fontFamily = roboto,
        )
        // Same condition as in lambda_2; both panels show or hide the button together.
        if (ServiceType.CHAUFFEUR.value == 1) {
            // Card margins and the tap area work out as in lambda_2: 18dp horizontally and 24dp
            // vertically outside the clickable surface.
            Card(
                modifier = Modifier
                    .padding(8.dp)
                    .padding(horizontal = 10.dp, vertical = 16.dp)
                    .clickable(
                        onClick = {}
                    ),
                shape = RoundedCornerShape(14.dp),
                backgroundColor = AppColor.dark_indigo,
            ) {
                // The label comes from the same string resource as lambda_2's button, so both
                // panels change together when it is edited.
                Text(
                    text = stringResource(id = R.string.add_new_card),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(6.dp),
                    textAlign = TextAlign.Center,
                    style = textStyle
                )
            }
        }
    }
}
    /**
     * Keeps reassignment limited to this file, as for the other two properties.
     */
    private set
