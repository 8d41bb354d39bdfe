/*
 * Shows a screen for cancelling a booking, where the user picks a reason and confirms in two
 * steps. Picking a reason in the list stores it in vm.selectedReason, and the footer and the
 * confirmation sheet read it from there. The calls run in a fixed order: the footer calls
 * cancelBooking, its callback opens showConfirmBottomSheet, and submitting that sheet calls
 * confirmCancelBooking. When that call reports back, popUpStackFragment shows a success sheet,
 * pops the back stack, resets trip session state and notifies the caller.
 */
package app.shift.chauffeur.screen.cancel_booking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chauffeur.swagger.model.BookingParent
import app.common.core.app.CoreApp
import app.common.presentation.compose.dialog.sheet.ConfirmationSheetCompose
import app.common.presentation.compose.dialog.sheet.SuccessComposeBottomSheetDialog
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.cancel_booking.view.ReasonsListView
import app.shift.chauffeur.screen.session.booking.shared.FooterWithBackButton
import app.shift.chauffeur.shared.session.trip.TripSessionInfo

/**
 * args supplies the header title, the booking id sent with both cancel calls, and the
 * onCancellation callback run at the very end.
 */
class CancelBookingScreen(
    override val host: ScreenHost<CancelBookingVM, ROUTE>,
    val args: CancelBookingFragment.Args
) : AppScreen<CancelBookingVM, CancelBookingScreen.ROUTE> {


    @Composable
    override fun Content() {
        Scaffold(
            bottomBar = {
                Footer()
            },
            content = { _ ->
                Column(
                    Modifier.fillMaxSize().padding(10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    HeaderView()

                    Spacer(modifier = Modifier.height(40.dp))

                    // Each tap on a reason replaces vm.selectedReason, so only the last reason
                    // picked is used by the footer and the confirmation sheet.
                    ReasonsListView(
                        reasonItems = vm.reasons
                    ).Content {
                        vm.selectedReason = it
                    }
                }
            }
        )
    }


    @Composable
    private fun HeaderView() {
        Spacer(modifier = Modifier.height(10.dp))

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = args.title,
                color = AppColor.dark_indigo_3,
                fontSize = 18.sp
            )
        }

        Spacer(modifier = Modifier.height(25.dp))

        Text(
            text = stringResource(id = R.string.cancel_trip_title),
            color = AppColor.black,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }


    @Composable
    private fun Footer() {
        FooterWithBackButton(
            title = stringResource(id = R.string.confirm),
            onClickListener = {
                vm.selectedReason.apply {
                    // If no reason is chosen yet, the tap returns from the click lambda and the
                    // view model is never called.
                    if (this == null) return@FooterWithBackButton

                    // Inside apply, the plain id is the selected reason's id, while args.id is the
                    // booking's id.
                    vm.cancelBooking(args.id, reasonId = id) {
                        showConfirmBottomSheet(it)
                    }
                }
            },
            onBackClickListener = {
                host.activity()?.onBackPressed()
            }
        )
    }


    fun showConfirmBottomSheet(bookingData: BookingParent) {
        val childFragmentManager = host.fragment().childFragmentManager
        // If the booking result has no estimateFare, a fixed resource string is used instead, so
        // the sheet's description is always filled.
        val estimateFare = bookingData.result.estimateFare
            ?: CoreApp.string(R.string.charge_fee_since_on_way)

        ConfirmationSheetCompose(
            block = {
                title = CoreApp.string(R.string.cancel_trip)
                subtilte = CoreApp.string(R.string.cancel_trip_confirmation_msg)
                description = estimateFare.toString()
            },
            onSubmit = {
                vm.confirmCancelBooking(id = args.id, reasonId = vm.selectedReason!!.id) {
                    // This runs only when confirmCancelBooking calls back; the submit relies on
                    // vm.selectedReason still holding the reason set before the footer step.
                    popUpStackFragment()
                }
            }
        ).show(childFragmentManager = childFragmentManager)
    }


    fun popUpStackFragment() {
        // The success sheet goes on the activity's supportFragmentManager rather than on this
        // screen's child manager, so it is not attached to the fragment that popBackStack leaves.
        SuccessComposeBottomSheetDialog(
            args = SuccessComposeBottomSheetDialog.Args(
                success = CoreApp.string(R.string.success_reset)
            )
        ).show(childFragmentManager = host.fragment().requireActivity().supportFragmentManager)

        popBackStack()
        // Trip session state is reset after the pop and before the caller's onCancellation
        // callback runs.
        TripSessionInfo.reset()

        args.onCancellation()
    }



    /**
     * ROUTE has no members and serves only as the route type parameter of AppScreen.
     */
    class ROUTE {}
}
