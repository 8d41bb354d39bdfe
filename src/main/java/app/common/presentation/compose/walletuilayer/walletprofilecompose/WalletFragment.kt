/*
 * Hosts the wallet's Compose screens inside a Fragment and connects them to the platform's contact
 * picker and QR scanner. onCreateView returns a ComposeView whose composition gets each view model
 * from Koin once, wraps a NavHost in a filter bottom sheet, and passes the same instances to
 * several routes, so a value set on one screen is seen on the next. When a view model flag turns
 * true, a LaunchedEffect that collects it starts the matching launcher, and the launcher's result
 * goes back into a view model. The two navigateToOtherScreen functions only pass a route string on
 * to NavHostController.navigate.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.common.data.model.walletdatamodel.TypeOffRowClicked
import app.common.presentation.R
import app.common.presentation.compose.CustomAppHeaderTitleWithBackIconView
import app.common.presentation.compose.dialog.loader.LoaderDialog
import app.common.presentation.compose.navigator.AppNavigator
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.AppTheme
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.BottomSheetCategoryFilter
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.CollectCreditTopUpScreen
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.CreditTranaction
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.SuccessCollectCreditTopUpScreen
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.paymentoption.PaymentOptionFragment
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen.TopUpScreen
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.promo_code.AddPromoCodeListScreen
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.transferscreens.OtpVerficationScreen
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.transferscreens.SendCreditTransfer
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.transferscreens.SuccessTransferScreen
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.transferscreens.TransferScreen
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.walletProfileCompose
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.SharedWalletDataAndStateViewModel
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.TopUpViewModel
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.TransferViewModel
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel
import app.common.presentation.mvvm.vm.SharedAuthenticationErrorViewModel
import app.shift.chauffeur.screen.payment.PaymentVM
import app.shift.chauffeur.shared.ChauffeurPayfortScreen
import com.beldefen.gctask.utility.NavigationUtility
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The route must match a destination declared in the NavHost below, with its path arguments filled
 * in; NavController.navigate throws for a route it cannot match.
 */
fun navigateToOtherScreen(navController: NavHostController, screenName: String) {
    navController.navigate(screenName)

}

/**
 * The JvmName is needed because this extension and the top-level function above would both compile
 * to a static navigateToOtherScreen(NavHostController, String) in the same file class and clash.
 */
@JvmName("navigateRoute")
fun NavHostController.navigateToOtherScreen(route: String) = navigateToOtherScreen(this, route)

/**
 * The wallet: its screens in one NavHost, by the routes of NavigationUtility, for the service of
 * the argument app_id. The transfer screens share one TransferViewModel, the top-up screens one TopUpViewModel and one PaymentVM,
 * the history and its category filter (a sheet the history's filter icon opens) one WalletViewModel.
 */
@OptIn(ExperimentalMaterialApi::class)
class WalletFragment : Fragment() {

