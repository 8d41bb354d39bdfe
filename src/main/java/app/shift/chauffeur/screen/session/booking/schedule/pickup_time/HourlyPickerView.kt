/*
 * Draws a pill-shaped, horizontally scrollable row of round buttons, one for each entry in the
 * view model's hourlyPackages, each labelled with its hour count. A tap stores the item as the
 * view model's selected item and then hands it to the callback. Both colour helpers compare each
 * item with that shared selection to choose the highlight.
 */
package app.shift.chauffeur.screen.session.booking.schedule.pickup_time

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chauffeur.swagger.model.HourlyResultItem
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.helvetica
import app.shift.chauffeur.screen.map.vm.LocationStepViewModel

class HourlyPickerView(
    private val vm: LocationStepViewModel,
    private val onValueChanged: (HourlyResultItem) -> Unit
) {

    @Composable
    fun Content() {

        Row(
            modifier = Modifier
                .background(AppColor.light_indigo, shape = CircleShape)
                .fillMaxWidth()
                .padding(horizontal = 2.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Buttons follow the list's order; an empty list leaves only the empty pill
            // background.
            vm.hourlyPackages.forEach { item ->
                Column(
                    modifier = Modifier
                        .background(itemBackgroundColor(item), CircleShape)
                        .clip(CircleShape)
                        .clickable {
                            // The selection is stored before the callback runs, so a callback that
                            // reads vm.selectedHourlyItem sees the tapped item.
                            vm.setSelectedHourlyItem(item)
                            onValueChanged(item)
                        }
                        .size(48.dp)
                        .padding(8.dp)
                        .wrapContentSize(Alignment.Center)
                    ,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // A single line of bold 19sp text sits in the 32dp left after 8dp padding
                    // inside the 48dp circle.
                    Text(
                        text = item.hours.toString(),
                        maxLines = 1,
                        style = TextStyle(
                            color = itemTextColor(item),
                            fontSize = 19.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = helvetica
                        )
                    )
                }

            }
        }
    }

    private fun itemBackgroundColor(time: HourlyResultItem) :Color
    {
      // Uses == (equals), so any item equal to the stored selection gets the dark background.
      return  if(vm.selectedHourlyItem == time) AppColor.dark_indigo else AppColor.light_indigo
    }
    private fun itemTextColor(time: HourlyResultItem) :Color
    {
      // Mirrors the background choice: white text on dark indigo when selected, dark indigo text
      // on light indigo otherwise.
      return  if(vm.selectedHourlyItem == time) AppColor.white else AppColor.dark_indigo
    }

}
