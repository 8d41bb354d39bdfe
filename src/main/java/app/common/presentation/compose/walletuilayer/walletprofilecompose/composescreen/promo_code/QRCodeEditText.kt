/*
 * Connects two view models. The shared wallet one publishes scanned codes, while QRCodeViewModel
 * owns the text shown and the error flag. The field is therefore fully controlled by
 * QRCodeViewModel state.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.promo_code

import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.common.presentation.R
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.QRCodeViewModel
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.SharedWalletDataAndStateViewModel

/**
 * The promo code field: what is typed goes to the view model's code; a scanned code, when there
 * is one, takes its place.
 */
@Composable
fun QRCodeEditText(sharedVM: SharedWalletDataAndStateViewModel, qRCodeViewModel: QRCodeViewModel, modifier: Modifier) {
    val scanned = sharedVM.updateQrCode.collectAsState().value
    // Keyed on the scanned value, so the effect reruns only when a different code arrives; a
    // repeat of the same code does not rerun it. An empty value is ignored, so clearing the scan
    // never wipes what the user typed.
    LaunchedEffect(scanned) { if (scanned.isNotEmpty()) qRCodeViewModel.updatePromoCodeTextChange(scanned) }
    TextField(
        value = qRCodeViewModel.qrCodeInputTextChange.collectAsState().value,
        onValueChange = { qRCodeViewModel.updatePromoCodeTextChange(it) },
        modifier = modifier,
        placeholder = { Text(stringResource(R.string.promo_code)) },
        isError = qRCodeViewModel.isQrCodeEditTextHaveError,
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
    )
}
