/*
 * Lets the user pick one place for a booking from a map, a favourites list or, for pickups, a
 * fixed set of points. LocationScreen lays out a header, a map with a centred pin, the place name,
 * a favourites link and list, and a confirm button. State is read from the screen's view model:
 * the map target, the place name and the limited pickup points. When locationType is 0, each new
 * map target reloads pickup info, and any limited points turn the name row into a dropdown.
 * Favourites and confirm both check the place against those points, then call completion and pop
 * the screen.
 */
package app.shift.chauffeur.screen.location

import androidx.compose.foundation.layout.heightIn
import app.common.data.model.favourite_locations.FavLocationItem
import app.shift.chauffeur.screen.favourites.FavLocationsFragment
import app.shift.chauffeur.screen.favourites.FavLocationsVM
import app.shift.chauffeur.screen.session.booking.shared.FavouriteListView
import org.koin.java.KoinJavaComponent
import app.shift.chauffeur.screen.map.views.MapPin
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.foundation.layout.fillMaxSize
import app.chauffeur.swagger.model.limited_pickup.LocationPointinfo
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.BarView
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.SharedPaymentMethodViewModel
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.R

/**
 * Picks one place of the booking on the map: it starts at the current location, follows the map as
 * it moves, and hands the place to completion on confirm.
 */
class LocationScreen(
    val sharedPaymentMethodViewModel: SharedPaymentMethodViewModel,
    val canDisableMap: Boolean,
    val locationType: Int,
    val fragment: LocationFragment,
    val completion: (LocationFragment.LocationInfo) -> Unit,
) : AppScreen<LocationViewModel, LocationScreen.Route> {
    sealed class Route

    /**
     * The fragment is the host for the favourites fragment and for the map content.
     */
    override val host get() = fragment
    /**
     * Resolved from Koin on first access, which happens when the favourites list is first
     * composed.
     */
    private val favourites by lazy { KoinJavaComponent.get<FavLocationsVM>(FavLocationsVM::class.java) }
    /**
     * Lazy, so one map content object is built per screen and kept across recompositions.
     */
    private val mapContent by lazy { LocationMapViewContent(locationType, canDisableMap, host, null) }

    @Composable
    override fun Content() {
        Column(Modifier.fillMaxSize().background(Color.White)) {
            HeaderTitle(stringResource(R.string.select_location_chf))
            // weight(1f) gives the map all height left over by the rows below it, so the name,
            // favourites and button stay visible.
            Box(Modifier.weight(1f)) {
                mapContent.Content()
                // The pin is drawn over the map and stays at the centre while the map moves under
                // it.
                Box(Modifier.align(Alignment.Center)) { MapPin() }
            }
            // The map asks for the current location once it is ready; without a map, ask here.
            LaunchedEffect(Unit) { if (vm.mapTargetLocation == null) mapContent.requestCurrentLocation(mapContent.activityResult) }
            // Where pickups are limited to some points, the pickup is one of them.
            if (locationType == 0) LaunchedEffect(vm.mapTargetLocation) {
                // The effect is keyed on the target, so a new target cancels the running load and
                // starts another. A null target loads nothing.
                vm.mapTargetLocation?.let { vm.loadPickUpInfo(it.latitude, it.longitude) }
            }
            // The dropdown replaces the plain name only while limited points exist. A chosen point
            // updates both the stored location and the shown name.
            if (locationType == 0 && vm.limitedPoints.isNotEmpty()) selectPickLimitedPoint(vm.limitedPoints, vm.placeName) {
                vm.updateLocation(LocationFragment.LocationInfo.from(it))
                vm.setSelectedPlaceName(it.name.orEmpty())
            } else
            Text(vm.placeName, Modifier.padding(16.dp), color = AppColor.dark_indigo_1, fontFamily = roboto)
            // The favourites fragment gets the same useFavourite callback, so a choice made there
            // goes through the same limited-point check.
            Text(
                stringResource(R.string.favourites_locations),
                Modifier.clickable { host.addFragment(FavLocationsFragment(::useFavourite)) }.padding(horizontal = 16.dp),
                color = AppColor.dark_indigo, fontFamily = roboto,
            )
            // remember builds the list view once with the list taken at first composition.
            // heightIn caps it at 160dp so it cannot push the button off the screen.
            Box(Modifier.heightIn(max = 160.dp)) { remember { FavouriteListView(favourites.favLocationsList, ::useFavourite) }.Setup() }
            AppRoundedButton(stringResource(R.string.confirm_location_chf), onClick = ::confirm)
            Spacer(Modifier.height(16.dp))
        }
    }

    /** The favourite place is the picked place; where pickups are limited, only if it is one of the points. */
    private fun useFavourite(item: FavLocationItem) {
        val place = LocationFragment.LocationInfo.from(item)
        // Coordinates must match a point exactly as doubles. Otherwise the tap is ignored and the
        // screen stays open. With no limited points, any favourite is accepted.
        if (vm.limitedPoints.isNotEmpty() && vm.limitedPoints.none { it.latitude == place.latitude && it.longitude == place.longitude }) return
        completion(place)
        // completion runs before the pop, so the caller gets the place while this screen is still
        // on the stack.
        popBackStack()
    }

    /**
     * Sends the place under the map target to completion, subject to the same limited-point rule
     * as favourites.
     */
    private fun confirm() {
        // With no map target yet, the confirm button does nothing.
        val location = vm.mapTargetLocation ?: return
        if (vm.limitedPoints.isNotEmpty() && vm.limitedPoints.none { it.latitude == location.latitude && it.longitude == location.longitude }) return
        completion(LocationFragment.LocationInfo(vm.placeName, location.latitude, location.longitude, vm.locationType))
        popBackStack()
    }
}

/**
 * Centred title of 21sp below a thin bar, with no background of its own.
 */
@Composable
fun HeaderTitle(text:String) {
    Column(

        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BarView(width = 3.dp)
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = text,
            modifier = Modifier.padding(8.dp),
            color = AppColor.dark_indigo_1,
            fontSize = 21.sp,
            fontFamily = roboto,
            textAlign = TextAlign.Center
        )
    }
}
/**
 * Shows the current name in a rounded box. Tapping it opens a menu listing every point, and
 * choosing one closes the menu and then calls onSelectedItem.
 */
@Composable
fun selectPickLimitedPoint(points:List<LocationPointinfo>,name:String,onSelectedItem: (LocationPointinfo)->Unit){
    // remember keeps the open state across recompositions. The menu starts closed.
    var expanded by remember {
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .background(color = AppColor.alabaster, RoundedCornerShape(15.dp))
                .clickable { expanded = true }
        ) {
            Row(
                modifier = Modifier
                    .height(50.dp)
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 0.7 weight and a single line keep a long name from crowding out the arrow
                // icon.
                Text(
                    text = name,
                    modifier = Modifier
                        .weight(0.7f)
                        .padding(start = 16.dp, top = 0.dp, end = 50.dp, bottom = 0.dp)
                        .align(Alignment.CenterVertically),
                    color= AppColor.gray,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto,
                    maxLines = 1
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_row_spinner),
                    contentDescription = stringResource(id = R.string.favourites_icon),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    tint = AppColor.dark_indigo_1
                )
            }
        }
        // Dismissing, for example by tapping outside, only closes the menu and reports no choice.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .fillMaxWidth()
        ) {
            points.forEach { item ->
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        onSelectedItem(item)
                    }
                ) {
                    // A point with a null name shows as an empty row but can still be chosen.
                    Text(text = item.name?:"")
                }
            }
        }
    }
}
