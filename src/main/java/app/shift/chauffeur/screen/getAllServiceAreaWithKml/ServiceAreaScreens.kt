/*
 * Builds a centred sheet-style header: a full-width transparent column holding a BarView strip, a
 * 2dp gap and 21sp dark-indigo Roboto title text. Two helpers are declared locally inside
 * HeaderTitle, so they can only be called from within its body: textBold repeats the same layout,
 * and verticalScrollDisabled watches drags and reports large vertical moves.
 */
package app.shift.chauffeur.screen.getAllServiceAreaWithKml

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.BarView
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import kotlin.math.abs

@Composable
fun HeaderTitle(text: String) {
    // Column fills the width and centres its children horizontally, so the bar and the title line
    // up on the same axis.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BarView(
            lableHeight = 3.dp
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = text,
            modifier = Modifier.padding(8.dp),
            color = AppColor.dark_indigo_1,
            fontSize = 21.sp,
            fontFamily = roboto,
            textAlign = TextAlign.Center
        )
    }

    // Same layout as HeaderTitle, so any change to one should be mirrored in the other to keep
    // them looking alike.
    @Composable
    fun textBold(text: String) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BarView(
                lableHeight = 3.dp
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = text,
                modifier = Modifier.padding(8.dp),
                color = AppColor.dark_indigo_1,
                fontSize = 21.sp,
                fontFamily = roboto,
                textAlign = TextAlign.Center
            )
        }
    }

    // The Unit key means the pointer loop starts once and keeps the first onScrollDisabled lambda
    // for as long as the modifier stays attached.
    fun Modifier.verticalScrollDisabled(
        onScrollDisabled: (Boolean) -> Unit
    ) = this.pointerInput(Unit) {
        awaitPointerEventScope {
            // The loop runs until pointerInput cancels its coroutine, for example when the
            // modifier leaves composition.
            while (true) {
                // The Initial pass reaches this ancestor before its children, so consuming a
                // change here means the children see it as already consumed.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                event.changes.forEach { change ->
                    val positionChange = change.positionChange()


                    // The threshold is in pixels per event: a move of -12 gives 12, which is over
                    // 10, so the callback gets true and the change is consumed.
                    if (abs(positionChange.y) > 10) {
                        System.out.println("TAABBCCC " + abs(positionChange.y))
                        onScrollDisabled(true)
                        change.consume()
                    }
                }
            }
        }
    }
}
