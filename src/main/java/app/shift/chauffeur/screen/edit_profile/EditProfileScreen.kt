/*
 * Renders the profile editing form and drives two flows from it: submitting the edited profile and
 * deleting the account. Submitting validates the shared form held by the view model, requests an
 * OTP, stores the returned verification id on that form and navigates to the OTP route;
 * updateProfile then saves the profile and closes the screen. Deletion first runs an account check
 * on a separate deletion view model; a result with code 200 opens a confirmation sheet, and
 * confirming replaces this screen with the account deletion flow. That view model's data state
 * drives a loader overlay and error flash bars.
 */
package app.shift.chauffeur.screen.edit_profile

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.common.core.app.CoreApp
import app.common.core.date.AppDate
import app.common.core.date.formatDate
import app.common.data.datastate.DataState
import app.common.presentation.compose.AppPasswordTextField
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.AppCountryCodeField
import app.common.presentation.compose.Loader
import app.common.presentation.compose.OutlinedTextView
import app.common.presentation.compose.RequiredText
import app.common.presentation.compose.deleteAccountCommonUi.DeleteAccountFragment
import app.common.presentation.compose.deleteAccountCommonUi.deleteViewModels.DeleteAccountViewModel
import app.common.presentation.compose.dialog.sheet.SpinnerComposeBottomSheet
import app.common.presentation.compose.form.AppFormTextField
import app.common.presentation.compose.locale.ComposeLayoutDirection
import app.common.presentation.compose.navigator.AppNavigator
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.ServiceType
import app.common.presentation.date.AppDatePickerDialog
import app.common.presentation.firstUpperCase
import app.common.presentation.flashbar.AppFlashBar
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.common.presentation.runOnMainThread
import app.shift.chauffeur.R
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * The completion callback defaults to doing nothing and is invoked only after a successful profile
 * update, once the screen has been popped.
 */
