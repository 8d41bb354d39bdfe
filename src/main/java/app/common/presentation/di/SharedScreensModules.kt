package app.common.presentation.di

import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.qRCodeViewModel
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.transferViewModel
import app.common.presentation.forceupdate.viewmodels.forceUpdateViewModel
import app.common.presentation.publicnotification.publicNotificationViewModel
import app.common.presentation.refferalCommonUi.viewmodel.RefferalViewModel
import org.koin.dsl.module

/**
 * View models of the shared screens that no module of the first commit defines.
 */
val sharedScreensModule = module {
    factory { RefferalViewModel(get(), get()) }
}

/**
 * The view-model modules of the shared screens.
 */
val sharedScreensModules = listOf(sharedScreensModule, forceUpdateViewModel, publicNotificationViewModel, qRCodeViewModel, transferViewModel)
