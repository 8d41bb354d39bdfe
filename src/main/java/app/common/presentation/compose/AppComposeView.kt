package app.common.presentation.compose

import androidx.fragment.app.Fragment
import app.common.presentation.mvvm.vm.AppViewModel

/**
 * Base of the views a screen shows as a part of itself (a step of the map home): each has its view
 * model and runs inside the fragment of its screen, which shows the view model's loading and errors.
 */
abstract class AppComposeView(vm: AppViewModel, fragment: Fragment)
