/*
 * Registers the branches dependencies with Koin, keeping one shared API service while each request
 * builds a fresh data source and a repository around it.
 */
package app.common.data.di

import app.common.data.domain.branches.BranchesApi
import app.common.data.domain.branches.BranchesDataSrc
import app.common.data.domain.branches.BranchesRepo
import app.common.data.util.RetrofitHelper
import org.koin.dsl.module

val branchesModule = module {
    single<BranchesApi> {
        // The middle get() is resolved by Koin from another module, typed by that createService
        // parameter.
        RetrofitHelper.createService(
            "https://api.service.example/v4/api/",
            get(),
            BranchesApi::class.java
        )
    }
    factory {
        BranchesDataSrc(get<BranchesApi>())
    }
    factory { BranchesRepo(get<BranchesDataSrc>()) }
}
