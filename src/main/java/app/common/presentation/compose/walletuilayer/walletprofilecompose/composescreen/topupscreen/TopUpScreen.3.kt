package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity

import app.chauffeur.swagger.model.PaymentMethod
import app.common.presentation.R
import app.common.presentation.compose.Loader
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.payment.PaymentVM
import app.common.presentation.sharedfromchaufeur.ChauffeurPayfortScreen

/**
 * Card-list content of the top-up screen: its state, its effects and the card layout.
 */
@Composable
fun ContentCards(vm: PaymentVM, chauffeurPayfortScreenObServer: ChauffeurPayfortScreen) {
    val context = (LocalContext.current as Context)
    val mCards: MutableState<List<PaymentMethod>> = rememberSaveable {
        mutableStateOf(listOf())
    }
    // String resource ids serve as the radio values, and stringResource turns the current one into
    // the title.
    val creditCard = R.string.credit_card
    val payWithOtherCard = R.string.pay_with_other_card

    val isCreditCardExpanded: MutableState<Boolean> = remember { mutableStateOf(true) }
    val currentRadioButton: MutableIntState = remember { mutableIntStateOf(creditCard) }
    val currentCard: MutableIntState = remember { mutableIntStateOf(0) }
    val creditCardStatus: MutableState<Boolean> = remember { mutableStateOf(false) }

    // The cast throws unless the host context is a FragmentActivity.
    val activity = (LocalContext.current as FragmentActivity)

    // Keyed on Unit, so this runs once when the content enters composition. The collect suspends
    // until then, keeping mCards in step with vm.cardsList.
    LaunchedEffect(key1 = Unit) {
        vm.loadPaymentMethods()
        vm.cardsList.collect {
            mCards.value = it
        }
    }

    val cardStatusChanged = remember { mutableStateOf(CardStatus.IDLE) }

    // Changing the status cancels the running collection and starts the branch for the new value.
    // IDLE watches the card-status flag, while ADD and DELETE reload the methods and collect the
    // list again.
    LaunchedEffect(key1 = cardStatusChanged.value) {
        when (cardStatusChanged.value) {
            CardStatus.IDLE -> {
                vm.creditCardStatus.collect {
                    creditCardStatus.value = it
                }
            }

            CardStatus.ADD, CardStatus.DELETE -> {
                vm.loadPaymentMethods()
                vm.cardsList.collect {
                    mCards.value = it
                }
            }

            else -> {}
        }
    }

    // Choosing a radio button restarts the collection of vm.currentCard.
    LaunchedEffect(key1 = currentRadioButton.intValue) {
        vm.currentCard.collect {
            currentCard.intValue = it
        }
    }
    val savedCardLoading = remember { mutableStateOf(true) }

    // This is reassigned on every recomposition, so the initial true holds only until the first
    // pass.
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
                // currentCard holds a string resource id and starts at 0. The section stays
                // expanded for every value except payWithOtherCard, so 0 gives true.
                isCreditCardExpanded.value = when {
                    currentCard.intValue == creditCard -> true
                    currentCard.intValue != payWithOtherCard -> true
                    else -> false
                }
                // While the card-status flag is true, a Loader replaces the card list.
                if (creditCardStatus.value)
                    Loader()
                else
                        CreditCard(
                            title = stringResource(currentRadioButton.intValue),
                            list = mCards.value,
                            isCreditCardExpanded.value,
                            isExpand = { parent ->
                                Box(
                                    modifier = Modifier
                                        .background(AppColor.White),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    CardItem(
                                        activity,
                                        parent,
                                        vm,
                                        isDeleteInProgress = {
                                            cardStatusChanged.value = CardStatus.DELETE
                                        })
                                }
                                if (parent.isDefault && currentRadioButton.intValue != payWithOtherCard) {
                                    vm.updateSelectedCard(parent)
                                    isCreditCardExpanded.value = true
                                    vm.updateCurrentCard(creditCard)
                                } else
                                    vm.setConfirmSelectedCard(createPaymentPayOtherCardMethod())
                            },
                            onAddCardClick = {
                                showAddPayment(
                                    vm,
                                    activity = activity,
                                    chauffeurPayfortScreenObServer,
                                    onSuccess = {
                                        cardStatusChanged.value = CardStatus.ADD
                                    },
                                )
                            },
                            radioButtonSelected = {
                                vm.updateRememberSelection(true)

                                vm.updateCurrentCard(creditCard)
                                currentRadioButton.intValue = creditCard
                            },
                            inProgress = creditCardStatus.value
                        )
                // Choosing the other card changes currentRadioButton, which restarts the
                // collection at the radio-keyed effect.
                PayWitOtherCard(stringResource(currentRadioButton.intValue), isSelectedTopUp = {
                    vm.setConfirmSelectedCard(it)
                    vm.updateRememberSelection(true)

                    vm.updateCurrentCard(payWithOtherCard)

                    currentRadioButton.intValue = payWithOtherCard
                })
            }
        }
    }
}
