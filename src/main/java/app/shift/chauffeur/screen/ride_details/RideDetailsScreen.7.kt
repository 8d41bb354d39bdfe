package app.shift.chauffeur.screen.ride_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import app.chauffeur.swagger.model.Booking
import app.common.data.model.booking.BookingItem
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.AppScreen
import app.shift.chauffeur.screen.session.booking.shared.location_view.AppLocationsView
import timber.log.Timber

/**
 * Ride details screen, shown as a fragment inside a full-height bottom sheet with the app bar
 * visible.
 */
class RideDetailsScreen : AppScreen<RideDetailsVM, RideDetailsScreen.ROUTE> {

    class ROUTE

    /**
     * Navigation payload: who is viewing (passenger or chauffeur), whether the ride is past or
     * upcoming, and the booking being shown.
     */
    class NavigationDto(
        val role : Role,
        val type : RideDetailsType,
        val data: BookingItem
    ){
        enum class Role{
            Passenger,
            Chauffeur
        }

        enum class RideDetailsType{
            Past,
            Upcoming
        }
    }

    override val isFragment: Boolean = true
    override val useBottomSheet: Boolean = true
    override val bottomSheetLayout: BottomSheetLayout = BottomSheetLayout.Full
    override val showAppBar: Boolean = true
    /**
     * All paddings and corner percents are zero, so the content fills the sheet edge to edge with
     * square corners.
     */
    override val theme= AppTheme.AppTheme(
        RBStyle = RBStyle.Boxed(
            topPadding = 0f.dp,
            horizontalPadding = 0f.dp,
            bottomPadding = 0f.dp,
            topStartPercent = 0,
            topEndPercent = 0,
            bottomStartPercent = 0,
            bottomEndPercent = 0
        )
    )

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; the
     * composables below read the view model's booking instead.
     */
    lateinit var bookingItem : BookingItem

    val topBar = object : AppTopBar() {

        // The up button is hidden, so the title text alone fills the left slot.
        override val showNavigatUpBtn: Boolean =false


        @Composable
        override fun LeftSection() {
            Text(
                text = "Ride details",
                color = AppColor.black,
                fontSize = 22.sp,
                fontFamily = popins
            )
        }

        @Composable
        override fun RightSection() {
            Image(
                modifier=Modifier
                    .size(width = 35.dp, height = 35.dp)
                    .appClick {
                        vm.browseNavigation()
                    },
                painter = painterResource(id = R.drawable.ic_maps),
                contentDescription = null
            )
        }

    }

    override val builtInObservers: BuiltInObserver<RideDetailsVM, RideDetailsScreen.ROUTE> = object : BuiltInObserver<RideDetailsVM, RideDetailsScreen.ROUTE> {
        // The screen's loading indicator follows the view model's ldLoading.
        override val loadingLiveData: MutableLiveData<Boolean>?
            get() = vm.ldLoading

        override fun vm(vmPair: ViewModelStatesPair<RideDetailsVM, RideDetailsScreen.ROUTE>) {

            // Only a non-null route is handed to the view model; a null route leaves its current
            // booking unchanged.
            vmPair.route?.let {
                vm.bookingItem = it
            }

        }


    }

    @Composable
    override fun navigationBarProperties(): NavigationBarProperties {
        return NavigationBarProperties()
    }

    @Composable
    private fun HeaderMapView() {

        Card(
            modifier = Modifier
                .padding(15.dp)
                .wrapContentHeight(),
            shape = RoundedCornerShape(15.dp),


            ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The map image appears only when booking, trip and routeMapUrl are all non-null.
                val routeMapUrl: String? =vm.bookingItem?.trip?.routeMapUrl

                routeMapUrl?.let {
                    RouteMapImage(url = it)
                }


                RideDateAndStatusView()

                Box(
                    modifier = Modifier.padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom=5.dp),
                    contentAlignment = Alignment.TopStart
                ) {

                    // With no booking the locations view is skipped, but the date column still
                    // renders.
                    vm.bookingItem?.let {
                        AppLocationsView.build(data=it).Content()
                    }


                    // fillMaxWidth with CenterEnd places the dates at the right edge, drawn over
                    // the locations view.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterEnd
                    ){
                        Column (
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ){
                            Text(
                                text = vm.startedDate,
                                color = AppColor.gray_0d7,
                                fontSize = 11.sp,
                                fontFamily = roboto
                            )


                            Spacer(modifier = Modifier.height(20.dp))

                            Text(
                                text = vm.endDate,
                                color = AppColor.gray_0d7,
                                fontSize = 11.sp,
                                fontFamily = roboto
                            )

                        }
                    }






                }

                // Only CONFIRMED bookings whose scheduled date has changed show the edit view;
                // every other status, including null, just logs.
                when(vm.bookingItem?.status){
                    Booking.StatusEnum.CONFIRMED->{

                        val hasBookingScheduleChanged = !isSameScheduledAtDate()

                        if(hasBookingScheduleChanged){
                            EditTripView()
                        }

                    }
                    else->{

                        Timber.tag("status").d("no need to implement other status")

                    }
                }


            }
        }
    }
}
