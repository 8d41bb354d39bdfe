/*
 * Walks the user from the rental terms to an open contract through chained LiveData observers. The
 * confirm button, enabled only while the agree box is checked, requests a TAMM code for the
 * booking. The returned correlation id opens a dialog for the code. The code and correlation id
 * then authorize the driving. On success the authorization id is saved in ContractSession and the
 * contract is opened with the odometer argument. Once a Status comes back, UnlockCarFragment opens
 * in pick-up mode. A failure at any step goes to the view model's error and the chain stops there.
 */
package app.shift.car_sharing.screens.terms_conditions.view

import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.common.core.analytics.base.AnalyticsEventBase
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.TermsAndConditionsBinding
import app.shift.car_sharing.general.model.Status
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.general.view.HasProgressSubmitButton
import app.shift.car_sharing.screens.terms_conditions.model.TammAuthResponse
import app.shift.car_sharing.screens.terms_conditions.viewmodel.TermsViewModel
import app.shift.car_sharing.shared.contract.ContractSession
import app.shift.car_sharing.shared.model.CarLocationType
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton

/**
 * The rental terms (arguments "Odometer", "BookingRef"). Once the user agrees, TAMM sends a code to the
 * driver; the code entered authorizes the driving, and with it the contract opens, then the car can
 * be unlocked.
 */
class TermsAndConditionsFragment : BaseAppFragment<TermsViewModel, TermsAndConditionsBinding>(), HasProgressSubmitButton {

    override val analyticsName = AnalyticsEventBase.Screen.termsAndConditions
    override val contentView = R.layout.terms_and_conditions
    override val viewModelClass = TermsViewModel::class.java
    override fun progressInterface(): HasProgressSubmitButton = this
    override fun getSubmitButton(): CircularProgressButton? = binding?.btnConfirm

    /**
     * Read from the arguments on each use; requireArguments throws if the fragment was created
     * without any.
     */
    private val bookingRef get() = requireArguments().getString("BookingRef")

    override fun setupUI() {
        binding?.apply {
            tvTitle.setText(R.string.rental_terms_title)
            // The terms are a string resource holding HTML and are loaded as page data.
            webView.loadData(getString(R.string.rental_terms), "text/html", "utf-8")
            checkAgree.setText(R.string.agree_to_terms)
            btnConfirm.setText(R.string.confirm)
            // Starts disabled, so the code request cannot run before the box is checked.
            btnConfirm.isEnabled = false
            checkAgree.setOnCheckedChangeListener { _, checked -> btnConfirm.isEnabled = checked }
            btnConfirm.setOnClickListener {
                // Each click starts a new request and adds a new observer. A missing BookingRef is
                // sent as an empty string, and a null correlationid throws at the !!.
                viewModel?.sendOtpTammInfo(bookingRef.orEmpty())?.observe(viewLifecycleOwner) { otp ->
                    askTammCode(otp.correlationid!!)
                }
            }
        }
    }

    private fun askTammCode(correlationId: String) {
        val code = EditText(requireContext()).apply {
            // Digits only, since the code is parsed as an Int.
            inputType = InputType.TYPE_CLASS_NUMBER
            setHint(R.string.tamm_code_hint)
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.tamm_verification)
            .setView(code)
            .setPositiveButton(R.string.confirm) { _, _ ->
                code.text.toString().toIntOrNull()?.let { authorize(it, correlationId) }
                    ?: viewModel?.setError(getString(R.string.tamm_code_hint))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun authorize(code: Int, correlationId: String) {
        // The entered code is passed in the parameter the repository calls authorizedMobileNo,
        // here and again when opening the contract.
        viewModel?.issueTammAuthorization(code, correlationId, bookingRef)?.observe(viewLifecycleOwner) { authorization ->
            if (authorization !is TammAuthResponse) return@observe viewModel!!.setError(authorization.toString())
            // A null authorization id is stored as an empty string.
            ContractSession.unlockCar.authorizationId = authorization.authorization_id.orEmpty()
            // getDouble returns 0.0 when "Odometer" is missing, so the contract would open with 0
            // kilometres.
            viewModel?.openContractApex(code, correlationId, bookingRef, requireArguments().getDouble("Odometer"))
                ?.observe(viewLifecycleOwner) { opened ->
                    if (opened !is Status) return@observe viewModel!!.setError(opened.toString())
                    // Passes pick-up as the processType, so UnlockCarFragment offers the unlock
                    // command.
                    findNavController().navigate(R.id.unlockCarFragment, bundleOf("processType" to CarLocationType.pickup.value))
                }
        }
    }
}
