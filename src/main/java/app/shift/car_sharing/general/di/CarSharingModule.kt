/*
 * Loads Koin's homeModule at most once: the lazy value calls loadKoinModules on first access, and
 * later injectCarSharingModule calls return the cached result.
 */
package app.shift.car_sharing.general.di

import app.shift.car_sharing.screens.home.vm.homeModule
import org.koin.core.context.loadKoinModules

private val loadModule by lazy {
    loadKoinModules(
            listOf(homeModule)
    )
}

fun injectCarSharingModule() = loadModule
