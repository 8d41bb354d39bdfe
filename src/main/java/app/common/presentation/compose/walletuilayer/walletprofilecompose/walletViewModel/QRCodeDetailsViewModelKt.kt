/*
 * Koin module that builds QRCodeDetailsViewModel, filling its three constructor arguments by type
 * from the Koin graph.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val qRCodeDetailsViewModel = module {
  viewModel {
    QRCodeDetailsViewModel(get(), get(),get())
  }
}
