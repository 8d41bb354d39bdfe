/*
 * Holds the edit-profile state and sends its requests. The form is seeded from the user stored in
 * preferences when the view model is built, and nationalities load in init. The chosen nationality
 * and language are kept apart from the form's display strings. sendOtp sends a code to the form's
 * mobile. updateProfile sends the form with the verification id held there and writes the returned
 * user back to preferences.
 */
package app.shift.chauffeur.screen.edit_profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.common.core.app.CoreApp
import app.common.data.DataManager
import app.common.data.locale.LanguageItem
import app.common.data.model.auth.SendOtpRequest
import app.common.data.model.auth.UpdateProfileRequest
import app.common.data.model.auth.user.UserLoginResponse
import app.common.data.model.nationalities.Code
import app.common.presentation.compose.form.Form
import app.common.presentation.compose.form.FormFieldState
import app.common.presentation.compose.form.field_states.PwdFormFieldState
import app.common.presentation.compose.form.validator.PhoneValidator
import app.common.presentation.mvvm.vm.AppViewModel
import app.shift.chauffeur.R
import app.shift.chauffeur.domain.auth.UserType
import com.sha.formvalidator.textview.validator.RequiredValidator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Edits the signed-in user's profile: the form starts from the stored user, a new mobile is
 * verified by OTP, and the update is stored as the user.
 */
class EditProfileVM(dm: DataManager) : AppViewModel(dm) {
    /**
     * Read once at construction, so this instance does not see later changes to the stored user.
     */
    val user: UserLoginResponse? = dm.pref.user
    val form = EditProfileForm(user)
    val nationalities = mutableStateListOf<Code>()
    val languageItems = LanguageItem.entries.toList()
    private var selectedNationality: Code? = null
    /**
     * Starts from the stored user's lang, matched against each LanguageItem's value. It is null
     * when the user has no lang or no item matches.
     */
    private var selectedLanguage: LanguageItem? = user?.lang?.let { lang -> languageItems.firstOrNull { it.value == lang } }

    init {
        // A null result adds nothing.
        request { nationalities.addAll(dm.codesListRepo.getNationalities().result.orEmpty()) }
    }

    fun setSelectedNationality(code: Code) {
        selectedNationality = code
    }

    fun setSelectedLanguage(item: LanguageItem) {
        selectedLanguage = item
    }

    fun sendOtp(onSuccess: (Int) -> Unit) = request {
        // An unchanged mobile is sent as EXIST and any other as NEW. For example, with the stored
        // mobile untouched the type is EXIST; after editing one digit it is NEW.
        val type = if (form.mobile.value == user?.mobile) UserType.EXIST else UserType.NEW
        val response = dm.authRepo.sendOTP(SendOtpRequest(type.toString(), form.countryCode.value, form.mobile.value, user?.email, null))
        // onSuccess runs whenever the call returns; a missing id is passed as -1.
        onSuccess(response.result?.verificationId ?: -1)
    }

    fun updateProfile(onSuccess: () -> Unit) = request {
        // Nationality falls back to the stored user's nationality when none was picked. Language
        // is null when nothing was picked and the stored lang matched no item. The verification id
        // is the one the OTP flow left in the form.
        val response = dm.authRepo.updateProfile(
            UpdateProfileRequest(
                form.name.value, form.countryCode.value, form.mobile.value,
                selectedNationality?.code ?: user?.nationality?.toString(), selectedLanguage?.value,
                form.gender.value, form.birthDate.value, form.password.value, form.verificationId
            )
        )
        // Preferences are only overwritten when a user comes back; onSuccess runs either way.
        response.result?.let { dm.pref.user = UserLoginResponse.from(it) }
        onSuccess()
    }
}

class EditProfileForm(user: UserLoginResponse?) {
    /**
     * apply seeds the field from the stored user, or leaves it empty when there is none.
     */
    val name = FormFieldState(validator = RequiredValidator()) { CoreApp.string(R.string.required) }.apply { value = user?.name.orEmpty() }
    val countryCode: MutableState<String> = mutableStateOf(user?.callingCode.orEmpty())
    val mobile = FormFieldState(validator = PhoneValidator(countryCode = countryCode)) { CoreApp.string(R.string.required) }
        .apply { value = user?.mobile.orEmpty() }
    val nationality: MutableState<String> = mutableStateOf(user?.nationalityDesc.orEmpty())
    val language: MutableState<String> = mutableStateOf(user?.lang.orEmpty())
    val gender: MutableState<String> = mutableStateOf(user?.gender.orEmpty())
    val birthDate: MutableState<String> = mutableStateOf(user?.birthDate.orEmpty())
    val password = PwdFormFieldState()
    /**
     * -1 until an OTP send stores an id here.
     */
    var verificationId: Int = -1

    /**
     * Checks name, mobile and password; the other fields have no validator here.
     */
    fun validate(): Boolean = Form(name, mobile, password).validate()
}

/**
 * Koin module that provides EditProfileVM as an Android view model.
 */
val editProfileVM = module {
    viewModel { EditProfileVM(get()) }
}
