/*
 * Makes the progress indicator and upload counter visible, then calls onSubmitButtonClickedYaqeen2
 * on the fragment.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view

import android.view.View

internal fun showLoadingAndUpload(fragment: YaqeenResponseFragment) {
    // The !! throws if the binding is null, while a missing view is simply skipped.
    fragment.fragmentYaqeenResponseBinding!!.loadingProgress?.visibility = View.VISIBLE
    fragment.fragmentYaqeenResponseBinding!!.uploadCounterTv?.visibility = View.VISIBLE
    fragment.onSubmitButtonClickedYaqeen2()
}
