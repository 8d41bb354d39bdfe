/*
 * Holds no logic beyond passing the DataManager to AppViewModel.
 */
package app.shift.chauffeur.screen.developer_options

import app.common.data.DataManager
import app.common.presentation.mvvm.vm.AppViewModel

class DeveloperOptionsViewModel(
    dm: DataManager,
) : AppViewModel(dm)
