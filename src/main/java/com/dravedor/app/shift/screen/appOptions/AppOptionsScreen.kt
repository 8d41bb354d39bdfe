package com.dravedor.app.shift.screen.appOptions

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.common.presentation.mvvm.ScreenHost
import org.koin.java.KoinJavaComponent

@Composable
@Preview(
    name = "Splash Screen",
    group = "Splash",
    showBackground = true,
)
/**
 * Rendering the preview needs Koin started, so the ScreenHost can be resolved.
 */
fun SplashScreenPreview() {
    AppOptionsScreen(KoinJavaComponent.get<ScreenHost<AppOptionsViewModel, Router>>(AppOptionsViewModel::class.java))
}
