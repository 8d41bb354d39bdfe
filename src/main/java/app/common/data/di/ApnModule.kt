/*
 * Koin module for the APN API: a single shared Retrofit ApnApi built with the injected
 * OkHttpClient, and a new data source and repository on each injection.
 */
package app.common.data.di

import app.common.data.domain_network.apn.ApnApi
import app.common.data.domain.apn.ApnDataSrc
import app.common.data.domain.apn.ApnRepo
import app.common.data.util.RetrofitHelper
import org.koin.dsl.module

val apnModule = module {
    single {
        RetrofitHelper.createService(
            serviceBaseUrl = "https://api.example/v4/api/",
            okHttpClient = get(),
            cls = ApnApi::class.java,
        )
    }

    factory { ApnDataSrc(api = get()) }
    // Each ApnRepo gets a new ApnDataSrc, which uses the shared ApnApi.
    factory { ApnRepo(src = get()) }
}
