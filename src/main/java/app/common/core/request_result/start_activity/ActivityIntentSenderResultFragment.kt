/*
 * Runs an IntentSender for a result from any FragmentActivity through a headless fragment kept
 * under one fixed tag. request stores the intent and callback on that fragment and adds it the
 * first time; onAttach registers the launcher, and onCreate or a later request launches the stored
 * intent.
 */
package app.common.core.request_result.start_activity

import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class ActivityIntentSenderResultFragment : Fragment() {

    private var requestPermissionLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    var requestedIntent: IntentSenderRequest? = null
    private var callback: ((ActivityResult) -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered before onCreate, as launchers must be; the lambda reads callback only when a
        // result arrives, so the most recently stored callback receives it.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            callback?.invoke(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment recreated by the system has null fields, so it launches nothing here.
        launchPermissions()
    }

    private fun launchPermissions() {
        requestedIntent?.let { requestPermissionLauncher?.launch(it) }
    }

    companion object {
        private fun newInstance() = ActivityIntentSenderResultFragment()

        fun request(
            intent: IntentSenderRequest,
            activity: FragmentActivity,
            callback: (ActivityResult) -> Unit,
        ): ActivityIntentSenderResultFragment {
            var fragment = findFragment(activity.supportFragmentManager)
            return if (fragment == null) {
                fragment = newInstance()
                fragment.requestedIntent = intent
                fragment.callback = callback
                activity.supportFragmentManager
                    .beginTransaction()
                    .add(
                        fragment, "ActivityIntentSenderResultFragment"
                    )
                    .commitAllowingStateLoss()
                fragment
            } else {
                fragment.requestedIntent = intent
                fragment.callback = callback
                // If the earlier add is still pending, the launcher is still null and this does
                // nothing; onCreate then launches the newest stored intent.
                fragment.launchPermissions()
                fragment
            }
        }

        private fun findFragment(fragmentManager: FragmentManager): ActivityIntentSenderResultFragment? {
            return fragmentManager.findFragmentByTag("ActivityIntentSenderResultFragment") as ActivityIntentSenderResultFragment?
        }
    }
}
