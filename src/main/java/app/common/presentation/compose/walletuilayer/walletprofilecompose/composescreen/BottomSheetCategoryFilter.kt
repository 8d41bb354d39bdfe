/*
 * Builds the content of a bottom sheet where the user picks transaction categories from a
 * three-column chip grid and applies them as a filter. There are two parallel versions: a Material
 * pair (BottomSheetCategoryFilter with FilterChipGroup) and a Material3 pair
 * (BottomSheetCategoryFilter3 with FilterChipGroup3). Each sheet asks walletViewModel.getCodes for
 * the category codes when it first composes. Its chip group then draws one chip per
 * walletViewModel.myItems entry and toggles selection by index in the view model. The confirm
 * button turns that held selection into a transaction reload and then calls onClose, so the
 * selection lives in walletViewModel rather than in local composable state.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.FilterChip as Material3FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.data.model.nationalities.CodeType
import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

/**
 * Material version of the sheet body, which the caller places inside a ModalBottomSheetLayout.
 * Hiding the sheet is left to the caller through onClose.
 */
@ExperimentalMaterialApi
@Composable
fun BottomSheetCategoryFilter(
    modalSheetState: ModalBottomSheetState,
    walletViewModel: WalletViewModel,
    onClose: () -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    // A LaunchedEffect keyed on the constant true runs once each time this composable enters
    // composition. Unlike BottomSheetCategoryFilter3, it requests the codes on every entry, even
    // if they were already loaded.
    LaunchedEffect(true) {
        walletViewModel.getCodes(code = CodeType.CategoryFilter.value)
    }


    if (modalSheetState.isVisible) {

    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close icon and the title share one full-width Box, so the title is centred on the
        // whole sheet width rather than on the space left beside the icon.
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {

            Icon(
                painter = painterResource(id = R.drawable.exit_icon),
                contentDescription = "clos",
                modifier = Modifier.wrapContentWidth().wrapContentHeight().align(Alignment.CenterStart)
                    .clickable {
                        // The close icon only calls onClose. Chips toggled before closing this way
                        // stay selected in walletViewModel, but no transaction reload is
                        // requested.
                        onClose()
                    }
            )
            Text(
                text = stringResource(R.string.category_text),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = AppColor.kohly,
                    fontSize = 16.sp,
                    fontFamily = roboto,
                    fontWeight = FontWeight(500)
                ),
            )
        }

        Text(
            text = stringResource(R.string.select_from_category),
            modifier = Modifier.align(Alignment.Start)
                .padding(16.dp),
            style = TextStyle(
                color = AppColor.kohly,
                fontSize = 16.sp,
                fontFamily = roboto,
                fontWeight = FontWeight(500)

            ),
        )

        // The callback is left empty because the selection is read from walletViewModel when
        // confirm is pressed, not collected from this callback.
        FilterChipGroup(walletViewModel = walletViewModel, onSelectedChanged = {
        })

        // Modifier order matters here. Padding comes first, so the indigo rounded background and
        // the clickable area both sit inside the 16dp horizontal and 28dp vertical margins, and
        // taps on the margins do nothing.
        CustomButton(modifier = Modifier.padding(horizontal = 16.dp, vertical = 28.dp).fillMaxWidth()
            .align(Alignment.CenterHorizontally).background(
                AppColor.dark_indigo, shape = RoundedCornerShape(16.dp)
            ).clickable {
                // The three view-model calls run in this order before onClose. The refresh flag is
                // set and clear() runs before getAllTransaction sends
                // walletViewModel.transActionRequest, so whatever they reset is already reset when
                // the request goes out.
                walletViewModel.canRefreshFilter(true)
                walletViewModel.clear()
                walletViewModel.getAllTransaction(walletViewModel.transActionRequest)
                onClose()
            },
            text = stringResource(R.string.confirm),
            drawableId = R.drawable.icon_submit,
            textStyle = TextStyle(
                color = AppColor.white,
                fontSize = 16.sp,
                fontFamily = roboto,
                fontWeight = FontWeight(500)),
            iconColor =AppColor.white
        )
    }

}

/**
 * Material3 version of the same sheet. It takes no ModalBottomSheetState, so its host decides
 * entirely when it is shown. It also pads differently and skips reloading codes that are already
 * present.
 */
