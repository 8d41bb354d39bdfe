/*
 * Supplies swipe-to-dismiss thresholds: a StartToEnd swipe must pass a quarter of the anchor
 * distance, and every other direction must pass half of it.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

@OptIn(ExperimentalMaterialApi::class)
object SwipeToDeleteThreshold : (DismissDirection) -> ThresholdConfig {
    override operator fun invoke(direction: DismissDirection): ThresholdConfig {
        // For example, with anchors 400 px apart, a StartToEnd swipe commits at 100 px and an
        // EndToStart swipe commits at 200 px.
        return FractionalThreshold(if (direction == DismissDirection.StartToEnd) 0.25f else 0.5f)
    }
}
