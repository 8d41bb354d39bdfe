/*
 * Builds the wallet top-up screen: the user picks a saved card or the pay-with-other-card option,
 * types an amount and submits, which opens the top-up collection route. Card state lives in
 * PaymentVM, which this code reads through its cardsList, creditCardStatus and currentCard flows
 * and its confirmSelectedCard value. The amount and its validation live in TopUpViewModel. A
 * submit only navigates when validation passes and confirmSelectedCard holds a method with a
 * referenceId, so a card must be chosen first. Adding a card goes through ChauffeurPayfortScreen
 * and deleting goes through PaymentVM. Both report back through a CardStatus value that makes
 * ContentCards reload the methods.
 */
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
import app.shift.chauffeur.screen.payment.PaymentVM
import app.shift.chauffeur.shared.ChauffeurPayfortScreen
import org.koin.java.KoinJavaComponent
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.navigateToOtherScreen
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import app.common.presentation.flashbar.AppFlashBar
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import app.chauffeur.swagger.model.PaymentMethod
import app.common.presentation.compose.Loader
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import app.shift.chauffeur.shared.compose.DividerViewWithAddedPadding
import kotlin.jvm.internal.Ref
import android.widget.Toast
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.common.core.app.CoreApp
import app.common.presentation.compose.dialog.sheet.ConfirmationSheetCompose
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.OutlinedInputText
import timber.log.Timber
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import app.common.presentation.compose.theme.helvetica
import app.shift.chauffeur.screen.session.booking.shared.setCardThumbnail
import app.chauffeur.swagger.model.PaymentOption
import app.common.presentation.payment.my_cards.MySavedCardsScreen

/**
 * Entry point of the top-up screen. The TopUpViewModel comes from Koin unless a caller passes one,
 * and appId (default 1) ends up as a segment of the collection route that PaymentMethods opens on
 * submit.
 */
@Composable
fun TopUpScreen(
    chauffeurPayfortScreenObServer: ChauffeurPayfortScreen,
    navHostController: NavHostController,
    vm: PaymentVM,
    topUpViewModel : TopUpViewModel = KoinJavaComponent.get(TopUpViewModel::class.java),
    appId: Int = 1
) {

    // LocalContext is cast to ComponentActivity here and to FragmentActivity below, so the screen
    // must be hosted in a FragmentActivity; otherwise the cast throws when the screen is first
    // composed.
    val owner = LocalContext.current as ComponentActivity
    val sharedErrorVM: SharedAuthenticationErrorViewModel = viewModel(owner)
    val state = topUpViewModel.dataState
    val accessority = topUpViewModel.unAuthorized.collectAsState().value
    val sessionExpire = stringResource(R.string.session_expire_w)
    val activity = LocalContext.current as FragmentActivity

    // Keyed on Unit, so the load is requested once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect (Unit){
        vm.loadPaymentMethods()
    }


    // All visible content is built by PaymentMethods, which receives the same view models, so
    // selections made there are read back from these instances.
    PaymentMethods(vm,topUpViewModel,navHostController,chauffeurPayfortScreenObServer,appId)

}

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
    // One value serves as the padding and corner radius throughout the screen, converted with .dp
    // where it is used.
    val padding = 16f
    Column(modifier = Modifier.fillMaxHeight())
    {
        // The weight gives this scroll area all the height the submit button does not take, so the
        // button stays pinned at the bottom while the cards and amount field scroll above it.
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
                        // The card list and the pay-with-other-card option; whichever is chosen is
                        // written to vm.confirmSelectedCard, which the submit button checks.
                        ContentCards(vm = vm, chauffeurPayfortScreenObServer = chauffeurPayfortScreenObServer)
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
                        // The amount field; its text reaches topUpViewModel, where the submit
                        // button reads it as inputTextChange.
                        BalanceEditText(topUpViewModel = topUpViewModel)

                    }
                    Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                        val activity = LocalContext.current as FragmentActivity
                    }
                }
            }
        }
        // The flash bar needs an activity. This cast also assumes the host is a FragmentActivity.
        val context = LocalContext.current as FragmentActivity
        // Resolved during composition because stringResource cannot be called inside the click
        // lambda.
        val validation = stringResource(id = R.string.card_validation)
        // On tap, the amount is validated first; if isHaveError() then reports an error, nothing
        // else happens. Otherwise a confirmed card with a non-null referenceId is required. If it
        // is missing, a red flash bar shows the card-validation message. The pay-with-other-card
        // method has referenceId 0, so it passes this check.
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
                            // The chosen method is handed to TopUpViewModel before navigating, so
                            // the collection screen can read it there.
                            topUpViewModel.setSelectmethod(vm.confirmSelectedCard)
                            // The route carries the app id and the raw amount text; for example,
                            // appId 1 and amount "50" give "collect_credit_topup/1/50".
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
            iconTint = AppColor.white_0d7
        )
    }

}

