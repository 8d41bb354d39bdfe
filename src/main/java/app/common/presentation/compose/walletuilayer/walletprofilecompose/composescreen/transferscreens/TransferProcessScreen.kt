/*
 * Builds a wallet transfer form in Jetpack Compose with a balance header, a mobile number field
 * and contacts button, an amount field, an optional comment and a transfer button. The field
 * composables push their text into TransferViewModel while they compose, and read error flags back
 * from it, so the view model is the state shared by the fields and the button. Tapping the button
 * runs both validations on the stored text. Only when neither error flag is set does it build a
 * CheckBalanceTransferRequest and call checkBalanceTransfer, which navigates to the
 * send_credit_transfer route on success. transferDataState runs at the top of the screen and turns
 * an Error state into a flash bar, and a Loading state swaps the button for a loader.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.transferscreens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController

import app.common.data.datastate.DataState
import app.common.data.model.walletdatamodel.walletrequest.CheckBalanceTransferRequest
import app.common.presentation.R
import app.common.presentation.compose.Loader
import app.common.presentation.compose.commonshre.DividerViewP
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.navigateToOtherScreen
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomCurvedBalanceTransfer
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.OutlinedInputText
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.OutlinedInputTextW
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.TransferViewModel
import app.common.presentation.flashbar.AppFlashBar

import timber.log.Timber

/**
 * Shows textBalance in the header exactly as passed, with no formatting here. appId defaults to 1
 * and is turned into a string twice: once for the request's appId and once as a segment of the
 * navigation route.
 */
