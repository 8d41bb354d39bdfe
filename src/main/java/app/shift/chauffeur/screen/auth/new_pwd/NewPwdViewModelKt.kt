/*
 * Registers with Koin a factory that builds NewPwdViewModel from one injected dependency.
 */
@file:JvmName("NewPwdViewModelKt")

package app.shift.chauffeur.screen.auth.new_pwd

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val newPassModule = module {
    viewModel { NewPwdViewModel(get()) }
}