@Composable
fun BottomSheetCategoryFilter3(
    walletViewModel: WalletViewModel,
    onClose: () -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(true) {
        // Codes are fetched only while filterListSuccess is false. Reopening the sheet after a
        // successful load reuses the existing walletViewModel.myItems without a new request.
        if (!walletViewModel.filterListSuccess.value) {
            walletViewModel.getCodes(code = CodeType.CategoryFilter.value)
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top padding is 0dp here, against 16dp on every side in the Material version, so the
        // header sits tighter to the sheet's top edge.
        Box(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp)) {

            Icon(
                painter = painterResource(id = R.drawable.exit_icon),
                contentDescription = "clos",
                modifier = Modifier.wrapContentWidth().wrapContentHeight().align(Alignment.CenterStart)
                    .clickable {
                        onClose()
                    }
            )
            Text(
                text = stringResource(R.string.category_text),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = AppColor.kohly,
                    fontSize = 16.sp,
                    fontFamily = roboto,
                    fontWeight = FontWeight(500)
                ),
            )
        }

        // The 8dp top and 16dp bottom padding space this prompt between the header row and the
        // chip grid.
        Text(
            text = stringResource(R.string.select_from_category),
            modifier = Modifier.align(Alignment.Start)
                .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp),
            style = TextStyle(
                color = AppColor.kohly,
                fontSize = 16.sp,
                fontFamily = roboto,
                fontWeight = FontWeight(500)
            ),
        )

        // As in the Material version, the callback is empty and the confirm button reads the
        // selection from walletViewModel.
        FilterChipGroup3(walletViewModel = walletViewModel, onSelectedChanged = {
        })

        CustomButton(modifier = Modifier.padding(horizontal = 16.dp,
            vertical = 28.dp).fillMaxWidth()
            .align(Alignment.CenterHorizontally).background(
                AppColor.dark_indigo, shape = RoundedCornerShape(16.dp)
            ).clickable {
                // This is the same confirm sequence as the Material version: set the refresh flag,
                // clear, reload with transActionRequest, then close.
                walletViewModel.canRefreshFilter(true)
                walletViewModel.clear()
                walletViewModel.getAllTransaction(walletViewModel.transActionRequest)
                onClose()
            },
            text = stringResource(R.string.confirm),
            drawableId = R.drawable.icon_submit,
            textStyle = TextStyle(
                color = AppColor.white,
                fontSize = 16.sp,
                fontFamily = roboto,
                fontWeight = FontWeight(500)),
            iconColor =AppColor.white
        )
    }

}


