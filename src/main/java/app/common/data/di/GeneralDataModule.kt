/*
 * Koin wiring for general data: a single GeneralApi instance backs a GeneralDataSrc, which in turn
 * backs a GeneralRepo.
 */
package app.common.data.di

import app.chauffeur.swagger.api.GeneralApi
import app.common.data.domain.general.GeneralDataSrc
import app.common.data.domain.general.GeneralRepo
import app.common.data.util.RetrofitHelper
import org.koin.dsl.module

val generalModule = module {

    single<GeneralApi> {
        // The unnamed get() must be provided by another loaded Koin module, or building this API
        // fails.
        RetrofitHelper.createService(
            "https://api.example/v2/",
            get(),
            GeneralApi::class.java
        )
    }

    factory { GeneralDataSrc(get<GeneralApi>()) }

    factory { GeneralRepo(get<GeneralDataSrc>()) }
}
