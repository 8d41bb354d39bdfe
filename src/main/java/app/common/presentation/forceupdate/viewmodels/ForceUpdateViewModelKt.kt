/*
 * Registers ForceUpdateViewModel with Koin, which supplies its DataManager from the container.
 */
@file:JvmName("ForceUpdateViewModelKt")

package app.common.presentation.forceupdate.viewmodels

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val forceUpdateViewModel = module {
    viewModel {
        ForceUpdateViewModel(
            get()
        )
    }
}
