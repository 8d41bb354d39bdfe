/*
 * Koin module that builds PaymentOptionViewModel, resolving its three constructor arguments by
 * type with get().
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val paymentOptionViewModel = module {
  viewModel { PaymentOptionViewModel(get(), get(), get()) }
}
