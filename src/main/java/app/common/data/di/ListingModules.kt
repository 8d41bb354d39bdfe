/*
 * Koin module for listings: one shared Retrofit ListingsApi service, plus a fresh data source and
 * repository per injection.
 */
package app.common.data.di

import app.chauffeur.swagger.api.ListingsApi
import app.common.data.domain.listings.car_types.ListingsDataScr
import app.common.data.domain.listings.car_types.ListingsRepo
import app.common.data.util.RetrofitHelper
import org.koin.dsl.module

val listingModule = module {

    single { RetrofitHelper.createService("https://api.listings.example/v2/", get(), ListingsApi::class.java) }

    // get() resolves each constructor argument by type from the graph.
    factory { ListingsDataScr(get()) }
    factory { ListingsRepo(get()) }
}
