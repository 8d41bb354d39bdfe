/*
 * Registers profile and wallet-verification dependencies with Koin: one shared Retrofit ProfileApi
 * service, a repository exposed through its ProfileRepository interface, and use cases built anew
 * on each request, each resolving its constructor argument from the same graph.
 */
package app.common.data.domain_network.profile.di

import app.common.data.domain_network.profile.data.ProfileApi
import app.common.data.domain_network.profile.data.ProfileRepoImpl
import app.common.data.domain_network.profile.domain.ProfileRepository
import app.common.data.domain_network.profile.domain.usecases.CheckDeleteAccountCase
import app.common.data.domain_network.profile.domain.usecases.ConfirmDeleteUseCase
import app.common.data.domain_network.walletapi.walletusecase.ListOfCodeUseCase
import app.common.data.domain_network.walletapi.walletusecase.SendOtpTransactionVerficationUseCase
import app.common.data.domain_network.walletapi.walletusecase.VerifyOtpTransactionVerficationUseCase
import app.common.data.mapper.CloudErrorMapper
import app.common.data.util.RetrofitHelper
import okhttp3.OkHttpClient
import org.koin.dsl.bind
import org.koin.dsl.module

val profileModule = module {

    // Single keeps one ProfileApi for the container's lifetime; get<OkHttpClient>() fails at
    // resolution unless some loaded module defines an OkHttpClient.
    single {
        return@single RetrofitHelper.createServiceWithCustomRetrofitAdapter(
            "https://api.example/ ",
            get<OkHttpClient>(),
            ProfileApi::class.java
        )
    }

    factory { CloudErrorMapper() }
    // The bind lets callers ask for ProfileRepository and receive a new ProfileRepoImpl.
    factory() { ProfileRepoImpl(get()) } bind ProfileRepository::class
    factory() { ListOfCodeUseCase(get()) }
    factory() { CheckDeleteAccountCase(get()) }
    factory() { ConfirmDeleteUseCase(get()) }
    factory() { VerifyOtpTransactionVerficationUseCase(get()) }
    factory() { SendOtpTransactionVerficationUseCase(get()) }

}
