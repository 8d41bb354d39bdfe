/*
 * Shows a bottom sheet, built with Jetpack Compose inside a BottomSheetDialogFragment, that asks
 * the user to confirm collecting a refund amount. Callers use showNoticeDialog, which builds the
 * fragment with a success callback, puts the transaction id, app id and amount into its arguments,
 * and shows it. onCreateView renders MainContent, which reads the amount back from the arguments
 * and draws the confirmation sheet with a view of the WalletViewModel's data state centered on top
 * of it. The confirm button closes the sheet and then runs the callback, while the close icon only
 * closes it. An Error or Complete state from the view model also closes the sheet, and on Error a
 * flash bar is shown and the model is cleared first.
 */
package app.common.presentation.compose.walletuilayer.poupdialogcarsharing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.common.data.datastate.DataState
import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel
import app.common.presentation.flashbar.AppFlashBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.java.KoinJavaComponent
import androidx.compose.ui.platform.ComposeView

/**
 * The sheet's content comes entirely from a ComposeView, so no XML layout is involved.
 */
class AmountRefundBottomDialog : BottomSheetDialogFragment() {
    /**
     * This is set only through newInstance and is invoked only by the confirm button, after the
     * sheet is dismissed.
     */
    private var onSuccessRefund: (() -> Unit)? = null