class EditProfileScreen(
    override val host: ScreenHost<EditProfileVM, Route>,
    val completion: () -> Unit = {}
) : AppScreen<EditProfileVM, EditProfileScreen.Route> {

    // Destinations this screen asks its host to navigate to.
    sealed class Route

    // Target passed to host.navigate once an OTP has been sent and its verification id stored.
    object OTP : Route()

    // Resolved from Koin once, when the screen object is constructed; its checkAccount and
    // dataState flows feed the delete confirmation and the loader or error overlay.
    val deleteAccountViewModel: DeleteAccountViewModel =
        KoinJavaComponent.get(DeleteAccountViewModel::class.java)

    // Read once at construction, so every field below edits the same form object that onSubmit
    // validates and sendOtp writes the verification id into.
    private val form = vm.form

    @Composable
    override fun Content() = editContent()

    @Composable
    private fun editContent() {
        // Starts as null, so the effect below does nothing on the first composition until a check
        // result arrives.
        val checkAccount by deleteAccountViewModel.checkAccount.collectAsState(initial = null)

        // A successful account check asks the user to confirm the deletion
        LaunchedEffect(checkAccount) {
            // Any other code, or no result yet, leaves the screen unchanged.
            if (checkAccount?.code == 200) {
                // This runs once for each new check result with code 200, not on every
                // recomposition.
                showDeleteDialog()
            }
        }
        // Children of this Box are stacked: the scrolling form first, then the bottom-aligned
        // footer over it, then the loader or flash bar drawn last so it sits on top.
        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            ComposeLayoutDirection {
                Column(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(color = AppColor.white)
                        .scrollable(rememberScrollState(), orientation = Orientation.Vertical)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Header()
                    TextFields()
                    // The lambda only starts the check; the dialog appears later through the
                    // LaunchedEffect when checkAccount emits a 200 result.
                    DeleteAccountView {
                        checkAccountApi()
                    }
                    // Extra space at the end of the scrolling column, below the delete row.
                    Spacer(modifier = Modifier.height(50.dp))
                }
                // Fills the whole area with BottomCenter alignment, so the submit button stays
                // pinned to the bottom over the form instead of scrolling with it.
                Box(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    Footer()
                    Spacer(modifier = Modifier.height(32.dp))
                }
            }
            // Placed after the form so the Loader it may draw covers the fields while the delete
            // check is running.
            listenToErrorOrLoading()
        }
    }


    @Composable
    fun listenToErrorOrLoading() {
        stringResource(app.common.presentation.R.string.session_expire_w)
        // Reading the state here re-runs this composable whenever the deletion view model's data
        // state changes.
        val state = deleteAccountViewModel.dataState.collectAsState().value
        when (state) {
            is DataState.Loading -> {
                Timber.d(" Loading")
                Loader()
            }
            is DataState.Error -> {
                // Requires the screen to be hosted in a FragmentActivity, since the context is
                // cast to one; a null message shows an empty flash bar.
                AppFlashBar.create2(
                    LocalContext.current as FragmentActivity,
                    state.message ?: "",
                    app.common.presentation.R.drawable.curved_red, app.common.presentation.R.color.white
                )
                    .show()
                // The flash bar is created during composition, so each recomposition that still
                // saw this Error state would show it again; clear is called right after showing
                // it.
                deleteAccountViewModel.clear()
            }
            is DataState.Complete -> {
                Timber.d(" Complete")
            }
            else -> {}
        }
    }


    // Results come back asynchronously through deleteAccountViewModel.checkAccount and dataState,
    // not as a return value.
    fun checkAccountApi() {
        deleteAccountViewModel.checkAccount()
    }


    // Expects the host to supply a fragment manager; the !! throws if it returns null.
    private fun showDeleteDialog() {
        val dialog = ConfirmDeleteBottomDialog { navigateToDeleteAccountFlow() }
        val fragmentManager: FragmentManager = host.fragmentManager()!!
        dialog.show(fragmentManager)
    }

    private fun navigateToDeleteAccountFlow() {
        // The deletion flow is told which service it is deleting for through the app_id argument,
        // set to the chauffeur service value.
        val deleteAccountFlow = DeleteAccountFragment().apply {
            arguments = Bundle().apply {
                putInt("app_id", ServiceType.CHAUFFEUR.value)
            }
        }
        // If the host has no activity, the navigation is silently skipped.
        AppNavigator(host.activity() ?: return).replace(deleteAccountFlow)
    }


    // Both the icon and the label are clickable and call the same callback, so either one starts
    // the account check.
    @Composable
    fun DeleteAccountView(onDeleteAccount: () -> Unit) {
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_delete),
                contentDescription = "",
                modifier = Modifier
                    .clickable {
                        onDeleteAccount()
                    }
                    .size(32.dp),
                colorFilter = ColorFilter.tint(AppColor.dark_indigo)
            )
            Text(
                text = stringResource(R.string.delete_my_account),
                modifier = Modifier
                    .clickable {
                        onDeleteAccount()
                    }
                    .padding(start = 8.dp),
                color = AppColor.dark_indigo_1,
                fontSize = 14.sp,
                fontFamily = roboto,
                textAlign = TextAlign.Start
            )
            // Has no width, so it only gives the row a minimum height of 50dp.
            Spacer(modifier = Modifier.height(50.dp))
        }
    }

    @Composable
    private fun Header() {
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .height(70.dp)
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close_icon),
                contentDescription = stringResource(id = R.string.profile),
                modifier = Modifier
                    .clickable { host.popBackStack() }
                    .size(50.dp)
            )
            Text(
                text = firstUpperCase(CoreApp.string(R.string.profile)),
                modifier =
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .wrapContentSize(Alignment.Center),
                color = AppColor.dark_indigo_1
            )
        }
    }

    @Composable
    private fun TextFields() {
        // The call order here is the top-to-bottom order of the fields on screen.
        UserNameTextField()
        MobileNumberTextField()
        NationalityTextField()
        LanguageTextField()
        GenderTextField()
        BirthDateTextField()
        PasswordTextField()
    }

    @Composable
    private fun UserNameTextField() {
        Spacer(modifier = Modifier.height(20.dp))
        RequiredText(title = stringResource(R.string.name))
        AppFormTextField(
            state = form.name,
            keyboardType = KeyboardType.Text,
            placeholder = stringResource(R.string.name),
            shape = RoundedCornerShape(20.dp)
        )
    }

    @Composable
    private fun MobileNumberTextField() {
        Spacer(modifier = Modifier.height(24.dp))
        RequiredText(title = stringResource(R.string.mobile_number))
        // Typed digits go into form.mobile, and any code chosen in the field goes into
        // form.countryCode; the field starts from the user's calling code, or empty when there is
        // no user or code.
        AppCountryCodeField(
            value = form.mobile,
            onCountryCodeChanged = {
                form.countryCode.value = it
            },
            countryCode = vm.user?.callingUserCode?.toString() ?: ""
        )
    }

    @Composable
    private fun NationalityTextField() {
        Spacer(modifier = Modifier.height(24.dp))
        RequiredText(title = stringResource(R.string.nationality))
        OutlinedTextView(text = form.nationality.value, onClick = {
            if (vm.nationalities.isEmpty()) return@OutlinedTextView
            NationalitiesComposeBottomSheet(
                vm.nationalities,
                completion = { code ->
                    form.nationality.value = code.description ?: ""
                    vm.setSelectedNationality(code)
                }).show(activity()!!.supportFragmentManager)
        })
    }

    @Composable
    private fun LanguageTextField() {
        Spacer(modifier = Modifier.height(24.dp))
        RequiredText(title = stringResource(R.string.peripheral_language))
        OutlinedTextView(text = form.language.value, onClick = { showLanguagesSheet() })
    }

    private fun showLanguagesSheet() {
        // The view model keeps the selected item, while the form keeps only its display value.
        LanguagesComposeBottomSheet(vm.languageItems) {
            vm.setSelectedLanguage(it)
            form.language.value = it.value
        }.show(activity()!!.supportFragmentManager)
    }

    @Composable
    private fun GenderTextField() {
        Spacer(modifier = Modifier.height(24.dp))
        RequiredText(title = stringResource(R.string.gender))
        OutlinedTextView(text = form.gender.value, onClick = { showGenderSheet() })
    }

    private fun showGenderSheet() {
        // The chosen string from this resource array is stored directly as the gender value, with
        // no separate code.
        val items = CoreApp.stringArray(app.common.presentation.R.array.gender)
        SpinnerComposeBottomSheet(items) {
            form.gender.value = it
        }.show(activity()!!.supportFragmentManager)
    }

    @Composable
    private fun BirthDateTextField() {
        Spacer(modifier = Modifier.height(24.dp))
        RequiredText(title = stringResource(R.string.birthdate))
        OutlinedTextView(text = form.birthDate.value, onClick = { showDatePicker() })
    }

    private fun showDatePicker() {
        AppDatePickerDialog {
            // The picked date is stored as text in the DD_MM_YY_ format, so the form holds a
            // string, not a date object.
            val date = formatDate(it, AppDate.Format.DD_MM_YY_)
            form.birthDate.value = date
        }.show(activity()!!)
    }

    @Composable
    private fun PasswordTextField() {
        Spacer(modifier = Modifier.height(24.dp))
        RequiredText(title = stringResource(R.string.password_))
        AppPasswordTextField(
            value = form.password,
            placeholder = stringResource(R.string.password_)
        )
        Spacer(modifier = Modifier.height(8.dp))
    }

    @Composable
    private fun Footer() {
        Spacer(modifier = Modifier.height(20.dp))
        // An empty leadingIcon lambda means the button is drawn without an icon.
        AppRoundedButton(
            text = firstUpperCase(stringResource(R.string.submit)),
            leadingIcon = {},
            onClick = { onSubmit() }
        )
        Spacer(modifier = Modifier.height(20.dp))

    }

    private fun onSubmit() {
        // If validation fails, no OTP is requested and the user only sees the fields-empty
        // message.
        if (!form.validate()) {
            host.showErrorInFlashBar(R.string.fields_empty)
            return
        }
        sendOtp()
    }

    private fun sendOtp() {
        vm.sendOtp {
            // The id is put on the shared form before navigating, so it is already set when the
            // OTP route is reached.
            form.verificationId = it
            host.navigate(OTP)
        }
    }

    // Public entry point for saving; it is not called from this screen's own UI, and success is
    // handled by onSuccess.
    fun updateProfile() {
        vm.updateProfile { onSuccess() }
    }

    private fun onSuccess() {
        // Wrapped in runOnMainThread so the flash bar, back navigation and completion run on the
        // main thread whatever thread the view model calls back on.
        runOnMainThread {
            host.showErrorInFlashBar(R.string.success_reset)
            host.popBackStack()
            // Runs after the pop, so the caller's completion sees this screen already removed.
            completion()
        }
    }
}
