/*
 * Koin module that creates a new OtpVm per injection, resolving dataManager.
 */
package app.shift.chauffeur.screen.auth.otp

import org.koin.dsl.module

val verificationCodeViewModel = module {
    factory  { OtpVm(dataManager = get()) }
}