    /**
     * These are the keys for the arguments Bundle that showNoticeDialog fills; MainContent reads
     * AMOUNT back.
     */
    companion object {
        const val AMOUNT = "amount_refund"
        const val APPID = "appId"
        const val TRANSACTIONID = "trans_action_id"

        /**
         * Because the callback is a lambda, it goes into a field on the instance instead of the
         * Bundle.
         */
        fun newInstance(
            onSuccessRefund: () -> Unit
        ): AmountRefundBottomDialog {
            val instance = AmountRefundBottomDialog()
            instance.onSuccessRefund = onSuccessRefund
            return instance
        }

        /**
         * Writes every value into the arguments Bundle so it survives recreation. A null
         * amount is stored as null, and MainContent then shows it as an empty string.
         */
        fun showNoticeDialog(
            context: FragmentActivity,
            transActionId: Int,
            appId: Int = 1,
            amount: String? = null,
            onSuccessRefund: () -> Unit) {
            val dialog = newInstance(onSuccessRefund)
            val bundle: Bundle = Bundle()
            bundle.putInt(TRANSACTIONID, transActionId)
            bundle.putInt(APPID, appId)
            bundle.putString(AMOUNT, amount)
            dialog.arguments = bundle
            if (!dialog.isAdded) {
                dialog.show(context.supportFragmentManager, "AmountRefundBottomDialog")
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // The ComposeView uses the fragment's context, so the Compose tree has the same context
        // that ObserDataState later casts to FragmentActivity.
        return ComposeView(context).apply {
            setContent {
                // The Surface tints the sheet area with black at 60% alpha, and the white rounded
                // Column is drawn over that tint.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Black.copy(alpha = 0.6f)
                ) {
                    MainContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setting this before super.onViewCreated lets a back press or a touch outside the sheet
        // cancel it.
        isCancelable = true
        super.onViewCreated(view, savedInstanceState)
    }

    @Composable
    fun MainContent(model: WalletViewModel = KoinJavaComponent.get(WalletViewModel::class.java)) {
        Box(modifier = Modifier) {
            val balanceAmount = arguments?.getString(AMOUNT) ?: ""
            SheetConfirmRefund(
                balanceAmount,
                {
                    // The dialog is dismissed before the caller's callback runs, so the callback
                    // always sees the sheet already closing.
                    dialog?.dismiss()
                    onSuccessRefund?.invoke()
                },
                {
                    dialog?.dismiss()
                },
            )
            // Placing this second in the Box draws the loading spinner centered on top of the
            // sheet rather than below it.
            Box(modifier = Modifier.align(Alignment.Center)) {
                ObserDataState(model)
            }
        }
    }

    @Composable
    fun ObserDataState(walletViewModel: WalletViewModel) {
        // Both flows are collected as Compose state, so every new value recomposes this function
        // and picks a new branch of the when below.
        val dataState = walletViewModel.dataState.collectAsState()
        val unAuthorize = walletViewModel.unAuthorized.collectAsState()
        // The remembered state is overwritten on every composition with the latest unauthorized
        // value, so it always mirrors the collected flow.
        val isUnauthorize = remember { mutableStateOf("") }
        isUnauthorize.value = unAuthorize.value
        // This is the default message. It is kept when the unauthorized value is "401", and is
        // otherwise replaced by the error's message, or by an empty string if that message is
        // null.
        var messageAlert = stringResource(id = R.string.session_expire_w)

        when (val state = dataState.value) {
            is DataState.Loading -> {
                // The fixed 80dp height reserves room for the 60dp indicator, which also has 8dp
                // of padding.
                Box(modifier = Modifier.height(80.dp)) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(60.dp)
                            .padding(8.dp)
                            .align(Alignment.Center),
                        color = AppColor.dark_indigo,
                        strokeWidth = 4.dp
                    )
                }
            }

            is DataState.Error -> {
                // An unauthorized error keeps the session-expired message
                if (isUnauthorize.value != "401") {
                    messageAlert = state.message ?: ""
                }
                // The cast requires the hosting context to be a FragmentActivity, because
                // AppFlashBar.create2 takes one here; any other context throws ClassCastException.
                val activity = LocalContext.current as FragmentActivity
                // Keyed on a constant, so the bar, dismiss and clear run once each time this
                // branch enters composition, not on every recomposition.
                LaunchedEffect(key1 = true, block = {
                    AppFlashBar.create2(
                        activity,
                        messageAlert,
                        R.drawable.curved_red,
                        R.color.white,
                    ).show()
                    dismiss()
                    walletViewModel.clear()
                })
            }

            is DataState.Complete -> {
                // Complete closes the sheet with no message. onSuccessRefund is not called from
                // this branch; only the confirm button calls it.
                LaunchedEffect(key1 = true, block = {
                    dismiss()
                })
            }

            else -> {
                //do nothing
            }
        }
    }

    @Composable
    fun SheetConfirmRefund(
        balanceAmount: String,
        onClickButton: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        // Only the top two corners are rounded by 16dp, which fits a sheet that rises from the
        // bottom edge.
        Column(
            modifier = Modifier
                .background(AppColor.white, RoundedCornerShape(16.dp, 16.dp))
                .fillMaxWidth()
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // The close icon calls onDismiss, which dismisses the dialog without running
                // onSuccessRefund.
                Icon(
                    painter = painterResource(id = R.drawable.exit_icon),
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .align(Alignment.CenterStart)
                        .clickable {
                            onDismiss()
                        },
                    contentDescription = "clos"
                )
                Text(
                    text = stringResource(R.string.collect_credit),
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = AppColor.kohly,
                        fontSize = 21.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = roboto
                    )
                )
            }

            Text(
                text = stringResource(R.string.text_message_collect_credit),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(16.dp),
                style = TextStyle(
                    color = AppColor.kohly,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto
                )
            )
            // This first button shows the amount, and its clickable block is empty.
            CustomButton(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .fillMaxWidth(0.6f)
                    .heightIn(min = 40.dp)
                    .widthIn(min = 134.dp)
                    .background(AppColor.very_light_green, RoundedCornerShape(16.dp))
                    .align(Alignment.CenterHorizontally)
                    .clickable {
                    },
                text = buildAnnotatedString {
                    // The amount span is bold at 24sp, and the currency span is normal at 20sp.
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontSize = 24.sp,
                        )
                    ) {
                        append("$balanceAmount ")
                    }

                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Normal,
                            fontSize = 20.sp,
                        )
                    ) {
                        // getString is the Fragment's method, so the fragment must be attached
                        // when this composes.
                        append(getString(R.string.sar))
                    }
                }.toString(),
                TextStyle(
                    color = AppColor.green,
                    fontSize = 16.sp,
                    fontFamily = roboto
                ),
                0,
                AppColor.dark_indigo_3,
                false
            )

            // This is the confirm button. Its click runs onClickButton, which dismisses the sheet
            // and then invokes onSuccessRefund.
            CustomButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 28.dp)
                    .fillMaxWidth()
                    .heightIn(min = 40.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(AppColor.dark_indigo, RoundedCornerShape(16.dp))
                    .clickable {
                        onClickButton()
                    },
                text = stringResource(R.string.collect_text) + " " + balanceAmount + " " + stringResource(R.string.sar),
                TextStyle(
                    color = AppColor.white,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto
                ),
                R.drawable.icon_submit,
                AppColor.white,
                false
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, once the dialog window exists. The sheet then spans the
        // full width, and its height follows the Compose content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
