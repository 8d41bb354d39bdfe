/*
 * Hosts the favourite-places screen and passes it the callback for the picked place. navigate
 * ignores every route, so the screen never moves anywhere through it.
 */
package app.shift.chauffeur.screen.favourites

import app.common.data.model.favourite_locations.FavLocationItem
import app.common.presentation.ui.frag.AppFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's favourite places; the one picked goes to callback.
 */
class FavLocationsFragment(private val callback: (FavLocationItem) -> Unit) :
    AppFragment<FavLocationsVM, MySavedFavLocationsScreen.ROUTE>() {
    override val vm by viewModel<FavLocationsVM>()
    override val screen by lazy { MySavedFavLocationsScreen(this, callback) }

    override fun navigate(to: MySavedFavLocationsScreen.ROUTE) {}
}
