/*
 * Shows the identity data returned by the Yaqeen lookup in a Compose screen and copies that data
 * into the registration argument map held by the activity-scoped ShareYaqeenDataViewModel. When
 * the user confirms, the fragment checks the account, opens VerificationCodeActivity for the
 * mobile number and, on RESULT_OK, registers the user. If files are selected, it then uploads
 * them. Once every selected file has uploaded, or at once when there are none, openNextFragment
 * sends the APN token and then either opens HomeActivity or pops back with the user as a result.
 * onViewCreated must run before the confirm callback can work, because it fills the argument map
 * and attaches the upload observers.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.common.core.analytics.AnalyticLoggerType
import app.common.core.analytics.AnalyticsEventItem
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.analytics.base.AnalyticsLoggerBase
import app.common.core.analytics.logger.logAnalyticsFailure
import app.common.presentation.compose.theme.AppTheme
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.FragmentYaqeenResponseBinding
import app.shift.car_sharing.general.AppPreferences
import app.shift.car_sharing.general.utilities.toast
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.image_uploader.view.FileViewHolder
import app.shift.car_sharing.screens.home.view.HomeActivity
import app.shift.car_sharing.screens.login.model.User
import app.shift.car_sharing.screens.register.viewmodel.RegisterViewModel
import app.shift.car_sharing.screens.register.viewmodel.ShareYaqeenDataViewModel
import app.shift.car_sharing.screens.verification_code.view.VerificationCodeActivity
import app.shift.car_sharing.shared.analytics.adjust.AdjustEvent
import app.shift.car_sharing.shared.analytics.logger.AuthAnalyticsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class YaqeenResponseFragment :
    BaseAppFragment<RegisterViewModel, FragmentYaqeenResponseBinding>() {
    private val registerViewModel: RegisterViewModel by viewModels()
    /**
     * Created in onCreateView, and every use goes through a safe call, so any access before that
     * point does nothing.
     */
    var fragmentYaqeenResponseBinding: FragmentYaqeenResponseBinding? = null
    /**
     * Taken from the previous back stack entry in onViewCreated; setResultAndFinish stores the
     * user under "result" here so the previous destination can read it.
     */
    private var savedStateHandle: SavedStateHandle? = null
    override val analyticsName: AnalyticsEventBase.Screen = AnalyticsEventBase.Screen.yaqeen
    /**
     * Replaced in onViewCreated by the shared partsListPhoto value and emptied again by
     * openNextFragment.
     */
    internal var partsList: MutableList<FileViewHolder>? = ArrayList()
    /**
     * Activity-scoped, so other fragments of the same activity share the argument map, the Yaqeen
     * response, the id type and the chosen photos.
     */
    internal val shareYaqeenDataViewModel: ShareYaqeenDataViewModel by activityViewModels()

    override val contentView: Int
        get() = R.layout.fragment_yaqeen_response

    override val viewModelClass: Class<RegisterViewModel>
        get() = RegisterViewModel::class.java

    override fun setupUI() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentYaqeenResponseBinding = FragmentYaqeenResponseBinding.inflate(layoutInflater)
        fragmentYaqeenResponseBinding?.yaqeenComposeView?.apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Both flows are collected as state, so the screen recomposes whenever the response or
            // the id type name changes; the trailing lambda runs register on confirm.
            setContent {
                AppTheme {
                    YaqeenResponseScreen(
                        shareYaqeenDataViewModel,
                        shareYaqeenDataViewModel.yaqeenResponse.collectAsState().value,
                        shareYaqeenDataViewModel.idTypeName.collectAsState().value
                    ) { register() }
                }
            }
        }

        fragmentYaqeenResponseBinding?.viewModel = viewModel

        return fragmentYaqeenResponseBinding?.root
    }

    /**
     * Created as a field initializer because registerForActivityResult has to be called while the
     * fragment is being initialised, before it is created.
     */
    var resultLauncherVerficationCode: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK continues to registration; any other result leaves the screen
                // where it was.
                registerAndUpload()
            }
        }

    /**
     * Set from the registered user's theMessage and shown in the dialog by checkAndClose.
     */
    private var messagec: String = ""

    fun register() {
        val registerViewModel = viewModel ?: return
        
        // A failure is sent to analytics and the confirm button is enabled again so the user can
        // retry.
        registerViewModel.error.observe(viewLifecycleOwner) {
            logRegisterFailureEventAnalytics(it)
            shareYaqeenDataViewModel.canEnableConfirmButton(true)
        }
        // Relies on onViewCreated having already filled the shared argument map.
        registerViewModel.checkAccount(shareYaqeenDataViewModel.registerArgsHashMap.value!!)
            .observe(viewLifecycleOwner) {
                // Only a code that parses to 200 leads to verification, for example "200"; a code
                // such as "409" or a null response just re-enables the confirm button.
                if (it != null && it.code?.toInt() == 200) {
                    // The leading empty string makes the extra a string concatenation, so
                    // country_code "1" and mobile "2345" give "12345".
                    val mintent = Intent(getActivity(), VerificationCodeActivity::class.java).putExtra(
                        "mobile",
                        "" + shareYaqeenDataViewModel.registerArgsHashMap.value!!["country_code"] + shareYaqeenDataViewModel.registerArgsHashMap.value!!["mobile"]
                    )
                    resultLauncherVerficationCode.launch(mintent)
                } else shareYaqeenDataViewModel.canEnableConfirmButton(true)
            }
    }

    private fun registerAndUpload() {
          AuthAnalyticsLogger.registerHere()
            // The method passes itself as the retry action, and the registration request is sent
            // only when the check returns true.
            if (isInternetConnected { registerAndUpload() }) {
                viewModel?.register(shareYaqeenDataViewModel.registerArgsHashMap.value!!)
                    ?.observe(viewLifecycleOwner) {
                        // The user is saved first so that openNextFragment's getUser reads this
                        // newly registered account.
                        if (it != null) AppPreferences.appPreferences?.saveUser(it)
                        if (it == null) {
                            shareYaqeenDataViewModel.canEnableConfirmButton(true)
                            return@observe
                        }

                        messagec = it?.theMessage!!
                        logAnalyticsRegister(it)
                        // With files to upload, openNextFragment is reached later through the
                        // counter in onPartsListPopulated2; with none, it is called right away.
                        if (!partsList.isNullOrEmpty()) {

                            viewModel?.viewModelScope?.launch(Dispatchers.Main) { onSubmitButtonClickedYaqeen2() }

                        } else {
                            Log.d("part is empty ", "registerAndUpload: ")
                            openNextFragment()
                        }
                    }
            } else viewModel?.setLoading(true)
    }

    private fun logAnalyticsRegister(user: User?) {
        // A missing key is logged as an empty string.
        val lang = shareYaqeenDataViewModel.registerArgsHashMap.value?.get("preferred_language") ?: ""
        val idType = shareYaqeenDataViewModel.registerArgsHashMap.value?.get("id_type") ?: ""
        AuthAnalyticsLogger.firebaseImplicitSignUp(lang,idType)
        AnalyticsLoggerBase.setUserId(user?.accountCode.toString())
    }

    /**
     * One failure reason is reported to both the Firebase sign-up failure event and the Adjust
     * sign-up failure event.
     */
    private fun logRegisterFailureEventAnalytics(reason: String) = logAnalyticsFailure(
        failureReason = reason,
        AnalyticsEventItem(AnalyticsEventBase.Common.signUpFailure, AnalyticLoggerType.Firebase),
        AnalyticsEventItem(AdjustEvent.SignUpFailure, AnalyticLoggerType.Adjust)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The previous entry must exist, so this screen cannot be the first destination in the
        // graph.
        val backStackEntry = findNavController().previousBackStackEntry!!
        savedStateHandle = backStackEntry.savedStateHandle
        // send data to viewModel

        fragmentYaqeenResponseBinding?.viewModel = viewModel
        // The map is changed in place and then passed back through updateAndUpdateHashM, which is
        // called even when the map is null.
        val argsValue = shareYaqeenDataViewModel.registerArgsHashMap.value
        argsValue?.let { argsMap ->
            val yaqeenResponse = shareYaqeenDataViewModel.yaqeenResponse.value

            // A response field that is missing is stored as an empty string.
            argsMap["sponser_name"] = yaqeenResponse?.sponser_name ?: ""
            argsMap["license_expiry"] = yaqeenResponse?.licenses_expiry_m ?: ""
            argsMap["id_version"] = yaqeenResponse?.id_version ?: ""
            argsMap["id_expiry"] = yaqeenResponse?.id_expiry_date_m ?: ""

            // The id type decides which response number fills both id_number and license_number:
            // 243 uses saudi and 68 uses iqama. Any other code leaves those keys and date_of_birth
            // as they already were.
            when (shareYaqeenDataViewModel.idTypeCode.value) {
                243 -> {
                    try {
                        argsMap["license_number"] = "${yaqeenResponse?.saudi}"
                        argsMap["id_number"] = "${yaqeenResponse?.saudi}"
                        argsMap["date_of_birth"] = yaqeenResponse?.date_of_birth_m ?: ""

                    } catch (e: Exception) {

                    }
                }

                68 -> {
                    argsMap["license_number"] = "${yaqeenResponse?.iqama}"
                    argsMap["id_number"] = "${yaqeenResponse?.iqama}"
                    argsMap["date_of_birth"] = yaqeenResponse?.date_of_birth_m ?: ""

                }
            }
            // Name and nationality are written for every id type.
            argsMap["first_name"] = yaqeenResponse?.first_name ?: ""
            argsMap["last_name"] = yaqeenResponse?.last_name ?: ""
            argsMap["nationality"] = yaqeenResponse?.nationality_code ?: ""
        }
        shareYaqeenDataViewModel.updateAndUpdateHashM(argsValue)

        lifecycleScope.launch {
            loadProfileOnView()
        }
        // A null shared list becomes a new empty list.
        partsList = shareYaqeenDataViewModel.partsListPhoto.value as MutableList<FileViewHolder>? ?: mutableListOf()
        // Observers are attached here, before onSubmitButtonClickedYaqeen2 starts any upload, so
        // no response is missed.
        onPartsListPopulated2()
        lifecycleScope.launch {
            loadPartsOnView()
        }
    }

    private fun convertHijriToDesiredFormat(hijriDate: String): String {
        val months = listOf(
            "MUHARRAM", "SAFAR", "RABI AL-AWWAL", "RABI AL-THANI",
            "JUMADA AL-AWWAL", "JUMADA AL-THANI", "RAJAB",
            "SHA'BAN", "RAMADAN", "SHAWWAL", "DHU AL-QI'DAH", "DHU AL-HIJJAH"
        )

        val parts = hijriDate.split("-")
        val day = parts[0].toInt()
        val monthIndex = months.indexOf(parts[1]) + 1
        val year = parts[2].toInt()

        return String.format(Locale.ENGLISH, "%02d-%02d-%04d", day, monthIndex, year)
    }

    /**
     * counter is captured by every observer, so it totals successful responses across all selected
     * holders. An error re-enables that item and the confirm button but never increments it.
     * openNextFragment runs when counter equals the number of selected parts.
     */
    protected open fun onPartsListPopulated2() {
        // number of selected parts whose upload has finished
        var counter = 0
        // The filter takes a snapshot of the holders selected at this moment; only those holders
        // get observers.
        val interator = partsList?.filter { it.isSelected
        }?.iterator() ?: return
        while (interator.hasNext()) {
            val holder = interator.next()
            // On failure, this holder's item is enabled again and the confirm button becomes
            // usable again.
            holder.viewModel.error.observe(viewLifecycleOwner) { s: String? ->
                holder.item.setEnabled(true)
                showUploadImagesCounter(counter)
                shareYaqeenDataViewModel.canEnableConfirmButton(true)
            }
            holder.viewModel.response.observe(viewLifecycleOwner) { theResponse ->
                lifecycleScope.launch(Dispatchers.Main) {
                    if (theResponse != null) {
                        counter++
                        showUploadImagesCounter(counter)
                        // Counts the selected holders in the current list; with 3 selected, the
                        // third non-null response calls openNextFragment.
                        if (counter == partsList?.count { it.isSelected }) openNextFragment()
                    }
                }
            }
        }
    }

    fun openNextFragment() {
        // The shared photo list is cleared as well, so later screens start with no selected files.
        partsList?.clear()
        (shareYaqeenDataViewModel.partsListPhoto.value as? MutableList)?.clear()
        fragmentYaqeenResponseBinding?.uploadCounterTv?.visibility = View.GONE

        // Read after registerAndUpload saved it, so it is the registered user.
        val user = AppPreferences.appPreferences?.getUser()

        try {
            viewModel?.firebaseToken
        } catch (e: Exception) {
        }
        // `and` evaluates both sides; the result is true only when the key is present and its
        // value is true.
        val isFromHome = arguments?.containsKey("isFromHome")!! and arguments?.getBoolean("isFromHome")!!

        // checkAndClose waits until the APN token request emits, whatever value it emits.
        viewModel?.addApnToken(AppPreferences.appPreferences?.getApnToken())
            ?.observe(viewLifecycleOwner) {
                checkAndClose(isFromHome, user, messagec)
            }
    }

    private fun checkAndClose(
        isFromHome: Boolean,
        user: User?,
        message: String? = ""
    ) {
        // Started from home, the flow either shows the message and then opens the main screen, or
        // opens it directly; otherwise it returns to the previous destination.
        if (isFromHome) {
            shareYaqeenDataViewModel.canEnableConfirmButton(true)
            if (user?.isVerified()!!) {
                // Verified users see the registration message first, and both dialog buttons lead
                // to openMain.
                showMessageDialog(message ?: "",
                    submitListener = {
                        openMain()
                    },
                    negativeActionListener = {
                        openMain()
                    })
            } else {
                openMain()
            }
        } else {
            setResultAndFinish(user)
        }
    }

    private fun setResultAndFinish(user: User?) {
        savedStateHandle?.set("result", user)
        shareYaqeenDataViewModel.canEnableConfirmButton(true)
        findNavController().popBackStack()
    }

    /**
     * Does nothing when the fragment is no longer attached; otherwise it finishes this activity
     * and clears the shared Yaqeen response.
     */
    private fun openMain() {
        activity?.let { it ->
            startActivity(Intent(it, HomeActivity::class.java))
            it.finish()
            shareYaqeenDataViewModel.setYaqeenResponse(null)
        }
    }

    internal open fun showUploadImagesCounter(counter: Int) {
        // The total is the whole list size, including unselected items, so 2 uploads out of 3
        // items show "2/3" after the uploaded text.
        toast(getString(R.string.uploaded) + " " + counter + "/" + partsList?.size)
    }

    /**
     * Goes through every part, not only the selected ones, and uploads each one that has a file.
     * Each uploading item is disabled until its error observer enables it again.
     */
    internal fun onSubmitButtonClickedYaqeen2() {
     val iterator =    partsList?.iterator() ?: return
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.hasFileToUpload()) {
                item.item.setEnabled(false)
               lifecycleScope.launch(Dispatchers.IO) { uploadFile(item) }
            }
        }
    }
}
