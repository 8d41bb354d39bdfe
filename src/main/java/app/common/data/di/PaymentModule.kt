/*
 * Koin definitions for two payment-method stacks, each built on a Retrofit service with its own
 * base URL. Every get() is resolved from the definitions in the loaded modules, so createService's
 * second argument must be declared in another module.
 */
package app.common.data.di

import app.chauffeur.swagger.api.PaymentMethodsApi
import app.common.data.domain.payment.PaymentMethodsDataSrc
import app.common.data.domain.payment.PaymentMethodsRepo
import app.common.data.domain.payment.v1.CarSharingPaymentRepo
import app.common.data.domain.payment.v1.PaymentMethodApi
import app.common.data.domain.payment.v1.PaymentMethodDataSrcV1
import app.common.data.util.RetrofitHelper
import org.koin.dsl.module

val paymentModule = module {
    // The service is single, so one instance is shared, while each repo and data source is a
    // factory, built anew on every injection.
    single<PaymentMethodsApi> {
        RetrofitHelper.createService(
            "https://api-cf.company.example/v2/",
            get(),
            PaymentMethodsApi::class.java
        )
    }
    factory<PaymentMethodsRepo> {
        PaymentMethodsRepo(get())
    }
    factory<PaymentMethodsDataSrc> {
        PaymentMethodsDataSrc(get())
    }
}

val paymentModuleV1 = module {
    // A separate base URL and interface, so this stack is independent of the one above.
    single<PaymentMethodApi> {
        RetrofitHelper.createService(
            "https://api-cs.company.example/v4/api/",
            get(),
            PaymentMethodApi::class.java
        )
    }
    factory<CarSharingPaymentRepo> {
        CarSharingPaymentRepo(get())
    }
    factory<PaymentMethodDataSrcV1> {
        PaymentMethodDataSrcV1(get())
    }
}
