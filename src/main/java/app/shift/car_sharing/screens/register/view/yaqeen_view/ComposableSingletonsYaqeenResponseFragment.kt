package app.shift.car_sharing.screens.register.view.yaqeen_view

import androidx.compose.runtime.Composable

// Empty composable content
internal val emptyFragmentContent: @Composable () -> Unit = { }