/**
 * Grid of Material filter chips, one per walletViewModel.myItems entry, where each chip toggles
 * and shows its entry's selection in walletViewModel.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun FilterChipGroup(walletViewModel: WalletViewModel,
                    defaultSelectedItems: List<Int> = listOf(),
                    selectedItemIcon: ImageVector = Icons.Filled.Done,
                    itemIcon: ImageVector = Icons.Filled.Build,
                    onSelectedChanged: (List<String>) -> Unit = {},
                    ) {
    var selectedItems by remember { mutableStateOf<List<Int>>(defaultSelectedItems.toMutableList()) }
    // The chips are never given an enabled argument, so only the selected and default colours show
    // in practice. Selected chips get the dark_indigo_3 container with white text and icon.
    val customChipColors = ChipDefaults.filterChipColors(
        disabledBackgroundColor = AppColor.gray1,
        disabledContentColor = AppColor.gray1,
        disabledLeadingIconColor = AppColor.gray1,
        selectedBackgroundColor = AppColor.dark_indigo_3,
        selectedContentColor = Color.White,
        selectedLeadingIconColor = AppColor.white,
    )


    // Three fixed columns split myItems row by row; for example, 7 categories fill rows of 3, 3
    // and 1. The heightIn minimum of 100dp keeps the grid area from collapsing while myItems is
    // still empty before the codes arrive. Each chip is 106dp wide plus 8dp padding on each side.
    // The onClick callback reports only the tapped entry's label, in a one-element list, whether
    // the tap selected or deselected it.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .padding(16.dp).heightIn(min = 100.dp),
        content = {
            itemsIndexed(walletViewModel.myItems) { index, item ->
                // Each chip shows the selection walletViewModel holds for its entry
                val isSelected = walletViewModel.isSelected(index)
                // The tap toggles the entry in walletViewModel, whose selection the confirm
                // button sends as the filter.
                FilterChip(
                    colors = customChipColors,
                    modifier = Modifier.padding(8.dp).width(106.dp)
                        .wrapContentHeight()
                        .background(if (isSelected) AppColor.dark_indigo else Color.Unspecified, shape = RoundedCornerShape(20.dp)),
                    leadingIcon =
                    if (isSelected) {
                        {
                            // The Material chip borrows the Material3 FilterChipDefaults.IconSize
                            // for its check icon, so both chip groups draw the icon at the same
                            // size.
                            Icon(
                                imageVector = selectedItemIcon,
                                contentDescription = "Localized description",
                                Modifier.size(FilterChipDefaults.IconSize)
                            )
                        }
                    } else null,
                    selected = isSelected,
                    onClick = {
                        walletViewModel.toggleSelection(index)
                        onSelectedChanged(listOf(walletViewModel.myItems[index]))
                    },
                    content = { Text(item,
                        style = TextStyle(
                        color = if (isSelected) AppColor.white else AppColor.kohly,
                        fontSize = 16.sp,
                        fontFamily = roboto,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight(400)
                    )) }
                )
            }
        }
    )

}


/**
 * Material3 counterpart of FilterChipGroup. It has the same index-based selection through
 * walletViewModel and the same callback contract, but the text goes in the label slot and the
 * colour set is different.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun FilterChipGroup3(walletViewModel: WalletViewModel,
                    defaultSelectedItems: List<Int> = listOf(),
                    selectedItemIcon: ImageVector = Icons.Filled.Done,
                    itemIcon: ImageVector = Icons.Filled.Build,
                    onSelectedChanged: (List<String>) -> Unit = {},
                    ) {
    var selectedItems by remember { mutableStateOf<List<Int>>(defaultSelectedItems.toMutableList()) }
    // Unselected chips use a light grey container, and selected ones use dark_indigo_3 with a
    // white label and leading icon. The disabled and trailing-icon colours are not reached,
    // because no enabled flag or trailing icon is passed.
    val customChipColors = FilterChipDefaults.filterChipColors(
        containerColor = Color(0xFFE2E2E2),
        disabledContainerColor = AppColor.white,
        disabledLabelColor = AppColor.gray4,
        disabledLeadingIconColor = AppColor.red,
        selectedContainerColor = AppColor.dark_indigo_3,
        disabledSelectedContainerColor = AppColor.red,
        selectedLabelColor = Color.White,
        selectedLeadingIconColor = AppColor.white,
        selectedTrailingIconColor = Color.Red,
    )


    // The grid is laid out like the Material version: three columns, a 100dp minimum height, and
    // 106dp chips with 8dp padding. The selection shown by each chip comes from
    // walletViewModel.isSelected(index) on every recomposition.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .padding(16.dp).heightIn(min = 100.dp),
        content = {
            itemsIndexed(walletViewModel.myItems) { index, item ->
                // Each chip shows the selection walletViewModel holds for its entry
                val isSelected = walletViewModel.isSelected(index)
                // Selection is read from and toggled in walletViewModel here as well.
                Material3FilterChip(
                    colors = customChipColors,
                    modifier = Modifier.padding(8.dp).width(106.dp)
                        .wrapContentHeight()
                        .background(if (isSelected) AppColor.dark_indigo else Color.Unspecified, shape = RoundedCornerShape(20.dp)),
                        leadingIcon =
                    if (isSelected) {
                        {
                            // The check icon appears only on selected chips. For unselected chips,
                            // leadingIcon is null, so the label is drawn without a leading slot.
                            Icon(
                                imageVector = selectedItemIcon,
                                contentDescription = "Localized description",
                                modifier = Modifier.size(FilterChipDefaults.IconSize)
                            )
                        }
                    } else null,
                    selected = isSelected,
                    onClick = {
                        walletViewModel.toggleSelection(index)
                        onSelectedChanged(listOf(walletViewModel.myItems[index]))
                    },
                    label = { Text(item,
                        style = TextStyle(
                        color = if (isSelected) AppColor.white else AppColor.kohly,
                        fontSize = 16.sp,
                        fontFamily = roboto,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight(400)
                    )) }
                )
            }
        }
    )

}
