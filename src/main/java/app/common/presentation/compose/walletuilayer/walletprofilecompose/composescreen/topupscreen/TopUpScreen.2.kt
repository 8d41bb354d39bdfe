package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.navigateToOtherScreen
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.TopUpViewModel
import app.common.presentation.flashbar.AppFlashBar
import app.common.presentation.payment.PaymentVM
import app.common.presentation.sharedfromchaufeur.ChauffeurPayfortScreen

// Payment method list, amount field and a submit button that validates the
// amount and the selected card before opening the top-up collection screen.
@Composable
fun PaymentMethods(
    vm: PaymentVM,
    topUpViewModel: TopUpViewModel,
    navHostController: NavHostController,
    chauffeurPayfortScreenObServer: ChauffeurPayfortScreen,
    appId: Int = 1,

    ) {
    // One value drives both the padding and the button's corner radius, so changing it reshapes
    // the button too.
    val padding = 16f
    // Filling the height lets the weighted box below take the leftover space, which keeps the
    // submit button at the bottom.
    Column(modifier = Modifier.fillMaxHeight())
    {
        // weight(1f) gives this box all height left after the button, so only the cards and amount
        // scroll and the button always stays visible.
        Box(
            modifier = Modifier
                .weight(1f)
                .scrollable(rememberScrollState(), Orientation.Vertical)
                .verticalScroll(
                    rememberScrollState(),
                )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
            ) {
                Text(
                    text = stringResource(id = R.string.payment_method_s),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(vertical = padding.dp, horizontal = padding.dp),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        color = AppColor.bale_grey_0d7,
                        fontSize = 14.sp,
                        fontFamily = roboto
                    )
                )
                Box(
                    modifier = Modifier
                ) {
                    Column(modifier = Modifier.wrapContentHeight()) {
                        // Submit reads vm.confirmSelectedCard from this same vm instance, so it
                        // must be the one passed here.
                        ContentCards(vm = vm, screen = chauffeurPayfortScreenObServer)
                        Text(
                            text = stringResource(id = R.string.amount),
                            modifier = Modifier
                                .padding(vertical = padding.dp, horizontal = padding.dp)
                                .align(Alignment.Start),
                            style = TextStyle(
                                color = AppColor.bale_grey_0d7,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = roboto
                            )
                        )
                        // Submit validates topUpViewModel.inputTextChange.value from this same
                        // model.
                        BalanceEditText(model = topUpViewModel)

                    }
                    Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                        val activity = LocalContext.current as FragmentActivity
                    }
                }
            }
        }
        // The cast throws unless the screen is hosted in a FragmentActivity; the flash bar below
        // needs this context.
        val context = LocalContext.current as FragmentActivity
        // stringResource is composable and cannot be called inside the onClick lambda, so the
        // message is resolved here.
        val validation = stringResource(id = R.string.card_validation)
        // On click the amount is validated first; navigation happens only with no validation error
        // and a selected card that has a referenceId. A missing card shows the flash bar, and an
        // invalid amount does neither.
        CustomButton(
            modifier = Modifier
                .padding(vertical = padding.dp, horizontal = padding.dp)
                .heightIn(min = 60.dp)
                .fillMaxWidth()
                .background(
                    AppColor.dark_indigo_0d7,
                    shape = RoundedCornerShape(padding.dp)
                )
                .clickable(onClick = {
                    topUpViewModel.isValidate(topUpViewModel.inputTextChange.value)
                    if (!topUpViewModel.isHaveError())
                        if (vm.confirmSelectedCard != null && vm.confirmSelectedCard?.referenceId != null) {
                            topUpViewModel.setSelectmethod(vm.confirmSelectedCard)
                            // The route carries appId and the amount as path segments, e.g. appId
                            // 1 and amount 250 give "collect_credit_topup/1/250".
                            navHostController.navigateToOtherScreen("collect_credit_topup/$appId/${topUpViewModel.inputTextChange.value.toString()}")
                        } else
                            AppFlashBar.create2(
                                context,
                                validation,
                                R.drawable.curved_red,
                                R.color.white
                            )
                                .show()
                }),
            text = stringResource(id = R.string.submit),
            textStyle = TextStyle(
                color = AppColor.white_0d7,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = roboto
            ),
            icon = R.drawable.top_up,
            colorIconTint = AppColor.white_0d7
        )
    }

}
