/*
 * Turns the platform's default-network callbacks into a cold Flow of ConnectivityState values.
 * Each collection of observe registers its own NetworkCallback and unregisters it when the
 * collector stops. Repeated identical states are dropped by distinctUntilChanged, so collectors
 * see only changes.
 */
package app.common.presentation.connection.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

class NetworkConnectivityObserver(
    context : Context
) : ConnectivityObserver {
    
    /**
     * Looked up once per observer and shared by every collection of observe.
     */
    private val connectivityManger = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    
    
    override fun observe(): Flow<ConnectivityState> {
        return callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // Callbacks are not suspending, so each state is offered with trySend, in callback order.
                    trySend(ConnectivityState.Available)
                }
                
                // Losing only signals that the network may drop soon; maxMsToLive is not
                // forwarded.
                override fun onLosing(network: Network, maxMsToLive: Int) {
                    super.onLosing(network, maxMsToLive)
                    trySend(ConnectivityState.Losing)
                }
                
                override fun onUnavailable() {
                    super.onUnavailable()
                    trySend(ConnectivityState.UnAvailable)
                }
                
                override fun onLost(network: Network) {
                    super.onLost(network)
                    trySend(ConnectivityState.Lost)
                }
            }
            // Registration runs on the main dispatcher, then the flow returns to its own context
            // before suspending.
            withContext(Dispatchers.Main) {
                connectivityManger.registerDefaultNetworkCallback(
                    callback
                )
            }
            // Suspends until the collector cancels; callbackFlow requires awaitClose, and
            // unregistering here keeps the callback from outliving its collector.
            awaitClose {
                connectivityManger.unregisterNetworkCallback(
                    callback
                )
            }
        }.distinctUntilChanged()
    }
    
}
