/*
 * Shows a bottom sheet that asks the user to confirm a wallet refund for one transaction, then
 * reports the outcome. A caller uses showNoticeDialog, which builds the fragment through
 * newInstance to hold the success callback and puts the transaction id into its arguments.
 * onCreateView then hosts the Compose content. Pressing confirm sends a refund request to a
 * WalletViewModel taken from Koin, and ObserDataState watches its dataState: Loading draws a
 * spinner over the sheet, Error shows a flash bar and closes, and Complete calls the callback and
 * closes. The close icon only dismisses the sheet.
 */
package app.common.presentation.compose.walletuilayer.poupdialogcarsharing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.common.data.datastate.DataState
import app.common.data.model.walletdatamodel.RequestRefundWallet
import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel
import app.common.presentation.flashbar.AppFlashBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.java.KoinJavaComponent

class ConfirmedRefundBottomDialog: BottomSheetDialogFragment() {

    /**
     * Set only by newInstance and run only on a Complete state, so a failed refund or a sheet
     * closed by hand never calls it.
     */
    private  var onSuccessRefund:(() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The translucent black surface sits behind the white sheet, so its rounded top
                // corners show against the dimmed tint.
                Surface(modifier = Modifier.fillMaxWidth(), color = Color.Black.copy(alpha = 0.6f)) {
                    MainContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super so back presses and outside taps can close the sheet; both of these
        // paths skip onSuccessRefund.
        isCancelable = true
        super.onViewCreated(view, savedInstanceState)
    }

    @Composable
    fun MainContent(model: WalletViewModel = KoinJavaComponent.get(WalletViewModel::class.java)) {
        Box() {
            // The request takes its transaction id from the arguments; Bundle.getInt gives 0 when
            // the key is absent, and null arguments pass null.
            SheetConfirmRefund(
                transactId = "",
                onClickButton = {
                    model.refundWallet(RequestRefundWallet(arguments?.getInt(TRANSACTIONID)))
                },
                onDismiss = {
                    dialog?.dismiss()
                }
            )

            // This Box is drawn after the sheet in the same Box, so the spinner overlays the
            // sheet's centre instead of pushing it down.
            Box(modifier = Modifier.align(Alignment.Center)) {
                ObserDataState(model)
            }
        }
    }

    @Composable
    fun ObserDataState(walletViewModel: WalletViewModel) {
        // collectAsState makes this function recompose whenever dataState or unAuthorized emits.
        val Observestate = walletViewModel.dataState.collectAsState()
        val Observeauthorized = walletViewModel.unAuthorized.collectAsState()
        var _unAuthorized = remember {
            mutableStateOf("")
        }
        // The remembered holder is overwritten with the latest unAuthorized value on every
        // recomposition, so it always matches the flow.
        _unAuthorized.value = Observeauthorized.value
        var sessionexpire = stringResource(R.string.session_expire_w)
        var error = ""

        // Each branch decides what is drawn; any state other than Error, Loading or Complete draws
        // nothing.
        when (val appstate = Observestate.value) {
            is DataState.Error -> {
                // The session text is the default. It is replaced by the state's message, or by an
                // empty string if that message is null, unless unAuthorized equals "401". For
                // example, with unAuthorized "401" the bar shows session_expire_w whatever the
                // message says.
                error = sessionexpire
                if (_unAuthorized.value != "401") {
                    error = appstate.message ?: ""
                }
                // Read here because LocalContext can only be read during composition, not inside
                // the effect. The cast throws ClassCastException unless the host context is a
                // FragmentActivity.
                val activity = LocalContext.current as FragmentActivity
                // With a constant key the bar, dismiss and clear run once while the Error branch
                // stays in composition, so recompositions do not show or dismiss again.
                LaunchedEffect(true) {
                    // The bar is built on the activity rather than this fragment, and it is shown
                    // before dismiss() runs.
                    AppFlashBar.create2(
                        activity,
                        error ?: "",
                        R.drawable.curved_red,
                        R.color.white
                    ).show()
                    dismiss()
                    walletViewModel.clear()
                }

            }
            is DataState.Loading -> {
                // A fixed 80dp box leaves room for the 60dp indicator with its 8dp padding, so the
                // overlay keeps a stable size.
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
            is DataState.Complete -> {
                // Only a completed refund invokes the callback; closing by hand does not.
                // The constant key limits this to one callback and dismiss while Complete stays composed.
                LaunchedEffect(true) {
                    // The callback runs before clear and dismiss, while the fragment is still
                    // attached.
                    onSuccessRefund?.invoke()
                    walletViewModel.clear()
                    dismiss()
                }
            }

            else -> {}
        }
    }

    companion object {
        /**
         * These keys name the argument entries written by showNoticeDialog; MainContent reads
         * TRANSACTIONID back.
         */
        const val TRANSACTIONID = "trans_action_id"
        const val APPID = "appId"
        /**
         * Builds a new sheet, stores transActionId and appId in its arguments, and shows it under
         * the tag "NoticeDialogFragment". appId defaults to 1.
         */
        fun showNoticeDialog(     context: FragmentActivity,
            transActionId: Int,
            appId: Int = 1,
            onSuccessRefund: () -> Unit
        ) {

            // The callback is set on the instance by newInstance, while the ids go into the
            // Bundle.
            val dialog = newInstance(onSuccessRefund)
            val args = Bundle()
            args.putInt(TRANSACTIONID, transActionId)
            args.putInt(APPID, appId)
            dialog.arguments = args
            if (!dialog.isAdded) {
                dialog.show(context.supportFragmentManager, "NoticeDialogFragment")
            }

        }
        fun newInstance( onSuccessRefund: () -> Unit): ConfirmedRefundBottomDialog {
            val dialog = ConfirmedRefundBottomDialog()
            dialog.onSuccessRefund = onSuccessRefund

            return dialog
        }
    }
    /**
     * Draws the sheet with no state of its own; every action leaves through onClickButton or
     * onDismiss.
     */
    @Composable
    fun SheetConfirmRefund(
        transactId: String,
        onClickButton: () -> Unit,
        onDismiss: () -> Unit,
    ){
        Column(
            modifier = Modifier
                .background(AppColor.white, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The close icon and the title share one full-width Box, so the title is centred
            // across the whole width regardless of the icon.
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)) {
                Icon(
                    painter = painterResource(id = R.drawable.exit_icon),
                    contentDescription = "clos",
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .align(Alignment.CenterStart)
                        .clickable {
                            // This closes the sheet without sending any request or invoking the
                            // success callback.
                            onDismiss() }
                )
                Text(
                    text = stringResource(id = R.string.return_timeline),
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
                text = stringResource(id = R.string.refund_confirmation),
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
            // clickable comes after padding and background in the chain, so the tap area is the
            // coloured button inside the padding.
            CustomButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 28.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .background(AppColor.dark_indigo, RoundedCornerShape(16.dp))
                    .clickable {
                        onClickButton()
                    },
                text = stringResource(id = R.string.confirm),
                style = TextStyle(
                    color = AppColor.white,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto
                ),
                icon = R.drawable.icon_submit,
                tintlcol = AppColor.white
            )
        }

    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists, so the sheet spans the full width and
        // takes only its content's height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

}
