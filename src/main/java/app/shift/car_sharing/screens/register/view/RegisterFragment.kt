/*
 * First sign-up step, which collects the user's name, contact details, password, id type and
 * number, birth date, nationality and photos of the id, licence and visa. The image picker copies
 * each chosen photo into a cache file for the tapped document holder. The spinners load their code
 * lists from RegisterViewModel on every tap. Submit checks the form, builds the argument map and a
 * YaqeenRequest, and sends the request. On a non-null answer it stores the arguments, the answer,
 * the id type and the chosen documents in the activity-scoped ShareYaqeenDataViewModel, then
 * navigates to yaqeenResponseFragment with isFromHome set to true. The pickers and submit share
 * idType, nationality, birthDate and picking.
 */
package app.shift.car_sharing.screens.register.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.common.core.analytics.base.AnalyticsEventBase
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.ImageUploadItemRegisterBinding
import app.shift.car_sharing.databinding.RegisterFragmentBinding
import app.shift.car_sharing.databinding.SpinnerLayoutBinding
import app.shift.car_sharing.general.model.Code
import app.shift.car_sharing.general.rest_client.ApiInterface
import app.shift.car_sharing.general.utilities.isEmail
import app.shift.car_sharing.general.utilities.isValid
import app.shift.car_sharing.general.utilities.showCustomSingleChoiceDialog
import app.shift.car_sharing.general.utilities.showGregorianDatePicker
import app.shift.car_sharing.general.utilities.styleAppBar
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.general.view.HasProgressSubmitButton
import app.shift.car_sharing.image_uploader.view.FileViewHolder
import app.shift.car_sharing.screens.register.view.yaqeen_view.yaqeen_model.YaqeenRequest
import app.shift.car_sharing.screens.register.viewmodel.RegisterViewModel
import app.shift.car_sharing.screens.register.viewmodel.ShareYaqeenDataViewModel
import app.shift.car_sharing.shared.analytics.logger.AuthAnalyticsLogger
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter.CalendarDay
import java.io.File

/**
 * Sign-up, first step: the user's details, id and documents. The id is checked with Yakeen; its
 * answer opens the identity screen, where the account is created.
 */
class RegisterFragment : BaseAppFragment<RegisterViewModel, RegisterFragmentBinding>(), HasProgressSubmitButton {

    override val contentView = R.layout.register_fragment
    override val viewModelClass = RegisterViewModel::class.java
    override val analyticsName = AnalyticsEventBase.Screen.register

    /**
     * Scoped to the activity, so the next screen reads the same instance that submit fills.
     */
    private val shareYaqeenDataViewModel: ShareYaqeenDataViewModel by activityViewModels()

    /**
     * Set by the pickers; submit requires idType and birthDate, while a missing nationality is
     * sent as an empty code.
     */
    private var idType: Code? = null
    private var nationality: Code? = null
    private var birthDate: String? = null

    /** The id, licence and visa documents, in that order. */
    lateinit var holders: List<FileViewHolder>
    /**
     * The holder tapped last; the picker result is written into it, so it must be set before
     * launch.
     */
    private var picking: FileViewHolder? = null

    /**
     * Registered as a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        val holder = picking ?: return@registerForActivityResult
        uri ?: return@registerForActivityResult
        // The file name comes from the holder's processType, so picking the same document again
        // overwrites its earlier copy.
        val file = File(requireContext().cacheDir, "${holder.processType}.jpeg")
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        holder.file = file
        // The preview is loaded from the picked uri, not from the cache copy.
        DataBindingUtil.getBinding<ImageUploadItemRegisterBinding>(holder.item)!!.imgFile.setImageURI(uri)
    }

    /** The form is taller than a phone's screen: it scrolls. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ScrollView(requireContext()).apply { addView(super.onCreateView(inflater, this, savedInstanceState)) }

    override fun progressInterface(): HasProgressSubmitButton = this

    override fun getSubmitButton() = binding?.submitButton

    override fun setupUI() {
        val binding = binding ?: return
        binding.appBar.title = getString(R.string.create_account)
        binding.appBar.subtitle = getString(R.string.register_subtitle)
        styleAppBar(binding.appBar)
        binding.submitButton.text = getString(R.string.next)
        val upload = binding.uploadContainer
        // submit reads index 0 as the id and index 1 as the licence, so the order of this list
        // matters.
        holders = listOf(FileViewHolder(upload.idUploadImage.root, "NID"), FileViewHolder(upload.licenceUploadImage.root, "LIC"),
            FileViewHolder(upload.visaUploadImage.root, "VIS"))
        // Tapping a document records it as the target, then opens a picker for any image type.
        holders.forEach { holder -> holder.item.setOnClickListener { picking = holder; pickImage.launch("image/*") } }
        // The code string is parsed to an Int for the view model, with 0 when it is not numeric;
        // for example "243" gives 243.
        choose(binding.idTypeLayout, R.string.id_type, ApiInterface.ID_TYPES) {
            idType = it
            viewModel?.setIdType(it.code?.toIntOrNull() ?: 0, getString(R.string.upload_your_id))
        }
        choose(binding.nationalityLayout, R.string.nationality, ApiInterface.NATIONALITIES) { nationality = it }
        binding.birthDate.title = getString(R.string.date_of_birth)
        binding.birthDate.hint = getString(R.string.dd_mm_yyyy)
        binding.birthDate.onClick = android.view.View.OnClickListener {
            // The earliest date offered is built from CalendarDay(1920, 0, 1); the picked string
            // is both kept for submit and shown.
            showGregorianDatePicker(minDateInPast = CalendarDay(1920, 0, 1)) { _, date ->
                birthDate = date
                binding.birthDate.selectedDate = date
            }
        }
        binding.submitButton.setOnClickListener { submit() }
    }

    /** The spinner offers the codes of the list; the one chosen shows as its value. */
    private fun choose(spinner: SpinnerLayoutBinding, title: Int, list: String, chosen: (Code) -> Unit) {
        spinner.title = getString(title)
        spinner.onClick = android.view.View.OnClickListener {
            // Each tap fetches the list again, and a null or empty answer opens no dialog.
            viewModel?.getCodes(list)?.observe(viewLifecycleOwner) { codes ->
                if (codes.isNullOrEmpty()) return@observe
                // The items are the codes and their labels are the descriptions, with null shown
                // as empty; the chosen code's description becomes the spinner value.
                showCustomSingleChoiceDialog(getString(title), items = codes, values = codes.map { it.description.orEmpty() }) {
                    spinner.value = it.description
                    chosen(it)
                }
            }
        }
    }