@Composable
fun TransferScreen(navHostController: NavHostController,
                   transferViewModel: TransferViewModel,
                   textBalance: String="",
                   appId: Int=1)
{

    // Called before the layout on every composition of this screen, so whatever dataState holds at
    // that moment is handled first, including an Error that triggers the flash bar.
    transferDataState(transferViewModel = transferViewModel)

    Column (modifier = Modifier.fillMaxHeight()){

        // The Box is the only weighted child of the outer column, so it takes all of the column's
        // height, and verticalScroll with a remembered state lets the long form scroll inside it.
        Box(modifier = Modifier
            .weight(1f)
            .scrollable(
                rememberScrollState(),
                Orientation.Vertical
            )
            .verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopStart){

            Column(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter), Arrangement.Top, Alignment.Start) {


                // The balance card is centred horizontally and drawn on a dark indigo rounded
                // background, with the amount in 34sp extra bold and the currency part in 22sp.
                CustomCurvedBalanceTransfer(modifier = Modifier
                    .padding(
                        start = 8.dp,
                        top = 4.dp,
                        end = 8.dp,
                        bottom = 4.dp
                    )
                    .align(Alignment.CenterHorizontally)
                    .background(color = AppColor.dark_indigo_3, shape = RoundedCornerShape(24.dp)),
                    contentAlignment = Alignment.Center,
                    balance = textBalance, textStyle = TextStyle(
                        color = AppColor.white,
                        fontSize = 34.sp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = roboto
                    ), textCurrencyStyle = TextStyle(
                        color = AppColor.white,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ))

                Text(text = stringResource(id = R.string.total_balance), modifier = Modifier
                    .padding(
                        start = 4.dp,
                        top = 4.dp,
                        end = 4.dp,
                        bottom = 4.dp
                    )
                    .align(Alignment.CenterHorizontally),
                    style = TextStyle(
                        color = AppColor.bale_grey,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ))

                DividerViewP(modifier = Modifier
                    .height(0.3f.dp)
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ) )


                Text(text = stringResource(id = R.string.wallet_number), modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
                    .align(Alignment.Start),
                    style = TextStyle(
                        color = AppColor.bale_grey,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ))

                // The mobile field's Box is the only weighted child in this row. The contacts
                // image takes 48dp plus its padding, and the Box gets all the remaining width.
                Row(modifier = Modifier
                    .align(Alignment.Start)
                    .wrapContentHeight()
                    .fillMaxWidth(), horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {

                    Box(modifier = Modifier
                        .weight(0.9f)
                        .wrapContentHeight()
                        .padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        ), contentAlignment = Alignment.TopStart) {
                        MobileEditText(transferViewModel = transferViewModel, editTextModifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterStart)
                            .wrapContentHeight()
                            .background(
                                color = AppColor.transparent_gray,
                                shape = RoundedCornerShape(16.dp)
                            ))
                    }


                    // The painter comes from a drawable resource and is loaded again on each
                    // composition of this row.
                    val painter: Painter = androidx.compose.ui.res.painterResource(R.drawable.contacts)

                    // This screen reacts to a picked contact only through userMobileNumber and
                    // isAddedText, which MobileEditText reads on its next composition.
                    Image(painter = painter , contentDescription = "contacts",
                        modifier = Modifier
                            .padding(
                                start = 8.dp,
                                top = 0.dp,
                                end = 16.dp,
                                bottom = 0.dp
                            )
                            .size(48.dp)
                            .clip(CircleShape).clickable {
                                // Only raises the view model's canGetContact flag and does nothing
                                // else here.
                                transferViewModel.canGetContact(canGetContact = true)

                            }, contentScale = ContentScale.Inside)

                }


                Text(text = stringResource(id = R.string.amount), modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 32.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
                    .align(Alignment.Start),
                    style = TextStyle(
                        color = AppColor.bale_grey,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ))


                Modifier
                    .wrapContentHeight()
                    .weight(0.8f)
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    )
                    .background(
                        color = AppColor.transparent_gray,
                        shape = RoundedCornerShape(16.dp)
                    )

                val balanceModifier = Modifier
                    .wrapContentHeight()
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    )
                    .background(
                        color = AppColor.transparent_gray,
                        shape = RoundedCornerShape(16.dp)
                    )

                // heightIn with the same min and max pins the comment box at exactly 100dp. The
                // gray rounded background is drawn inside the 16dp side padding because padding
                // comes first in the chain.
                val commentModifier = Modifier
                    .heightIn(100.dp, 100.dp)
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    )
                    .background(
                        color = AppColor.transparent_gray,
                        shape = RoundedCornerShape(16.dp)
                    )

                // The amount field and the comment field below both write their text into the view
                // model, and the button's click handler reads it back from there.
                TransferBalanceEditText(transferViewModel = transferViewModel, editTextModifier = balanceModifier)


                Text(text = stringResource(id = R.string.notes_option), modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 32.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
                    .align(Alignment.Start),
                    style = TextStyle(
                        color = AppColor.bale_grey,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ))

                CommentOutlineText(transferViewModel = transferViewModel, editTextModifier = commentModifier)


                Spacer(modifier = Modifier
                    .weight(1F)
                    .fillMaxSize())


                // The title and text style are resolved here, inside the composable scope, because
                // stringResource may not be called from the click lambda.
                val textTitle = stringResource(id = R.string.transfer)
                val textStyle = TextStyle(
                    color = AppColor.white,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto
                )

                // The click handler is attached to this modifier and not passed to CustomButton as
                // a parameter, so the button's tap behaviour exists only through this modifier.
                val modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
                    .heightIn(min = 60.dp)
                    .fillMaxWidth()
                    .background(
                        color = AppColor.dark_indigo_3,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .clickable {
                        Timber.d("TransferProcess :: balanceInputTextChange  " + transferViewModel.balanceInputTextChange.value.toString() )
                        Timber.d("TransferProcess :: balanceInputTextChange  " + transferViewModel.mobileInputTextChange.value.toString() )
                        Timber.d("TransferProcess :: balanceInputTextChange  " + transferViewModel.commentInputTextChange.value.toString() )

                        // Both validations must run before the check below. They set isHaveError
                        // and isMobileEditTextHaveError, and if the check ran first it would read
                        // flags left over from the previous tap.
                        transferViewModel.isValidate(transferViewModel.balanceInputTextChange.value)
                        transferViewModel.isValidateMobileText(transferViewModel.mobileInputTextChange.value)


                        // Both flags must be false. For example, a valid amount with an invalid
                        // mobile leaves isMobileEditTextHaveError true, so no request is sent, and
                        // the mobile field turns scarlet when it next reads the flag.
                        if (!transferViewModel.isMobileEditTextHaveError && !transferViewModel.isHaveError){

                            // The amount is trimmed, and every whitespace character is stripped
                            // from the mobile value. For example, "12 34 56" becomes "123456", and
                            // appId 1 becomes "1".
                            val checkBalance = CheckBalanceTransferRequest(
                                amount = transferViewModel.balanceInputTextChange.value.trim().toString(),
                                appId = appId.toString(),
                                mobile = transferViewModel.mobileInputTextChange.value.replace("\\s".toRegex(), "")
                            )

                            // On success the route uses the amount field's raw value, not the
                            // trimmed one from the request. For appId 1 and amount "250" the route
                            // is "send_credit_transfer/1/250".
                            transferViewModel.checkBalanceTransfer(checkBalanceTransferRequest = checkBalance, onSuccess = {

                                navHostController.navigateToOtherScreen(route = "${"send_credit_transfer"}/${appId}/${transferViewModel.balanceInputTextChange.value}")
                            })
                        }

                    }

                // While the check runs, the loader takes the button's place, so the click handler
                // cannot be reached again until dataState leaves Loading.
                if (transferViewModel.dataState.value is DataState.Loading){
                    Loader(contentAlignment = Alignment.BottomCenter , fillHeight = false)
                }else{

                    CustomButton(
                        modifier= modifier,
                        text= textTitle,
                        textStyle= textStyle,
                        icon = R.drawable.transfer_icon,
                        iconTint= AppColor.white)

                }


            }
        }
    }

}

