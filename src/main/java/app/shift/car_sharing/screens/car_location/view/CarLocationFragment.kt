/*
 * Shows where the booked car is parked on a map and lets the user get directions, view the car
 * photo, read pickup notes, and scan the car's QR code to go on to the car-parts screen. setupUI
 * reads the Booking from the "CarData" argument and asks the view model for the car location by
 * booking reference. When a non-null location arrives, the observer stores it and requests the
 * map, and onMapReady then places the marker and enables the submit button. carLocation is shared
 * state read by openQR, openCarParts, the directions button and the info dialog, and openQR does
 * nothing until the observer has set it. A scanned code is accepted only when its text before the
 * first comma equals the booking's asset number.
 */
package app.shift.car_sharing.screens.car_location.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.analytics.logger.logAnalyticsEvent
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.CarLocationBinding
import app.shift.car_sharing.databinding.LocationInfoLayoutBinding
import app.shift.car_sharing.general.utilities.applyFontFor
import app.shift.car_sharing.general.utilities.changeFonts
import app.shift.car_sharing.general.utilities.disableButton
import app.shift.car_sharing.general.utilities.enableButton
import app.shift.car_sharing.general.utilities.hide
import app.shift.car_sharing.general.utilities.setImageUrl
import app.shift.car_sharing.general.utilities.show
import app.shift.car_sharing.general.utilities.showMapsNotInstalledDialog
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.general.view.HasProgressSubmitButton
import app.shift.car_sharing.general.view.HasQRButton
import app.shift.car_sharing.screens.car_location.model.CarLocation
import app.shift.car_sharing.screens.car_location.viewmodel.CarLocationViewModel
import app.shift.car_sharing.screens.search_car.home.model.Booking
import app.shift.car_sharing.shared.contract.ContractSession

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import timber.log.Timber

