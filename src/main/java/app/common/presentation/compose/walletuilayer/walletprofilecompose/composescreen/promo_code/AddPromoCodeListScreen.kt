/*
 * Shows the wallet's promo-code screen: a field for typing or scanning a code, an apply button
 * that submits it, and the list of codes already added for appId. MainContent lays out the screen,
 * requests the list and hosts two state watchers. GetMainPromo reads dataState for the list
 * request, and dataStateObserve reads dataStateA for the add request. After a successful add,
 * dataStateObserve asks QRCodeViewModel for the list again, so the list refreshes through its own
 * flow. The scanned or typed code is kept in both QRCodeViewModel and the activity-scoped
 * SharedWalletDataAndStateViewModel, and both are cleared together after every add attempt.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.promo_code

import android.graphics.Bitmap
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.common.data.datastate.DataState
import app.common.data.model.walletdatamodel.RequestGetPromoCode
import app.common.data.model.walletdatamodel.RequestPromoCode
import app.common.presentation.R
import app.common.presentation.compose.dialog.loader.LoaderDialog
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.itemPromoCode
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.EmptyCompose
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.QRCodeViewModel
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.SharedWalletDataAndStateViewModel
import app.common.presentation.flashbar.AppFlashBar
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * appId defaults to 1 and is sent with both the list request and the add request; the view model
 * comes from Koin unless a caller passes one in.
 */