/**
 * Keeps a local MutableState for typed text and, on each composition, chooses which text to push
 * to the view model: the number from a picked contact, the typed text, or userMobileNumber. The
 * outline turns scarlet when the view model's mobile error flag is set.
 */
@Composable
fun MobileEditText(transferViewModel: TransferViewModel,editTextModifier: Modifier) {

    var isError: Boolean by remember {
        mutableStateOf( false)
    }
    val inputMobile = remember {
        mutableStateOf( "")
    }

    var mobileText by remember {
        mutableStateOf( "")
    }

    var isAdded by remember {
        mutableStateOf( false)
    }

    // Both values are overwritten from the view model on every composition, so their remembered
    // initial values never reach the branch below.
    isAdded= transferViewModel.isAddedText
    mobileText = transferViewModel.userMobileNumber

    val mustRegistered = stringResource(id = R.string.must_registered)
    var errorText: String by remember {
        mutableStateOf( mustRegistered)
    }

    // The error comes from the last isValidateMobileText call made by the transfer button, not
    // from a check in this field.
    isError = transferViewModel.isMobileEditTextHaveError

    val outlinedColor =
        if (isError) {
            AppColor.scarlet
        } else {
            AppColor.black
        }




    Modifier
        .fillMaxWidth()
        .padding(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 0.dp
        ).background(color = AppColor.transparent_gray, shape = RoundedCornerShape(16.dp))

        // Traced cases: typed "123" with isAdded false clears the contact value and pushes "123".
        // A picked contact with isAdded true drops the typed text and pushes mobileText. An empty
        // inputMobile always pushes mobileText.
        if (inputMobile.value.isNotEmpty()){
            // A picked contact replaces whatever was typed
            if (isAdded) {
                Timber.d("isAddedText 111 111 $isAdded   ....  $mobileText")

                // Clearing the typed text sends later compositions to the else branch at the
                // bottom, which keeps pushing userMobileNumber until the user types again.
                inputMobile.value = ""
                transferViewModel.updateMobileTextChange(mobileText)
                // Resetting the flag makes the next keystroke count as typing. Without it, every
                // later composition would throw away the typed text again.
                transferViewModel.isAddedText(false)

            }else{
                // Once the user types, the contact value is set to "" before the typed text
                // becomes the mobile value, so the two sources are never held together.
                transferViewModel.updateContactsUpdate("")
                transferViewModel.updateMobileTextChange(inputMobile.value)
            }
        }else{
            transferViewModel.updateMobileTextChange(mobileText)
        }

        // collectAsState subscribes this composable to mobileInputTextChange, so any new value
        // emitted by that flow recomposes the field.
        val mobileTextT= transferViewModel.mobileInputTextChange.collectAsState()

        Timber.d("mobileTexinputTextChange num 0 ${mobileTextT.value}")

        Timber.d("mobileTexinputTextChange num 1 ${transferViewModel.mobileInputTextChange.value.toString()}")


        // The view model's number is passed as text, and inputMobile is handed over as the
        // MutableState that the branch above reads on the next composition. A phone keyboard with
        // a Done action is requested.
        OutlinedInputTextW(isPassword = false,
            modifier = editTextModifier,
            text = mobileText,
            isError = isError,
            errorText = errorText,
            outlineColor = outlinedColor,
            inputTextChangee = inputMobile,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            label = { Text(text = "Mobile") },
            enabled = true,
            readOnly = false,
        )


    Timber.d("BalanceEditText  1...  $isError")

}

/**
 * Pushes inputBalance into the view model on each composition and shows an error outline when the
 * view model's isHaveError flag, set by isValidate from the transfer button, is true.
 */
