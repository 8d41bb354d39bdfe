/*
 * Declares a Koin module that builds a new LoginViewModel on each request.
 */
package app.shift.chauffeur.screen.auth.login

import org.koin.dsl.module

val loginModule = module {
    factory { LoginViewModel(get()) }
}
