/*
 * Composes one transaction's balance row as a constraint layout with a white background that wraps
 * its content's height. When the composer allows skipping, it skips the whole group. Otherwise it
 * keeps three values across recompositions in the composer's remembered slots: a Measurer, a
 * ConstraintLayoutScope and a boolean remeasure state. Each is stored on the first run and read
 * back afterwards. These feed rememberConstraintLayoutMeasurePolicy. The measurer also backs the
 * design-info semantics, while BalanceConstraintContent receives the scope and the helpers-changed
 * callback to emit and constrain the children.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.presentation.compose.theme.AppColor

internal class BalanceContent(
    private val transactionDataItem: TransactionDataItem,
    private val textSar: String,
    private val textIcon: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        // When the flag test passes and the composer reports it is skipping, the group is skipped
        // and the previous output stays in place.
        if ((int and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is paired: it starts here only while a trace runs, and ends after the layout
            // under the same check.
            if (isTraceInProgress()) {
                traceEventStart(
                    -523469496,
                    int,
                    -1,
                    "app.common.presentation.compose.walletuilayer.walletprofilecompose.balanceAndTransaction.<anonymous>.<anonymous>.<anonymous> (WalletProfileCompose.kt:239)"
                )
            }
            // Local copies of the data and labels below are handed to the content lambda.
            val modifier = Modifier
                .wrapContentHeight()
                .background(AppColor.white_2)
            val state = transactionDataItem
            val textSar = textSar
            val textIcon = textIcon

            // This outer group closes after MultiMeasureLayout, and each inner start has its own
            // end. The starts and ends must stay balanced and in order, or the composer's slot
            // positions go out of step.
            composer.startReplaceableGroup(-270267587)
            sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
            // Remembered measurer of the constraint layout
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            val rememberedMeasurer = composer.rememberedValue()
            // Composer.Empty marks a slot not yet written, so a new Measurer is built only on
            // first composition and reused after that.
            val measurerValue = if (rememberedMeasurer === Composer.Companion.Empty) {
                val newMeasurer = Measurer()
                composer.updateRememberedValue(newMeasurer)
                newMeasurer
            } else rememberedMeasurer
            composer.endReplaceableGroup()

            // The cast holds because this slot only ever receives a Measurer.
            val measurer = measurerValue as Measurer
            // Remembered scope holding the layout references
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            val rememberedScope = composer.rememberedValue()
            val scopeValue = if (rememberedScope === Composer.Companion.Empty) {
                val newScope = ConstraintLayoutScope()
                composer.updateRememberedValue(newScope)
                newScope
            } else rememberedScope
            composer.endReplaceableGroup()

            val scope = scopeValue as ConstraintLayoutScope
            // Remembered flag that requests a new measurement
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            val rememberedState = composer.rememberedValue()
            // The state starts false and is handed to the measure-policy helper together with the
            // scope and measurer.
            val remeasureState = if (rememberedState === Composer.Companion.Empty) {
                val newState =  mutableStateOf(false)


                composer.updateRememberedValue(newState)
                newState
            } else rememberedState
            composer.endReplaceableGroup()
            // Returns the measure policy for the layout and the callback that
            // BalanceConstraintContent calls when helpers change.
            val (policy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                257,
                scope,
                remeasureState as MutableState<Boolean>,
                measurer,
                composer,
                4544
            )

            // The semantics block attaches the measurer as design info without merging
            // descendants. The children come from BalanceConstraintContent, wrapped with
            // composableLambda.
            MultiMeasureLayout(modifier.semantics(
                mergeDescendants = false,
                properties = BalanceDesignInfoSemantics(measurer)
            ), composableLambda(
                composer,
                -819894182,
                true,
                BalanceConstraintContent(scope, 0, onHelpersChanged, state, textSar, textIcon)
            ), policy, composer, 48, 0)
            // Closes the constraint-layout group opened before the remembered values.
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
