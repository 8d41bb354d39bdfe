/*
 * Supplies PayFort SDK tokens by delegating to a PayFortViewModel taken from Koin when the
 * instance is created. generate forwards the device id and passes the result's sdkToken to
 * callBack; if the body or result is null, callBack is never called.
 */
package app.shift.chauffeur.payfort

import app.common.presentation.payfort.PayFortViewModel
import app.shift.payment.payfort.domain.PayfortTokenApi
import org.koin.java.KoinJavaComponent

/**
 * implementation of [PayfortTokenApi]
 */
class ChauffeurPayfortTokenApi : PayfortTokenApi {
    private val payFortViewModel: PayFortViewModel = KoinJavaComponent.get(PayFortViewModel::class.java)

    override fun generate(deviceId:String,callBack: (String) -> Unit) {
        payFortViewModel.generateToken(deviceId) {
            it.body()?.result?.let {
                callBack.invoke(it.sdkToken)

            }
        }

    }


}
