/*
 * Renders the hourly-trip booking step: a header, description text, a label with the chosen hour
 * count, an hours picker, and a footer that confirms or goes back. The picker writes each
 * selection into a Compose state held by the view. That state redraws the label and is copied into
 * the booking session when Confirm is pressed. Moving between steps goes through the host's view
 * model.
 */
package app.shift.chauffeur.screen.session.hourly

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chauffeur.swagger.model.HourlyResultItem
import app.common.presentation.compose.AppComposeView
import app.common.presentation.compose.BarView
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.map.MapScreen
import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.screen.map.vm.LocationStepViewModel
import app.shift.chauffeur.screen.session.booking.schedule.pickup_time.HourlyPickerView
import app.shift.chauffeur.screen.session.booking.shared.FooterWithBackButton
import app.shift.chauffeur.shared.session.BookingSessionInfo
import org.koin.java.KoinJavaComponent

/**
 * vm supplies the hourly package list; host supplies the fragment for the base view and the view
 * model the footer navigates with.
 */
class HourlyStepView(private val vm: HourlyStepViewModel, private val host: ScreenHost<MapViewModel, MapScreen.ROUTE>) :
    AppComposeView(vm, host.fragment()) {


    /**
     * Holds a default HourlyResultItem until the picker reports a choice, so the label shows that
     * default's hours, and Confirm stores that default if pressed first.
     */
    private var selectedHourlyItem= mutableStateOf<HourlyResultItem>(HourlyResultItem())


    @Composable
    fun Content() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp).background(Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                BarView()
                HeaderTitle()
            }

            DescriptionView()

            SelectedHoursView()
            HoursPickerView()
        }
    }

    @Composable
    private fun SelectedHoursView() {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reading selectedHourlyItem.value here makes this Text recompose whenever the picker
            // updates the selection.
            Text(
                "${selectedHourlyItem.value.hours} hours",
                style = TextStyle(
                    color = AppColor.black,
                    fontSize = 12.sp,
                    fontFamily = roboto
                )
            )
        }

        Spacer(modifier = Modifier.height(4.dp))


    }

    @Composable
    private fun HoursPickerView() {
        // remember keeps one Koin-resolved instance across recompositions, so the picker is not
        // handed a newly fetched view model on each redraw.
        val stepVm = remember { KoinJavaComponent.get<LocationStepViewModel>(LocationStepViewModel::class.java) }
        // Reassigned on every recomposition, so the picker sees vm's current package list before
        // it draws.
        stepVm.hourlyPackages = vm.hourlyPackagesList
        // This callback is the only place that writes selectedHourlyItem.
        HourlyPickerView(stepVm) { selectedHourlyItem.value = it }.Content()
    }

    @Composable
    private fun HeaderTitle() {


        // These spacers are emitted straight into the caller's Box, which stacks its children at
        // TopCenter instead of placing them in sequence, so they do not push the title down; only
        // the text's 8dp padding offsets it.
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = stringResource(id = R.string.houlry_trip),
            modifier = Modifier.padding(8.dp),
            color = AppColor.dark_indigo_1,
            fontSize = 21.sp,
            fontFamily = roboto,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(12.dp))

    }

    @Composable
    fun DescriptionView() {

        Text(
            text = stringResource(id = R.string.take_your_chf_hourly),
            modifier = Modifier
                .padding(top = 10.dp)
                ,
            fontSize = 18.sp,
            fontWeight = FontWeight.Black,
            fontFamily = roboto,
            textAlign = TextAlign.Start
        )


        Text(
            text = stringResource(id = R.string.houlry_details_txt),
            modifier = Modifier
                .padding(top = 5.dp)
                .fillMaxWidth(),
            color = AppColor.gray,
            fontSize = 13.sp,
            fontFamily = roboto,
            textAlign = TextAlign.Start
        )
    }


    @Composable
    fun Footer() {

        // On Confirm, next() runs before the selected item is written to BookingSessionInfo, so
        // anything next() reads from the session at once still sees the earlier item. Back only
        // calls previous() and leaves the session untouched.
        FooterWithBackButton(
            text = stringResource(id = R.string.confirm),
            hoverClick = {
                (host.vm).next()
                BookingSessionInfo.locations.hourlyItem=selectedHourlyItem.value
            },
            hoverBackClick = {
                (host.vm).previous()
            }
        )
    }

}
