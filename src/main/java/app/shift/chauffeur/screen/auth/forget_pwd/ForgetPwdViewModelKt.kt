/*
 * Declares a Koin module that builds a new ForgetPwdViewModel on each request.
 */
package app.shift.chauffeur.screen.auth.forget_pwd

import org.koin.dsl.module

val resetPassModule = module {
    factory { ForgetPwdViewModel(get()) }
}
