/*
 * Emits the children of one balance row inside a constraint layout and gives each child a
 * constrain block. It clears the shared ConstraintLayoutScope, creates six references and links
 * every child either to the parent or to sibling references. The service-type text anchors the top
 * left, and every other child depends on it directly or through others. The amount and item-icon
 * texts hang off it, the comment button sits under the amount, the spacer sits under the button,
 * and the arrow icon sits under the spacer down to the parent's bottom. Afterwards it compares the
 * scope's helpers hash with the value it was given.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.presentation.compose.theme.AppColor

internal class BalanceConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val helpersHashCode: Int,
    private val onHelpersChanged: () -> Unit,
    private val transactionDataItem: TransactionDataItem,
    private val textSar: String,
    private val textIcon: String,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        int: Int,
    ) {
        // Clears references and helpers left from the previous composition, so createRefs below
        // starts afresh on every recomposition.
        scope.reset()
        scope.run {
            // The six references are created together, and each one is bound to exactly one child
            // below.
            val (
                textComment: ConstrainedLayoutReference,
                textServiceType: ConstrainedLayoutReference,
                textAmount: ConstrainedLayoutReference,
                spacer: ConstrainedLayoutReference,
                textItemIcon: ConstrainedLayoutReference,
                iconArrow: ConstrainedLayoutReference

            ) = createRefs()
            // The arrow icon's click handler does nothing. Its block uses the spacer and comment
            // references before their composables are emitted, which works because references
            // exist before placement.
            Icon(
                modifier = Modifier
                    .padding(22.dp)
                    .height(24.dp)
                    .clickable(onClick = BalanceNoOpOne)
                    .constrainAs(ref = iconArrow, constrainBlock = BalanceFooterConstraints(
                        spacer = spacer, textComment = textComment
                    )),
                imageVector = Icons.Filled.ArrowDownward,
                contentDescription = null,
                tint = AppColor.green
            )
            // Shows textSar at the row's top right, level with the service-type text.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = 4.dp,
                        vertical = 8.dp
                    )
                    .constrainAs(ref = textAmount, constrainBlock = BalanceAmountConstraints(textServiceType)),
                text = textSar, color = AppColor.textClr
            )

            // Shows textIcon and is constrained to the parent only, so every other child's
            // position follows from this one.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = 4.dp,
                        vertical = 8.dp
                    )
                    .constrainAs(ref = textServiceType, constrainBlock = BalanceRowConstraints),
                text = textIcon, color = AppColor.textClr
            )

            // The button's click does nothing. It sits directly under the amount text and starts
            // where the service-type text starts.
            Button(
                onClick = BalanceNoOpTwo,
                modifier = Modifier
                    .padding(
                        horizontal = 4.dp,
                        vertical = 8.dp
                    )
                    .constrainAs(ref = textComment, constrainBlock = BalanceTypeConstraints(
                        textAmount = textAmount, textServiceType = textServiceType
                    )),
                colors = ButtonDefaults.buttonColors(backgroundColor = AppColor.graySideStroke_MS),
                shape = RoundedCornerShape(
                    2.dp,
                    2.dp,
                    2.dp,
                    2.dp
                ),
            ) {
                // A null comment becomes an empty label, so the button is still drawn.
                Text(
                    text = transactionDataItem.comment ?: "",
                    color = AppColor.white_2
                )
            }

            // Invisible spacer under the button; the arrow icon is anchored to its bottom.
            Spacer(
                modifier = Modifier
                    .constrainAs(ref = spacer, constrainBlock = BalanceCommentConstraints(textComment))
            )

            // Shows the item's icon field as text, 8dp below the service-type top and ending 4dp
            // before the amount's start, so it stays just left of the amount.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = 8.dp,
                        vertical = 8.dp
                    )
                    .constrainAs(ref = textItemIcon, constrainBlock = BalanceServiceConstraints(
                        textServiceType = textServiceType, textAmount = textAmount
                    )),
                text = transactionDataItem.icon, color = AppColor.textClr
            )
        }
        // The measure policy is rebuilt when the set of layout helpers changed.
        if (scope.helpersHashCode != helpersHashCode) {
            // BalanceContent passes 0 as helpersHashCode, so any non-zero hash from the scope
            // triggers this callback.
            onHelpersChanged()
        }
    }
}
