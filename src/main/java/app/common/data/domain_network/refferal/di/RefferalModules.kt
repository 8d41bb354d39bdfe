/*
 * Koin module that wires the referral feature: one shared Retrofit-backed API instance, with a
 * repository and a use case built on it.
 */
package app.common.data.domain_network.refferal.di

import app.common.data.domain_network.refferal.data.RefferalApi
import app.common.data.domain_network.refferal.data.RefferalRepo
import app.common.data.domain_network.refferal.domain.GetRefferalCase
import app.common.data.util.RetrofitHelper
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module

val refferalModule: Module = module {
    // Declared as single, so the Retrofit service is created once with the injected OkHttpClient
    // and reused.
    single<RefferalApi> {
        RetrofitHelper.createServiceWithCustomRetrofitAdapter(
            "https://api.example/ ",
            get<OkHttpClient>(),
            RefferalApi::class.java
        )
    }

    // Declared as factory, so every injection site gets a new repository and a new use case.
    factory { RefferalRepo(get()) }

    factory { GetRefferalCase(get()) }


}
