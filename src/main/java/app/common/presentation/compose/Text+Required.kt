/*
 * Renders a label followed by a red asterisk, laid out left to right in a row that is inset 20 dp
 * from the start edge and fills the available height.
 */
package app.common.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor

/**
 * fontSize is a plain Int converted to sp and applies to the title only, whose default colour is
 * black at half opacity.
 */
@Composable fun RequiredText(title:String, color:Color= AppColor.black.copy(alpha = .5f), fontSize : Int = 10){
    Row(
        modifier = Modifier
            .padding(start = 20.dp)
            .fillMaxHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            color = color,
            fontSize = fontSize.sp)

        // Filling the row height and then wrapping to TopCenter pins the asterisk to the top of
        // the row, at a fixed 20 sp whatever the title size.
        Text(
            text = "*",
            modifier = Modifier
                .fillMaxHeight()
                .wrapContentSize(Alignment.TopCenter),
            color = AppColor.red,
            fontSize = 20.sp,
        )
    }
}
