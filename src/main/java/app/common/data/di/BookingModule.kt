/*
 * Koin wiring for booking calls: a single Retrofit BookingsApi on the v2 base URL feeds a data
 * source, which feeds a repository.
 */
package app.common.data.di

import app.chauffeur.swagger.api.BookingsApi
import app.common.data.domain.booking.BookingDataSrc
import app.common.data.domain_network.booking.BookingRepo
import app.common.data.util.RetrofitHelper
import okhttp3.OkHttpClient
import org.koin.dsl.module

val bookingModule = module {
    // Resolving this needs an OkHttpClient bound in the same Koin application; without one the
    // lookup fails.
    single<BookingsApi> {
        RetrofitHelper.createService(
            "https://api-booking.vendor.example/v2/",
            get<OkHttpClient>(),
            BookingsApi::class.java
        )
    }

    factory<BookingDataSrc> {
        BookingDataSrc(get<BookingsApi>())
    }
    factory<BookingRepo> {
        BookingRepo(get<BookingDataSrc>())
    }

}
