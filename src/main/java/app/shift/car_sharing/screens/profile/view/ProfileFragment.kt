/*
 * Shows the signed-in user's details on a profile tab and the saved payment cards on a second tab,
 * with both views in one shared container. setupUI inflates the profile content into that
 * container, binds it to ProfileViewModel and refills the fields from the view model's user each
 * time it changes. Update checks the fields and sends them through register, and the answer
 * refills the form again. The card list is built the first time the payment tab opens, and after
 * that the two tabs only switch which view is visible.
 */
package app.shift.car_sharing.screens.profile.view

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.core.analytics.base.AnalyticsEventBase
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.PaymentCardItemBinding
import app.shift.car_sharing.databinding.ProfileContentBinding
import app.shift.car_sharing.databinding.ProfileFragmentBinding
import app.shift.car_sharing.general.utilities.isEmail
import app.shift.car_sharing.general.utilities.isValid
import app.shift.car_sharing.general.utilities.styleAppBar
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.general.view.BaseRecyclerAdapter
import app.shift.car_sharing.general.view.HasProgressSubmitButton
import app.shift.car_sharing.screens.login.model.User
import app.shift.car_sharing.screens.payment.viewmodel.PaymentViewModel
import app.shift.car_sharing.screens.profile.viewmodel.ProfileViewModel

/** The signed-in user's details, read from the backend; the editable ones are saved back with Update. */
class ProfileFragment : BaseAppFragment<ProfileViewModel, ProfileFragmentBinding>(), HasProgressSubmitButton {

    override val contentView = R.layout.profile_fragment
    override val viewModelClass = ProfileViewModel::class.java
    override val analyticsName = AnalyticsEventBase.Screen.editProfile

    /**
     * Set in setupUI and null before that, so show and save return early if they run first.
     */
    var content: ProfileContentBinding? = null
    /**
     * Created the first time the payment tab opens; a non-null value means the list and its
     * observers already exist.
     */
    var cards: RecyclerView? = null

    override fun progressInterface(): HasProgressSubmitButton = this

    /**
     * The Update button of the inflated content, which is null until setupUI has run.
     */
    override fun getSubmitButton() = content?.submitButton

    override fun setupUI() {
        val binding = binding ?: return
        binding.appBar.title = getString(R.string.profile)
        styleAppBar(binding.appBar)
        binding.tabProfile.title = getString(R.string.profile)
        binding.tabProfile.select = true
        binding.tabPayment.title = getString(R.string.payment_details)
        // The third argument, true, adds the content to replaceableContainer, which later also
        // holds the card list; showTab switches between the two by visibility.
        val content = ProfileContentBinding.inflate(layoutInflater, binding.replaceableContainer, true)
        this.content = content
        content.lifecycleOwner = viewLifecycleOwner
        content.viewModel = viewModel
        content.emailLayout.title = getString(R.string.email)
        content.corporateEmailLayout.title = getString(R.string.corporate_email)
        content.jobTitleLayout.title = getString(R.string.job_title)
        content.companyNameLayout.title = getString(R.string.company_name)
        content.submitButton.text = getString(R.string.update)
        // The fields follow user; the profile request below is observed with an empty block, so
        // the screen fills from user rather than from that result.
        viewModel?.user?.observe(viewLifecycleOwner) { show(it) }
        viewModel?.getProfileData()?.observe(viewLifecycleOwner) {}
        content.submitButton.setOnClickListener { save() }
        binding.tabProfile.root.setOnClickListener { showTab(payment = false) }
        binding.tabPayment.root.setOnClickListener { showTab(payment = true) }
    }

    /** The payment tab lists the saved cards (PaymentViewModel); a card can be deleted or made the default. */
    private fun showTab(payment: Boolean) {
        val binding = binding ?: return
        binding.tabProfile.select = !payment
        binding.tabPayment.select = payment
        // Hides the profile content while payment is shown, and shows it again on the profile tab.
        content?.root?.isVisible = !payment
        // The list is built only once; later switches reach only the visibility toggle at the end.
        if (payment && cards == null) {
            val cards = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }
            binding.replaceableContainer.addView(cards)
            this.cards = cards
            // Scoped to this fragment, so the one instance lives as long as the fragment does.
            val paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
            paymentViewModel.error.observe(viewLifecycleOwner) { if (!it.isNullOrEmpty()) showMessageDialog(it) }
            // Each new list replaces the whole adapter, so a list published after a delete or
            // default change redraws every row.
            paymentViewModel.paymentMethods.observe(viewLifecycleOwner) { methods ->
                cards.adapter = BaseRecyclerAdapter<PaymentCardItemBinding>(methods, R.layout.payment_card_item) { item, position ->
                    val card = methods[position]
                    item.result = card
                    item.imageDelete.setOnClickListener {
                        // The delete runs only from the dialog's positive action; the empty
                        // negative listener just closes the dialog.
                        showMessageDialog(getString(R.string.sure_to_delete_card), negativeActionListener = {}) {
                            paymentViewModel.deactivatePaymentMethod(card.id, card.cardType)
                        }
                    }
                    // A card that is already the default sends nothing; a null or false isDefault
                    // counts as not the default.
                    item.tvDefault.setOnClickListener { if (card.isDefault != true) paymentViewModel.setDefaultPaymentMethod(card.id) }
                }
            }
            // Called after the observers are attached, so they receive the loaded list.
            paymentViewModel.listPaymentMethods()
        }
        // Before the first payment visit cards is null, and this does nothing.
        cards?.isVisible = payment
    }

    private fun show(user: User?) {
        val content = content ?: return
        // With a null user every field gets null, which empties it.
        content.firstNameEt.setText(user?.firstName)
        content.familyNameEt.setText(user?.lastName)
        content.emailLayout.value = user?.email
        content.mobileNumberEt.setText(user?.mobile)
        content.idNumberEt.setText(user?.idNumber)
        content.licenceNumberEt.setText(user?.licenseNumber)
        content.corporateEmailLayout.value = user?.corpEmail
        content.jobTitleLayout.value = user?.jobTitleDesc
        content.companyNameLayout.value = user?.companyName
    }

    private fun save() {
        val content = content ?: return
        // Corporate email is optional: blank passes, and any other text must be an email.
        val corporateEmail = content.corporateEmailLayout.valueEt
        // The list is built before all() reads it, so every field is checked even after one fails.
        val valid = listOf(content.firstNameEt.isValid(), content.familyNameEt.isValid(), content.mobileNumberEt.isValid(),
            corporateEmail.text.isNullOrBlank() || corporateEmail.isEmail()).all { it }
        if (!valid || !isInternetConnected()) return
        // Email, id number and licence are not sent, and company_id carries the text of the
        // company name field.
        val args = hashMapOf(
            "first_name" to content.firstNameEt.text.toString().trim(),
            "last_name" to content.familyNameEt.text.toString().trim(),
            "mobile" to content.mobileNumberEt.text.toString().trim(),
            "corp_email" to corporateEmail.text.toString().trim(),
            "job_title_desc" to content.jobTitleLayout.valueEt.text.toString().trim(),
            "company_id" to content.companyNameLayout.valueEt.text.toString().trim()
        )
        // Each tap creates a new LiveData and observer; the answer refills the form, and a message
        // carried on the user shows in a dialog.
        viewModel?.register(args)?.observe(viewLifecycleOwner) { user ->
            show(user)
            user?.theMessage?.let { showMessageDialog(it) }
        }
    }
}
