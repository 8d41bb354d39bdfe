/*
 * Registers the settings dependencies with Koin: one shared SettingsApi on the "chauffeurOkHttp"
 * client, plus a data source and a repository whose constructor arguments come from the container.
 */
package app.common.data.di

import app.chauffeur.swagger.api.SettingsApi
import app.common.data.domain_network.setting.SettingDataSrc
import app.common.data.domain_network.setting.SettingRepo
import app.common.data.util.RetrofitHelper
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module

val settingModule = module {
    single<SettingsApi> {
        RetrofitHelper.createService(
            serviceBaseUrl = "https://set-cf-ms.vendor.example/",
            okHttpClient = get<OkHttpClient>(named("chauffeurOkHttp")),
            cls = SettingsApi::class.java
        )
    }
    // Factories rebuild both objects on every injection.
    factory { SettingDataSrc(get()) }
    factory { SettingRepo(get()) }
}
