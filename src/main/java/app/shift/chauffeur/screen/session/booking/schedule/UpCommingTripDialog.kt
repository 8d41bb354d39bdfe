/*
 * Shows a bottom sheet that tells the chauffeur about an upcoming trip and waits for them to
 * acknowledge it. Content stacks three sections inside a translucent black surface: a title row,
 * the trip details built from the booking's scheduled time, and one button. The booking and the
 * callback come in through the constructor and are only read while composing. The button is the
 * only path that closes the sheet, and it runs onSubmit before dismiss.
 */
package app.shift.chauffeur.screen.session.booking.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.common.core.date.AppDate
import app.common.data.model.booking.BookingItem
import app.common.presentation.compose.RoundedButton
import app.common.presentation.compose.dialog.sheet.AppComposeBottomSheetDialog
import app.common.presentation.compose.locale.ComposeLayoutDirection
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.session.booking.shared.DividerView
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * bookingItem may be null, in which case the details section shows no date text. onSubmit is
 * called once for each button press, before the sheet closes.
 */
class UpCommingTripDialog(
    val bookingItem: BookingItem?,
    val onSubmit: () -> Unit,
) : AppComposeBottomSheetDialog() {

    @Composable
    override fun Content() {
        // With cancelling turned off, back presses and outside taps do not close the sheet, which
        // leaves the footer button as the only exit. The setting is applied again each time
        // Content recomposes.
        setCancelable(false)

        ComposeLayoutDirection {

            // The surface paints a black fill at 60% alpha behind all three sections.
            Surface(
                color = Color.Black.copy(alpha = 0.6f),
            ) {
                Column {
                    HeaderView()
                    TripDetailsView()
                    Footer()
                }
            }

        }
    }

    @Composable
    private fun AmountTextView() {
        // The box is a fixed 70dp wide and stretches to its parent's height. The Row below centres
        // both texts in it, horizontally and vertically.
        Box(
            modifier = Modifier
                .background(AppColor.alpha_dark_indigo)
                .width(70.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart,
        ) {

            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = "unPaidAmount",
                    color = AppColor.white,
                    fontSize = 15.sp,
                    fontFamily = roboto,
                )

                // The 14dp height with bottom wrapping pushes this 7sp label to the lower part of
                // its slot, so it sits lower than the 15sp text beside it instead of being centred
                // with it.
                Text(
                    text = stringResource(R.string.sr_c),
                    modifier = Modifier
                        .height(14.dp)
                        .wrapContentHeight(
                            Alignment.Bottom
                        ),
                    color = AppColor.white,
                    fontSize = 7.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                )
            }

        }
    }

    @Composable
    internal fun HeaderView() {
        Row(
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weight 1 gives the title all of the row's width left after padding, so a long title
            // wraps inside the row.
            Text(
                text = stringResource(id = R.string.upcomming_trip),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = AppColor.black,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto
                ),
                textAlign = TextAlign.Start
            )
        }
    }

    @Composable
    internal fun TripDetailsView() {


        val subTileStyle = TextStyle(
            color = AppColor.bale_grey,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )

        val titleStyle = TextStyle(
            color = AppColor.black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = roboto
        )

        // The date is null whenever bookingItem or its scheduledAt is null; otherwise
        // AppDate.format converts the value using the two listed formats. For example, with a null
        // booking the date Text below receives an empty string.
        val date = bookingItem?.scheduledAt?.let {
            AppDate.format(
                it,
                AppDate.Format.YY_MM_DD_HH_MM_SS,
                AppDate.Format.EE_DD_MM_HH_MM_A
            )
        }
        // Logs the formatted date at debug level each time this section composes.
        Timber.d("currentSelectedDate  $date")
        Spacer(modifier = Modifier.height(24.dp))

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth(),
        ) {

            // The single reference is anchored to the parent's top and start, which keeps the date
            // flush with the leading edge.
            val dateText = createRef()
            Text(
                text = date.orEmpty(),
                style = titleStyle,
                modifier = Modifier.constrainAs(dateText) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
            )

        }


        Spacer(
            modifier = Modifier.height(8.dp)
        )

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth(),
        ) {

            AmountTextView()

        }

        Spacer(
            modifier = Modifier.height(16.dp)
        )
        DividerView(

        )
        // The description fills the full width and is start-aligned, so it lines up under the
        // date.
        Text(
            text = stringResource(id = R.string.your_upcoming_trip_describtion),
            style = subTileStyle,
            modifier = Modifier
                .fillMaxWidth()
            ,
            textAlign = TextAlign.Start
        )

        Spacer(
            modifier = Modifier.height(24.dp)
        )

    }

    @Composable
    internal fun Footer() {
        // The click launches in the view lifecycle scope, so the block is cancelled if the
        // dialog's view is destroyed first. onSubmit runs before dismiss, so if onSubmit throws,
        // dismiss is never reached and the sheet stays open.
        RoundedButton(
            text = stringResource(id = R.string.okay_got_it),
            fontSize = 18.sp,
            onClick = {
                viewLifecycleOwner.lifecycleScope.launch {
                    onSubmit()
                    dismiss()
                }
            }
        )
    }
}
