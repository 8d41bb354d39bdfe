/*
 * Draws one side-menu entry: tapping anywhere on it flips a local expanded flag without a ripple
 * and passes the item to the caller, and caller-supplied sub content is shown only while the flag
 * is set. NoRippleItemView owns that flag and hands it to ExpandMenuItemIcon, which picks the
 * arrow drawable from it. The arrow and the spacer before it appear only when subItemView is
 * given. MenuItemDetailsRowView lays the icon and title into the header row, and SubItemView is a
 * separate clickable row with a left indent.
 */
package app.shift.chauffeur.screen.side_menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.R

@Composable
fun NoRippleItemView(
  item: ChauffeurSideMenu.SideMenuItem,
  subItemView: (@Composable () -> Unit)? =  null,
  onItemClick:(ChauffeurSideMenu.SideMenuItem)->Unit = {}
) {
    // Remembered per item and starting collapsed; it flips on every tap even when subItemView is
    // null, though then nothing more is shown.
    val expanded = remember { mutableStateOf(false) }
  val itemModifier =Modifier
    .padding(vertical = 8.dp)
    .fillMaxWidth()
  Box(modifier =itemModifier ) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .composed {
          // Clickable without ripple indication; toggles the sub items
          val interactionSource = remember { MutableInteractionSource() }
          // With indication set to null no ripple is drawn; the flag flips before onItemClick
          // runs, so the callback fires on both opening and closing taps.
          this.clickable(interactionSource = interactionSource, indication = null, onClick = {
            expanded.value = !expanded.value
            onItemClick.invoke(item)
          })
        }
    ) {
      Row(
        modifier = Modifier
          .padding(horizontal = 16.dp, vertical = 4.dp)
          .fillMaxWidth(), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        MenuItemDetailsRowView(item)
        if (subItemView != null) {
          // The weight 1f spacer takes all leftover width, pushing the arrow to the row's end.
          Spacer(modifier = Modifier.weight(1f))
          ExpandMenuItemIcon(expanded)
        }
      }
      // Sub content is composed only while expanded, so collapsing removes it from composition.
      if (expanded.value) {
        subItemView?.invoke()
      }
    }
  }
}

@Composable
private fun MenuItemDetailsRowView(item: ChauffeurSideMenu.SideMenuItem) {
  Icon(
    painter = painterResource(item.icon),
    contentDescription = "",
    tint = AppColor.dark_indigo
  )
  Spacer(modifier = Modifier.width(2.dp))
  Text(
    text = item.title, style = TextStyle(
      color = AppColor.dark_indigo,
      fontSize = 16.sp,
      fontFamily = roboto
    )
  )
}

@Composable
private fun ExpandMenuItemIcon(
  expanded: MutableState<Boolean>
) {
    // Shows arrow_bottom while expanded and arrow_top_icon while collapsed, reading the same state
    // the click toggles.
    Icon(
        painter = painterResource(if (expanded.value) R.drawable.arrow_bottom else R.drawable.arrow_top_icon),
        contentDescription = "",
        tint = AppColor.dark_indigo
    )
}

@Composable
fun SubItemView(title: String, onItemClick: () -> Unit) {
  Row(
    modifier = Modifier
      .background(AppColor.white_2)
      .clickable { onItemClick.invoke() },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Weights 0.2 and 0.75 split the row in that ratio, about 21% blank indent and 79% title.
    Spacer(modifier = Modifier.weight(0.2f))
    Text(
      modifier = Modifier
        .fillMaxWidth()
        .weight(0.75f)
        .padding(top = 12.dp, bottom = 12.dp),
      text = title,
      maxLines = 1,
      style = TextStyle(
        color = AppColor.dark_indigo,
        fontSize = 16.sp,
        fontFamily = roboto,
      )
    )
  }
}
