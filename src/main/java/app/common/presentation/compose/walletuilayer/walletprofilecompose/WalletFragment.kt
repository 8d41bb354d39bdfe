package app.common.presentation.compose.walletuilayer.walletprofilecompose

import androidx.navigation.NavHostController

/**
 * screenName is used as a route; navigate throws if no destination matches it.
 */
fun navigateToOtherScreen(navController: NavHostController, screenName: String) {
    navController.navigate(screenName)

}
