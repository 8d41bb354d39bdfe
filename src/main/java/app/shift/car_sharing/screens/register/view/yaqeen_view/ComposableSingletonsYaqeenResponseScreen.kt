package app.shift.car_sharing.screens.register.view.yaqeen_view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.theme.AppColor
import app.shift.car_sharing.R

// Content of the confirm button
internal val confirmButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.confirm),
        color = AppColor.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

// Screen with no data and a no-op confirm action
internal val yaqeenResponseScreenWithoutData: @Composable () -> Unit = {
    YaqeenResponseScreen(
        null,
        null,
        onConfirmClicked = { }
    )
}
