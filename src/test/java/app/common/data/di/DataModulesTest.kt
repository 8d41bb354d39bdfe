/*
 * Checks that, once MainActivity runs under Robolectric, Koin can resolve DataManager and each
 * listed repository, API, use case and mapper. Each class is fetched from Koin in turn. A missing
 * binding makes get throw, and a null result fails with the class's simple name as the message.
 */
package app.common.data.di

import app.chauffeur.swagger.api.BookingsApi
import app.common.data.DataManager
import app.common.data.domain_network.profile.domain.ProfileRepository
import app.common.data.domain_network.profile.domain.usecases.ConfirmDeleteUseCase
import app.common.data.domain_network.public_notification.domain.PublicNotificationRepo
import app.common.data.domain_network.refferal.domain.GetRefferalCase
import app.common.data.domain_network.setting.SettingRepo
import app.common.data.domain_network.walletapi.walletusecase.AddPromoCodeUseCase
import app.common.data.domain_network.walletapi.walletusecase.ListOfCodeUseCase
import app.common.data.domain_network.walletapi.walletusecase.WalletUseCase
import app.common.data.domain.apn.ApnRepo
import app.common.data.domain.branches.BranchesRepo
import app.common.data.domain.contact_us.ContactRepo
import app.common.data.domain.favourite_locations.FavLocationRepo
import app.common.data.domain.general.GeneralRepo
import app.common.data.domain.google_map.GoogleMapRepo
import app.common.data.domain.listings.car_types.ListingsRepo
import app.common.data.domain.payment.PaymentMethodsRepo
import app.common.data.domain.payment.v1.CarSharingPaymentRepo
import app.common.data.domain_network.auth.AuthRepo
import app.common.data.mapper.CloudErrorMapper
import com.dravedor.app.shift.AppTest
import com.dravedor.app.shift.screen.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric

class DataModulesTest : AppTest() {

    @Test
    fun `Koin starts with all modules`() {
        // The activity is created, started and resumed before any lookup is made.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // get<Any>(it.java) asks Koin by class alone, so each listed type must be bound without a
        // qualifier, and adding a repository here requires its binding to exist.
        listOf(
            DataManager::class, ApnRepo::class, AuthRepo::class, BookingsApi::class, BranchesRepo::class, ContactRepo::class,
            FavLocationRepo::class, GeneralRepo::class, GoogleMapRepo::class, ListingsRepo::class, PaymentMethodsRepo::class,
            CarSharingPaymentRepo::class, WalletUseCase::class, AddPromoCodeUseCase::class, ListOfCodeUseCase::class,
            CloudErrorMapper::class, PublicNotificationRepo::class, SettingRepo::class, ProfileRepository::class,
            ConfirmDeleteUseCase::class, GetRefferalCase::class,
        ).forEach { assertNotNull(it.simpleName, get<Any>(it.java)) }
    }
}