    private fun submit() {
        val binding = binding ?: return
        // Logged on every tap, before any checks.
        AuthAnalyticsLogger.registerHere()
        // The list is built first, so every validator runs even after one fails.
        val valid = listOf(binding.firstNameEt.isValid(), binding.familyNameEt.isValid(), binding.emailEt.isEmail(),
            binding.mobileNumberEt.isValid(), binding.passwordEt.isValid(), binding.idNumberEt.isValid()).all { it }
        val id = idType
        // The selected documents, in holder order, taken before the checks.
        val documents = holders.filter { it.isSelected }
        when {
            !valid -> return
            id == null || birthDate == null -> return showMessageDialog(getString(R.string.choose_id_type_and_birth_date))
            !holders[0].isSelected || !holders[1].isSelected -> return showMessageDialog(getString(R.string.upload_id_and_license))
            !isInternetConnected() -> return
        }
        val idNumber = binding.idNumberEt.text.toString().trim()
        // The email is lowercased and the password is not trimmed; preferred_language is "ar" when
        // the Arabic button is checked, else "en".
        val args = hashMapOf(
            "first_name" to binding.firstNameEt.text.toString().trim(),
            "last_name" to binding.familyNameEt.text.toString().trim(),
            "email" to binding.emailEt.text.toString().trim().lowercase(),
            "country_code" to COUNTRY_CODE,
            "mobile" to binding.mobileNumberEt.text.toString().trim(),
            "password" to binding.passwordEt.text.toString(),
            "id_type" to id!!.code.orEmpty(),
            "id_number" to idNumber,
            "date_of_birth" to birthDate!!,
            "nationality" to nationality?.code.orEmpty(),
            "license_number" to binding.licenceNumberEt.text.toString().trim(),
            "referral_code" to binding.referralCodeEt.text.toString().trim(),
            "preferred_language" to if (binding.arabicRadioButton.isChecked) "ar" else "en"
        )
        // The id number goes to iqama only when the type code is IQAMA, and to saudi only when it
        // is SAUDI; a non-numeric number leaves both null. For example, type "243" with number
        // "1012345678" gives saudi = 1012345678 and iqama = null.
        val request = YaqeenRequest(
            iqama = idNumber.toLongOrNull().takeIf { id.code == IQAMA }, saudi = idNumber.toLongOrNull().takeIf { id.code == SAUDI },
            date_gregorian = birthDate, calling_code = COUNTRY_CODE, mobile = args["mobile"], email = args["email"], password = args["password"]
        )
        // getYaqeenInfo sets loading back to false once it has an answer.
        viewModel?.setLoading(true)
        viewModel?.getYaqeenInfo(request)?.observe(viewLifecycleOwner) { answer ->
            answer ?: return@observe
            // Everything the next screen needs is stored before navigating, so it is there when
            // that screen reads it.
            shareYaqeenDataViewModel.updateAndUpdateHashM(args)
            shareYaqeenDataViewModel.setYaqeenResponse(answer)
            shareYaqeenDataViewModel.updateIdTypeN(id.description)
            shareYaqeenDataViewModel.updateIdTypeCode(id.code?.toIntOrNull())
            shareYaqeenDataViewModel.updatePartsListPhotoo(documents)
            findNavController().navigate(R.id.yaqeenResponseFragment, bundleOf("isFromHome" to true))
        }
    }

    private companion object {
        /** The country code picker of the layout is a bare view here, so the mobile numbers are Saudi ones. */
        const val COUNTRY_CODE = "966"
        /**
         * Id type codes compared with Code.code to choose the request field.
         */
        const val SAUDI = "243"
        const val IQAMA = "68"
    }
}