/**
 * Card-list content of the top-up screen: its state, its effects and the card layout.
 */
@Composable
fun ContentCards(vm: PaymentVM, chauffeurPayfortScreenObServer: ChauffeurPayfortScreen) {
    val context = (LocalContext.current as Context)
    // Kept for the composition only: a PaymentMethod can't go into the saved state (it reloads on entry).
    val mCards: MutableState<List<PaymentMethod>> = remember {
        mutableStateOf(listOf())
    }
    // The radio choice is stored as a string resource id, not as text. These two ids are the only
    // values the code assigns to it, and stringResource turns the current one back into the label
    // that CreditCard and PayWitOtherCard compare against their own titles.
    val creditCard = R.string.credit_card
    val payWithOtherCard = R.string.pay_with_other_card

    // Whether the saved-card list is shown. It is recomputed from currentCard on every composition
    // and also set by the default-card effect below.
    val isCreditCardExpanded: MutableState<Boolean> = remember { mutableStateOf(true) }
    // Starts on the credit-card option, so the credit-card radio is selected when the screen first
    // opens.
    val currentRadioButton: MutableIntState = remember { mutableIntStateOf(creditCard) }
    // Mirror of vm.currentCard, filled by the effect keyed on the radio choice. It starts at 0,
    // which matches neither resource id.
    val currentCard: MutableIntState = remember { mutableIntStateOf(0) }
    // Mirror of vm.creditCardStatus; while it is true a Loader replaces the credit-card panel.
    val creditCardStatus: MutableState<Boolean> = remember { mutableStateOf(false) }

    val activity = (LocalContext.current as FragmentActivity)

    // The collect call never returns while the flow stays open, so the load request must come
    // before it; mCards then follows every list the view model emits until the screen leaves
    // composition.
    LaunchedEffect(key1 = Unit) {
        vm.loadPaymentMethods()
        vm.cardsList.collect {
            mCards.value = it
        }
    }

    // Set to ADD by the add-card callback and to DELETE by the delete callback. It drives the
    // reload effect below and is then reset to IDLE.
    val cardStatusChanged = remember { mutableStateOf(CardStatus.IDLE) }

    // Changing the status cancels the running collection and starts the branch for the new value.
    // IDLE watches the card-status flag, while ADD and DELETE reload the methods and go back to
    // IDLE, so the flag is watched again (the list itself is collected above).
    LaunchedEffect(key1 = cardStatusChanged.value) {
        when (cardStatusChanged.value) {
            CardStatus.IDLE -> {
                vm.creditCardStatus.collect {
                    creditCardStatus.value = it
                }
            }

            CardStatus.ADD, CardStatus.DELETE -> {
                vm.loadPaymentMethods()
                cardStatusChanged.value = CardStatus.IDLE
            }

            else -> {}
        }
    }

    // Restarted whenever the radio choice changes, so currentCard is collected again from
    // vm.currentCard after each switch between the two options.
    LaunchedEffect(key1 = currentRadioButton.intValue) {
        vm.currentCard.collect {
            currentCard.intValue = it
        }
    }
    val savedCardLoading = remember { mutableStateOf(true) }

    savedCardLoading.value = vm.isSavedCardLoading()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxHeight()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Works out to false only when currentCard holds the pay-with-other-card id. For
                // example, the credit-card id gives true in the first branch, and the initial 0
                // gives true in the second.
                isCreditCardExpanded.value = when {
                    currentCard.intValue == creditCard -> true
                    currentCard.intValue != payWithOtherCard -> true
                    else -> false
                }
                // While card status is loading, only the Loader is drawn in place of the
                // credit-card panel; the pay-with-other-card option below is still shown.
                if (creditCardStatus.value)
                    Loader()
                else
                        CreditCard(
                            defaultCardName = stringResource(currentRadioButton.intValue),
                            savedCards = mCards.value,
                            isCreditCardExpanded.value,
                            itemCardView = { parent ->
                                Box(
                                    modifier = Modifier
                                        .background(AppColor.White),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // Each saved card is drawn by CardItem. A successful delete
                                    // flips the status to DELETE, which makes the status effect
                                    // reload the methods.
                                    CardItem(
                                        activity,
                                        parent,
                                        vm,
                                        onDeleteCardSuccess = {
                                            cardStatusChanged.value = CardStatus.DELETE
                                        })
                                }
                                val otherCardMethod = createPaymentPayOtherCardMethod()
                                // Runs when the card or the radio choice changes, not on every recomposition.
                                LaunchedEffect(parent, currentRadioButton.intValue) {
                                    // A default card becomes the selected card, with the panel
                                    // expanded and the current card set to credit card, unless the
                                    // user picked the other-card option. In that case the
                                    // other-card method is made the confirmed card instead, so a
                                    // later submit uses it.
                                    if (parent.isDefault && currentRadioButton.intValue != payWithOtherCard) {
                                        vm.updateSelectedCard(parent)
                                        isCreditCardExpanded.value = true
                                        vm.updateCurrentCard(creditCard)
                                    } else if (currentRadioButton.intValue == payWithOtherCard)
                                        vm.setConfirmSelectedCard(otherCardMethod)
                                }
                            },
                            addNewCardClicked = {
                                showAddPayment(
                                    vm,
                                    activity = activity,
                                    chauffeurPayfortScreenObServer,
                                    onSuccess = {
                                        cardStatusChanged.value = CardStatus.ADD
                                    },
                                )
                            },
                            selectedButtonClicked = {
                                vm.updateRememberSelection(true)

                                vm.updateCurrentCard(creditCard)
                                currentRadioButton.intValue = creditCard
                            },
                            isCardsLoading = creditCardStatus.value
                        )
                // The other-card option passes its freshly built method up. That method becomes
                // the confirmed card, and the radio and current card switch to the other-card id,
                // which also collapses the saved-card list on the next composition.
                PayWitOtherCard(stringResource(currentRadioButton.intValue), selectedButtonClicked = {
                    vm.setConfirmSelectedCard(it)
                    vm.updateRememberSelection(true)

                    vm.updateCurrentCard(payWithOtherCard)

                    currentRadioButton.intValue = payWithOtherCard
                })
            }
        }
    }
}

