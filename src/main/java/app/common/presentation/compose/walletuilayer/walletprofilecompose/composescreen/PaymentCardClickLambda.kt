/*
 * Click handler that reports a payment card row click to a callback captured at construction.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import app.common.data.model.walletdatamodel.TypeOffRowClicked
import kotlin.jvm.internal.Lambda

internal class PaymentCardClickLambda(
    private val onCardItemClicked: (TypeOffRowClicked) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        // The row type passed on is always PAYMENTCARD, whatever row was tapped.
        onCardItemClicked.invoke(TypeOffRowClicked.PAYMENTCARD)
    }
}