    // The view is built entirely from Compose, with no layout inflated, so inflater and container
    // go unused.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Bundle.getInt returns 0 when the key is missing, so the fallback of 1 applies only when
        // the fragment has no arguments at all; arguments without APPID give 0.
        val appId = arguments?.getInt(NavigationUtility.APPID) ?: 1
        // A WeakReference lets LoaderDialog reach the activity without keeping it alive after it
        // is destroyed.
        LoaderDialog.activity = WeakReference(requireActivity())
        return ComposeView(requireContext()).apply {
            // The composition, with its remembered view models and running collectors, is disposed
            // when the fragment's view lifecycle is destroyed rather than when the view is
            // detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val nav = rememberNavController()
                    // Without remember, Koin would be asked again on every recomposition; with it,
                    // each composition asks once and every transfer route receives this same
                    // instance.
                    val transferViewModel = remember { KoinJavaComponent.get<TransferViewModel>(TransferViewModel::class.java) }
                    val topUpViewModel = remember { KoinJavaComponent.get<TopUpViewModel>(TopUpViewModel::class.java) }
                    val paymentVm = remember { KoinJavaComponent.get<PaymentVM>(PaymentVM::class.java) }
                    // One payfort screen with an empty callback is created per composition, and
                    // the top-up and collect routes share it.
                    val payfortScreen = remember { ChauffeurPayfortScreen {} }
                    val historyViewModel = remember { KoinJavaComponent.get<WalletViewModel>(WalletViewModel::class.java) }
                    // With skipHalfExpanded, show() opens the sheet fully instead of stopping at
                    // half height.
                    val filterSheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
                    val scope = rememberCoroutineScope()
                    // Read as state, so the sheet content recomposes when the destination changes;
                    // it is null before the first destination is set, and for routes with
                    // arguments it holds the pattern, such as "{balance}", not the filled-in
                    // values.
                    val route = nav.currentBackStackEntryAsState().value?.destination?.route
                    // The transfer's contacts icon opens the phone's contact picker; the picked number goes to the mobile field.
                    val contactPicker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                        result.data?.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.let { uri ->
                            requireContext().contentResolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use {
                                // Only the first row is read, and column 0 is the number because
                                // the query's projection asks only for NUMBER; the use block
                                // closes the cursor either way.
                                if (it.moveToFirst()) { transferViewModel.updateContactsUpdate(it.getString(0)); transferViewModel.isAddedText(true) }
                            }
                        }
                    }
                    // The promo code's scan icon opens the QR scanner, as car sharing's does; the scanned text goes to the promo code field.
                    val sharedWalletViewModel: SharedWalletDataAndStateViewModel = viewModel(viewModelStoreOwner = requireActivity())
                    // contents is null when the scan is cancelled, so nothing is written to the
                    // promo code in that case.
                    val qrScanner = rememberLauncherForActivityResult(ScanContract()) { result -> result.contents?.let { sharedWalletViewModel.updateQrCode(it) } }
                    // Scoped to the activity, so this is the same instance that other screens of
                    // the activity use to report an authorisation error.
                    val sharedAuthModel: SharedAuthenticationErrorViewModel = viewModel(viewModelStoreOwner = requireActivity())
                    // Keyed on Unit, so the effect starts once per composition: the two child
                    // launches and the final collect run at the same time, and all of them are
                    // cancelled when the composition is disposed.
                    LaunchedEffect(Unit) {
                        // The flag is set back to false before launching, so each request opens
                        // the picker once; the intent restricts the picker to phone numbers, which
                        // gives a URI that the query above can read NUMBER from.
                        launch { transferViewModel.canGetContacts.collect { if (it) { transferViewModel.canGetContact(false); contactPicker.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) } } }
                        // The scanner accepts only QR codes and does not beep.
                        launch { sharedWalletViewModel.canScanQrCode.collect { if (it) { sharedWalletViewModel.canGetQrCode(false); qrScanner.launch(ScanOptions().setDesiredBarcodeFormats(ScanOptions.QR_CODE).setBeepEnabled(false)) } } }
                        // A 401 on the top-up's collect step closes the wallet, as the wallet profile's onUnAuthorizedHappen does.
                        sharedAuthModel.unAuthorised.collect { if (it) { sharedAuthModel.setUnAuthorised(false); requireActivity().supportFragmentManager.popBackStack() } }
                    }
                    // The sheet layout wraps the whole NavHost, so the sheet can cover any route;
                    // only the history route opens it.
                    ModalBottomSheetLayout(sheetState = filterSheet, sheetContent = {
                        // The filter belongs to the history; elsewhere the sheet holds nothing.
                        if (route == NavigationUtility.TRANSACTIONHISTORY)
                            BottomSheetCategoryFilter(filterSheet, historyViewModel) { scope.launch { filterSheet.hide() } }
                        else Box(Modifier.height(1.dp))
                    }) {
                    // The profile is the first screen, and every route is drawn at full size on a
                    // white background.
                    NavHost(navController = nav, startDestination = NavigationUtility.WALLETPROFILE, modifier = Modifier.fillMaxSize().background(AppColor.white)) {
                        composable(NavigationUtility.WALLETPROFILE) {
                            // Row and card clicks behave the same: a TRANSACTION click with
                            // balance "120.5" navigates to
                            // "${NavigationUtility.WALLETTRANSACTION}/120.5", and any other type
                            // adds the payment option fragment on top of this one.
                            walletProfileCompose(nav, appId,
                                onUnAuthorizedHappen = { requireActivity().supportFragmentManager.popBackStack() },
                                onRowItemClicked = { type, balance -> if (type == TypeOffRowClicked.TRANSACTION) nav.navigateToOtherScreen("${NavigationUtility.WALLETTRANSACTION}/$balance") else openPaymentOption(appId) },
                                onCardItemClicked = { type, balance -> if (type == TypeOffRowClicked.TRANSACTION) nav.navigateToOtherScreen("${NavigationUtility.WALLETTRANSACTION}/$balance") else openPaymentOption(appId) })
                        }
                        // The balance comes from the path as a string, and orEmpty gives an empty
                        // string when it is missing; the transfer click passes the same balance on
                        // to the transfer route.
                        composable("${NavigationUtility.WALLETTRANSACTION}/{balance}") {
                            CreditTranaction(appId, it.arguments?.getString("balance").orEmpty(),
                                onTopUpClicked = { nav.navigateToOtherScreen(NavigationUtility.TOPUPSCREEN) },
                                onTransferClicked = { nav.navigateToOtherScreen("${NavigationUtility.TRANSFER}/${it.arguments?.getString("balance")}") },
                                onShowHistory = { nav.navigateToOtherScreen(NavigationUtility.TRANSACTIONHISTORY) })
                        }
                        composable(NavigationUtility.TRANSACTIONHISTORY) {
                            Column {
                                CustomAppHeaderTitleWithBackIconView(canShowFilter = true, title = stringResource(R.string.history),
                                    onFilterClicked = { scope.launch { filterSheet.show() } }, onBackPressed = { nav.navigateUp() })
                                // The history and the filter sheet receive the same
                                // historyViewModel instance, which was remembered above.
                                HistoryTranaction(nav, appId, historyViewModel) {}
                            }
                        }
                        composable(NavigationUtility.TOPUPSCREEN) {
                            // The top-up screen and the two collect routes get the same
                            // topUpViewModel and payfortScreen, so the state of the top-up carries
                            // over between them.
                            TopUpScreen(payfortScreen, nav, paymentVm, topUpViewModel, appId)
                        }
                        // A navigation must fill the {app_id} segment for the route to match, but
                        // the screen gets the fragment's appId; only amount is read from the path.
                        composable("${NavigationUtility.COLLECTCREDITTOPUP}/{app_id}/{amount}") {
                            CollectCreditTopUpScreen(payfortScreen, nav, topUpViewModel, appId, it.arguments?.getString("amount").orEmpty())
                        }
                        composable("${NavigationUtility.COLLECTCREDITTOPUPSUCCESS}/{app_id}/{amount}") {
                            SuccessCollectCreditTopUpScreen(nav, topUpViewModel, appId, it.arguments?.getString("amount").orEmpty())
                        }
                        composable("${NavigationUtility.TRANSFER}/{balance}") {
                            TransferScreen(nav, transferViewModel, it.arguments?.getString("balance").orEmpty(), appId)
                        }
                        composable("${NavigationUtility.SENDCREDITTRANSFER}/{app_id}/{amount}") {
                            // remember has no keys, so the SendCreditTransfer is built once with
                            // the nav and view model it first gets and is kept for as long as this
                            // destination stays composed.
                            remember { SendCreditTransfer(nav, transferViewModel) }.MainContent(appId, it.arguments?.getString("amount").orEmpty())
                        }
                        // This route is a literal string, not a NavigationUtility constant, so the
                        // code that navigates here must build exactly
                        // "submit_transfer/<app_id>/<amount>".
                        composable("submit_transfer/{app_id}/{amount}") {
                            // The amount is read once, when the remembered screen is created;
                            // later recompositions reuse that instance and its amount.
                            remember { OtpVerficationScreen(it.arguments?.getString("amount").orEmpty(), appId, nav, transferViewModel, requireActivity()) }.Content()
                        }
                        composable("${NavigationUtility.SUCCESSUFULTRANSFER}/{app_id}/{amount}") {
                            // The screen gets the activity's window, and the success screen for a
                            // transfer, like the OTP step, shares transferViewModel with the steps
                            // before it.
                            remember { SuccessTransferScreen(it.arguments?.getString("amount").orEmpty(), appId, nav, transferViewModel, requireActivity().window) }.SuccessTransferContent()
                        }
                        composable("${NavigationUtility.ADDPROMOTIONCODES}/{app_id}/{code}") {
                            // The code segment is passed as it is, and an empty string is passed
                            // when it is missing.
                            remember { AddPromoCodeListScreen(appId, it.arguments?.getString("code").orEmpty(), nav, window = requireActivity().window) }.MainContent()
                        }
                    }
                    }
                }
            }
        }
    }

    /**
     * The payment option screen (the saved cards) over the wallet: the card picked there goes to
     * SharedPaymentMethodViewModel, which the profile's Payment methods card shows.
     */
    private fun openPaymentOption(appId: Int) = AppNavigator(requireActivity())
        .add(PaymentOptionFragment().apply { arguments = bundleOf(NavigationUtility.APPID to appId, NavigationUtility.WALLETPROFILE to true) })
}
