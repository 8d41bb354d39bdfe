package app.common.presentation.compose.dialog.sheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * A bottom sheet whose body, the subclass's CardContent, sits on a card with rounded top corners.
 */
abstract class CardComposeBottomSheet : AppComposeBottomSheetDialog() {

    @Composable
    abstract fun CardContent()

    @Composable
    override fun Content() {
        Card(shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp), elevation = 20.dp) { CardContent() }
    }
}
