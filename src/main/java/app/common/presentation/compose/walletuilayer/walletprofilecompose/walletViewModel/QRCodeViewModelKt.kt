/*
 * Koin module that builds QRCodeViewModel; each get() fails unless a matching type is declared in
 * a loaded module.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val qRCodeViewModel = module {
  viewModel {
    QRCodeViewModel(get(), get(),get())
  }
}
