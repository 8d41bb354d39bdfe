/*
 * Counts non-null statuses in an IntRef shared across calls and shows each new count. When the
 * count equals the parts list size, it opens the next fragment and hides the progress indicator
 * two seconds later.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view

import android.view.View
import app.shift.car_sharing.general.model.Status
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun updatePartsListCounter(
    status: Status?,
    counter: Ref.IntRef,
    fragment: YaqeenResponseFragment
) {
    // A null status is ignored and is not counted.
    status?.let { status ->
        counter.element += 1
        fragment.showUploadImagesCounter(counter.element)
        fragment.partsList?.let { list ->
            if(counter.element == list.size) {
                fragment.openNextFragment()
                // Suspends the calling coroutine, so cancellation during this delay leaves the
                // progress indicator visible.
                delay(2000)
                fragment.fragmentYaqeenResponseBinding?.loadingProgress?.visibility = View.GONE
            }
        }
    }
}
