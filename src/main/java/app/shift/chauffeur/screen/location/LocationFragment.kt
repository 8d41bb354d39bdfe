/*
 * Shows a location-picking screen inside a fragment. The lazily built LocationScreen gets the
 * activity-scoped payment-method view model, the map-disable flag, the location type, this
 * fragment and the completion callback. LocationInfo holds a name and coordinates and converts to
 * a LocationItem or a LatLng. Its companion maps favourite and pickup-point records to map types,
 * and a Koin module supplies LocationViewModel.
 */
package app.shift.chauffeur.screen.location

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.dsl.module

import app.chauffeur.swagger.model.limited_pickup.LocationPointinfo
import app.common.data.model.favourite_locations.FavLocationItem
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.SharedPaymentMethodViewModel
import app.common.presentation.maps.location.LocationItem
import app.common.presentation.maps.location.LocationType
import app.common.presentation.maps.location.MapLocation
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.ui.frag.AppFragment

import com.google.android.gms.maps.model.LatLng

class LocationFragment(
    val canDisableMap: Boolean = false,
    val locationType: Int,
    private val completion: (LocationInfo) -> Unit
) : AppFragment<LocationViewModel, LocationScreen.Route>() {
    override val vm by viewModel<LocationViewModel>()
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance.
     */
    val sharedPaymentMethodViewModel: SharedPaymentMethodViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Built on first access, so the fragment reference and constructor values are already set.
     */
    override val screen: AppScreen<LocationViewModel, LocationScreen.Route> by lazy {
        LocationScreen(
            sharedPaymentMethodViewModel,
            canDisableMap,
            locationType,
            fragment = this@LocationFragment,
            completion,
        )
    }

    override fun navigate(to: LocationScreen.Route) {
        when (to) {
            else -> {
            }
        }
    }
    data class LocationInfo(
        val name: String = "", val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        var type: MapLocation.Type = MapLocation.Type.AutoComplete,
        var isFav: Boolean = false
    ) {
        /**
         * The argument sets locationType; the type property is not copied.
         */
        fun toLocationItem(type: LocationType) = LocationItem(
            name = name,
            latitude = latitude,
            longitude = longitude,
            locationType = type,
            isFav = isFav
        )
        /**
         * Each access builds a new LatLng from the current coordinates.
         */
        val latLng: LatLng
            inline get() = LatLng(latitude, longitude)


        companion object {
            // A null name becomes an empty string and null coordinates become 0.0; type and isFav
            // keep their defaults.
            fun from(type: FavLocationItem): LocationInfo {
                return LocationInfo(
                    name = type.name ?: "",
                    latitude = type.latitude?.toDouble() ?: 0.0,
                    longitude = type.longitude?.toDouble() ?: 0.0
                )
            }

            // Returns a MapLocation, not a LocationInfo; only the name gets a fallback.
            fun from(location: LocationPointinfo): MapLocation {
                return MapLocation(
                    name = location.name ?: "", latitude = location.latitude, longitude = location.longitude
                )
            }
        }

    }
}

val locationViewModel = module { viewModel { LocationViewModel(get()) } }