open class CarLocationFragment : BaseAppFragment<CarLocationViewModel, CarLocationBinding>(),
  OnMapReadyCallback, HasQRButton, HasProgressSubmitButton {

  override val analyticsName = AnalyticsEventBase.Screen.carLocation
  /**
   * Null until the location observer in setupUI delivers a non-null location.
   */
  protected var carLocation: CarLocation? = null
  /**
   * Booking read from the "CarData" argument; its booking_ref drives the location request and its
   * asset number validates scanned codes.
   */
  protected var result: Booking? = null
  /**
   * Built on the first showLocationInfo call and reused afterwards, so its photo and notes reflect
   * carLocation as it was at first display.
   */
  private var locationInfoDialog: AlertDialog? = null
  /**
   * Holds either the car's position or the fallback camera position used when the car's
   * coordinates cannot be read.
   */
  var coordinates: LatLng? = null
    protected set
  override val contentView: Int
    get() = R.layout.car_location

  override fun qrInterface(): HasQRButton = this
  override fun progressInterface(): HasProgressSubmitButton = this
  /**
   * The QR button view doubles as the progress submit button; with no binding the result is null.
   */
  override fun getSubmitButton(): CircularProgressButton? = getQRButton() as CircularProgressButton?
  override val viewModelClass = CarLocationViewModel::class.java
  override fun onMapReady(googleMap: GoogleMap) {
    try {
      // The !! turns a missing location or coordinate into an exception, which routes to the catch
      // branch below instead of crashing.
      coordinates = LatLng(carLocation?.location?.latitude!!, carLocation?.location?.longitude!!)
      val draw = AppCompatResources.getDrawable(requireContext(), R.drawable.location)
      // The marker drawable is scaled to 70x70 pixels; the cast requires a bitmap drawable, and
      // any other drawable type also lands in the catch branch.
      val bitmap = Bitmap.createScaledBitmap((draw as BitmapDrawable).bitmap, 70, 70, false)
      val markerPic =
        googleMap.addMarker(
          MarkerOptions().position(
            coordinates!!
          ).title(getString(R.string.your_car))
        )
      markerPic?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
      // The adapter is set before showInfoWindow below, so the window opens already using it.
      googleMap.setInfoWindowAdapter(LocationToolTip(requireContext()))
      googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinates!!, 15f))

      markerPic?.showInfoWindow()
    } catch (e: Exception) {
      // Default camera position when the car location is unavailable
      coordinates = LatLng(23.8859, 45.0792)
      googleMap.moveCamera(CameraUpdateFactory.newLatLng(coordinates!!))
      // Zoom 5 gives a wide view around the fallback point, compared with zoom 15 for the car
      // itself.
      googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinates!!, 5f))
    }


    // Runs after both the success and the fallback path, so the button is enabled once the map is
    // ready even if the marker could not be placed.
    getSubmitButton()?.enableButton()


    // The same pickup flag that the directions button checks decides whether the separate
    // location-info button is visible.
    if (carLocation?.show_pickup_car.toBoolean()) {
      binding?.btnLocationInfo?.apply {
        visibility = View.VISIBLE
        setOnClickListener {
          showLocationInfo()
        }
      }

    } else {
      binding?.btnLocationInfo?.visibility = View.GONE
    }
  }

  override fun setupUI() {
    changeFonts(binding?.root as ViewGroup)

    binding?.apply {
      locationTabs.show()
      titleBar.hide()
      frameContainer.setBackgroundColor(
        ContextCompat.getColor(
          requireContext(),
          R.color.app_color_dark
        )
      )
    }
    // A missing arguments bundle makes requireArguments throw.
    result = requireArguments().getSerializable("CarData") as Booking?
    binding?.lifecycleOwner = viewLifecycleOwner
    binding?.result = result

    binding?.carImage?.setImageUrl(result?.car?.realImageUrl)
    binding?.apply {
      applyFontFor(
        directionButton,
        viewCarPhotoButton,
        btnLocationInfo,
        qrCodeScanningButton,
        tvCarBrandYear, tvCarType, tvPlate, tvColor

      )
    }
    binding?.result = binding?.result
    binding?.carPhotoLayout?.setOnClickListener {
      it.visibility = View.GONE
    }
    // booking_ref!! makes a missing reference throw here; observing with viewLifecycleOwner stops
    // updates once the view is destroyed.
    viewModel?.getCarLocation(result?.booking_ref!!)
      ?.observe(viewLifecycleOwner, Observer { location ->
        if (location != null) {
          carLocation = location
          // The directions button opens the pickup info dialog when pickup details are flagged,
          // and otherwise launches driving directions.
          binding?.directionButton?.setOnClickListener {
            if (location.show_pickup_car.toBoolean()) {
              showLocationInfo()
            } else {
              openGoogleMaps()
            }
          }

          (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(
            this@CarLocationFragment
          )
        } else {
          // With no location, the map is never requested and the submit button stays disabled.
          getSubmitButton()?.disableButton()
        }
      })
    binding?.apply {
      viewCarPhotoButton.setOnClickListener {
        carPhotoLayout.visibility = View.VISIBLE
        logAnalyticsEvent(AnalyticsEventBase.Common.viewCarPhoto)
      }
      // Tapping the enlarged photo overlay hides it again.
      carPhotoLayout.setOnClickListener {
        if (carPhotoLayout.visibility == View.VISIBLE)
          carPhotoLayout.visibility = View.GONE
      }
    }

  }

  override fun openCarParts(action: NavDirections?) {
    // carLocation is placed in ContractSession before navigating, so the car-parts screen can read
    // it alongside the bundle; the odometer falls back to 0.0 when unknown, and the string entries
    // may be null.
    ContractSession.carLocation.carLocation = carLocation
    val bundle = Bundle()
    bundle.putDouble(
      "Odometer",
      carLocation?.odometer ?: 0.0
    )
    bundle.putString(
      "carLocation",
      carLocation?.branchLocation?.id
    )
    bundle.putString(
      "AssetNumber",
      result?.car?.assetNumber
    )
    bundle.putString(
      "BookingRef",
      result?.booking_ref
    )
    bundle.putString("imei_number", result?.car?.imeiNUmber)
    bundle.putString("device_type", result?.car?.deviceType)

    Timber.d("TESTPHOTOS barcodeResult openCarParts=")
    findNavController().navigate(
      R.id.carPartsFragment,
      bundle
    )
  }

  /**
   * Either coordinate can be supplied by the caller; a null argument falls back to the car's
   * stored coordinate.
   */
  protected fun openGoogleMaps(
    lat: Double? = null,
    long: Double? = null
  ) {
    val latitude = lat ?: carLocation?.location?.latitude
    val longitude = long ?: carLocation?.location?.longitude
    // Builds a directions URL with an empty origin, the car's coordinates as destination and
    // driving mode.
    val gmmIntentUri =
      Uri.parse("https://maps.google.com?saddr=&daddr=${latitude},${longitude}&directionsmode=driving")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    // Restricting the intent to the Google Maps package means resolveActivity returns null when
    // that app is absent, which leads to the not-installed dialog with the same coordinates.
    mapIntent.`package` = "com.google.android.apps.maps"
    if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
      startActivity(mapIntent)
    } else {
      showMapsNotInstalledDialog(latitude, longitude)
    }
  }

  private fun showLocationInfo() {
    // Only the first call inflates the layout and wires the close button.
    if (locationInfoDialog == null) {
      val locationInfoLayoutBinding =
        DataBindingUtil.inflate<LocationInfoLayoutBinding>(
          LayoutInflater.from(context),
          R.layout.location_info_layout, null,
          false
        )
      carLocation?.apply {
        locationInfoLayoutBinding.apply {
          closeImage.setOnClickListener {
            locationInfoDialog?.dismiss()
          }
          // The photo and notes are set only when present; otherwise the layout keeps its
          // defaults.
          pickup_car_photo?.let { locationImage.setImageUrl(it, true) }
          pickup_car_notes?.let { tvDetails.text = it }

        }
      }
      locationInfoDialog = AlertDialog.Builder(requireContext()).setView(
        locationInfoLayoutBinding.root
      ).create()
      // A transparent window background leaves only the inflated layout's own background visible.
      locationInfoDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
    locationInfoDialog?.show()
  }





  /**
   * Expects comma-separated text whose first field is the asset number; for example "A123,xyz"
   * yields "A123", which must equal the booking car's asset number before openCarParts runs. Null,
   * empty or comma-free input shows the error instead.
   */
  override fun barcodeResult(result: String?) {
    if (result.isNullOrEmpty() || !result.contains(",")) {
      showBarcodeErrorMessage()
      return
    }
    val assetNumber = result.substring(0, result.indexOf(","))
    if (assetNumber != this.result?.car?.assetNumber) {
      showBarcodeErrorMessage()
      return
    }
    Timber.d("TESTPHOTOS barcodeResult assetNumber= $assetNumber  ")
    openCarParts(null)
  }

  override fun openQR() {
    // Scanning stays blocked until the location observer has stored a location, and the analytics
    // event is logged only when super.openQR is reached.
    if (carLocation != null) {
      logAnalyticsEvent(AnalyticsEventBase.Common.scanCarQrCode)
      super.openQR()
    }
  }

  override fun getQRButton(): View? = binding?.qrCodeScanningButton

  override fun showBarcodeErrorMessage() {
    // The error message puts the booked car's plate number between two string resources.
    viewModel?.setError(getString(R.string.NotQRCode) + " " + result?.car?.plateNumber + " " + getString(
      R.string.NotQRCode2
    ))
  }


}
