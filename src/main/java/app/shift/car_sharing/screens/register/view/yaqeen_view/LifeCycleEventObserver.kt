/*
 * Logs every lifecycle event it receives at debug level under the tag LifeCycleEventObserver, and
 * has no other effect. It only receives events once it is registered on a Lifecycle with
 * addObserver, and it stops when it is removed.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifeCycleEventObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                Log.d("LifeCycleEventObserver","ON_CREATE")
            }

            Lifecycle.Event.ON_START -> {
                Log.d("LifeCycleEventObserver","ON_START")

            }

            Lifecycle.Event.ON_RESUME -> {
                Log.d("LifeCycleEventObserver","ON_RESUME")

            }

            Lifecycle.Event.ON_PAUSE -> {
                Log.d("LifeCycleEventObserver","ON_PAUSE")

            }

            Lifecycle.Event.ON_STOP -> {
                Log.d("LifeCycleEventObserver","ON_STOP")

            }

            Lifecycle.Event.ON_DESTROY -> {
                Log.d("LifeCycleEventObserver","ON_DESTROY")
            }

            else -> {
                Log.d("LifeCycleEventObserver","else")
            }
        }
    }
}
