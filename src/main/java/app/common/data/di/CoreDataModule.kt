package app.common.data.di

import android.content.Context
import android.content.SharedPreferences
import app.common.core.location.CurrentLocationProvider
import app.common.data.DataManager
import app.common.data.domain.nationalities.CodesListApi
import app.common.data.domain.nationalities.CodesListDataSrc
import app.common.data.domain.nationalities.CodesListRepo
import app.common.data.domain.payfort.PayFortApiService
import app.common.data.domain.payfort.PayFortDataSrc
import app.common.data.domain.payfort.PayFortRepo
import app.common.data.domain_network.profile.di.profileModule
import app.common.data.domain_network.refferal.di.refferalModule
import app.common.data.network.interceptor.TokenChauffeurInterceptor
import app.common.data.pref.SharedPref
import app.common.data.util.RetrofitHelper
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * What the other data modules and DataManager need besides their own APIs: preferences, the two
 * OkHttpClients, and the codes list and PayFort chains.
 */
val coreDataModule = module {
    single<SharedPreferences> { androidContext().getSharedPreferences("app_pref", Context.MODE_PRIVATE) }
    single { SharedPref(get()) }

    single { okHttpClient(TokenChauffeurInterceptor(get(), CurrentLocationProvider())) }
    single(named("chauffeurOkHttp")) { okHttpClient(TokenChauffeurInterceptor(get(), CurrentLocationProvider())) }

    single {
        DataManager(
            get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(),
        )
    }

    // codes/list and payments/token/generate are served by the car-sharing API (see WalletApi.getCodes).
    single { RetrofitHelper.createService("https://api-cs.example/v4/api/", get(), CodesListApi::class.java) }
    factory { CodesListDataSrc(get()) }
    factory { CodesListRepo(get()) }

    single { RetrofitHelper.createService("https://api-cs.example/v4/api/", get(), PayFortApiService::class.java) }
    factory { PayFortDataSrc(get()) }
    factory { PayFortRepo(get()) }
}

/**
 * Every data module the app loads at start.
 */
val dataModules = listOf(
    coreDataModule, apnModule, authModule, bookingModule, branchesModule, contactModule, favLocationModule,
    generalModule, googleMapModule, listingModule, paymentModule, paymentModuleV1,
    walletModule, publicNotificationModule, settingModule, profileModule, refferalModule,
)

/**
 * With the system property shift.backend set (e.g. http://127.0.0.1:40123), every request goes to that
 * address instead, path and query kept, with the host it was meant for in X-Original-Host.
 */
fun okHttpClient(vararg interceptors: Interceptor): OkHttpClient {
    val builder = OkHttpClient.Builder()
    interceptors.forEach { builder.addInterceptor(it) }
    // Read on each request, so a client built before the setting changed follows it too.
    builder.addInterceptor { chain ->
        val request = chain.request()
        val backend = System.getProperty("shift.backend")?.toHttpUrlOrNull() ?: return@addInterceptor chain.proceed(request)
        val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
        chain.proceed(request.newBuilder().url(url).header("X-Original-Host", request.url.host).build())
    }
    return builder.build()
}
