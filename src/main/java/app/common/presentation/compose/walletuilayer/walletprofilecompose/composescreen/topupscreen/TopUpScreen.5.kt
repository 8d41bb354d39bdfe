package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import android.widget.Toast
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import app.chauffeur.swagger.model.PaymentMethod
import app.common.core.app.CoreApp
import app.common.presentation.R
import app.common.presentation.compose.dialog.sheet.ConfirmationSheetCompose
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.OutlinedInputText
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.TopUpViewModel
import app.common.presentation.payment.PaymentVM
import app.common.presentation.sharedfromchaufeur.ChauffeurPayfortScreen

import timber.log.Timber

@Composable
fun BalanceEditText(topUpViewModel: TopUpViewModel) {

    val isError = remember { mutableStateOf(false) }
    val inputTextChange = remember { mutableStateOf("") }

    // This is recomputed from the view model on every recomposition, so the remembered value is
    // overwritten and never kept on its own.
    isError.value = topUpViewModel.isHaveError()

    var textColor = AppColor.black

    if (isError.value) {
        textColor = AppColor.scarlet
    }
    Timber.d("BalanceEditText " + isError.value)

    // This pushes the current text to the view model on every recomposition, not only when the
    // text changes.
    topUpViewModel.updTETextChange(inputTextChange.value)
    Timber.d("inputTextChange " + inputTextChange.value)

    OutlinedInputText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .background(AppColor.transparent_gray, RoundedCornerShape(16.dp)),
        input = inputTextChange,
        textView = {

        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        error = "error",
        isHaveError = isError.value, textColor = textColor
    )
}

private fun showAddPayment(
    vm: PaymentVM,
    activity: FragmentActivity,
    chauffeurPayfortScreenObServer: ChauffeurPayfortScreen,
    onSuccess: () -> Unit
) {
    vm.loadingInTime(3)
    // On success the caller's callback runs first, then the payment methods are reloaded.
    chauffeurPayfortScreenObServer.show(activity) {
        onSuccess()
        vm.loadPaymentMethods()
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SwipeToDeleteView(
    vm: PaymentVM,
    method: PaymentMethod,
    activity: FragmentActivity
) {
    // This is resolved here during composition because stringResource cannot be called inside the
    // non-composable confirmStateChange callback.
    val deleteString = stringResource(id = R.string.delete_card)

    val dismissState = rememberDismissState(
        confirmStateChange = {
            if (it == DismissValue.DismissedToEnd) {
                // A right swipe only opens the confirmation sheet. The card is deleted, the list
                // reloaded and the toast shown only after the user confirms and the delete
                // succeeds.
                deletePaymentCard(
                    activity,
                    vm,
                    method
                ) {
                    vm.loadPaymentMethods()
                    Toast.makeText(activity, deleteString, Toast.LENGTH_SHORT).show()
                }
            }

            // Keep the item in place; removal happens only after the user confirms
            return@rememberDismissState it != DismissValue.DismissedToEnd
        }
    )

    // Only StartToEnd is allowed, matching the DismissedToEnd check above. The swipe commits after
    // a quarter of the row width.
    SwipeToDismiss(
        state = dismissState,
        modifier = Modifier.fillMaxSize(),
        directions = setOf(
            DismissDirection.StartToEnd
        ),
        dismissThresholds = { FractionalThreshold(0.25f) },
        background = {

            val scale by animateFloatAsState(
                if (dismissState.targetValue == DismissValue.Default) 0.8f else 1.2f,
                label = ""
            )

            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .height(64.dp)
                    .background(AppColor.scarlet),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Padding of 16dp on every side gives this spacer a 32dp leading gap before the
                // label.
                Spacer(modifier = Modifier.padding(16.dp))
                // The label grows from 0.8 at rest to 1.2 once the swipe target leaves Default.
                Text(
                    text = stringResource(id = R.string.remove),
                    modifier = Modifier.scale(scale),
                    color = AppColor.white,
                    fontSize = 14.sp,
                    fontFamily = roboto
                )
            }


        },
        dismissContent = {
        }
    )
}

private fun deletePaymentCard(
    activity: FragmentActivity,
    vm: PaymentVM,
    card: PaymentMethod,
    onSuccess: () -> Unit
) {
    showConfirmationDialog(activity, card) {

        // This runs only from the sheet's confirm action, so cancelling never deletes the card.
        vm.deletePaymentCard(card, { onSuccess() })
    }
}

private fun showConfirmationDialog(
    activity: FragmentActivity,
    card: PaymentMethod,
    onConfirm: () -> Unit
) {
    val supportFragmentManager = activity.supportFragmentManager

    ConfirmationSheetCompose(
        {
            // These use CoreApp.string because this runs outside composition, where stringResource
            // is unavailable.
            title = CoreApp.string(R.string.delete_card)
            subtilte = CoreApp.string(R.string.sure_to_delete_card)

            // The card number is shown so the user can tell which card will be removed.
            description = card.cardNumber
            disMissOnSubmit = true

        }, onConfirm = { onConfirm() }
    ).show(supportFragmentManager)
}
