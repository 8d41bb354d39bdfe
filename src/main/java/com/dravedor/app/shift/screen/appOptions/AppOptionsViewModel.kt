/*
 * Backs the service-choice screen. On creation it loads app settings with showLoading set to false
 * and stores them in SharedPref. On demand it sends a location to the operating-area check. Both
 * calls run through AppViewModel.request, and the location provider is created on first use.
 */
package com.dravedor.app.shift.screen.appOptions

import android.location.Location
import app.chauffeur.swagger.model.MultipleSettingParent
import app.chauffeur.swagger.model.PointInAreaDTo
import app.common.core.location.CurrentLocationProvider
import app.common.core.util.BuildType
import app.common.data.DataManager
import app.common.data.model.AppSettings
import app.common.data.model.general.SoftLaunchResponse
import app.common.data.model.lisitings.settings.SettingsRequest
import app.common.data.pref.SharedPref
import app.common.presentation.mvvm.vm.AppViewModel
import com.sha.coroutinerequester.RequestOptions

class AppOptionsViewModel(dataManager: DataManager) : AppViewModel(dataManager) {

    val currentLocationRetriever by lazy {
        CurrentLocationProvider()
    }
    /**
     * True only when BuildType.isStaging() reports a staging build; the value is evaluated on each
     * read.
     */
    val canUseChauffeurService:Boolean
        get() = BuildType.isStaging()
     fun checkOperatingArea(
        location: Location,
        onSuccess:(SoftLaunchResponse)->Unit
    ){
        // Only latitude and longitude are copied from the Location into the request body.
        val area = PointInAreaDTo().also {
            it.latitude = location.latitude
            it.longitude = location.longitude
        }
        request{
            // onSuccess is reached only if the suspend call returns without throwing.
            onSuccess(dm.general.checkOperatingArea(area))
        }
    }
    /**
     * Runs when the view model is constructed, so the settings request starts as soon as it is
     * created.
     */
    init {
        loadAppSetting()
    }

    private fun loadAppSetting() {
        val settings = SettingsRequest()
        request(RequestOptions(showLoading = false)) {
            // The listing response is cast to MultipleSettingParent, and its result is wrapped in
            // AppSettings, which replaces the settings held by SharedPref.
            SharedPref.instance().settings = AppSettings((dm.listingsRepo.listSettings(settings) as MultipleSettingParent).result)
            dm.pref.settings.getEmergencyNumber()
        }
    }
}
