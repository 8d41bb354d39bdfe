/*
 * Collects a star rating and a comment, and sends them as the trip's review through
 * ContractViewModel.addReview. The LiveData emits true only when the backend answers with a
 * Status. Only then is ContractSession cleared and the app returned to my bookings. On false the
 * screen stays, with the error posted by the view model, so the user can submit again.
 */
package app.shift.car_sharing.screens.unlock_car.view

import androidx.navigation.fragment.findNavController
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.analytics.logger.logAnalyticsEvent
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.RatingLayoutBinding
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.general.view.HasProgressSubmitButton
import app.shift.car_sharing.screens.unlock_car.viewmodel.ContractViewModel
import app.shift.car_sharing.shared.analytics.logger.DropOffAnalyticsLogger
import app.shift.car_sharing.shared.contract.ContractSession
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton

/** The end of the drop-off: the user rates the trip, then returns to my bookings. */
class RatingFragment : BaseAppFragment<ContractViewModel, RatingLayoutBinding>(), HasProgressSubmitButton {

    override val analyticsName = AnalyticsEventBase.Screen.rating
    override val contentView = R.layout.rating_layout
    override val viewModelClass = ContractViewModel::class.java
    override fun progressInterface(): HasProgressSubmitButton = this
    override fun getSubmitButton(): CircularProgressButton? = binding?.submitButton

    override fun setupUI() {
        // Logs drop-off completion with the session's booking as soon as the screen is set up.
        DropOffAnalyticsLogger.processCompleted(ContractSession.bookings.booking)
        binding?.apply {
            tvTitle.setText(R.string.rate_your_trip)
            submitButton.setText(R.string.submit_rating)
            submitButton.setOnClickListener {
                // Read at click time from ContractSession, which is still filled until a review
                // succeeds.
                val booking = ContractSession.bookings.booking
                logAnalyticsEvent(AnalyticsEventBase.Common.dropOffFeedback)
                // Qualified with this@RatingFragment because inside binding.apply a bare viewModel
                // could resolve to the binding's own property. The Float rating is sent as its
                // string, for example 4.5 as "4.5".
                this@RatingFragment.viewModel?.addReview(booking.booking_ref, ratingBar.rating, feedback.text.toString())
                    ?.observe(viewLifecycleOwner) { sent ->
                        if (sent) {
                            // Cleared only after a successful review, so a failed attempt can be
                            // retried with the same booking.
                            ContractSession.reset()
                            // Keeps myBookingsFragment itself on the stack, because inclusive is
                            // false.
                            findNavController().popBackStack(R.id.myBookingsFragment, false)
                        }
                    }
            }
        }
    }
}
