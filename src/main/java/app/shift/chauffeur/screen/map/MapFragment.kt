/*
 * Hosts the map screen and feeds local trip-status and cancellation broadcasts into MapViewModel,
 * showing cancellation and timeout messages as flashbars. The receivers are built once in
 * onCreate. They are registered with the activity's LocalBroadcastManager in onViewCreated and
 * removed in onDestroy, so they live through view recreation. The cancellation flashbar is built
 * once per view and can be shown by either the receiver or the view model's cancelled-by LiveData.
 * Timeout messages get a new flashbar for each emission while the view is at least STARTED.
 * onResume reloads the current trip only when the view model reports an active trip.
 */
package app.shift.chauffeur.screen.map

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.SharedPaymentMethodViewModel
import app.common.presentation.flashbar.AppFlashBar
import app.common.presentation.recevers.CanceledReceiver
import app.common.presentation.recevers.Cancelnterface
import app.common.presentation.recevers.TripStatusUpdate
import app.common.presentation.recevers.TripStatusUpdateReceiver
import app.common.presentation.recevers.TripeType
import app.common.presentation.ui.frag.AppFragment
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.auth.register.RegisterEnteredessionInfo
import com.andrognito.flashbar2.Flashbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MapFragment : AppFragment<MapViewModel, MapScreen.ROUTE>() {
    /**
     * Built in onCreate rather than with the view, so the same instance is re-registered each time
     * the view is recreated.
     */
    private var canceledReceiver: CanceledReceiver? = null

    private var tripStatusUpdateReceiver: TripStatusUpdateReceiver? = null

    override val vm by viewModel<MapViewModel>()

    /**
     * Lazy so the activity-scoped shared view model is only resolved when the screen is first
     * used, once the fragment is attached.
     */
    override val screen by lazy { MapScreen(sharedPaymentMethodViewModel, this) }

    /**
     * Null when no activity was attached at view creation, in which case cancellation is never
     * shown.
     */
    private var flashbar: Flashbar? = null

    val sharedPaymentMethodViewModel: SharedPaymentMethodViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        canceledReceiver =
            CanceledReceiver(object : Cancelnterface {
                override fun setCanceled(cancelBy: String) {
                    // The view model is told of the cancellation in every case, but the message
                    // appears only when the canceller string is non-empty.
                    vm.canceledBySystem()
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (cancelBy.isNotEmpty()) {

                            showFlashBar()
                        }
                    }
                }
            })

        tripStatusUpdateReceiver =
            TripStatusUpdateReceiver(object : TripStatusUpdate {
                override fun setTripeStatus(tripType: String) {
                    // These four in-progress statuses share one handler, TRIPCANCELED and
                    // TRIPENDED each have their own, and any other string is ignored.
                    if (tripType == TripeType.TRIPONWAY.value || tripType == TripeType.TRIPARRIVED.value || tripType == TripeType.TRIPSTARTED.value || tripType == TripeType.TRIPACCEPTED.value) {

                        vm.tripStatusFromNotification(tripType)
                    } else if (tripType == TripeType.TRIPCANCELED.value) {
                        vm.canceledByUser(tripType)
                    } else if(tripType == TripeType.TRIPENDED.value){
                        vm.tripStatusEndedFromNotification(tripType)
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tripStatusUpdateReceiver?.let {
            // Unregistering first stops a second onViewCreated from adding the same receiver
            // twice, which would deliver each broadcast twice.
            activity?.let { it1 ->
                LocalBroadcastManager.getInstance(it1).unregisterReceiver(it)
                LocalBroadcastManager.getInstance(it1)
                    .registerReceiver(it, IntentFilter("trip_type"))
            }
        }
        canceledReceiver?.let {
            activity?.let { it1 ->
                LocalBroadcastManager.getInstance(it1).unregisterReceiver(it)
                LocalBroadcastManager.getInstance(it1)
                    .registerReceiver(it, IntentFilter("Canceled"))
            }
        }

        // Uses the cancel_system text, so this flashbar carries the cancellation message whichever
        // path shows it.
        flashbar =
            activity?.let {
                val cancelSystemMessage = getString(R.string.cancel_system)
                AppFlashBar.create2(
                    it,
                    cancelSystemMessage,
                    titleColorRes = R.color.colorWhite,
                )
            }
        // Bound to the view lifecycle, so observation ends with the view, and a null value shows
        // nothing.
        vm.mutableCanceldBy.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            showFlashBar()
        }

        // Read once here, so every timeout emission reuses the same string.
        val timeOutMessage = getString(R.string.time_out_message)
        lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                vm.observeTimeOutMessage.collect {
                    if (it == null) return@collect
                    // Each timeout builds its own flashbar; the stored one keeps the
                    // cancellation message.
                    val timeOutFlashbar =
                        activity?.let {
                            AppFlashBar.create2(
                                it,
                                timeOutMessage,
                                titleColorRes = R.color.colorWhite,
                            )
                        }
                    timeOutFlashbar?.show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()


        // Only an active trip is reloaded, so returning to the screen without one triggers no
        // load.
        if (vm.isInTrip()) {
            Timber.d("PickUpInfo$ onResume")

            vm.loadCurrentTrip()
        }

    }

    override fun onStart() {
        super.onStart()
    }

    override fun navigate(to: MapScreen.ROUTE) {
    }


    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when the fragment has no activity, which leaves the receiver registered.
        activity?.let {canceledReceiver?.let { it1 -> LocalBroadcastManager.getInstance(it).unregisterReceiver(it1) } }
        activity?.let { tripStatusUpdateReceiver?.let { it1 -> LocalBroadcastManager.getInstance(it).unregisterReceiver(it1) } }

        // Runs on every destroy of this fragment, including a recreation, not only when the user
        // leaves the screen.
        RegisterEnteredessionInfo.get().cleanup()

    }

    private fun showFlashBar() {
        // Any exception thrown while showing is swallowed, so the message is simply not shown.
        try {
            flashbar?.show()
        } catch (e: Exception) {
        }
    }
}
