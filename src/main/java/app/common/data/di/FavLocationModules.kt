/*
 * Koin wiring for favourite locations: one shared FavoriteLocationsApi backs a FavLocationDataSrc,
 * which backs a FavLocationRepo.
 */
package app.common.data.di

import app.chauffeur.swagger.api.FavoriteLocationsApi
import app.common.data.domain.favourite_locations.FavLocationDataSrc
import app.common.data.domain.favourite_locations.FavLocationRepo
import app.common.data.util.RetrofitHelper
import org.koin.dsl.module

val favLocationModule = module {

    single<FavoriteLocationsApi> {
        RetrofitHelper.createService(
            "https://api.example/v2/",
            get(),
            FavoriteLocationsApi::class.java
        )
    }

    // As a factory, each injection gets a new data source, but all of them share the single API
    // instance.
    factory { FavLocationDataSrc(get<FavoriteLocationsApi>()) }

    factory { FavLocationRepo(get<FavLocationDataSrc>()) }
}