// Credit card section: a selectable row for the default card, the list of saved cards
// and a button that adds a new card.
@Composable
fun CreditCard(
    defaultCardName: String,
    savedCards: List<PaymentMethod>,
    isExpand: Boolean,
    itemCardView: @Composable ((card: PaymentMethod) -> Unit),
    addNewCardClicked: (FragmentActivity) -> Unit,
    selectedButtonClicked: () -> Unit,
    isCardsLoading: Boolean
) {
    // Used for the radio colours and the icon tint.
    val borderColor = AppColor.dark_indigo
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .wrapContentWidth()
            .wrapContentHeight()
            .clickable(onClick = {}),
        shape = RoundedCornerShape(14.dp),
        backgroundColor = AppColor.light_indigo,
        border = BorderStroke(width = 1.dp, color = AppColor.dark_indigo),
    ) {
        Column(
            modifier = Modifier.wrapContentHeight().background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The row counts as selected when this panel's localized title equals the label of the
            // current radio choice, so selection is compared by text.
            val panelTitle = stringResource(R.string.credit_card)
            Row(horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .selectable(
                        selected = (panelTitle == defaultCardName),
                        onClick = { selectedButtonClicked() }
                    )
                    .padding(horizontal = 10.dp)
            ) {
                RadioButton(
                    selected = (panelTitle == defaultCardName),
                    onClick = { selectedButtonClicked() },
                    modifier = Modifier,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = borderColor,
                        unselectedColor = borderColor,
                        disabledColor = borderColor
                    )
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(vertical = 12.dp)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_debit_card),
                        contentDescription = panelTitle,
                        modifier = Modifier.height(24.dp),
                        tint = borderColor
                    )
                    Text(
                        text = stringResource(id = R.string.credit_card),
                        modifier = Modifier.padding(start = 12.dp),
                        style = MaterialTheme.typography.body1.merge()
                    )
                }
            }

            DividerViewWithAddedPadding()
            val style = TextStyle(
                fontFamily = roboto,
                color = AppColor.gray,
                fontSize = 12.sp
            )
            // Saved cards are listed only when the panel is expanded, at least one card exists and
            // card status is not loading. The add-card button below is drawn in every case.
            if (isExpand) {
                if (savedCards.isNotEmpty()
                    && !isCardsLoading
                ) {
                    Text(
                        text = stringResource(R.string.cards),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                        textAlign = TextAlign.Start,
                        style = style
                    )

                    // The list has a fixed 140.dp height, so with many cards it scrolls inside the
                    // panel instead of pushing the amount field down.
                    LazyColumn(
                        contentPadding = PaddingValues(0.dp),
                        verticalArrangement = Arrangement.spacedBy(0.dp),
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(140.dp)
                            .padding(horizontal = 16.dp),
                        reverseLayout = false,
                        content = creditCardItems(savedCards, itemCardView)
                    )
                }
            }

            val previousTime = Ref.LongRef()
            val context = LocalContext.current as FragmentActivity

            // The activity from LocalContext is passed to addNewCardClicked, which ContentCards
            // uses to open the card-entry screen.
            Card(
                shape = RoundedCornerShape(14.dp),
                backgroundColor = AppColor.dark_indigo,
                modifier = Modifier
                    .padding(8.dp)
                    .padding(horizontal = 10.dp, vertical = 16.dp)
                    .clickable(
                        onClick = {
                            previousTime.element = System.currentTimeMillis()
                            addNewCardClicked(context)
                        }
                    ),
            ) {
                // Draws the add-new-card label inside the button card, using the white text style
                // passed in.
                creditCardContent(style = TextStyle(
                    fontFamily = roboto,
                    color = AppColor.white,
                    fontSize = 14.sp
                ))
            }
        }
    }
}

