/*
 * Shows car-sharing branches as map markers, filtered by region, city and location picked from
 * dialogs. setupUI wires each filter to the view model's region, city and location lists; a search
 * click or a region or city pick calls getBranches with the ids held at that moment and passes the
 * result to checkBranches. checkBranches sends a list to prepareMap once the map is ready and
 * anything else to the view model as an error. prepareMap draws the markers, fits the camera and
 * then resets the stored ids. Tapping a marker fills a details panel with dial and directions
 * actions.
 */
package app.shift.car_sharing.screens.branches.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import app.common.core.analytics.base.AnalyticsEventBase
import app.shift.car_sharing.R
import app.shift.car_sharing.general.utilities.hide
import app.shift.car_sharing.general.utilities.show
import app.shift.car_sharing.general.utilities.showFilterDialog
import app.shift.car_sharing.general.utilities.showMapsNotInstalledDialog
import app.shift.car_sharing.general.utilities.styleAppBar
import app.shift.car_sharing.general.view.BaseAppFragment
import app.common.data.model.branches.Branch
import app.shift.car_sharing.screens.branches.viewmodel.BranchesViewModel
import app.shift.car_sharing.screens.home.view.HomeActivity
import app.shift.car_sharing.shared.analytics.logger.BookingAnalyticsLogger
import app.shift.car_sharing.shared.model.BookingType
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import app.shift.car_sharing.databinding.CarSharingBranchesLayoutBinding

