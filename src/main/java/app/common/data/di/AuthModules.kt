/*
 * Koin wiring for auth calls: one shared Retrofit AuthApi feeds a data source, which feeds a
 * repository.
 */
package app.common.data.di

import app.common.data.domain.auth.AuthApi
import app.common.data.domain.auth.AuthDataSrc
import app.common.data.domain_network.auth.AuthRepo
import app.common.data.util.RetrofitHelper
import okhttp3.OkHttpClient
import org.koin.dsl.module

val authModule = module {
    single<AuthApi> {
        RetrofitHelper.createService(
            "https://api-auth.vendor.example/ ",
            get<OkHttpClient>(),
            AuthApi::class.java
        )
    }

    // Each get builds a new data source, and every one of them shares the single AuthApi.
    factory<AuthDataSrc> {
        AuthDataSrc(get<AuthApi>())
    }
    factory<AuthRepo> {
        AuthRepo(get<AuthDataSrc>())
    }
}
