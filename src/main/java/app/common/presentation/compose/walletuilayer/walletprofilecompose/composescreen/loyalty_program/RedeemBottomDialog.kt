/*
 * Shows a bottom sheet dialog, drawn in Compose, where the user picks a loyalty redeem option, and
 * reports the result of a wallet refund request. showNoticeDialog builds the fragment through
 * newInstance, which stores the success callback. It then puts the transaction id and app id into
 * the arguments bundle and shows the sheet. onCreateView hosts MainContent, which draws the sheet
 * and overlays ObserDataState. That composable watches the WalletViewModel state to show a
 * spinner, show an error bar and dismiss, or call back and dismiss on completion.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import androidx.fragment.app.FragmentManager
import app.common.data.datastate.DataState
import app.common.data.model.walletdatamodel.RequestRefundWallet
import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.composables.RedeemCard
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.loyalty_data.redeems
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel
import app.common.presentation.flashbar.AppFlashBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.java.KoinJavaComponent

class RedeemBottomDialog : BottomSheetDialogFragment() {

    /**
     * Set only by newInstance and kept on the instance rather than in the arguments bundle. It is
     * invoked through ?.invoke, so nothing runs when it is null.
     */
    private var onSuccessRefund : (()->Unit)? = null

    /**
     * The default argument resolves WalletViewModel through Koin each time MainContent is called
     * without one. The sheet and the state observer then share that one view model, so a refund
     * started from the sheet is what ObserDataState reports.
     */
    @Composable
    fun MainContent(model: WalletViewModel = KoinJavaComponent.get(WalletViewModel::class.java)) {
        Box {
            SheetRedeemContent(
                "",
                {
                    // Bundle.getInt returns 0 when the key is absent, and a null arguments bundle
                    // passes null into RequestRefundWallet.
                    val f = RequestRefundWallet(arguments?.getInt(TRANSACTIONID))
                    model.refundWallet(f)
                },
                {
                    dialog?.dismiss()
                }
            )

            // This is declared after the sheet, so it draws on top of it and centres the spinner
            // over the grid.
            Box(modifier = Modifier.align(Alignment.Center)) {
                ObserDataState(model)
            }
        }
    }

    /**
     * Both flows are collected with collectAsState, so any change to dataState or unAuthorized
     * recomposes this function and picks a new branch. When unAuthorized holds "401", the
     * session-expired text is kept as the message. Any other value uses the error's message, or an
     * empty string when that message is null.
     */
    @Composable
    fun ObserDataState(walletViewModel: WalletViewModel) {
        val dataState = walletViewModel.dataState.collectAsState()
        val authorizedDataState = walletViewModel.unAuthorized.collectAsState()
        val authorized: MutableState<String> = remember {
            mutableStateOf("")
        }
        // Copied from the collected value on every recomposition, so the remembered state always
        // matches the latest unAuthorized value.
        authorized.value = authorizedDataState.value
        var message = stringResource(R.string.session_expire_w)

        when (val res = dataState.value) {
            is DataState.Error -> {
                // An unauthorized session keeps the session-expired message
                if (authorized.value != "401") {
                    message = res.message ?: ""
                }
                // The cast needs the composition context to be a FragmentActivity. onCreateView
                // builds the ComposeView with requireActivity(), and LocalContext supplies that
                // activity here.
                val activity = LocalContext.current as FragmentActivity

                if (authorized.value == "401") {

                }
                // LaunchedEffect keyed on a constant runs its block once while this branch stays
                // in composition, so the bar, dismiss and clear do not run again on each recomposition.
                LaunchedEffect(true){
                    // The bar is created with the message resolved in this composition. The sheet
                    // is then dismissed and the view model cleared, in that order.
                    AppFlashBar.create2(
                        activity, message, R.drawable.curved_red, R.color.white
                    ).show()
                    this@RedeemBottomDialog.dismiss()
                    walletViewModel.clear()
                }
            }

            is DataState.Loading -> {
                // The 80dp box holds a 60dp indicator with 8dp padding on each side, which leaves
                // a 44dp ring centred in the box.
                Box(modifier = Modifier.height(80.dp)) {
                    CircularProgressIndicator(
                         modifier = Modifier.size(60.dp).padding(8.dp).align(Alignment.Center),
                        color = AppColor.dark_indigo,
                        strokeWidth = 4.dp
                    )
                }
            }

            is DataState.Complete -> {
                // Calls back and dismisses once per entry into the Complete branch, after the
                // composition commits.
                LaunchedEffect(true){
                    // The callback runs before clear and dismiss. The caller is notified while the
                    // fragment is still attached.
                    onSuccessRefund?.invoke()
                    walletViewModel.clear()
                    this@RedeemBottomDialog.dismiss()
                }
            }

            else -> {

            }
        }
    }

    /**
     * Draws the header, a divider, a two-column grid of the redeems list and a Redeem button.
     * onDismiss is wired to the close icon.
     */
    @Composable
    fun SheetRedeemContent(
        transactId: String, onClickButton: () -> Unit, onDismiss: () -> Unit
    ) {

        // Holds the points value of the chosen option, with 0 meaning nothing is chosen.
        // rememberSaveable keeps it across configuration changes. Cards are matched by points, so
        // two redeems with equal points would both show as selected.
        val selectedRedeem = rememberSaveable {
            mutableStateOf(0)
        }

        Column(
            modifier = Modifier
                .background(AppColor.white, shape = RoundedCornerShape(16.dp, 16.dp))
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {

                Text(
                    text = stringResource(R.string.redeem_points),
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = AppColor.black,
                    style = TextStyle(
                        color = AppColor.kohly,
                        fontSize = 21.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = roboto
                    )
                )
                // MainContent passes dialog?.dismiss() as onDismiss, so tapping this icon closes
                // the sheet.
                Icon(
                    painter = painterResource(R.drawable.exit_icon),
                    contentDescription = "clos",
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .align(Alignment.CenterEnd)
                        .clickable {
                            onDismiss.invoke()
                        },
                    tint = AppColor.black
                )
            }
            Divider(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = AppColor.warm_grey,
                thickness = 0.5.dp
            )

            // Two fixed columns with 43dp side padding and 16dp gaps. Each card also adds its own
            // 4dp padding.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentPadding = PaddingValues(
                    start = 43.dp,
                    end = 43.dp,
                    top = 10.dp,
                    bottom = 10.dp
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {

                // Each cell looks up its redeem by index. A card is enabled only when totalPoints
                // >= points. For example, totalPoints 300 against points 500 gets the grey
                // background and clickable false, so that option cannot become selectedRedeem.
                // With points 200, the card is yellow and a tap sets selectedRedeem to 200. That
                // gives it a 2dp yellow_black border and turns the button dark indigo.
                items(redeems.size) {
                    val redeem = redeems.get(it)
                    RedeemCard(
                        points = redeem.points.toString(),
                        modifier = Modifier.padding(4.dp),
                        pointPrizeImage = R.drawable.prize,
                        sarNumber = redeem.levelNum,
                        borderWidth = if (selectedRedeem.value == redeem.points) 2 else 0,
                        backgroundCard = if (redeem.totalPoints >= redeem.points) AppColor.yellow_white else AppColor.border_strock_edit_text,
                        borderColor = if (selectedRedeem.value == redeem.points) AppColor.yellow_black else Color.Transparent,
                        clickable = redeem.totalPoints >= redeem.points
                    ) {
                        selectedRedeem.value = redeem.points
                    }
                }
            }
            // The colours follow selectedRedeem > 0. The click shows a short "Redeem" toast using
            // the fragment's context.
            Button(
                onClick = {
                    Toast.makeText(context, "Redeem", Toast.LENGTH_SHORT).show()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp)
                    .clip(RoundedCornerShape(18.dp)),
                colors = ButtonDefaults.buttonColors(backgroundColor = if (selectedRedeem.value > 0) AppColor.dark_indigo_1 else AppColor.border_strock_edit_text)
            ) {
                Text(
                    modifier = Modifier.padding(12.dp),
                    text = "Redeem",
                    color = if (selectedRedeem.value > 0) AppColor.border_strock_edit_text else AppColor.bale_grey,
                    fontSize = 18.sp,
                    fontFamily = roboto
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is built from the host activity's context, which the FragmentActivity cast in
        // ObserDataState depends on. The Surface lays a black background at 60% alpha behind the
        // sheet content.
        return ComposeView(requireActivity()).apply {
            setContent {
                Surface(
                    modifier = Modifier.fillMaxWidth(), color = Color.Black.copy(alpha = .6f)
                ) {
                    MainContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A cancelable dialog can also be closed with back or a tap outside, besides the close
        // icon.
        this.isCancelable = true
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the width is set to match the parent and the
        // height to wrap the Compose content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        /**
         * Keys for the arguments bundle. Only TRANSACTIONID is read back, in MainContent's refund
         * lambda.
         */
        const val TRANSACTIONID = "trans_action_id"
        const val APPID = "appId";

        /**
         * The callback lives only on this instance, not in the arguments.
         */
        fun newInstance(
             onSuccessRefund: (() -> Unit)
        ): RedeemBottomDialog = RedeemBottomDialog().apply {
            this.onSuccessRefund = onSuccessRefund
        }

        /**
         * Takes a FragmentManager despite the parameter name context. appId defaults to 1 and is
         * stored next to the transaction id.
         */
        fun showNoticeDialog(
            context: FragmentManager,
            transActionId: Int,
            appId: Int = 1,
            onSuccessRefund: (() -> Unit)
        ) {

            val dialog = RedeemBottomDialog.newInstance(onSuccessRefund)
            var bundle = Bundle()
            bundle.putInt(TRANSACTIONID, transActionId)
            bundle.putInt(APPID, appId)
            dialog.arguments = bundle

            // show commits the fragment with the tag NoticeDialogFragment on the given
            // FragmentManager.
            if (!dialog.isAdded) {
                dialog.show(context, "NoticeDialogFragment")
            }
        }
    }
}
