/*
 * Lets Koin build AppOptionsViewModel, filling its one argument from another binding.
 */
package com.dravedor.app.shift.di

import com.dravedor.app.shift.screen.appOptions.AppOptionsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appOptionsModule = module {
    viewModel { AppOptionsViewModel(get()) }
}
