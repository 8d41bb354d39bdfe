/*
 * Turns a BottomSheetScaffoldState's drag progress into a three-level sheet state.
 * bottomSheetState compares progress.fraction against 0.8 and 0.35 while the target is Expanded,
 * and the half and full checks compare its result. isCollapsed instead reads currentValue directly
 * and reports false while an animation runs.
 */
package app.shift.chauffeur.screen.map.views

import android.util.Log
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

class ScaffoldStateHandler @ExperimentalMaterialApi constructor(private val scaffoldState: BottomSheetScaffoldState) {
	private val fractionExpandedValue = 0.8
	private val fractionHalfExpandedValue = 0.35


	@ExperimentalMaterialApi
	fun bottomSheetState(): ModalBottomSheetValue {
		try {
			val fraction = scaffoldState.bottomSheetState.progress.fraction
			val targetValue = scaffoldState.bottomSheetState.targetValue

			Log.d("bottomSheetState", "$fraction : $targetValue")

			// the higher threshold is checked first so the expanded state is reachable
			return when {
				fraction > fractionExpandedValue && targetValue == BottomSheetValue.Expanded -> {
					ModalBottomSheetValue.Expanded
				}
				// Example: fraction 0.5 heading to Expanded fails the 0.8 check and passes 0.35,
				// giving HalfExpanded; any target other than Expanded gives Hidden.
				fraction > fractionHalfExpandedValue && targetValue == BottomSheetValue.Expanded -> {
					ModalBottomSheetValue.HalfExpanded
				}
				else -> {
					ModalBottomSheetValue.Hidden
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
			// Any exception while reading the state is printed and treated as Hidden, so
			// isHalfExpanded and isFullExpanded then return false.
			return ModalBottomSheetValue.Hidden

		}

	}

	@ExperimentalMaterialApi
	fun isHalfExpanded() = bottomSheetState() == ModalBottomSheetValue.HalfExpanded

	@ExperimentalMaterialApi
	fun isFullExpanded(): Boolean {
		return bottomSheetState() == ModalBottomSheetValue.Expanded
	}

	@ExperimentalMaterialApi
	fun isCollapsed(): Boolean {
		return if (scaffoldState.bottomSheetState.isAnimationRunning) {
			false
		} else {
			(scaffoldState.bottomSheetState.currentValue == BottomSheetValue.Collapsed)
		}
	}


}
