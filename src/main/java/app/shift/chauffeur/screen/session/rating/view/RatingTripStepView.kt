/*
 * Shows the rating step after a trip: a star bar, a group of chips whose labels come from a string
 * array, and a free comment. The star count and comment live in the class's own state, and the
 * chips live in remembered state. The button joins the picked chip names and the comment into one
 * text, then passes it with the star count to the map view model's rateTrip.
 */
package app.shift.chauffeur.screen.session.rating.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.BarView
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.map.MapScreen
import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.screen.session.rating.shared.ChipGroup
import app.shift.chauffeur.screen.session.rating.shared.ChipItem
import app.shift.chauffeur.screen.session.rating.shared.OneButtonFooter
import app.shift.chauffeur.screen.session.rating.shared.RatingBarView
import app.shift.chauffeur.screen.session.rating.shared.UserFeedbackView

/**
 * Rates the last trip: stars, what went well (chips) and a comment, sent as one rating.
 */
class RatingTripStepView(private val host: ScreenHost<MapViewModel, MapScreen.ROUTE>) {
    /**
     * Starts at 0 stars, and the button sends whatever value the bar holds, so sending without
     * touching the stars sends 0.
     */
    private val rating = mutableStateOf(0)
    private val comment = mutableStateOf("")

    @Composable
    fun Content() {
        val names = stringArrayResource(R.array.rating_chips)
        // remember keeps the chip list, and each chip's selection, across recompositions. A list
        // rebuilt on every redraw would clear the picks.
        val chips = remember { names.map { ChipItem(it, mutableStateOf(false)) } }
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            BarView()
            Text(stringResource(R.string.rate_your_trip), modifier = Modifier.padding(8.dp), color = AppColor.dark_indigo_1, fontSize = 21.sp, fontFamily = roboto)
            RatingBarView(rating = rating, isRatingEditable = true, starSize = 36.dp)
            Spacer(modifier = Modifier.height(8.dp))
            // The chip group's own callback is empty, because selection is read from each chip's
            // isSelected only when the button is pressed.
            Column(modifier = Modifier.heightIn(max = 200.dp)) { ChipGroup(chips) {} }
            UserFeedbackView(userComment = comment)
            OneButtonFooter(title = stringResource(R.string.rate_trip)) {
                val liked = chips.filter { it.isSelected.value }.joinToString(", ") { it.name }
                // Blank parts are dropped before the join. For example, chips "Clean car" and "On
                // time" with comment "Thanks" give "Clean car, On time. Thanks". With no chips,
                // only the comment is sent; with neither, an empty string is sent.
                host.vm.rateTrip(rating.value, listOf(liked, comment.value).filter { it.isNotBlank() }.joinToString(". "))
            }
        }
    }
}
