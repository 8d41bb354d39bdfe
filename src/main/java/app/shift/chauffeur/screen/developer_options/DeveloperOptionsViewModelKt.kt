/*
 * Koin module that creates DeveloperOptionsViewModel, with get() resolving its DataManager from
 * the container.
 */
@file:JvmName("DeveloperOptionsViewModelKt")

package app.shift.chauffeur.screen.developer_options

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val developerOptionsModule: Module = module {
    viewModel { DeveloperOptionsViewModel(get()) }
}
