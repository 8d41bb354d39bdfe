/*
 * Lists the cancellation reasons as radio rows. Tapping a row marks it as the only selected one
 * and reports it through onSelect.
 */
package app.shift.chauffeur.screen.cancel_booking.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chauffeur.swagger.model.Reason
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

/**
 * The cancellation reasons, one to pick.
 */
class ReasonsListView(private val reasonItems: List<Reason>) {
    @Composable
    fun Content(onSelect: (Reason) -> Unit) {
        // Starts as null, so no row is selected until the first tap. Because it is remembered
        // without a key, the pick survives recompositions.
        var selected by remember { mutableStateOf<Reason?>(null) }
        Column {
            reasonItems.forEach { reason ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable {
                        selected = reason
                        onSelect(reason)
                    }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onClick is null, so the radio button is not clickable on its own and the
                    // row's click does the work.
                    RadioButton(
                        selected = selected == reason,
                        onClick = null,
                        colors = RadioButtonDefaults.colors(selectedColor = AppColor.dark_indigo)
                    )
                    // A reason without a name shows as empty text.
                    Text(reason.name.orEmpty(), color = AppColor.black, fontSize = 16.sp, fontFamily = roboto)
                }
            }
        }
    }
}
