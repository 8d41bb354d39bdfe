/*
 * Tracks which of the six sides are uploaded in an in-memory set, which drives the placeholders,
 * the counter and the continue button. A frame tap records the side and launches the camera on a
 * cache file through a FileProvider. The camera callback uploads that file via the view model and
 * updates the set. next() branches on ContractSession's process type and drop-off location,
 * logging analytics before it navigates or shows the out-of-zone dialog.
 */
package app.shift.car_sharing.screens.car_parts.view

import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.analytics.logger.logAnalyticsEvent
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.CarBinding
import app.shift.car_sharing.databinding.DropOffZoneLayoutBinding
import app.shift.car_sharing.general.utilities.disableButton
import app.shift.car_sharing.general.utilities.enableButton
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.image_uploader.FireBaseUploader.ImageType
import app.shift.car_sharing.screens.car_parts.viewmodel.CarPartsViewModel
import app.shift.car_sharing.shared.analytics.logger.DropOffAnalyticsLogger
import app.shift.car_sharing.shared.contract.ContractSession
import app.shift.car_sharing.shared.model.CarLocationType
import java.io.File

/**
 * Car parts: the user photographs each of the car's six sides, and each photo is uploaded as it is
 * taken. Once all six are up: on pick-up the terms follow; on drop-off the car is locked, after the
 * user accepts dropping it outside the drop-off zone when it is not inside it.
 */
class CarPartsFragment : BaseAppFragment<CarPartsViewModel, CarBinding>() {

    override val analyticsName = AnalyticsEventBase.Screen.carParts
    override val contentView = R.layout.car
    override val viewModelClass = CarPartsViewModel::class.java

    /**
     * Read on each use; requireArguments throws if the screen was opened without arguments.
     */
    private val bookingRef get() = requireArguments().getString("BookingRef")
    /**
     * Read from ContractSession on each use, so pick-up versus drop-off follows the session rather
     * than the arguments.
     */
    private val processType get() = ContractSession.carLocationType
    /**
     * Sides that finished uploading; retaking a side keeps it as one entry, so the count stays in
     * step with the six placeholders.
     */
    private val uploaded = mutableSetOf<ImageType>()
    /**
     * Recorded before launch because TakePicture reports only a success flag, not which side was
     * photographed.
     */
    private var side: ImageType? = null

    private val camera = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val side = side?.takeIf { taken } ?: return@registerForActivityResult
        binding?.uploadProgress?.visibility = View.VISIBLE
        // Each photo gets its own observer on the upload LiveData, tied to the view's lifecycle.
        viewModel?.uploadSide(bookingRef, processType.value, side, photoFile(side))?.observe(viewLifecycleOwner) { done ->
            binding?.uploadProgress?.visibility = View.GONE
            // A failed side stays out of the set and can be retaken. Only drop-off failures are
            // logged here; the message reaches the user through the base error dialog.
            if (done) uploaded += side
            else if (processType == CarLocationType.dropOff) DropOffAnalyticsLogger.dropOffCarPhotosUploadedFailure(side.name)
            showUploaded()
        }
    }

    /** Where the camera writes a side's photo, named as the photo is stored: P-B1-TL.jpeg. */
    fun photoFile(side: ImageType) =
        File(requireContext().cacheDir, "carSides/${processType.value}-$bookingRef-${side.name}.jpeg").apply { parentFile?.mkdirs() }

    override fun setupUI() {
        binding?.apply {
            tvTitle.setText(R.string.car_parts_title)
            tvSubtitle.setText(R.string.car_parts_subtitle)
            carPartsBtn.setText(R.string.car_parts_continue)
            // Ties each frame view to its side, so a tap photographs that side.
            mapOf(TR to ImageType.TR, tl to ImageType.TL, mr to ImageType.MR, ml to ImageType.ML, br to ImageType.BR, bl to ImageType.BL)
                .forEach { (frame, side) -> frame.setOnClickListener { takePhoto(side) } }
            carPartsBtn.setOnClickListener { next() }
        }
        // Sets the counter and button right away, which also restores them when the view is
        // recreated with sides already uploaded.
        showUploaded()
    }

    private fun takePhoto(side: ImageType) {
        this.side = side
        // The authority must match a FileProvider that can serve the cache's carSides folder, or
        // getUriForFile throws. Retaking a side overwrites the same file.
        camera.launch(FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", photoFile(side)))
    }

    private fun showUploaded() {
        binding?.apply {
            // Each side's grey placeholder goes once its photo is uploaded.
            mapOf(part1Inactive to ImageType.TR, part2Inactive to ImageType.TL, part3Inactive to ImageType.MR,
                part4Inactive to ImageType.ML, part5Inactive to ImageType.BR, part6Inactive to ImageType.BL)
                .forEach { (placeholder, side) -> placeholder.visibility = if (side in uploaded) View.GONE else View.VISIBLE }
            // For example, after four sides are uploaded it shows 4 with SIDES 6.
            numberOfPicturesTv.text = getString(R.string.car_parts_count, uploaded.size, SIDES)
            // Continue stays disabled until all six sides are uploaded.
            if (uploaded.size == SIDES) carPartsBtn.enableButton() else carPartsBtn.disableButton()
        }
    }

    private fun next() {
        // The success event is logged before branching; any type other than pickup counts as
        // drop-off.
        logAnalyticsEvent(
            if (processType == CarLocationType.pickup) AnalyticsEventBase.Common.pickupCarPhotosUploadedSuccess
            else AnalyticsEventBase.Common.dropOffCarPhotosUploadedSuccess
        )
        if (processType == CarLocationType.pickup) {
            // getDouble yields 0.0 when the Odometer argument is missing.
            findNavController().navigate(
                R.id.termsAndConditionsFragment,
                bundleOf("Odometer" to requireArguments().getDouble("Odometer"), "BookingRef" to bookingRef)
            )
        } else if (ContractSession.carLocation.carLocation?.carInside.toBoolean()) {
            logAnalyticsEvent(AnalyticsEventBase.Common.dropOffLocationInZone)
            lockCar()
        } else {
            logAnalyticsEvent(AnalyticsEventBase.Common.dropOffLocationOutOfZone)
            showDropOffZone()
        }
    }

    /** The car is outside the drop-off zone: the user goes on only by accepting to leave it there. */
    private fun showDropOffZone() {
        val zone = DropOffZoneLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = AlertDialog.Builder(requireContext()).setView(zone.root).create()
        zone.apply {
            titleTv.setText(R.string.drop_off_zone)
            subtitleTv.setText(R.string.drop_off_out_of_zone)
            checkAccept.setText(R.string.drop_off_out_of_zone_accept)
            btnOk.setText(R.string.ok)
            btnCancel.setText(R.string.cancel)
            // OK starts disabled and follows the checkbox, so going on outside the zone needs
            // explicit acceptance.
            btnOk.isEnabled = false
            checkAccept.setOnCheckedChangeListener { _, checked -> btnOk.isEnabled = checked }
            // Dismisses the dialog before navigating away.
            btnOk.setOnClickListener { dialog.dismiss(); lockCar() }
            // Cancel and close only dismiss; the user stays here and can press continue again.
            btnCancel.setOnClickListener { dialog.dismiss() }
            imgClose.setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    /**
     * The drop-off value is fixed here, since only the drop-off branches reach this call.
     */
    private fun lockCar() = findNavController().navigate(R.id.unlockCarFragment, bundleOf("processType" to CarLocationType.dropOff.value))

    companion object {
        // Must match the six frames and placeholders wired above, or the button never enables.
        const val SIDES = 6
    }
}