class CarSharingBranchesFragment :
    BaseAppFragment<BranchesViewModel, CarSharingBranchesLayoutBinding>() {

    override val analyticsName: AnalyticsEventBase.Screen = AnalyticsEventBase.Screen.branches
    /**
     * The dialog callbacks set these. prepareMap resets the three ids to null after each result,
     * but the two names keep their last value for analytics.
     */
    var cityId: String? = null
    var regionId: String? = null
    var cityName: String? = null
    var regionName: String? = null
    var locationId: String? = null

    override fun setupUI() {
        binding?.lifecycleOwner = viewLifecycleOwner
        styleAppBar(binding?.appBar)
        // If no map fragment is found here, map is null and checkBranches draws nothing for a list
        // result.
        val map = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        binding?.mapLayout?.setOnClickListener {
            // A tap on the map area hides menuLayout only while the filter panel is open.
            if (binding?.filterBranchesLayout?.isVisible == true) {
                binding?.menuLayout?.isVisible = false
            }
        }

        binding?.searchButtonBlue?.setOnClickListener {
            binding?.filterBranchesLayout?.isVisible = true
        }
        binding?.searchButton?.setOnClickListener {
            // All three filter labels are cleared, but the query still uses the ids that are held.
            binding?.regionsFilter?.valueTv?.text = ""
            binding?.citiesFilter?.valueTv?.text = ""
            binding?.locationsFilter?.valueTv?.text = ""
            // Each click adds a new observer, tied to the view lifecycle, to the LiveData that
            // getBranches returns. Null emissions are skipped, so nothing is drawn or logged for
            // them.
            viewModel?.getBranches(BookingType.classical.value, regionId, cityId, locationId)
                ?.observe(viewLifecycleOwner) {
                    it?.let {
                        checkBranches(it, map)
                        logAnalyticsSearchBranchesEvent(cityName ?: "", regionName ?: "")
                    }
                }
            // The panel closes at once and does not wait for the result.
            binding?.filterBranchesLayout?.isVisible = false
        }
        // Each regions emission replaces the click listener, so the dialog always lists the latest
        // regions.
        viewModel?.regions?.observe(viewLifecycleOwner) { regions ->
            binding?.citiesFilter?.valueTv?.text = ""
            binding?.regionsFilter?.valueTv?.setOnClickListener { view ->
                showFilterDialog(
                    getString(R.string.spinner_region),
                    regions.mapNotNull { it.name }
                ) { selectedItem ->
                    (view as TextView).text = selectedItem
                    // Matching is by display name, so the first region with that name wins. A name
                    // with no match sets the id to null, which leaves the region unfiltered.
                    val selectedRegion = regions.firstOrNull { it.name == selectedItem }
                    regionId = selectedRegion?.id
                    regionName = selectedRegion?.name
                    // A region pick searches at once with the current city and location ids.
                    // getCities then reloads the cities for that region, and the cities observer
                    // clears the city and location labels.
                    viewModel?.getBranches(BookingType.classical.value, regionId, cityId, locationId)
                        ?.observe(viewLifecycleOwner) {
                            it?.let {
                                checkBranches(it, map)
                                logAnalyticsSearchBranchesEvent(cityName ?: "", regionName ?: "")
                            }
                        }
                    viewModel?.getCities(regionId)
                }
            }
        }
        viewModel?.cities?.observe(viewLifecycleOwner) { cities ->
            binding?.citiesFilter?.valueTv?.text = ""
            binding?.locationsFilter?.valueTv?.text = ""
            // This is the same listener-replacement pattern as for regions, rebuilt on every
            // cities emission.
            binding?.citiesFilter?.valueTv?.setOnClickListener { view ->
                showFilterDialog(
                    getString(R.string.spinner_city),
                    cities.mapNotNull { it.name }
                ) { selectedItem ->
                    (view as TextView).text = selectedItem
                    // The first city with a matching name wins, and no match gives a null cityId.
                    val selectedCity = cities.firstOrNull { it.name == selectedItem }
                    cityId = selectedCity?.id
                    cityName = selectedCity?.name
                    viewModel?.getBranches(BookingType.classical.value, regionId, cityId, locationId)
                        ?.observe(viewLifecycleOwner) {
                            it?.let {
                                checkBranches(it, map)
                                logAnalyticsSearchBranchesEvent(cityName ?: "", regionName ?: "")
                            }
                        }
                }
            }
        }
        // Picking a location only stores locationId. It takes effect on the next search click or
        // region or city pick.
        viewModel?.locations?.observe(viewLifecycleOwner) { locations ->
            binding?.locationsFilter?.valueTv?.setOnClickListener { view ->
                showFilterDialog(
                    getString(R.string.spinner_location),
                    locations.mapNotNull { it?.name }
                ) { selectedItem ->
                    (view as TextView).text = selectedItem
                    val selectedLocation = locations.firstOrNull { it?.name == selectedItem }
                    locationId = selectedLocation?.id
                }
            }
        }
        // This is the initial load: all regions, unfiltered cities, the locations and unfiltered
        // branches. It logs no search event.
        viewModel?.run {
            getRegions()
            getCities()
            getLocations()
            getBranches().observe(viewLifecycleOwner) { response ->
                checkBranches(response, map)
            }
        }
    }

    fun checkBranches(
        result: Any?,
        map: SupportMapFragment?
    ) {
        // A list is drawn and a String is reported as an error. Any other value, null included, is
        // reported as its toString() text. Only the initial load passes null through unfiltered.
        when (result) {
            is List<*> -> {
                // Elements are cast to Branch? without being checked. Drawing waits for the map
                // callback, so prepareMap, and the id reset inside it, run later.
                map?.getMapAsync { googleMap ->
                    prepareMap(result as List<Branch?>, googleMap)
                }
            }
            is String -> {
                viewModel?.setError(result)
            }
            else -> {
                viewModel?.setError(result.toString())
            }
        }
    }

    private fun prepareMap(branches: List<Branch?>?, googleMap: GoogleMap?) {
        // A null or empty list shows a dialog and leaves the markers already on the map.
        if (branches?.isNotEmpty() == true) {
            // Old markers are removed before the new set is drawn.
            googleMap?.clear()
            val builder = LatLngBounds.Builder()
            val image = AppCompatResources.getDrawable(requireContext(), R.drawable.location)
            // The location drawable must be a BitmapDrawable for this cast. It is scaled once to
            // 70×70 pixels and reused for every marker.
            val size = 70
            val bitmap = Bitmap.createScaledBitmap(
                (image as BitmapDrawable).bitmap, size, size, false
            )
            var hasPoints = false
            for (branch in branches) {
                // A branch missing either coordinate gets no marker and is left out of the bounds.
                if (branch?.latitude != null && branch.longitude != null) {
                    val latLng = LatLng(branch.latitude, branch.longitude)
                    // The snippet is the branch_details string formatted with working_hours.
                    // showBranchDetails later reads it back from the marker.
                    googleMap?.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .title(branch.name)
                            .snippet(getString(R.string.branch_details, branch.working_hours))
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    )?.tag = branch.id
                    builder.include(latLng)
                    hasPoints = true
                }
            }
            // build() needs at least one included point, so the camera moves only when at least
            // one branch had coordinates.
            if (hasPoints) {
                val bounds = builder.build()
                // The bounds are fitted with 50 pixels of padding on each side.
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 50)
                googleMap?.animateCamera(cameraUpdate)
            }
            // Markers carry the branch id as their tag
            googleMap?.setOnMarkerClickListener { marker ->
                val branch = branches.firstOrNull { (it?.id ?: "") == marker.tag }
                showBranchDetails(marker, branch)
                marker.hideInfoWindow()
                true
            }
            // A tap on empty map hides the details panel.
            googleMap?.setOnMapClickListener {
                binding?.branchDetails?.hide()
            }
        } else {
            showMessageDialog(getString(R.string.no_branches_found))
        }
        // The ids are reset after every result, empty ones included, so a later search click with
        // no new picks queries unfiltered. The labels and names are left as they are.
        locationId = null
        cityId = null
        regionId = null
    }

    /**
     * This runs only after a non-null search result. Missing names are passed as "".
     */
    fun logAnalyticsSearchBranchesEvent(branchCity: String, branchRegion: String) {
        BookingAnalyticsLogger.searchBranches(branchCity, branchRegion)
    }

    override val viewModelClass = BranchesViewModel::class.java
    override val contentView = R.layout.car_sharing_branches_layout

    /**
     * If the host is not HomeActivity, nothing is re-enabled.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? HomeActivity)?.enabledDrawer(true)
    }

    private fun showBranchDetails(marker: Marker, branch: Branch?) {
        binding?.branchDetails?.run {
            // Title, message and position come from the marker. Only the phone number comes from
            // the matched branch.
            tvTitle.text = marker.title
            btnDirections.setOnClickListener {
                openGoogleMaps(marker.position.latitude, marker.position.longitude)
            }
            tvMessage.text = marker.snippet
            // With no phone number the label reads "Not Found", and tapping it does nothing.
            tvPhoneNumber.text = branch?.phone ?: "Not Found"
            tvPhoneNumber.setOnClickListener {
                branch?.phone?.let { phoneNumber ->
                    val callIntent = Intent(Intent.ACTION_DIAL).apply {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call.
                        data = Uri.parse("tel:$phoneNumber")
                    }
                    startActivity(callIntent)
                }
            }
            show()
        }
    }

    private fun openGoogleMaps(lat: Double? = null, lng: Double? = null) {
        // Directions go to the marker position, with an empty start address.
        val googleMapsUrl = Uri.parse("https://maps.google.com?saddr=&daddr=$lat,$lng&directionsmode=driving")
        // setPackage limits the intent to the Maps app. If that app cannot resolve it, the
        // fallback dialog gets the same coordinates.
        val mapIntent = Intent(Intent.ACTION_VIEW, googleMapsUrl).apply { setPackage("com.google.android.apps.maps") }
        val packageManager = requireContext().packageManager
        if (mapIntent.resolveActivity(packageManager) != null) {
            startActivity(mapIntent)
        } else {
            showMapsNotInstalledDialog(lat, lng)
        }
    }
}
