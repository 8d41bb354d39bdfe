/*
 * Registers the contact dependencies with Koin, keeping one shared API service while each request
 * builds a fresh data source and a repository around it.
 */
package app.common.data.di

import app.common.data.domain.contact_us.ContactApi
import app.common.data.domain.contact_us.ContactDataSrc
import app.common.data.domain.contact_us.ContactRepo
import app.common.data.util.RetrofitHelper
import org.koin.dsl.module

val contactModule = module {
    single<ContactApi> {
        RetrofitHelper.createService(
            "https://api.service.example/v4/api/",
            get(),
            ContactApi::class.java
        )
    }
    factory {
        ContactDataSrc(get<ContactApi>())
    }
    // Relies on the factory above, so each repository gets its own data source instance.
    factory { ContactRepo(get<ContactDataSrc>()) }
}
