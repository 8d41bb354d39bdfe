/*
 * Gathers the Koin definitions for the shared screens into one list for Koin to load. It defines
 * the referral, contact-us and wallet view models here, and the rest come from modules declared
 * with their own screens.
 */
package app.common.presentation.di

import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.qRCodeViewModel
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.transferViewModel
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.topUpViewModel
import app.common.presentation.forceupdate.viewmodels.forceUpdateViewModel
import app.common.presentation.publicnotification.publicNotificationViewModel
import app.common.presentation.refferalCommonUi.viewmodel.RefferalViewModel
import org.koin.dsl.module
import app.common.data.DataManager
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel
import org.koin.core.module.dsl.viewModel
import app.common.presentation.fragments.contact_us.viewmodel.ContactUsViewModel

/**
 * View models of the shared screens that no module of the first commit defines.
 */
val sharedScreensModule = module {
    // factory gives a new instance on every get.
    factory { RefferalViewModel(get(), get()) }
    // viewModel ties the instance to the owner that asks for it, as the fragment's by viewModel()
    // does.
    viewModel { ContactUsViewModel(get()) }
    // DataManager comes from its singleton, not from Koin; the six get() calls fill the use cases
    // in constructor order.
    factory { WalletViewModel(DataManager.instance(), get(), get(), get(), get(), get(), get()) }
}

/**
 * The view-model modules of the shared screens.
 */
val sharedScreensModules = listOf(sharedScreensModule, forceUpdateViewModel, publicNotificationViewModel, qRCodeViewModel, transferViewModel, topUpViewModel)
