/*
 * Registers the wallet feature's network layer with Koin. One WalletApi Retrofit service is built
 * from an OkHttpClient that must already be in the graph. Each request for a use case creates a
 * new use case, which asks for WalletRepository. That request gets a new WalletRepositoryImpl, and
 * every such impl receives the same WalletApi singleton.
 */
package app.common.data.di

import app.common.data.domain_network.walletapi.WalletApi
import app.common.data.domain_network.walletapi.WalletRepositoryImpl
import app.common.data.domain_network.walletapi.walletusecase.AddPromoCodeUseCase
import app.common.data.domain_network.walletapi.walletusecase.BalanceTransferUseeCase
import app.common.data.domain_network.walletapi.walletusecase.ChangeWalletStatusUseCase
import app.common.data.domain_network.walletapi.walletusecase.CheckBalanceTransferUseeCase
import app.common.data.domain_network.walletapi.walletusecase.CheckRefundWalletUseCase
import app.common.data.domain_network.walletapi.walletusecase.GetPromoCodeUseCase
import app.common.data.domain_network.walletapi.walletusecase.InstantFilterUseCase
import app.common.data.domain_network.walletapi.walletusecase.ListOfCodeUseCase
import app.common.data.domain_network.walletapi.walletusecase.ListOfHistory
import app.common.data.domain_network.walletapi.walletusecase.RefundWalletUseCase
import app.common.data.domain_network.walletapi.walletusecase.SendOtpTransactionVerficationUseCase
import app.common.data.domain_network.walletapi.walletusecase.SubMitTopUpUseCase
import app.common.data.domain_network.walletapi.walletusecase.TopUpUseCase
import app.common.data.domain_network.walletapi.walletusecase.VerifyOtpTransactionVerficationUseCase
import app.common.data.domain_network.walletapi.walletusecase.WalletRepository
import app.common.data.domain_network.walletapi.walletusecase.WalletTransActionUseCase
import app.common.data.domain_network.walletapi.walletusecase.WalletTransActionUseCaseWithPaging
import app.common.data.domain_network.walletapi.walletusecase.WalletUseCase
import app.common.data.domainnetwork.walletapi.walletusecase.GetInstanceBookingUseCase
import app.common.data.domainnetwork.walletapi.walletusecase.GetPriceInstantBookingUseCase
import app.common.data.mapper.CloudErrorMapper
import app.common.data.util.RetrofitHelper
import okhttp3.OkHttpClient
import org.koin.dsl.bind
import org.koin.dsl.module

val walletModule = module {
    // Declared with single, so Retrofit builds this service once per Koin application and every
    // repository instance shares it; if no OkHttpClient is registered, Koin throws the first time
    // WalletApi is resolved.
    single {
        RetrofitHelper.createServiceWithCustomRetrofitAdapter(
            "https://api.wallet.example/ ",
            get<OkHttpClient>(),
            WalletApi::class.java
        )
    }

    // The bind makes this factory answer requests for the WalletRepository interface, which is the
    // only type the use cases below ask for; its constructor argument is resolved by type.
    factory { WalletRepositoryImpl(get()) } bind WalletRepository::class

    // Each use case is a factory, so every injection site gets its own instance and its own
    // repository, while the underlying WalletApi stays shared.
    factory { WalletUseCase(walletRepository = get()) }

    factory { WalletTransActionUseCase(walletRepository = get()) }
    factory { WalletTransActionUseCaseWithPaging(walletRepository = get()) }
    factory { ListOfCodeUseCase(walletRepository = get()) }
    factory { TopUpUseCase(walletRepository = get()) }
    factory { SubMitTopUpUseCase(walletRepository = get()) }
    factory { CheckBalanceTransferUseeCase(walletRepository = get()) }
    factory { VerifyOtpTransactionVerficationUseCase(walletRepository = get()) }
    factory { SendOtpTransactionVerficationUseCase(walletRepository = get()) }
    factory { BalanceTransferUseeCase(walletRepository = get()) }
    factory { ChangeWalletStatusUseCase(walletRepository = get()) }
    factory { ListOfHistory(walletRepository = get()) }
    factory { GetPromoCodeUseCase(walletRepository = get()) }
    factory { AddPromoCodeUseCase(walletRepository = get()) }
    factory { RefundWalletUseCase(walletRepository = get()) }
    factory { CheckRefundWalletUseCase(walletRepository = get()) }
    // These two come from the domainnetwork package rather than domain_network, but they resolve
    // the same WalletRepository binding.
    factory { GetInstanceBookingUseCase(walletRepository = get()) }
    factory { GetPriceInstantBookingUseCase(walletRepository = get()) }
    factory { InstantFilterUseCase(walletRepository = get()) }
    // Has no dependencies, so a new mapper is made for each injection.
    factory { CloudErrorMapper() }
}
