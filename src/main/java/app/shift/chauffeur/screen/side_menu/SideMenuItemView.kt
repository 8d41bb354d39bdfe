/*
 * Draws one side-menu entry as a full-width, clickable row with the item's icon and title.
 * ItemView owns the padding and the click handling, and MenuItemDetailsRowView only draws the
 * icon, a small gap and the title. A tap passes the entry's own item to the caller's callback.
 */
package app.shift.chauffeur.screen.side_menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

/**
 * The default empty callback lets callers leave out onItemClick.
 */
@Composable
fun ItemView(
    item: ChauffeurSideMenu.SideMenuItem,
    onItemClick: (ChauffeurSideMenu.SideMenuItem) -> Unit = {},
) {

    val expandedState = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .padding(
                horizontal = 0.dp,
                vertical = 8.dp
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only this Column handles clicks, so the Box's 8dp vertical padding stays outside the
        // tappable area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    expandedState.value = !expandedState.value
                    // The handler gets back the item this view was built from, so one callback can
                    // serve every entry in the menu.
                    onItemClick.invoke(item)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MenuItemDetailsRowView(item)
        }
    }
}


@Composable
private fun MenuItemDetailsRowView(
    item: ChauffeurSideMenu.SideMenuItem,
) {
    // The 16dp side padding falls inside the clickable Column, so the whole padded row responds to
    // taps.
    Row(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 4.dp
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(item.icon),
            contentDescription = "",
            tint = AppColor.dark_indigo_0d7
        )
        // A 2dp gap separates the icon from the title.
        Spacer(
            modifier = Modifier.width(2.dp)
        )
        // The title uses the same colour as the icon's tint, so both match.
        Text(
            text = item.title,
            style = TextStyle(
                color = AppColor.dark_indigo_0d7,
                fontSize = 16.sp,
                fontFamily = roboto
            )
        )
    }
}
