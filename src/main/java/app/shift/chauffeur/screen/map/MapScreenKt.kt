/*
 * Koin module providing MapViewModel as a view model and a new SideMenuVM per request.
 */
@file:JvmName("MapScreenKt")

package app.shift.chauffeur.screen.map

import app.shift.chauffeur.screen.side_menu.SideMenuVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mapModule = module {
    viewModel { MapViewModel(get()) }
    factory { SideMenuVM(get()) }
}
