/*
 * Drives the booking review and payment. setupUI loads the add-ons for the rideInfo argument and
 * the user's account code, hands the mandatory ones to the view model, then lists them with
 * checkboxes that edit the selection and request the total again. pay() submits the booking with a
 * merchant reference. With STC it stores the details in BookingSession and opens the STC screen;
 * with a card it shows PayFort and confirms the booking with the success result. The method choice
 * lives in this fragment; the selection, ride info and totals live in the view model.
 */
package app.shift.car_sharing.screens.choose_addons.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.core.analytics.base.AnalyticsEventBase
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.ChooseAddonsBinding
import app.shift.car_sharing.databinding.ChooseAddonsItemBinding
import app.shift.car_sharing.general.AppPreferences
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.screens.choose_addons.viewmodel.ChooseAddonsViewModel
import app.shift.car_sharing.screens.confirm_ride.model.RideInfo
import app.shift.car_sharing.screens.payment.CarSharingPayfortScreen
import app.shift.car_sharing.screens.payment.model.SubmitBookingInfo
import app.shift.car_sharing.screens.payment.viewmodel.PaymentViewModel
import app.shift.car_sharing.screens.search_car.home.model.Addon
import app.shift.car_sharing.screens.search_car.home.model.Booking
import app.shift.car_sharing.shared.booking.BookingSession
import app.shift.car_sharing.shared.stc.StcPaymentInfo
import kotlinx.coroutines.launch

/**
 * Review of the booking (chooseAddonsFragment, argument "rideInfo"): the add-ons, mandatory ones
 * ticked for good, and the total the backend charges for them; "Done" submits the booking and pays
 * by card (PayFort) or STC Pay. A paid booking opens its details.
 */
class ChooseAddonsFragment : BaseAppFragment<ChooseAddonsViewModel, ChooseAddonsBinding>() {

    override val analyticsName = AnalyticsEventBase.Screen.chooseAddons
    override val viewModelClass = ChooseAddonsViewModel::class.java
    override val contentView = R.layout.choose_addons

    /**
     * Created and observed once per fragment instance; the isInitialized check in setupUI stops a
     * second registration when the view is recreated.
     */
    private lateinit var payfortScreen: CarSharingPayfortScreen
    /**
     * False means card; it is a plain field, so it resets to card if the fragment is recreated.
     */
    private var payWithStc = false

    override fun setupUI() {
        if (!::payfortScreen.isInitialized) {
            payfortScreen = CarSharingPayfortScreen(activity?.activityResultRegistry)
            lifecycle.addObserver(payfortScreen)
        }
        // A missing argument gives null, which is passed on to the add-ons and total requests.
        val rideInfo = arguments?.getSerializable("rideInfo") as RideInfo?
        binding?.bookingRecycler?.layoutManager = LinearLayoutManager(requireContext())
        viewModel?.getAddons(rideInfo, AppPreferences.appPreferences?.getUser()?.accountCode)?.observe(viewLifecycleOwner) { response ->
            val addons = response.addons.orEmpty()
            // Done before the adapter is attached, so the first bind already sees the view model's
            // updated lists.
            viewModel?.updateMandatoryAddonsList(addons.filter { it.isMandatory() })
            binding?.bookingRecycler?.adapter = AddonsAdapter(addons)
            viewModel?.updateRentalPriceString()
            viewModel?.getFinalTotalCharge(rideInfo)
        }
        binding?.tvSelectPaymentMethod?.setOnClickListener {
            val methods = arrayOf(getString(R.string.credit_card), getString(R.string.stc_pay))
            AlertDialog.Builder(requireContext()).setItems(methods) { _, which ->
                payWithStc = which == 1
                binding?.tvSelectPaymentMethod?.text = methods[which]
            }.show()
        }
        binding?.btnDone?.setOnClickListener { pay() }
    }

    private fun pay() {
        // With no stored user, the login screen opens instead of paying.
        val user = AppPreferences.appPreferences?.getUser() ?: return findNavController().navigate(R.id.loginFragment)
        // Offline simply returns with no message, unlike the retry overload in the base.
        if (!isInternetConnected()) return
        val payment = ViewModelProvider(this)[PaymentViewModel::class.java]
        lifecycleScope.launch {
            // updateAddons runs first, then the total is read from whatever getFinalTotal holds at
            // that moment, null if nothing has loaded.
            viewModel?.updateAddons()
            val total = viewModel?.getFinalTotal()?.value
            val merchantRef = user.generateMerchantRef("B", "SEQ", if (payWithStc) "S" else "P")
            val submitted = payment.submitBooking(viewModel?.getRideInfo()?.value, merchantRef, null, total, null)
            // Any result other than SubmitBookingInfo is shown as text and stops payment.
            if (submitted !is SubmitBookingInfo) return@launch showMessageDialog(submitted.toString())
            // A missing or unparsable total becomes 0.0.
            val amount = total?.toDoubleOrNull() ?: 0.0
            // The backend's reference is used when present; the generated one is the fallback.
            val reference = submitted.merchantReference ?: merchantRef
            if (payWithStc) {
                // Nothing is confirmed here; the STC screen reads these details from the session.
                BookingSession.payment.stcPaymentInfo = StcPaymentInfo(amount, reference, submitted.seqNumber, booking = submitted.booking)
                findNavController().navigate(R.id.stcPayFragment)
            } else payfortScreen.show(activity?.activityResultRegistry, reference, amount, this@ChooseAddonsFragment) { successMap ->
                lifecycleScope.launch {
                    // A Booking result is stored in the session summary and its details open; any
                    // other result is shown as text.
                    when (val booking = payment.confirmBooking(successMap, submitted)) {
                        is Booking -> {
                            BookingSession.summary.booking = booking
                            findNavController().navigate(R.id.bookingDetailsFragment, bundleOf("BookingRef" to booking.booking_ref))
                        }
                        else -> showMessageDialog(booking.toString())
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed in onDestroy because the observer is tied to the fragment's lifecycle, not the
        // view's.
        if (::payfortScreen.isInitialized) lifecycle.removeObserver(payfortScreen)
    }

    private inner class AddonsAdapter(val addons: List<Addon>) : RecyclerView.Adapter<AddonsAdapter.Holder>() {

        inner class Holder(val item: ChooseAddonsItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ChooseAddonsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val addon = addons[position]
            holder.item.setResult(addon)
            /**
             * Clearing the listener before setting isChecked stops a recycled row's old listener
             * from firing, which would change the selection and request a total.
             */
            holder.item.checkAddonAmount.setOnCheckedChangeListener(null)
            holder.item.checkAddonAmount.isChecked = viewModel?.getSelectedAddons()?.value?.contains(addon) == true
            /**
             * Mandatory add-ons can't be unticked.
             */
            holder.item.checkAddonAmount.isEnabled = !addon.isMandatory()
            holder.item.checkAddonAmount.setOnCheckedChangeListener { _, checked ->
                if (checked) viewModel?.addToSelectedAddons(addon) else viewModel?.removeFromSelectedAddons(addon)
                viewModel?.getFinalTotalCharge(viewModel?.getRideInfo()?.value)
            }
            holder.item.executePendingBindings()
        }

        override fun getItemCount() = addons.size
    }
}
