/*
 * Shows the user's saved payment cards as a swipeable list, with a footer to add a card or go
 * back. Content asks the view model for the cards and draws each as a row keyed by referenceId.
 * Swiping a row right opens a confirmation sheet, and only a confirmed, successful delete reloads
 * the list. Tapping a card makes it the default, stores it in BookingSessionInfo, then either
 * opens PayRideDialog when onPayRideSelected is set or shows a message and leaves. Both ways out,
 * the back button and finishActivity, call callback and then popBackStack.
 */
package app.shift.chauffeur.screen.payment.my_cards

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chauffeur.swagger.model.PaymentMethod
import app.common.core.app.CoreApp
import app.common.presentation.runOnMainThread
import app.common.presentation.compose.dialog.sheet.ConfirmationSheetCompose
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.helvetica
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.payment.PayRideDialog
import app.shift.chauffeur.screen.payment.PaymentVM
import app.shift.chauffeur.screen.ride_details.views.PayRideSessionInfo
import app.shift.chauffeur.screen.session.booking.shared.FooterWithBackButton
import app.shift.chauffeur.screen.session.booking.shared.setCardThumbnail
import app.shift.chauffeur.shared.ChauffeurPayfortScreen
import app.shift.chauffeur.shared.compose.DividerViewWithAddedPadding
import app.shift.chauffeur.shared.session.BookingSessionInfo

/**
 * The host supplies the PaymentVM and the fragment used for sheets. callback runs before each pop
 * of the back stack. When onPayRideSelected is non-null, tapping a card leads to the pay-ride
 * dialog instead of leaving at once.
 */