@Composable
fun creditCardContent(style: TextStyle) {
    Text(
        text = stringResource(R.string.add_new_card_include),
        modifier = Modifier
            .padding(vertical = 12.dp, horizontal = 16.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = style,
    )
}

/**
 * Returns a LazyListScope builder, not content, so CreditCard can hand it straight to LazyColumn's
 * content parameter.
 */
fun creditCardItems(
    cardsList: List<PaymentMethod>,
    itemCardView: @Composable (card: PaymentMethod) -> Unit
): LazyListScope.() -> Unit {
    return {
        items(
            count = cardsList.size,
            itemContent = {
                Box(
                    modifier = Modifier
                        .fillParentMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .padding(vertical = 6.dp)
                ) {
                    if (cardsList.isNotEmpty()) {
                        // Items are read from the end: with 3 cards, position 0 shows cardsList[2]
                        // and position 2 shows cardsList[0], so the last card in the list appears
                        // first.
                        itemCardView(cardsList[cardsList.size.minus(1).minus(it)])
                    }
                }
            }
        )
    }
}

/**
 * Amount input. The text state is local to this composable and is passed as a MutableState to
 * OutlinedInputText; the view model receives its current value on each composition.
 */
@Composable
fun BalanceEditText(topUpViewModel: TopUpViewModel) {

    val isError = remember { mutableStateOf(false) }
    val inputTextChange = remember { mutableStateOf("") }

    // The error flag is read from the view model on every composition, so it reflects the last
    // isValidate call made by the submit button.
    isError.value = topUpViewModel.isHaveError()

    var textColor = AppColor.black

    // An error turns the field outline scarlet; otherwise it stays black.
    if (isError.value) {
        textColor = AppColor.scarlet
    }
    Timber.d("BalanceEditText " + isError.value)

    // Runs during composition, before the field is drawn, so the view model holds the latest text
    // by the time the submit button reads inputTextChange.
    topUpViewModel.updTETextChange(inputTextChange.value)
    Timber.d("inputTextChange " + inputTextChange.value)

    // A numeric keyboard with a Done action.
    OutlinedInputText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .background(AppColor.transparent_gray, RoundedCornerShape(16.dp)),
        inputTextChangee = inputTextChange,
        label = {

        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        errorText = "error",
        isError = isError.value, outlineColor = textColor
    )
}

/**
 * Opens the card-entry screen through the Payfort screen observer. The callback runs onSuccess,
 * which sets the ADD status in ContentCards, and then requests another load of the methods.
 */
private fun showAddPayment(
    vm: PaymentVM,
    activity: FragmentActivity,
    chauffeurPayfortScreenObServer: ChauffeurPayfortScreen,
    onSuccess: () -> Unit
) {
    // Called before the card-entry screen is shown, with the value 3.
    vm.loadingInTime(3)
    chauffeurPayfortScreenObServer.show(activity) {
        onSuccess()
        vm.loadPaymentMethods()
    }
}

/**
 * Swipe row that asks to delete a card when swiped from start to end. It is built only from the
 * view model, the card and the activity.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SwipeToDeleteView(
    vm: PaymentVM,
    method: PaymentMethod,
    activity: FragmentActivity
) {
    val deleteString = stringResource(id = R.string.delete_card)

    // A swipe past the threshold to the end starts the confirmation flow. When the delete
    // succeeds, the methods are reloaded and a short toast shows the delete-card text.
    val dismissState = rememberDismissState(
        confirmStateChange = {
            if (it == DismissValue.DismissedToEnd) {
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

    // Only start-to-end swipes are allowed, and a swipe counts once it passes a quarter of the row
    // width. The foreground content is empty, so only the red background is drawn.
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
                Spacer(modifier = Modifier.padding(16.dp))
                // The label grows from 0.8 to 1.2 once the swipe's target is no longer Default,
                // that is, once passing the threshold would dismiss the row.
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

/**
 * Asks for confirmation before deleting. vm.deletePaymentCard is called only after the user
 * submits the sheet, and onSuccess is handed to it as its completion callback.
 */
internal fun deletePaymentCard(
    activity: FragmentActivity,
    vm: PaymentVM,
    card: PaymentMethod,
    onSuccess: () -> Unit
) {
    showConfirmationDialog(activity, card) {

        vm.deletePaymentCard(card, { onSuccess() })
    }
}

/**
 * Shows a confirmation sheet on the activity's fragment manager, with the card number as its
 * description. onConfirm runs only from the sheet's submit action.
 */
private fun showConfirmationDialog(
    activity: FragmentActivity,
    card: PaymentMethod,
    onConfirm: () -> Unit
) {
    val supportFragmentManager = activity.supportFragmentManager

    ConfirmationSheetCompose(
        {
            title = CoreApp.string(R.string.delete_card)
            subtilte = CoreApp.string(R.string.sure_to_delete_card)

            description = card.cardNumber
            // The sheet closes itself when the user submits.
            disMissOnSubmit = true

        }, onSubmit = { onConfirm() }
    ).show(supportFragmentManager)
}

// Draws one saved payment card with its selection mark, thumbnail, number, default badge
// and delete button; tapping the card selects it.
@Composable
private fun CardItem(
    activity: FragmentActivity,
    method: PaymentMethod,
    vm: PaymentVM,
    onDeleteCardSuccess: () -> Unit
) {
    // Tapping anywhere on the row makes this card the selected card in the view model.
    Row(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 0.dp, vertical = 4.dp)
        .clickable {
            vm.updateSelectedCard(method)
            Timber.d("getSavedPaymentMethods cardNumber clicked0  " + method.cardNumber)
        }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The card is highlighted when it equals vm.confirmSelectedCard; the check mark below uses
        // the same test.
        Card(modifier = Modifier
            .padding(8.dp),
            shape = RoundedCornerShape(14.dp),
            backgroundColor = if (vm.confirmSelectedCard == method) AppColor.light_indigo else AppColor.white) {

            Row(modifier = Modifier
                .fillMaxSize()
                .height(40.dp)
                .fillMaxSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier
                    .weight(.15f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    if(vm.confirmSelectedCard == method) {
                        Image(
                            painter = painterResource(id = R.drawable.new_selected_item),
                            contentDescription = stringResource(id = R.string.selected_card),
                            modifier = Modifier.size(20.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }

                }

                Column( modifier = Modifier
                    .weight(.15f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    // Holds the payment option name, used only as the thumbnail's content
                    // description. It is updated only when the card has a payment option.
                    var title by rememberSaveable {
                        mutableStateOf("")
                    }
                    if (method.paymentOption != null) {
                        title = method.paymentOption?.name ?: ""
                    }
                    // The thumbnail is drawn only when setCardThumbnail returns a resource for
                    // this card; otherwise the column stays empty.
                    val vector = setCardThumbnail(method)
                    if(vector != null)
                    Image(
                        painter = painterResource(vector),
                        contentDescription = title
                    )

                }

                // In a Row, the unweighted default badge and delete button are measured first. The
                // three weighted columns then share the remaining width in the ratio 15:15:65.
                Column(modifier = Modifier
                    .weight(.65f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start) {
                    // The number is restored from saved state, and read again when the row shows
                    // another card (rows go by position, so a delete moves the cards up).
                    val cardNumber by rememberSaveable(method.cardNumber) {
                        mutableStateOf(method.cardNumber.orEmpty())
                    }
                    Text(
                        text = cardNumber,
                        modifier = Modifier.padding(start = 2.5.dp),
                        style = TextStyle(
                            color = AppColor.black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Black,
                            fontFamily = helvetica
                        ),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }

                // The badge is shown only for the card marked as default.
                if(method.isDefault){
                    Box(modifier = Modifier
                        .background(AppColor.bag_green, RoundedCornerShape(16.dp))
                        .padding(4.dp),
                        contentAlignment = Alignment.Center
                        ) {
                        Text(
                            text = stringResource(id = R.string.default_payment),
                            color = AppColor.dark_indigo,
                            fontSize = 11.sp,
                            fontFamily = roboto
                        )
                    }

                }

                // Deletion is delegated to the view model with the card id, and
                // onDeleteCardSuccess is passed along so the list reloads afterwards.
                IconButton(onClick = {
                    vm.onDeleteCard(activity, method.id!!, onDeleteCardSuccess)
                    }){
                    Image(
                        painter = painterResource(id = R.drawable.ic_have_voucher),
                        contentDescription = stringResource(id = R.string.selected_card)
                    )
                }

            }


        }

    }
}

/**
 * The pay-with-other-card option. Like the credit-card panel, it counts as selected when its
 * localized title equals the current choice's label.
 */
@Composable
fun PayWitOtherCard(
    defaultCardName: String,
    selectedButtonClicked: (PaymentMethod) -> Unit
) {
    Card(
        shape = RoundedCornerShape(14.dp),
        backgroundColor = AppColor.light_indigo,
        border = BorderStroke(1.dp, AppColor.dark_indigo),
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .wrapContentWidth()
            .wrapContentHeight()
            .clickable { }) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start)
        {
            val name = stringResource(id = R.string.pay_with_other_card)
            val localName = name

            // Built on each composition and passed to the click handlers, so selecting this option
            // always hands up a method with the other-card label and referenceId 0.
            val paymentMethodExtra = createPaymentPayOtherCardMethod()

            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .selectable(
                        selected = (localName == defaultCardName),
                        onClick = { selectedButtonClicked(paymentMethodExtra) })
                    .padding(horizontal = 10.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The row and the radio button share one click handler, so tapping either selects
                // the option the same way.
                RadioButton(
                    selected = (localName == defaultCardName),
                    onClick = { selectedButtonClicked(paymentMethodExtra) },
                    colors = RadioButtonDefaults.colors(AppColor.dark_indigo, AppColor.dark_indigo, AppColor.dark_indigo),
                )
                Row (
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    Icon(
                        painter = painterResource(id = R.drawable.ic_debit_card),
                        contentDescription = localName,
                        modifier = Modifier
                            .height(24.dp),
                        tint = AppColor.dark_indigo
                    )
                    Text(text = localName, modifier = Modifier.padding(start = 12.dp), style = MaterialTheme.typography.body1.merge())
                }
            }
            DividerViewWithAddedPadding()
        }
    }
}

// Builds the payment method that stands for paying with a card not yet saved.
@Composable
private fun createPaymentPayOtherCardMethod(): PaymentMethod {
    // Marked as composable because the card number is a localized string that needs
    // stringResource.
    val paymentOption = PaymentOption(MySavedCardsScreen.PAYFORTCARTTYPE)
    val paymentMethod = PaymentMethod()
    paymentMethod.cardNumber = stringResource(id = R.string.pay_with_other_card)
    // A non-null referenceId of 0 lets this method pass the submit button's referenceId check even
    // though no saved card is behind it.
    paymentMethod.referenceId = 0
    paymentMethod.paymentOption = paymentOption
    return paymentMethod
}
