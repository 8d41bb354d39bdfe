/*
 * Declares a Koin module that builds a new TopUpViewModel for each request, with its three
 * constructor arguments resolved by type.
 */
@file:JvmName("TopUpViewModelKt")

package app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel

import org.koin.dsl.module

val topUpViewModel = module {
    factory<TopUpViewModel>() {
        TopUpViewModel(
            get(),
            get(),
            get()
        )
    }
}
