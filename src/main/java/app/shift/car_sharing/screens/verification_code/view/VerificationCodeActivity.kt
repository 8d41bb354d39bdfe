/*
 * Verifies a mobile number by SMS code, with VerificationCodeViewModel doing the requests. The
 * first sendSms carries only the mobile; a later one adds the six-character code for checking.
 * Codes read from incoming SMS arrive through AppSMSRetriever and fill the pin view. An emission
 * of checked closes the activity as successful.
 */
package app.shift.car_sharing.screens.verification_code.view

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.common.presentation.otp.AppSMSRetriever
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.VerificationCodeFragmentBinding
import app.shift.car_sharing.screens.verification_code.viewmodel.VerificationCodeViewModel

/**
 * Sends a code by SMS to the extra "mobile" and checks the code typed (or read from the SMS);
 * a right code ends it with RESULT_OK, the back arrow with RESULT_CANCELED.
 */
class VerificationCodeActivity : AppCompatActivity() {

    private lateinit var binding: VerificationCodeFragmentBinding
    private lateinit var viewModel: VerificationCodeViewModel
    /**
     * A missing "mobile" extra is sent and shown as an empty string.
     */
    private val mobile get() = intent.getStringExtra("mobile").orEmpty()
    /**
     * The callback uses viewModel, which is set in onCreate before smsRetriever.setup() runs.
     */
    private val smsRetriever = AppSMSRetriever(this) { viewModel.setReceivedCode(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps the same view model across recreation, so the request state
        // survives rotation.
        viewModel = ViewModelProvider(this)[VerificationCodeViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.verification_code_fragment)
        // Needed so the layout's bindings to viewModel observe its LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.tvTitle.text = getString(R.string.verification_code)
        binding.tvSubtitle.text = getString(R.string.verification_code_sent_to, mobile)
        binding.submitCodeButton.text = getString(R.string.confirm)
        binding.arrow.setOnClickListener { finish() }
        viewModel.smsCode.observe(this) { binding.pinview.setText(it) }
        // Null or empty errors are ignored, so clearing the error shows no empty dialog.
        viewModel.error.observe(this) { if (!it.isNullOrEmpty()) AlertDialog.Builder(this).setMessage(it).setPositiveButton(R.string.ok, null).show() }
        viewModel.isLoading.observe(this) { if (it == true) binding.submitCodeButton.startAnimation() else binding.submitCodeButton.revertAnimation() }
        // Any emission of checked finishes with RESULT_OK; its value is not inspected.
        viewModel.checked.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        binding.submitCodeButton.setOnClickListener {
            val code = binding.pinview.text.toString()
            // Only exactly six characters are sent. For example, "12345" is ignored without any
            // message.
            if (code.length != 6) return@setOnClickListener
            viewModel.sendSms(hashMapOf("mobile" to mobile, "code" to code))
        }
        smsRetriever.setup()
        // Sent only on first creation, so rotating the screen does not send another SMS.
        if (savedInstanceState == null) viewModel.sendSms(hashMapOf("mobile" to mobile))
    }

    override fun onDestroy() {
        // The retriever is unregistered before the activity is torn down.
        smsRetriever.unregister()
        super.onDestroy()
    }
}
