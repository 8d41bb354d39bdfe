/*
 * Shows one full-size page per element of tabs in a swipeable horizontal pager. Each page is a
 * top-start Column on a transparent gray background, filled by content with that page's index. The
 * tab values themselves are only counted.
 */
package app.common.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.common.presentation.compose.theme.AppColor
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun HorizontalPagerView(
    tabs: List<Any>,
    content: @Composable (tabIndex: Int) -> Unit,
) {
    // A remembered pager state starting at the first page
    val state = rememberPagerState()
    // The page count is tabs.size, so an empty list gives no pages, and content receives indices 0
    // until tabs.size.
    HorizontalPager(
        count = tabs.size,
        state = state,
    ) { tabIndex ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColor.transparent_gray_0d7),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // For example, with three tabs, swiping to the middle page calls content(1).
            content(tabIndex)
        }
    }
}
