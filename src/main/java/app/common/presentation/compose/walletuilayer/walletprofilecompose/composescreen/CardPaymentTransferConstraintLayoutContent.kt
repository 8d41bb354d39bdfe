/*
 * Lays out a wallet balance header and two action buttons inside a ConstraintLayoutScope supplied
 * by the caller. The class holds the texts, styles and click callbacks, and its composable invoke
 * builds the layout in one pass. It saves the scope's helpers hash, resets the scope, creates
 * three references and a vertical guideline at half width, then places a balance Row and two
 * CustomButtons against them. The top-up button spans from the Row's start to the guideline and
 * the transfer button from the guideline to the parent end. Finally it compares the helpers hash
 * and calls onHelpersChanged only if the hash changed.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton

class CardPaymentTransferConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val ontopUpClicked: () -> Unit,
    private val onTransferClicked: () -> Unit,
    private val topUpTitle: String,
    private val tranfer: String,
    private val textBalance: String?,
    private val textStyleBalance: androidx.compose.ui.text.TextStyle,
    private val textSar: String,
    private val textStyleCoin: androidx.compose.ui.text.TextStyle,
) {
    /**
     * The operator invoke lets an instance be called like a composable function from inside the
     * ConstraintLayout content block that owns the scope.
     */
    @Composable
    operator fun invoke() {
        // Remember the helpers state so a change can be reported after this pass
        val helpersHashCode = scope.helpersHashCode
        // Clears the references and helpers from the previous pass, so that createRefs and the
        // guideline below are built fresh on each recomposition.
        scope.reset()
        with(scope) {
            // guideLine is the balance Row, card is the top-up button and bottom is the transfer
            // button.
            val (guideLine, card, bottom) = createRefs()
            // A fraction of 0.5 puts the guideline at the horizontal middle. On a 360dp wide
            // layout it sits at 180dp and splits the button area into two halves.
            val endGuideline = createGuidelineFromStart(0.5f)
            val topUpStyle = TextStyle(color = AppColor.dark_indigo_3, fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = roboto)
            val transferStyle = TextStyle(color = AppColor.white, fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = roboto)

            Row(
                modifier =
                    Modifier.constrainAs(guideLine) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                        .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.Top,
                content = {
                    Text(
                        text = textBalance ?: "0",
                        fontWeight = FontWeight.Bold,
                        style = textStyleBalance,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = 8.dp, end = 4.dp)
                            .align(Alignment.CenterVertically),
                    )
                    Text(
                        text = textSar,
                        fontWeight = FontWeight.Normal,
                        style = textStyleCoin,
                        modifier = Modifier
                            .wrapContentWidth()
                            .align(Alignment.CenterVertically),
                    )
                },
            )

            CustomButton(
                title = topUpTitle,
                textStyle = topUpStyle,
                drawableId = R.drawable.top_up,
                iconTintColor = AppColor.dark_indigo_3,
                modifier =
                    Modifier.constrainAs(card) {
                        start.linkTo(guideLine.start)
                        top.linkTo(guideLine.top)
                        end.linkTo(endGuideline, margin = 4.dp)
                        width = Dimension.fillToConstraints
                    }
                        .padding(horizontal = 4.dp)
                        .fillMaxWidth(0.45f)
                        .background(AppColor.light_indigo, RoundedCornerShape(16.dp))
                        .clickable { ontopUpClicked() },
            )

            CustomButton(
                title = tranfer,
                textStyle = transferStyle,
                drawableId = R.drawable.transfer_icon,
                iconTintColor = AppColor.white,
                modifier =
                    Modifier.constrainAs(bottom) {
                        start.linkTo(endGuideline)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end, margin = 4.dp)
                        width = Dimension.fillToConstraints
                    }
                        .padding(horizontal = 4.dp)
                        .fillMaxWidth(0.45f)
                        .background(AppColor.dark_indigo, RoundedCornerShape(16.dp))
                        .clickable { onTransferClicked() },
            )
        }
        // The callback runs only when building this pass changed the scope's helpers. When the
        // hash is unchanged, the callback is skipped.
        if (scope.helpersHashCode
            != helpersHashCode
        ) {
            onHelpersChanged.invoke()
        }
    }
}
