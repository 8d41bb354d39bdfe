/*
 * Shows a paged wallet transaction history and lets each row start a refund. On entering
 * composition it drops earlier rows and loads the first page through WalletViewModel. It then asks
 * for another page whenever the list nears its end and the view model is neither loading nor on
 * its last page. The view model's transactionState drives the loader and the error text, while its
 * items list supplies the rows. A refund asks the view model whether the amount is covered, shows
 * one or two bottom dialogs on the hosting activity, and after confirmation reloads the history
 * and the wallet profile.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import app.common.data.datastate.DataState
import app.common.data.model.walletdatamodel.RequestRefundWallet
import app.common.data.model.walletdatamodel.walletrequest.TransActionRequest
import app.common.presentation.R
import app.common.presentation.compose.Loader
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.walletuilayer.poupdialogcarsharing.AmountRefundBottomDialog
import app.common.presentation.compose.walletuilayer.poupdialogcarsharing.ConfirmedRefundBottomDialog
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.HistoryCompose
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.TransActionItem
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import timber.log.Timber

@Composable
fun HistoryTranaction(
  navHostController: NavHostController,
  appIdType: Int = 1,
  walletViewModel: WalletViewModel = viewModel(factory = WalletViewModel.provideFactory()),
  onItemClicked: () -> Unit
) {
  val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

  // The cast throws ClassCastException when the composable is hosted by a context that is not a
  // FragmentActivity; the refund dialogs below are shown on this activity.
  val activity: FragmentActivity = LocalContext.current as FragmentActivity

  val state = remember {
    // The request is built once, at first composition, from appIdType and the view model's
    // selectedItems, because remember has no key.
    mutableStateOf<TransActionRequest>(TransActionRequest(appIdType, "10", "1", walletViewModel.selectedItems))
  }

  val listState = rememberLazyListState()
  // Starts from the view model's loading flag and is kept across configuration changes; the
  // Loading branch below overwrites it on each pass.
  val loadingMore = rememberSaveable {
    mutableStateOf(walletViewModel.isLoading())
  }

  // Request the next page once the list is scrolled close to its end
  val onLoadMore = remember {
    derivedStateOf {
      // Falls back to -9 when no row is visible, so an empty list never meets the threshold: -9 >=
      // 0 - 2 is false.
      val lastVisibleItemIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -9

      // With 10 rows the threshold is 10 - 2 = 8, so showing index 8 or later already triggers the
      // next page.
      val shouldStartPaginate = lastVisibleItemIndex >= listState.layoutInfo.totalItemsCount - 2

      !walletViewModel.isLoading() && shouldStartPaginate && !walletViewModel.isLastPage()
    }
  }

  // The request is issued from composition itself, each time this composition reads the derived
  // value as true.
  if (onLoadMore.value) {
    walletViewModel.getAllTransaction(state.value)
  }
  // The Unit key loads the first page once on entering composition, not on recomposition; the
  // rows of an earlier visit are dropped first.
  LaunchedEffect(Unit) {
    walletViewModel.canRefreshFilter(true)
    walletViewModel.getAllTransaction(state.value)
  }
  Column(
    modifier = Modifier
      .background(AppColor.white)
      .fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Center
  ) {
    when (val result = walletViewModel.transactionState.value) {
      is DataState.Loading -> {
        val progress = result.loading
        // A null loading value counts as not loading.
        loadingMore.value = progress ?: false
        // The full loader appears only while the first page loads; later pages keep the existing
        // rows on screen.
        if (walletViewModel.page == 1) {
          Loader()
        }
      }

      is DataState.Success -> {
        // Success only logs; the rows drawn below come from walletViewModel.items, not from
        // result.data.
        val data = result.data
        Timber.d("TransActionItemP ${data?.transactions?.size}")
      }

      is DataState.Error -> {
        Text(stringResource(R.string.not_valid))
      }

      else -> Unit
    }
    // Rows are drawn whenever items exist, whatever branch ran above, so the error text can sit
    // above earlier rows.
    if (walletViewModel.items.isNotEmpty()) {
      LazyColumn(
        modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = 16.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Timber.d("called LazyColumn ")
        items(walletViewModel.items.size) { index ->
          val item = walletViewModel.items[index]
          TransActionItem(item, { onItemClicked() }) {
            // The transaction id is read from items by index when the refund action fires, not
            // when the row was composed.
            walletViewModel.checkRefundWalletAmount(RequestRefundWallet(walletViewModel.items[index].transaction_id)) { txt, isCovered ->
              if (isCovered != true) {
                Timber.d("wallet_cover_txn $isCovered")
                AmountRefundBottomDialog
                  .showNoticeDialog(
                    activity,
                    walletViewModel.items[index].transaction_id,
                    amount = txt
                  ) {
                    ConfirmedRefundBottomDialog.showNoticeDialog(
                      activity,
                      walletViewModel.items[index].transaction_id
                    ) {
                      // After a confirmed refund, both the history from its first page and the
                      // wallet profile are reloaded.
                      walletViewModel.canRefreshFilter(true)
                      // Reloads use the view model's transActionRequest rather than the request
                      // built at first composition.
                      walletViewModel.getAllTransaction(walletViewModel.transActionRequest)
                      Timber.d("WALLETREFUND$:: $appIdType ")
                      walletViewModel.getProfileDataWallet(appIdType)
                    }
                  }
              } else {
                // A covered amount skips the amount dialog and goes straight to confirmation,
                // followed by the same reloads.
                ConfirmedRefundBottomDialog.showNoticeDialog(
                  activity,
                  walletViewModel.items[index].transaction_id
                ) {
                  walletViewModel.canRefreshFilter(true)
                  walletViewModel.getAllTransaction(walletViewModel.transActionRequest)
                  Timber.d("WALLETREFUND$:: $appIdType ")
                  walletViewModel.getProfileDataWallet(appIdType)
                }
              }
            }
          }
        }
        // One extra slot is added at the end only while a page is loading and more pages remain.
        if (loadingMore.value) {
          if (!walletViewModel.isLastPage()) {
            item {
            }

          }
        }
      }
    } else {
      if (!loadingMore.value) {
        // The HistoryCompose content replaces the list only when there are no rows and nothing is
        // loading, so it does not show during the first load.
        HistoryCompose()
      }
    }
  }
}
