/*
 * Koin module for route directions: one shared Retrofit GoogleMapApi service, then a new data
 * source, repository and use case built on each injection, each resolving its constructor
 * arguments from the graph.
 */
package app.common.data.di

import app.common.data.domain.google_map.GoogleMapApi
import app.common.data.domain.google_map.GoogleMapDataSrc
import app.common.data.domain.google_map.GoogleMapRepo
import app.common.data.domain.google_map.googlemapusecases.GoogleMapDirectionUseCase
import app.common.data.mapper.CloudErrorMapper
import app.common.data.util.RetrofitHelper
import org.koin.dsl.module

val googleMapModule = module {
    // single keeps one API client; baseUrl is the constant below, and get() resolves the other
    // createService argument.
    single { RetrofitHelper.createService(baseUrl, get(), GoogleMapApi::class.java) }
    factory { CloudErrorMapper() }
    factory { GoogleMapDataSrc(get()) }
    factory { GoogleMapRepo(get()) }
    factory { GoogleMapDirectionUseCase(get(), get()) }

}

const val baseUrl = "https://maps.googleapis.com/maps/api/"
