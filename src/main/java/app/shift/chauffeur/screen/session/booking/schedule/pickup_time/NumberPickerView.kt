/*
 * Draws a vertical stepper for an integer from minValue to maxValue: an up arrow, the current
 * value and a down arrow stacked in a rounded column. The value is Compose state held on the class
 * instance, so an arrow tap changes it, redraws the label, and then passes the new value to
 * onValueChanged.
 */
package app.shift.chauffeur.screen.session.booking.schedule.pickup_time

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.R

class NumberPickerView(private val minValue: Int, private val maxValue: Int, private val numberType: NumberType = NumberType.Hour) {

    /**
     * Starts at minValue and is snapshot state, so a composition that reads it through formatValue
     * redraws when an arrow changes it; it lives on this object, so it lasts as long as the caller
     * keeps the same instance.
     */
    var value by mutableStateOf(minValue)

    @Composable
    fun Content(height: Dp = 72.dp, width: Dp = 48.dp, onValueChanged: (Int) -> Unit) {
        Column(modifier = Modifier
            .background(AppColor.dark_indigo_3, RoundedCornerShape(15.dp))
            .height(height)
            .width(width),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // The top tap target raises value by one and reports it, and does nothing once value
            // equals maxValue; with minValue 0 and maxValue 23, a tap at 23 leaves it at 23 and
            // skips the callback.
            Box(modifier = Modifier
                .clickable(onClick = {
                    if (value == maxValue) {
                        return@clickable
                    } else {
                        value += 1
                        onValueChanged(value)
                    }
                })
                .weight(0.35f, true)
                .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center) {
                Image(painter = painterResource(
                    id = R.drawable.arrow_up_white),
                    contentDescription = "",
                    alignment = Alignment.Center)
            }

            // The weights 0.35, 0.3 and 0.35 split the height, so the default 72dp gives each
            // arrow 25.2dp and the number 21.6dp.
            Box(modifier = Modifier
                .weight(0.3f, true)
                .align(alignment = Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center) {
                Text(text = formatValue(),
                    color = AppColor.white,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = roboto,
                    textAlign = TextAlign.Center)
            }

            // The bottom tap target mirrors the top one and stops at minValue.
            Box(modifier = Modifier
                .clickable(onClick = {
                    if (value <= minValue) {
                        return@clickable
                    } else {
                        value -= 1
                        onValueChanged(value)
                    }
                })
                .weight(0.35f, true)
                .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center) {
                Image(painter = painterResource(id = R.drawable.arrow_down_white),
                    contentDescription = "",
                    alignment = Alignment.Center)
            }
        }
    }

    private fun formatValue(): String {
        // A Minute value of 5 shows as "05", while an Hour value of 5 shows as "5"; values from 10
        // up show unchanged.
        return if (value < 10 && numberType == NumberType.Minute) "0$value" else value.toString()
    }
}
