/*
 * Fetches a device's token from payFortRepo through AppViewModel's request wrapper and hands the
 * whole Retrofit Response to the caller, who checks its status and body.
 */
package app.common.presentation.payfort

import app.common.data.DataManager
import app.common.data.domain.payfort.PayfortResponse
import app.common.presentation.mvvm.vm.AppViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Response

/**
 * Asks the backend for a PayFort SDK token for a device.
 */
class PayFortViewModel(dm: DataManager) : AppViewModel(dm) {
    fun generateToken(deviceId: String, callback: (Response<PayfortResponse>) -> Unit) = request {
        callback(dm.payFortRepo.generateToken(deviceId))
    }
}

/**
 * Koin module that builds the view model with the DataManager from the graph.
 */
val payFortViewModel = module {
    viewModel { PayFortViewModel(get()) }
}
