/*
 * Koin module that builds PaymentVM with an injected DataManager.
 */
@file:JvmName("PaymentVMKt")

package app.shift.chauffeur.screen.payment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val paymentVm = module {
    viewModel { PaymentVM(get()) }
}
