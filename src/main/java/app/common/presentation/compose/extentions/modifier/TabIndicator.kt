package app.common.presentation.compose.extentions.modifier

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.ui.Modifier

/**
 * Places a tab row's indicator under the given tab.
 */
fun Modifier.tabIndicator(currentTabPosition: TabPosition): Modifier = tabIndicatorOffset(currentTabPosition)
