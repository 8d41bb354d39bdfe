/*
 * Declares a Koin module that builds a new TransferViewModel for each request, with its five
 * constructor arguments resolved by type.
 */
@file:JvmName("TransferViewModelKt")

package app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel

import org.koin.dsl.module

val transferViewModel = module {
    factory<TransferViewModel>() {
        TransferViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
