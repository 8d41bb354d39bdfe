/*
 * Registers the public notification dependencies with Koin: one shared Retrofit service built on
 * the client named "chauffeurOkHttp", and a repository that receives that service.
 */
package app.common.data.di

import app.common.data.domain_network.public_notification.data.PublicNotificationApi
import app.common.data.domain_network.public_notification.data.PublicNotificationRepoImpl
import app.common.data.domain_network.public_notification.domain.PublicNotificationRepo
import app.common.data.util.RetrofitHelper
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

val publicNotificationModule = module {
    single<PublicNotificationApi> {
        RetrofitHelper.createServiceWithCustomRetrofitAdapter(
            serviceBaseUrl = "https://ntf-ms.vendor.example/",
            okHttpClient = get<OkHttpClient>(named("chauffeurOkHttp")),
            cls = PublicNotificationApi::class.java
        )
    }
    // A factory builds a new repository on every injection, and binds also makes it resolvable as
    // the PublicNotificationRepo interface.
    factory { PublicNotificationRepoImpl(get()) } binds arrayOf(PublicNotificationRepo::class)
}
