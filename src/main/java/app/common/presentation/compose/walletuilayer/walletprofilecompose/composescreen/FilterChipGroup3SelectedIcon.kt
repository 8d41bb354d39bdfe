/*
 * Draws the selected-state icon for one Code as a callable object, so it can be passed wherever a
 * @Composable () -> Unit slot is expected.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import app.common.data.model.nationalities.Code
import app.common.presentation.compose.theme.AppColor

private class FilterChipGroup3SelectedIcon(
    private val item: Code,
    private val selectedItemIcon: ImageVector,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The icon keeps its own size. It is tinted white when item.isSelected is true and
        // AppColor.kohly otherwise, and it uses the description's string form as its content
        // description.
        Icon(
            imageVector = selectedItemIcon,
            contentDescription = item.description.toString(),
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            tint = if (item.isSelected) AppColor.white else AppColor.kohly,
        )
    }
}
