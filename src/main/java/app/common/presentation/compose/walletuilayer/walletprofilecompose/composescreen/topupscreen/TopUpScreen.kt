package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.common.presentation.R
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.TopUpViewModel
import app.common.presentation.mvvm.vm.SharedAuthenticationErrorViewModel
import app.common.presentation.payment.PaymentVM
import app.common.presentation.sharedfromchaufeur.ChauffeurPayfortScreen
import org.koin.java.KoinJavaComponent

@Composable
fun TopUpScreen(
    chauffeurPayfortScreenObServer: ChauffeurPayfortScreen,
    navHostController: NavHostController,
    vm: PaymentVM,
    topUpViewModel : TopUpViewModel = KoinJavaComponent.get(TopUpViewModel::class.java),
    appId: Int = 1
) {

    // Must be hosted directly in a ComponentActivity, or this cast throws; the later
    // FragmentActivity cast adds the same rule.
    val owner = LocalContext.current as ComponentActivity
    // Scoped to the activity, so every screen in that activity gets the same instance.
    val sharedErrorVM: SharedAuthenticationErrorViewModel = viewModel(owner)
    val state = topUpViewModel.dataState
    val accessority = topUpViewModel.unAuthorized.collectAsState().value
    val sessionExpire = stringResource(R.string.session_expire_w)
    val activity = LocalContext.current as FragmentActivity

    // The Unit key runs this once per entry into composition, not on each recomposition.
    LaunchedEffect (Unit){
        vm.loadPaymentMethods()
    }


    PaymentMethods(vm,topUpViewModel,navHostController,chauffeurPayfortScreenObServer,appId)

}