@Composable
fun TransferBalanceEditText(transferViewModel: TransferViewModel,editTextModifier: Modifier) {


    var isError: Boolean by remember {
        mutableStateOf( false)
    }
    val inputBalance = remember {
        mutableStateOf( "")
    }
    val mustEqual = stringResource(id = R.string.must_equal)
    var errorText: String by remember {
        mutableStateOf( mustEqual)
    }

    // Copied on every composition, so the outline shows the result of the last button tap, even
    // after the user edits the amount.
    isError = transferViewModel.isHaveError

    val outlinedColor =
        if (isError) {
            AppColor.scarlet
        } else {
            AppColor.black
        }


    Timber.d("BalanceEditText $isError")

    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 0.dp
        )
        .background(color = AppColor.transparent_gray, shape = RoundedCornerShape(16.dp))


            // This runs during composition, so before any input it pushes "". Reading
            // inputBalance.value here also recomposes this composable whenever the field changes
            // that state, which keeps the view model up to date with each change.
            transferViewModel.updateBalanceTextChange(inputBalance.value)

            Timber.d("inputTextChange ${inputBalance.value}")

    // Requests a number keyboard with a single line. The field receives inputBalance as its
    // MutableState, and the push above reads that state back.
    OutlinedInputText(modifier = modifier, label = { Text(text = "Amount") }, enabled = true, singleLine = true, isError = isError, errorText = errorText, outlineColor = outlinedColor, inputTextChangee = inputBalance, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done))



    Timber.d("BalanceEditText  1...  $isError")

}

/**
 * Holds the optional note in local state and pushes it to the view model on each composition. The
 * shown button handler never reads commentInputTextChange except to log it, so the note is not
 * part of CheckBalanceTransferRequest.
 */
@Composable
fun CommentOutlineText(transferViewModel: TransferViewModel,editTextModifier: Modifier) {

    var isError: Boolean by remember {
        mutableStateOf( false)
    }
    val inputComment = remember {
        mutableStateOf( "")
    }
    val mustLessThan = stringResource(id = R.string.must_less_than)
    var errorText: String by remember {
        mutableStateOf( mustLessThan)
    }

    // Forced to false on every composition, so outlinedColor below always resolves to black
    // whatever the comment holds.
    isError = false

    val outlinedColor =
        if (isError) {
            AppColor.scarlet
        } else {
            AppColor.black
        }


    Timber.d("BalanceEditText $isError")

    Modifier
        .fillMaxWidth()
        .padding(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 0.dp
        )
        .background(color = AppColor.transparent_gray, shape = RoundedCornerShape(16.dp))


    // The same pattern as the amount field: reading inputComment.value during composition both
    // pushes the current note and recomposes this composable when the note changes.
    transferViewModel.updateCommentTextChange(inputComment.value)

    Timber.d("inputTextChange ${inputComment.value}")

    // maxLength 50 and minLines 3 are handed to OutlinedInputTextW. This composable does no length
    // check of its own.
    OutlinedInputTextW(modifier = editTextModifier,
        maxLength = 50,
        minLines = 3,
        label = { Text(text = "Comment") },
        enabled = true,
        readOnly = false,
        isError = isError,
        errorText = errorText,
        outlineColor = outlinedColor,
        inputTextChangee = inputComment,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done))


    Timber.d("BalanceEditText  1...  $isError")

}


/**
 * Acts only on DataState.Error. Loading, Complete, IDLE and any other state do nothing here, and
 * the Loading case is handled by the loader in TransferScreen.
 */
@Composable
fun transferDataState(transferViewModel: TransferViewModel) {

    // Binding the value to data lets the Error branch read data.message through the smart cast
    // without reading dataState a second time.
    when (val data = transferViewModel.dataState.value) {
        is DataState.Loading -> {

        }
        is DataState.Complete -> {

        }
        is DataState.Error -> {
            // The composition's context must be a FragmentActivity, or the cast throws a
            // ClassCastException. A null message is shown as an empty string.
            AppFlashBar.create2(
                LocalContext.current as FragmentActivity,
                data.message ?: "",
                R.drawable.curved_red,
                R.color.white
            ).show()

            // Called right after the flash bar is shown. If dataState still held Error at the next
            // composition, this branch would run again and show a second flash bar.
            transferViewModel.clear()
        }
        is DataState.IDLE -> {

        }
        else -> {}
    }

}
