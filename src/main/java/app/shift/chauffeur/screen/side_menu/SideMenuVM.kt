package app.shift.chauffeur.screen.side_menu

import app.common.data.DataManager
import app.common.presentation.mvvm.vm.AppViewModel

/**
 * The side menu's calls to the server.
 */
class SideMenuVM(dm: DataManager) : AppViewModel(dm) {
    /**
     * Stops the push notifications of this device's token for the user; onDeleted runs once the
     * server has deleted it.
     */
    fun deleteAPN(onDeleted: () -> Unit) = request {
        dm.apnRepo.deleteApn(dm.pref.firebaseToken)
        onDeleted()
    }
}
