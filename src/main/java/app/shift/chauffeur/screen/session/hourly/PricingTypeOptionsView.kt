/*
 * Shows the two pricing choices, one ride and hourly, as a vertical list of selectable cards and
 * keeps the chosen one in sync with shared booking state. The starting selection is read from
 * BookingSessionInfo.locations.packageType when the view is built. A tap writes the new type back
 * there and to the LocationStepViewModel. The selected card swaps its colors with the others, and
 * the hourly card's label is set once at construction from the view model's current hour count.
 */
package app.shift.chauffeur.screen.session.hourly

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.core.app.CoreApp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.map.MapScreen
import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.screen.map.vm.LocationStepViewModel
import app.shift.chauffeur.shared.session.BookingSessionInfo

class PricingTypeOptionsView(
    val host: ScreenHost<MapViewModel, MapScreen.ROUTE>,
    private val vm: LocationStepViewModel,
) {

    /**
     * Order matters here: getItem maps OneRide to index 0 and Hourly to index 1, and this list
     * must be initialized before selectedItem, whose initializer reads it.
     */
    private val items = listOf(
        PricingTypeItem(
            titleId = R.string.one_ride,
            title = CoreApp.string(R.string.one_ride),
            type = PricingType.OneRide
        ),
        PricingTypeItem(
            title = getHourlyTitle(host.activity()!!),
            type = PricingType.Hourly
        ),
    )
    /**
     * Held in Compose state, so writing it from a click recomposes every card with its new colors.
     */
    private var selectedItem by mutableStateOf(getItem())

    @Composable
    fun Content() {
        LazyColumn {
            items(items) { item ->
                PricingItemView(item)
            }
        }
    }

    @Composable
    private fun PricingItemView(item: PricingTypeItem) {
        val backgroundColor = itemBackgroundColor(item)
        val textColor = itemTextColor(item)
        val txtStyle = TextStyle(color = textColor, fontSize = 14.sp, fontFamily = roboto)

        Card(
            modifier = Modifier
                .width(96.dp)
                .padding(4.dp)
                .clickable {
                    // Runs first so selectedItem already holds the tapped item when its type is
                    // copied to the view model on the next line.
                    onValueChanged(item)
                    vm.selectedPricingType = selectedItem.type
                },
            shape = RoundedCornerShape(14.dp),
            backgroundColor = backgroundColor,
        ) {
            // A nonzero titleId is resolved during composition. Otherwise the prebuilt title
            // string is shown, as for the hourly card, which passes no titleId here.
            val title = item.titleId.takeIf { it != 0 }?.let { stringResource(item.titleId) } ?: item.title
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                textAlign = TextAlign.Center,
                style = txtStyle
            )
        }
    }

    private fun onValueChanged(item: PricingTypeItem) {
        selectedItem = item
        BookingSessionInfo.locations.packageType = item.type
    }

    /**
     * The selected card uses the dark shade as its background and the light one for text, and
     * itemTextColor mirrors this, so the two shades simply trade places.
     */
    private fun itemBackgroundColor(item: PricingTypeItem): Color {
        return if (selectedItem == item) AppColor.dark_indigo // Selected item color
        else AppColor.light_indigo
    }

    private fun itemTextColor(item: PricingTypeItem): Color {
        return if (selectedItem == item) AppColor.light_indigo // Selected item color
        else AppColor.dark_indigo
    }

    /**
     * Called only while items is built, so the label stays the same even if the hour count changes
     * later. With Hourly selected and 3 hours chosen, it yields "3 " followed by the hours string.
     * With 0 hours, or with OneRide selected, it yields the plain hourly string.
     */
    private fun getHourlyTitle(activity: Activity): String {
        return when(vm.selectedPricingType) {
            PricingType.Hourly -> {
                if (vm.selectedHourlyItem.hours == 0) {
                    activity.getString(R.string.hourly)
                } else {
                    "${vm.selectedHourlyItem.hours} ${activity.getString(R.string.hours)}"
                }
            }
            PricingType.OneRide -> activity.getString(R.string.hourly)
        }
    }

    /**
     * Maps the shared package type to its card. The when covers both PricingType cases without an
     * else branch.
     */
    private fun getItem(): PricingTypeItem {
        return when (BookingSessionInfo.locations.packageType) {
            PricingType.OneRide -> items[0]
            PricingType.Hourly -> items[1]
        }
    }
}
