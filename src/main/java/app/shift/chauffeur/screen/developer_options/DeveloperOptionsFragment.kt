/*
 * Hosts the developer options screen in a fragment; Koin supplies the view model, and the screen
 * is built around this fragment.
 */
package app.shift.chauffeur.screen.developer_options

import app.common.presentation.mvvm.AppScreen
import app.common.presentation.ui.frag.AppFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeveloperOptionsFragment : AppFragment<DeveloperOptionsViewModel, DeveloperOptionsScreen.ROUTE>() {
    override val vm: DeveloperOptionsViewModel by viewModel()
    override val screen: AppScreen<DeveloperOptionsViewModel, DeveloperOptionsScreen.ROUTE> =
        DeveloperOptionsScreen(this)

    /**
     * The body is empty, so routes from this screen cause no navigation here.
     */
    override fun navigate(to: DeveloperOptionsScreen.ROUTE) {}
}
