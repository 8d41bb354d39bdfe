/*
 * Shows the pick-up completion screen, which UnlockCarFragment opens after a successful unlock. It
 * only sets three texts and logs a completion event; it makes no requests.
 */
package app.shift.car_sharing.screens.unlock_car.view

import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.analytics.logger.logAnalyticsEvent
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.ProcessCompleteBinding
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.general.viewmodel.BaseViewModel

/** The end of the pick-up: the car is unlocked and the trip can start. */
class ProcessCompleteFragment : BaseAppFragment<BaseViewModel, ProcessCompleteBinding>() {

    override val analyticsName = AnalyticsEventBase.Screen.pickupProcessCompleted
    override val contentView = R.layout.process_complete
    /**
     * A plain BaseViewModel, since the screen loads no data.
     */
    override val viewModelClass = BaseViewModel::class.java

    override fun setupUI() {
        // Logged from setupUI, so the event is sent every time setupUI runs.
        logAnalyticsEvent(AnalyticsEventBase.Common.pickupProcessCompleted)
        binding?.apply {
            tvTitle.setText(R.string.process_completed)
            tvSubtitle.setText(R.string.car_unlocked)
            tvEnjoy.setText(R.string.enjoy_your_ride)
        }
    }
}
