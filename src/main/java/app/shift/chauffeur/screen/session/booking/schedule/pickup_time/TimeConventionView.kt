/*
 * Draws a narrow two-part AM/PM toggle and tracks which half is highlighted in two Compose state
 * colors. The constructor and later setTimeType calls swap those colors, and Content reads them,
 * so each change recomposes both halves. A tap first updates the colors and then reports the
 * choice through the callback.
 */
package app.shift.chauffeur.screen.session.booking.schedule.pickup_time

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.core.date.AmPm
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.R

/**
 * amPm picks the half highlighted at first, AM by default.
 */
class TimeConventionView(amPm: AmPm = AmPm.AM) {
    /**
     * Held in mutableStateOf so Content recomposes when setTimeType reassigns it; it colors the AM
     * half's background and the PM label's text.
     */
    private var amColor by mutableStateOf(AppColor.dark_indigo_3)
    /**
     * Mirrors amColor: it colors the PM half's background and the AM label, so each label takes
     * the other half's background color.
     */
    private var pmColor by mutableStateOf(AppColor.transparent_gray)

    /**
     * With AM this reassigns the values the fields already start with.
     */
    init {
        setTimeType(amPm)
    }

    @Composable
    fun Content(onValueChanged: (AmPm) -> Unit) {
        Column(
            modifier = Modifier
                .background(
                    AppColor.dark_indigo_3,
                    shape = RoundedCornerShape(15.dp)
                )
                .clip(shape = RoundedCornerShape(15.dp))
                .height(72.dp)
                .width(30.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each half has weight 0.5 of the 72dp column, about 36dp each.
            Box(
                modifier = Modifier
                    .weight(.5f)
                    .clickable {
                        // Colors change before the callback, so the highlight follows the tap even
                        // if the caller ignores it.
                        setTimeType(AmPm.AM)
                        onValueChanged(AmPm.AM)
                    }
                    .background(
                        amColor,
                        shape = RoundedCornerShape(
                            topStart = 15.dp,
                            topEnd = 15.dp
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                // With AM selected this is transparent_gray text on a dark_indigo_3 half;
                // selecting PM flips both.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.am),
                    color = pmColor,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = roboto,
                    textAlign = TextAlign.Center
                )
            }
            // Rounds only its bottom corners, matching the column's 15dp outer shape.
            Box(
                modifier = Modifier
                    .weight(.5f)
                    .background(
                        pmColor,
                        shape = RoundedCornerShape(
                            bottomStart = 15.dp,
                            bottomEnd = 15.dp
                        )
                    )
                    .clickable {
                        setTimeType(AmPm.PM)
                        onValueChanged(AmPm.PM)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.pm),
                    color = amColor,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = roboto,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Changes the highlight without calling any onValueChanged callback; any AmPm value other than
     * AM or PM leaves both colors as they were.
     */
    fun setTimeType(amPm: AmPm) {
        when (amPm) {
            AmPm.AM -> {
                amColor = AppColor.dark_indigo_3
                pmColor = AppColor.transparent_gray
            }
            AmPm.PM -> {
                pmColor = AppColor.dark_indigo_3
                amColor = AppColor.transparent_gray
            }
            else -> {}
        }
    }
}
