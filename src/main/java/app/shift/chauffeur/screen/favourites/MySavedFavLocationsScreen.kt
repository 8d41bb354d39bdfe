/*
 * Shows the user's saved favourite locations from the view model as a full-screen list under a
 * header with a close icon. Tapping a row passes that location to the callback and leaves the
 * screen. Swiping a row to the right opens a confirmation sheet. Confirming asks the view model to
 * delete the location by id, and the row is removed from the view model's list only once that
 * request reports success. The swipe itself never leaves a row dismissed.
 */
package app.shift.chauffeur.screen.favourites

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.data.model.favourite_locations.FavLocationItem
import app.common.presentation.compose.dialog.sheet.ConfirmationSheetCompose
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R

/**
 * The callback receives the location the user taps. The host supplies the view model and the
 * fragment used to show the confirmation sheet.
 */
class MySavedFavLocationsScreen(
    override val host: ScreenHost<FavLocationsVM, ROUTE>, val callback: (FavLocationItem) -> Unit
) : AppScreen<FavLocationsVM, MySavedFavLocationsScreen.ROUTE> {

    @Composable
    override fun Content() {
        Column(
            modifier = Modifier.fillMaxSize().background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TitleAndCloseICon()
            FavLocationsListVIew()
        }
    }

    @Composable
    private fun FavLocationsListVIew() {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(0.dp),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Keying by id ties each row's remembered dismiss state to its location rather than to
            // its position, so removing one item does not move swipe state onto a neighbour; a
            // null id becomes the empty string.
            items(
                vm.favLocationsList ?: emptyList(), key = { it.id ?: "" }) { MessageName ->
                SwipeToDeleteView(MessageName)
            }
        }
    }

    @Composable
    private fun TitleAndCloseICon() {
        Row(
            modifier = Modifier.padding(vertical = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weights split the row 0.17 / 0.66 / 0.17, and the spacer matches the close
            // icon's width so the title stays centred across the screen.
            Image(
                modifier = Modifier.weight(0.17f).clickable { popBackStack() },
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(id = R.string.cancel_chf),
            )
            Text(
                modifier = Modifier.weight(0.66f),
                text = stringResource(R.string.favourites_locations),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontFamily = roboto, fontSize = 21.sp, color = AppColor.dark_indigo
                ),
            )
            Spacer(Modifier.weight(0.17f))
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    internal fun SwipeToDeleteView(item: FavLocationItem) {
        val open = remember { mutableStateOf(false) }
        // Returning false for DismissedToEnd makes the row spring back after a full swipe, so it
        // stays visible until the confirmed delete removes it from the list; every other value is
        // accepted.
        val dismissState = rememberDismissState(confirmStateChange = {
            if (it == DismissValue.DismissedToEnd) {
                open.value = !open.value

                // The item leaves the list only from the success callback, so a cancelled sheet or
                // a failed delete keeps the row.
                deleteLocation(item) {
                    vm.favLocationsList.remove(item)
                }
            }
            it != DismissValue.DismissedToEnd
        })
        // Only a start-to-end swipe is enabled, and it commits at a quarter of the row width; on a
        // 400dp-wide row, a drag past 100dp triggers confirmStateChange with DismissedToEnd.
        SwipeToDismiss(state = dismissState,
            modifier = Modifier.fillMaxSize(),
            directions = setOf(
                DismissDirection.StartToEnd
            ),
            dismissThresholds = { direction ->
                FractionalThreshold(if (direction == DismissDirection.StartToEnd) 0.25f else 0.5f)
            },
            background = {
            },
            dismissContent = {
                FavLocationItem(item)
            })
    }

    private fun deleteLocation(location: FavLocationItem, onSuccess: () -> Unit) {

        showConfirmationDialog(
            location = location,
            onConfirm = {
                location.id?.let { id ->
                    vm.deleteFavouriteLocation(id) { onSuccess() }
                }
            })
    }

    private fun showConfirmationDialog(location: FavLocationItem, onConfirm: () -> Unit) {
        // The sheet is a fragment, so it needs the host fragment's child fragment manager rather
        // than Compose state.
        val manager = host.fragment().childFragmentManager

        ConfirmationSheetCompose(block = {
            title = "Delete Location"
            subtilte = "Are you sure you want to delete this location?"
            description = location.name.toString()
        }, onSubmit = {
            onConfirm()
        }).show(manager)
    }

    @Composable
    private fun FavLocationItem(item: FavLocationItem) {
        Row(
            modifier = Modifier.fillMaxSize().clickable {
                    selectLocation(item)
                },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Row(
                modifier = Modifier.fillMaxSize().height(64.dp).background(
                    color = Color.White
                ), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                Column(
                    modifier = Modifier.weight(0.15f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_location_icon_stroked),
                        contentDescription = stringResource(R.string.locations)
                    )
                }
                Column(
                    modifier = Modifier.weight(0.75f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = item.name!!, style = TextStyle(
                            fontFamily = roboto, fontSize = 16.sp, color = AppColor.dark_indigo
                        )
                    )
                }

            }
        }
    }


    /**
     * The callback runs before popBackStack, so the caller receives the chosen location while this
     * screen is still on the back stack.
     */
    private fun selectLocation(location: FavLocationItem) {
        callback(location)
        popBackStack()
    }

    /**
     * An empty class that serves only as this screen's route type argument for AppScreen and
     * ScreenHost.
     */
    class ROUTE
}
