/*
 * Koin module that builds a new RegisterViewModel each time one is injected.
 */
package app.shift.chauffeur.screen.auth.register

import org.koin.dsl.module

val registerModule = module {
    factory { RegisterViewModel(get()) }
}