class AddPromoCodeListScreen(
    val appId: Int = 1,
    qrCode: String,
    private val navHostController: NavHostController,
    val qRCodeViewModel: QRCodeViewModel = KoinJavaComponent.get(QRCodeViewModel::class.java),
    val window: Window
) {
    /**
     * Places the add-code section and the "my promotions" title above the promotion list, and puts
     * the add-request watcher in the same Box.
     */
    @Composable
    fun MainContent() {
        val bitmap = remember {
            mutableStateOf<Bitmap?>(null)
        }
        // This call sits in the composable body, not in an effect, so it runs on every composition
        // of MainContent rather than only once.
        qRCodeViewModel.getPromoCodes(RequestGetPromoCode(appId = appId))
        Box(
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // Composed before the Column, so the Loader it shows for a pending add is drawn
            // beneath the form in the Box.
            dataStateObserve()
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                addPromoCode(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                )
                Text(
                    text = stringResource(R.string.my_promotions), modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                        .align(Alignment.Start),
                    style = TextStyle(
                        color = AppColor.bale_grey_0d7,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    )
                )
                // Shows the loader, the list or the empty view, depending on the list request's
                // state.
                getPromoCodes()
            }
            val view = LocalView.current
            val context = LocalContext.current
        }
    }

    @Composable
    fun getPromoCodes() {
        GetMainPromo()
    }

    /**
     * Chooses what to draw from dataState and shows promoCodeList only once the list request
     * reaches Complete.
     */
    @Composable
    fun GetMainPromo() {
        val promoCodes =  qRCodeViewModel.promoCodeList.collectAsState()
        val dataState = qRCodeViewModel.dataState.collectAsState()
        val unAuthorized = qRCodeViewModel.unAuthorized.collectAsState()
        // errorCode is set from unAuthorized on every composition, so it always mirrors the latest
        // value of that flow.
        val errorCode = remember { mutableStateOf<String?>("") }
        errorCode.value = unAuthorized.value
        // The default text is the session-expired message; it is kept only when the error code is
        // "401", and otherwise the server message (or "" if null) replaces it.
        var errorMessage= stringResource(R.string.session_expire_w)
        Timber.d("PROMOTIONLIST ${promoCodes.value?.size} ")

        // Any state other than Loading, Error or Complete draws nothing here, so the section stays
        // blank until the first request starts.
        when (val state = dataState.value) {
            is DataState.Loading -> {
                Timber.d("PROMOTIONLIST Loading")
                app.common.presentation.compose.Loader()
            }

            is DataState.Error -> {
                Timber.d("PROMOTIONLIST Error")
                if (errorCode.value != "401") {
                    errorMessage = state.message ?: ""
                }
                // The loader dialog is dismissed before the red flash bar. The LocalContext cast
                // requires the screen to be hosted in a FragmentActivity.
                LoaderDialog.dismiss()
                AppFlashBar.create2(
                    LocalContext.current as FragmentActivity,
                    errorMessage,
                    R.drawable.curved_red,
                    R.color.white
                ).show()
                // This branch repeats on every composition while dataState stays Error, so clear()
                // is called straight after the flash bar is shown.
                qRCodeViewModel.clear()
            }

            is DataState.Complete -> {
                Timber.d("PROMOTIONLIST Complete")
                Timber.d("PROMOTIONLIST ${promoCodes.value?.size} ")
                // A null list gives null == false, which is false, so both a null list and an
                // empty list fall through to EmptyCompose; only a list with at least one entry
                // builds the LazyColumn.
                if (promoCodes.value?.isEmpty()==false)
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    )
                    {
                        // Null entries are skipped by the let, so a list of three with one null
                        // draws two cards, each 16 dp apart.
                        itemsIndexed(promoCodes.value ?: emptyList()) { index, item ->
                            item?.let {
                                itemPromoCode(
                                    promoCodeListResponse = it,
                                    R.drawable.pic_b,
                                    AppColor.green_0d7,
                                    AppColor.white_0d7,
                                    AppColor.green_0d7,
                                    AppColor.background_green_0d7,
                                    AppColor.white_0d7,
                                    AppColor.green_0d7,
                                    AppColor.background_light_green_0d7,
                                    AppColor.green_0d7
                                )
                            }
                        }
                    }
                else{
                    // Shown whenever the request completed but produced no entries.
                    EmptyCompose(
                        R.drawable.no_promotions,
                        stringResource(R.string.no_promotion)
                    )

                }
            }

            else -> {}
        }
    }

    /**
     * Builds the entry row (code field plus scan button) and the apply button. The shared view
     * model is scoped to the activity, so other screens in that activity see the same scanned-code
     * state.
     */
    @Composable
    fun addPromoCode(modifier: Modifier) {
        val activity = LocalContext.current as ComponentActivity
        val sharedViewModel: SharedWalletDataAndStateViewModel = viewModel(viewModelStoreOwner = activity)
        // Runs once for this screen's saved state, resetting the shared scanned code to "".
        rememberSaveable {
            sharedViewModel.updateQrCode("")
            true
        }
        val textApplyCode = stringResource(R.string.apply_code)
        val buttonTextStyle = TextStyle(
            color = AppColor.white_0d7,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = roboto
        )

        Column(
            modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.add_promo_code), modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .align(Alignment.Start),
                style = TextStyle(
                    color = AppColor.bale_grey_0d7,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto
                )
            )
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 0.9 weight lets the field take the row's width left over after the fixed 48
                // dp scan image and its padding.
                Box(
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(0.9f)
                        .padding(start = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Receives both view models, so text from typing and from a scan can reach
                    // qrCodeInputTextChange, which the apply button reads.
                    QRCodeEditText(
                        sharedViewModel, qRCodeViewModel =
                        qRCodeViewModel,
                        modifier = Modifier
                            .wrapContentHeight()
                            .align(Alignment.CenterStart)
                            .fillMaxWidth()
                            .background(
                                color = AppColor.transparent_gray_0d7,
                                shape = RoundedCornerShape(16.dp)
                            ),

                        )
                }

                // A tap only sets canGetQrCode(true) on the shared view model; the scan itself is
                // started by whatever observes that flag.
                Image(
                    painter = painterResource(R.drawable.icon_scan),
                    contentDescription = "contacts",
                    contentScale = ContentScale.Inside,
                    modifier = Modifier
                        .padding(start = 8.dp, end = 16.dp)
                        .size(48.dp)
                        .clip(CircleShape)
                        .clickable(onClick = {
                            sharedViewModel.canGetQrCode(true)
                        })
                )
            }
            // Held with remember, so the throttle clock restarts at 0 if this composable leaves
            // the composition.
            val lastClickTime = remember {
                mutableStateOf(0L)
            }
            // The whole padded, rounded area is clickable, so a tap anywhere on the button
            // submits, not only a tap on its text.
            val modifierSecondButton = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .align(Alignment.CenterHorizontally)
                .background(
                    color = AppColor.dark_indigo_3_0d7,
                    shape = RoundedCornerShape(16.dp)
                )
                .clickable(onClick = {
                    val currentTime = System.currentTimeMillis()
                    Timber.d("modifierSecondButton currentTime2  $currentTime")
                    if (qRCodeViewModel.isValidateQrCodeText(qRCodeViewModel.qrCodeInputTextChange.value)) {
                        // Text that fails isValidateQrCodeText sends nothing and leaves
                        // lastClickTime unchanged, so an invalid tap does not start the 9-second
                        // wait.
                        Timber.d("modifierSecondButton currentTime ${currentTime - lastClickTime.value}")
                        // Ignore repeated taps within 9 seconds of the last submitted code
                        if ((currentTime - lastClickTime.value) > 9000) {
                            // The code is read from qrCodeInputTextChange at tap time, not from
                            // the shared view model.
                            qRCodeViewModel.addPromoCodes(
                                RequestPromoCode(
                                    qrCodeInputTextChange = qRCodeViewModel.qrCodeInputTextChange.value,
                                    appId = appId
                                )
                            )
                            // Updated only when a request is sent. Example: a send at t = 100000
                            // blocks taps up to 109000, because 9000 is not greater than 9000, and
                            // the first tap at 109001 or later goes through. The first tap passes
                            // because the wall-clock time is far above 9000 ms past the initial 0.
                            lastClickTime.value = currentTime
                        }
                    }

                })
            // The click handling lives in modifierSecondButton, so CustomButton only draws the
            // label, icon and colours.
            CustomButton(
                modifier = modifierSecondButton,
                textApplyCode,
                textStyle = buttonTextStyle,
                R.drawable.wallet,
                AppColor.white_0d7,
                fill = false
            )
        }

    }


    /**
     * Watches dataStateA, the state of the add request, and turns each outcome into a flash bar
     * plus a reset of the entered code.
     */
    @Composable
    fun dataStateObserve() {
        val activity = LocalContext.current as ComponentActivity
        val qrCodeViewModel = qRCodeViewModel
        val sharedViewModel: SharedWalletDataAndStateViewModel = viewModel(viewModelStoreOwner = activity)
        // dataStateA is separate from the dataState that GetMainPromo reads, so an add can be
        // pending or failing while the list stays on screen.
        val dataStateA = qrCodeViewModel.dataStateA.collectAsState()
        val addPromoCodeSuccess = qrCodeViewModel.addPromoCodeSuccess.collectAsState()
        val unAuthorized = qRCodeViewModel.unAuthorized.collectAsState()
        val errorCode = remember { mutableStateOf<String?>("") }
        errorCode.value = unAuthorized.value
        var errorMessage= stringResource(R.string.session_expire_w)
        val successMessage = qRCodeViewModel.addPromoCodeSuccess.collectAsState().value
        // Loading shows the Loader, and other unlisted states draw nothing.
        when (val state = dataStateA.value) {
            is DataState.Loading -> {
                Timber.d("PROMOTIONLIST Loading")
                app.common.presentation.compose.Loader()
            }

            is DataState.Error -> {
                Timber.d("PROMOTIONLIST Error")
                // On failure the text field and the shared scanned code are both emptied, so the
                // next attempt starts from a blank code.
                qrCodeViewModel.updatePromoCodeTextChange("")
                sharedViewModel.updateQrCode("")
                // As in GetMainPromo, the session-expired text is kept for "401", and any other
                // error shows the server message, or "" when it is null.
                if (errorCode.value != "401") {
                    errorMessage = state.message ?: ""
                }

                // Requires a FragmentActivity host, like the list error bar.
                AppFlashBar.create2(
                    LocalContext.current as FragmentActivity,
                    errorMessage,
                    R.drawable.curved_red,
                    R.color.white
                ).show()
                if (errorCode.value == "401") {
                    Timber.d("_unAuthorized55 ${unAuthorized.value}")
                }
                // Called after the flash bar so that later compositions do not show the same error
                // bar again while dataStateA still holds Error.
                qrCodeViewModel.clearDataStaA()
            }

            is DataState.Complete -> {
                // A successful add starts a new list request, which drives GetMainPromo through
                // Loading back to Complete with the new code included.
                qrCodeViewModel.getPromoCodes(RequestGetPromoCode(appId = appId))
                qrCodeViewModel.updatePromoCodeTextChange("")
                sharedViewModel.updateQrCode("")
                // The success text comes from addPromoCodeSuccess; if it is null, a green bar with
                // empty text is still shown.
                AppFlashBar.create2(
                    LocalContext.current as FragmentActivity,
                    successMessage ?: "",
                    R.drawable.curved_green,
                    R.color.white
                ).show()
                Timber.d("PROMOTIONLIST Complete")
                // Reset last, once the reload has been requested and the inputs cleared, so this
                // success branch runs once per add.
                qrCodeViewModel.clearDataStaA()
            }

            else -> {}
        }
    }

}
