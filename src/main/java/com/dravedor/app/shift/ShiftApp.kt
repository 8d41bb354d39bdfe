package com.dravedor.app.shift

import app.common.core.app.CoreApp
import app.common.data.di.dataModules
import app.common.presentation.di.sharedScreensModules
import app.shift.car_sharing.app_activities.CarSharingApp
import app.shift.chauffeur.screen.auth.forget_pwd.resetPassModule
import app.shift.chauffeur.screen.auth.login.loginModule
import app.shift.chauffeur.screen.auth.new_pwd.newPassModule
import app.shift.chauffeur.screen.auth.otp.verificationCodeViewModel
import app.shift.chauffeur.screen.auth.register.registerModule
import app.shift.chauffeur.screen.developer_options.developerOptionsModule
import app.shift.chauffeur.screen.map.mapModule
import com.dravedor.app.shift.di.appOptionsModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class ShiftApp : CoreApp() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@ShiftApp)
            modules(dataModules + appOptionsModule + sharedScreensModules)
            modules(loginModule, registerModule, verificationCodeViewModel, resetPassModule, newPassModule)
            modules(mapModule, developerOptionsModule)
        }
        CarSharingApp.setup(this)
    }
}