class MySavedCardsScreen(override val host: ScreenHost<PaymentVM, ROUTE>, val callback: () -> Unit, private val onPayRideSelected: ((PaymentMethod) -> Unit)? = null) :
	AppScreen<PaymentVM, MySavedCardsScreen.ROUTE> {

	@ExperimentalMaterialApi @Composable
	override fun Content() {

		// This sits in the composable body, so it runs on every composition of Content, not just
		// the first one.
		vm.loadPaymentMethods()

		Column(
			modifier = Modifier.fillMaxSize().fillMaxHeight().background(Color.White),
			verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
		) {

			Text(text = stringResource(id = R.string.my_cards), modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp), textAlign = TextAlign.Center,
				style = TextStyle(color = AppColor.dark_indigo, fontSize = 21.sp, fontFamily = roboto))

			DividerViewWithAddedPadding()

			LazyColumn(
				modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(0.dp),
				verticalArrangement = Arrangement.spacedBy(0.dp), horizontalAlignment = Alignment.Start) {

				// Keyed by card, so a row's remembered number and swipe state go with its card when the list reloads.
				items(vm.savedCards, key = { it.referenceId }) { item ->

					SwipeToDeleteView(item = item)

					DividerViewWithAddedPadding()
				}

			}

			// Takes whatever height the list leaves over, which pushes the footer to the bottom of
			// the screen.
			Spacer(modifier = Modifier.weight(1f))

			Footer()

		}
	}

	@Composable
	private fun Footer() {

		// Back runs callback before popBackStack, the same order finishActivity uses.
		FooterWithBackButton(stringResource(id = R.string.add_new), onClickListener = {

			showAddPayment()

		}, onBackClickListener = {

			callback()
			popBackStack()
		})
	}

	private fun showAddPayment() {

		vm.loadingInTime(3)

		// The result argument is ignored. Reloading the cards is what makes the new card show up
		// in the list.
		val payfortScreen = ChauffeurPayfortScreen { _ ->

			host.showFlashBar("add PaymentMethod Success")
			vm.loadPaymentMethods()
		}

		// This throws if the screen is no longer attached to an activity when Add New is tapped.
		payfortScreen.show(activity()!!)
	}

	@ExperimentalMaterialApi @Composable
	internal fun SwipeToDeleteView(item: PaymentMethod) {

		val cardDeletedMessage = stringResource(id = R.string.delete_card)

		// A full swipe to the end is refused: the function returns false, so the row springs back.
		// The delete request only starts the confirmation flow. The row goes away only when a
		// later reload no longer lists the card. Any other target value is accepted.
		val state = rememberDismissState(
			confirmStateChange = {

				if (it == DismissValue.DismissedToEnd) {
					deletePaymentCard(item, onSuccess = {

						showFlashBar(cardDeletedMessage)

						vm.loadPaymentMethods()
					})
				}

				it != DismissValue.DismissedToEnd
			}
		)

		// Only start-to-end swipes are allowed, and the threshold is 0.25. On a 400 dp wide row, a
		// drag past about 100 dp commits the swipe. The Remove label grows from 0.8 to 1.2 scale
		// once the target value leaves Default.
		SwipeToDismiss(
			state = state, modifier = Modifier.fillMaxSize(), directions = setOf(DismissDirection.StartToEnd), dismissThresholds = {
				FractionalThreshold(if (it == DismissDirection.StartToEnd) 0.25f else 0.5f)
			}, background = {

				val scale by animateFloatAsState(
					if (state.targetValue == DismissValue.Default) 0.8f else 1.2f
				)

				Row(
					modifier = Modifier.fillMaxSize().height(64.dp).background(AppColor.scarlet),
					horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
				) {

					Spacer(modifier = Modifier.padding(16.dp))

					Text(stringResource(id = R.string.remove), color = AppColor.white, modifier = Modifier.scale(scale), fontSize = 14.sp, fontFamily = roboto)
				}
			}, dismissContent = {

				CardItem(item = item)
			})
	}

	/**
	 * onSuccess fires only after the user submits the sheet and the view model reports that the
	 * delete succeeded.
	 */
	private fun deletePaymentCard(card: PaymentMethod, onSuccess: () -> Unit) {
		showConfirmationDialog(card = card, onConfirm = {
			vm.deletePaymentCard(card, onSuccess = {
				onSuccess()
			})

		})
	}

	private fun showConfirmationDialog(card: PaymentMethod, onConfirm: () -> Unit) {

		// The sheet goes on the host fragment's child fragment manager, so it is tied to that
		// fragment.
		val fragmentManager = host.fragment().childFragmentManager

		// The sheet shows the card number as its description and closes itself on submit before
		// onConfirm runs.
		ConfirmationSheetCompose(block = {
			this.title = CoreApp.string(R.string.delete_card)
			this.subtilte = CoreApp.string(R.string.sure_to_delete_card)
			this.description = card.cardNumber
			this.disMissOnSubmit = true

		}, onSubmit = { onConfirm() }).show(fragmentManager)

	}

	@Composable
	private fun CardItem(item: PaymentMethod) {

		Row(
			modifier = Modifier.fillMaxSize().clickable {
				// The whole row is tappable, including the thumbnail and indicator areas.
				selectCardAndConfirm(item)
			}, horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {

			Row(
				modifier = Modifier.fillMaxSize().height(64.dp).background(Color.White).fillMaxSize().background(Color.White),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.CenterVertically
			) {

				// card thumbnail
				Column(
					modifier = Modifier.weight(0.15f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
				) {

					// Starts as the generic credit card text. When paymentOption is present, its
					// name (or "" if that name is null) replaces it on each composition. It is
					// used only as the image's content description.
					var cardName by rememberSaveable { mutableStateOf(CoreApp.string(R.string.credit_card)) }
					item.paymentOption?.run { cardName = this.name.orEmpty() }

					Image(painterResource(id = setCardThumbnail(item)), cardName)
				}

				// card number
				Column(
					modifier = Modifier.weight(0.65f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start
				) {

					// Saved once per row, so a later change to cardNumber for the same referenceId
					// is not shown. A null number shows the loading text.
					val cardNumber by rememberSaveable { mutableStateOf(item.cardNumber ?: CoreApp.string(R.string.loading)) }

					Text(text = cardNumber, style = TextStyle(color = AppColor.black, fontSize = 17.sp, fontWeight = FontWeight.Black, fontFamily = helvetica))
				}

				// selected card indicator
				Column(
					modifier = Modifier.weight(0.15f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.End
				) {

					// The check uses ==, so whether the tick appears depends on PaymentMethod's
					// equality.
					if (vm.selectedCard == item) Image(painter = painterResource(id = R.drawable.selected_ic), contentDescription = stringResource(id = R.string.selected_card),
						modifier = Modifier.padding(end = 16.dp))

				}

			}
		}

	}

	private fun selectCardAndConfirm(card: PaymentMethod) {

		// Nothing below runs unless the view model reports that setting the default card
		// succeeded.
		vm.setDefaultCard(card, onSuccess = {

			BookingSessionInfo.confirm.setSelectedPaymentCard(card)

			// check what action we should do
			onPayRideSelected?.let {
				// The labelled return skips the flash message and finishActivity. In this path,
				// the dialog's submit finishes the screen instead.
				showPayRideDialog(card)
				return@setDefaultCard
			}

			// normal case
			showFlashBar("card ${card.cardNumber} selected")

			finishActivity()
		})

	}

	internal fun showPayRideDialog(card: PaymentMethod) {

		// If there is no activity, no dialog appears and nothing else happens.
		activity()?.supportFragmentManager?.let {

			// The booking comes from the shared PayRideSessionInfo, not from this screen.
			PayRideDialog(bookingItem = PayRideSessionInfo.bookingItem, paymentMethod = card, onSubmit = {

				onPayRideSelected?.invoke(card)
				finishActivity()
			}).show(it)
		}
	}

	internal fun finishActivity() {

		// Wrapping both calls keeps callback and popBackStack on the main thread even when the
		// caller is on another thread.
		runOnMainThread {
			callback()
			popBackStack()
		}
	}

	/**
	 * An empty type whose only use is as the route type argument for AppScreen and ScreenHost.
	 */
	class ROUTE

}
