/*
 * Shows a promo-code dialog that lets the user type or scan a code and apply it, then reacts to
 * the outcome. PopUpDialogAddPromo takes the activity-scoped SharedWalletDataAndStateViewModel,
 * clears its QR code once, runs dataStateObserve on every composition and puts addPromoCode inside
 * a Dialog card. addPromoCode sends the typed text through QRCodeViewModel.addPromoCodes, at most
 * once per nine seconds. dataStateObserve watches dataStateA: on Error or Complete it clears the
 * input in both view models, shows a flash bar and calls updateCanShowDialogQrCode(false).
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.paymentoption

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel

import app.common.data.datastate.DataState
import app.common.data.model.walletdatamodel.RequestGetPromoCode
import app.common.data.model.walletdatamodel.RequestPromoCode
import app.common.presentation.R
import app.common.presentation.compose.Loader
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.promo_code.QRCodeEditText
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.QRCodeViewModel
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.SharedWalletDataAndStateViewModel
import app.common.presentation.flashbar.AppFlashBar

import timber.log.Timber

@Composable
fun PopUpDialogAddPromo(
    qRCodeViewModel: QRCodeViewModel,
    showDialog: Boolean,
    appId: Int,
    onDismissRequest: () -> Unit,
) {
    // The activity is the store owner, so other composables in the same activity get this same
    // instance and share its QR code. The cast throws unless the host context is a
    // ComponentActivity.
    val sharedWalletDataAndStateViewModel: SharedWalletDataAndStateViewModel =
        viewModel(
            viewModelStoreOwner = (LocalContext.current as ComponentActivity)
        )
    // This runs once when this function enters composition, before the field reads it, so the
    // shared QR code is reset to empty when the dialog first opens.
    rememberSaveable {
        sharedWalletDataAndStateViewModel.updateQrCode("")
        // The returned true is only the saved value. Because rememberSaveable keeps it across
        // recreation, the reset does not run again after a configuration change.
        true
    }
    // Called outside the Dialog, so the Loader it may emit is drawn in the caller's layout, not in
    // the dialog window.
    dataStateObserve(qRCodeViewModel, sharedWalletDataAndStateViewModel, appId)
    Dialog(onDismissRequest = onDismissRequest) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 240.dp)
                .padding(16.dp)
                .clickable(enabled = true, onClick = { }),
            shape = RoundedCornerShape(16.dp)
        ) {
            addPromoCode(
                appId,
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                qRCodeViewModel,
                sharedWalletDataAndStateViewModel
            )
        }
    }
}

@Composable
fun addPromoCode(
    appId: Int,
    modifier: Modifier,
    qRCodeViewModel: QRCodeViewModel,
    sharedWalletDataAndStateViewModel: SharedWalletDataAndStateViewModel,
) {
    val next2 = stringResource(R.string.apply_code)
    val next2Style = TextStyle(
        color = AppColor.white_0d7,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = roboto
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val titleStyle = TextStyle(
            color = AppColor.bale_grey_0d7,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Text(
                text = stringResource(id = R.string.promo_code),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = AppColor.black_0d7,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto
                )
            )
            // The close icon only sets the dialog flag in QRCodeViewModel to false. It does not
            // call onDismissRequest.
            Icon(
                painter = painterResource(R.drawable.close),
                contentDescription = "icon_close",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .height(20.dp)
                    .width(20.dp)
                    .clickable(true, onClick = {
                        qRCodeViewModel.updateCanShowDialogQrCode(false)
                    }),
                tint = AppColor.black_0d7
            )
        }
        // The modifier parameter goes on this row, not on the outer Column, which builds its own.
        Row(modifier, Arrangement.Start, Alignment.Top) {
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(.9f, fill = true)
                    .padding(start = 16.dp)
            ) {
                QRCodeEditText(
                    sharedWalletDataAndStateViewModel,
                    qRCodeViewModel, Modifier
                        .wrapContentHeight()
                        .align(Alignment.CenterStart)
                        .fillMaxWidth()
                        .background(
                            color = AppColor.transparent_gray_0d7,
                            shape = RoundedCornerShape(32.dp)
                        )
                )
            }
            // Tapping the scan icon only sets the canGetQrCode flag on the shared view model.
            // Whatever observes that flag acts on it.
            Image(
                painter = painterResource(id = R.drawable.icon_scan),
                contentDescription = "contacts",
                modifier = Modifier
                    .padding(start = 8.dp, end = 16.dp)
                    .size(48.dp)
                    .clip(shape = CircleShape)
                    .clickable(true, onClick = {
                        sharedWalletDataAndStateViewModel.canGetQrCode(true)
                    }),

                contentScale = ContentScale.Inside
            )
        }
        // Plain remember, so the throttle resets if the composable is recreated. Starting at 0
        // lets the first valid tap always pass.
        var lastClickTime by remember {
            mutableStateOf(0L)
        }

        CustomButton(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .align(Alignment.CenterHorizontally)
                .background(
                    color = AppColor.dark_indigo_3_0d7,
                    RoundedCornerShape(16.dp)
                )
                .clickable(enabled = true) {
                    val currentTime2 = System.currentTimeMillis()
                    Timber.d("modifierSecondButton currentTime2  $currentTime2")
                    // When the text fails validation, nothing happens and lastClickTime is left
                    // unchanged.
                    if (
                        qRCodeViewModel.isValidateQrCodeText(
                            qRCodeViewModel.qrCodeInputTextChange.value
                        )
                    ) {
                        Timber.d(
                            "modifierSecondButton currentTime " + (currentTime2 - lastClickTime)
                        )
                        // ignore repeated taps within 9 seconds
                        if (
                            currentTime2 - lastClickTime > 9000L
                        ) {
                            qRCodeViewModel.addPromoCodes(
                                RequestPromoCode(
                                    qRCodeViewModel.qrCodeInputTextChange.value,
                                    appId
                                )
                            )
                            // Updated only when a request is actually sent, so the nine-second
                            // window counts from the last send, not from the last tap.
                            lastClickTime = currentTime2
                        }
                    }
                },
            text = next2,
            textStyle = next2Style,
            iconId = R.drawable.wallet,
            color = AppColor.white_0d7,
            isLoading = false
        )
    }
}

@Composable
fun dataStateObserve(
    qRCodeViewModel: QRCodeViewModel,
    sharedWalletDataAndStateViewModel: SharedWalletDataAndStateViewModel,
    appId: Int,
) {
    // Each new value of these flows triggers recomposition. The when below then runs again with
    // that value.
    val dataState by qRCodeViewModel.dataStateA.collectAsState()
    val successMessage by qRCodeViewModel.addPromoCodeSuccess.collectAsState()
    val unAuthorizedMessage by qRCodeViewModel.unAuthorized.collectAsState()
    // after Session expire
    val _unAuthorized = remember { mutableStateOf("") }
    // Copied on every composition, so the 401 checks below see the latest unauthorized value.
    _unAuthorized.value = unAuthorizedMessage
    // Defaults to the session-expired text. It is replaced by the error's message, or by "" when
    // that is null, only when the unauthorized value is not "401". Example: "401" gives the
    // session text; "" with message "Invalid" gives "Invalid".
    var errorMessage = stringResource(R.string.session_expire_w)
    // Read straight from the flow's current value. This text, or "" when null, goes into the green
    // flash bar.
    val addPromoCodeSuccessMessage = qRCodeViewModel.addPromoCodeSuccess.collectAsState().value

    // Only Loading, Error and Complete have effects. Any other state renders nothing.
    when (dataState) {
        is DataState.Loading -> {
            Timber.d("PROMOTIONLIST Loading")
            Loader()
        }
        is DataState.Error -> {
            Timber.d("PROMOTIONLIST Error")
            // Both inputs are cleared, so a reopened dialog does not show the rejected code.
            qRCodeViewModel.updatePromoCodeTextChange("")
            sharedWalletDataAndStateViewModel.updateQrCode("")
            if (_unAuthorized.value != "401") {
                errorMessage = (dataState as DataState.Error).message ?: ""
            }
            // These calls run directly during composition, not in an effect, so they run on any
            // recomposition that still reads Error. The branch ends by calling clearDataStaA. The
            // cast requires the host to be a FragmentActivity.
            AppFlashBar.create2(
                LocalContext.current as FragmentActivity,
                errorMessage ?: "",
                R.drawable.curved_red,
                R.color.white
            ).show()
            // In the 401 case this branch only adds a log. The session text was already chosen
            // above.
            if (_unAuthorized.value == "401") {
                Timber.d("_unAuthorized55 " + unAuthorizedMessage)
            }
            qRCodeViewModel.updateCanShowDialogQrCode(false)
            qRCodeViewModel.clearDataStaA()
        }
        is DataState.Complete -> {
            // After a successful add, the promo code list for the same appId is requested again
            // before the inputs and state are cleared.
            qRCodeViewModel.getPromoCodes(
                RequestGetPromoCode(appId)
            )
            qRCodeViewModel.updatePromoCodeTextChange("")
            sharedWalletDataAndStateViewModel.updateQrCode("")
            qRCodeViewModel.updateCanShowDialogQrCode(false)
            qRCodeViewModel.clearDataStaA()
            AppFlashBar.create2(
                LocalContext.current as FragmentActivity,
                addPromoCodeSuccessMessage ?: "",
                R.drawable.curved_green,
                R.color.white
            ).show()
            Timber.d("PROMOTIONLIST Complete")
        }
        else -> {}
    }
}
