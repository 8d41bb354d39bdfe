package app.common.presentation.navigation

import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the fragments that AppNavigator places in its content view.
 */
open class NavHostActivity : AppCompatActivity()
