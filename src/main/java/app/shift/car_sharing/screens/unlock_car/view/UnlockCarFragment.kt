/*
 * Turns the "processType" argument into one of two car commands for the booking held in
 * ContractSession. Pick-up sends UNLOCK and, on success, opens the completion screen. Any other
 * type sends LOCK. If that succeeds, it closes the contract with the session's odometer and opens
 * the rating screen. Each step waits for the previous LiveData to emit true, and the confirm
 * button works only after the acknowledgement is checked.
 */
package app.shift.car_sharing.screens.unlock_car.view

import androidx.navigation.fragment.findNavController
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.analytics.logger.logAnalyticsEvent
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.UnlockedCarLayoutBinding
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.general.view.HasProgressSubmitButton
import app.shift.car_sharing.screens.unlock_car.viewmodel.ContractViewModel
import app.shift.car_sharing.shared.contract.ContractSession
import app.shift.car_sharing.shared.model.CarLocationType
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton

/**
 * The acknowledgement before the car command (argument "processType"): on pick-up it unlocks the car,
 * on drop-off it locks the car and closes the contract. Confirming waits for the acknowledgement.
 */
class UnlockCarFragment : BaseAppFragment<ContractViewModel, UnlockedCarLayoutBinding>(), HasProgressSubmitButton {

    override val analyticsName = AnalyticsEventBase.Screen.acknowledgmentUnlock
    override val contentView = R.layout.unlocked_car_layout
    override val viewModelClass = ContractViewModel::class.java
    override fun progressInterface(): HasProgressSubmitButton = this
    override fun getSubmitButton(): CircularProgressButton? = binding?.btnConfirm

    /**
     * A getter, so each command reads the booking currently in ContractSession.
     */
    private val booking get() = ContractSession.bookings.booking

    override fun setupUI() {
        // Any value other than pick-up, including a missing argument, takes the drop-off path.
        val pickup = CarLocationType.from(arguments?.getString("processType")) == CarLocationType.pickup
        binding?.apply {
            // The raw argument goes to the layout's processType variable.
            processType = arguments?.getString("processType")
            screenTitle.setText(if (pickup) R.string.unlock_car else R.string.lock_car)
            ackTv.setText(if (pickup) R.string.unlock_acknowledgement else R.string.lock_acknowledgement)
            btnConfirm.setText(if (pickup) R.string.unlock_car_button else R.string.lock_and_close)
            btnConfirm.isEnabled = false
            // The button follows the checkbox, so unchecking disables it again.
            checkAgree.setOnCheckedChangeListener { _, checked -> btnConfirm.isEnabled = checked }
            btnConfirm.setOnClickListener { if (pickup) unlock() else lockAndClose() }
        }
    }

    private fun unlock() {
        logAnalyticsEvent(AnalyticsEventBase.Common.pickupCarUnlockConfirm)
        // A booking without a car sends null imei and device type.
        viewModel?.carCommand(booking.car?.imeiNUmber, ContractViewModel.UNLOCK, booking.car?.deviceType)
            ?.observe(viewLifecycleOwner) { unlocked ->
                logAnalyticsEvent(if (unlocked) AnalyticsEventBase.Common.pickupCarUnlockSuccess else AnalyticsEventBase.Common.pickupCarUnlockFailure)
                if (unlocked) findNavController().navigate(R.id.processCompleteFragment)
            }
    }

    private fun lockAndClose() {
        logAnalyticsEvent(AnalyticsEventBase.Common.dropOffCarLockConfirm)
        // Locking comes first, and the contract is closed only once the lock succeeds. A failed
        // lock leaves the contract open and logs no acknowledgement event.
        viewModel?.carCommand(booking.car?.imeiNUmber, ContractViewModel.LOCK, booking.car?.deviceType)
            ?.observe(viewLifecycleOwner) { locked ->
                if (locked) viewModel?.closeContract(booking.booking_ref, ContractSession.carLocation.carLocation?.odometer)
                    ?.observe(viewLifecycleOwner) { closed ->
                        logAnalyticsEvent(if (closed) AnalyticsEventBase.Common.dropOffAcknowledgementSuccess else AnalyticsEventBase.Common.dropOffAcknowledgementFailure)
                        // Rating follows only a closed contract; a failed close keeps the user on
                        // this screen.
                        if (closed) findNavController().navigate(R.id.ratingFragment)
                    }
            }
    }
}
