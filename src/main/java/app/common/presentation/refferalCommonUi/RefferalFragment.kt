/*
 * Shows the referral screen as Compose content inside a fragment, with a header bar whose back
 * action either leaves the fragment or steps back inside an inner navigation graph. The fragment
 * gets its view model from Koin and reads an "app_id" argument. When the content first composes,
 * it starts the referral info request once. The view model's data state then drives an overlay on
 * top of the inner graph: a loader while loading, and a flash bar on error, after which the view
 * model is cleared. Whether the back icon is hidden survives recreation through the saved instance
 * state bundle.
 */
package app.common.presentation.refferalCommonUi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavType
import androidx.navigation.findNavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.common.data.datastate.DataState
import app.common.presentation.R
import app.common.presentation.compose.Loader
import app.common.presentation.compose.CustomAppHeaderTitleWithBackIconView
import app.common.presentation.compose.locale.ComposeLayoutDirection
import app.common.presentation.compose.theme.AppTheme
import app.common.presentation.compose.walletuilayer.ServiceType
import app.common.presentation.flashbar.AppFlashBar
import app.common.presentation.refferalCommonUi.composeScreens.RefferalCompose
import app.common.presentation.refferalCommonUi.viewmodel.RefferalViewModel
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Every parameter has a default, so a no-argument constructor exists for recreation; in that case
 * comeFromIntent is false, and onCreate restores the real flag from the bundle.
 */
class RefferalFragment(val comeFromIntent : Boolean = false) : Fragment() {
    /**
     * Fetched straight from Koin when the fragment is constructed, not through a
     * ViewModelProvider, so this instance is whatever the Koin definition returns.
     */
    private val refferalViewModel: RefferalViewModel = KoinJavaComponent.get(RefferalViewModel::class.java)
    private var hideBackIcon: Boolean = comeFromIntent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation there is no bundle and the constructor value stays. After recreation
        // the stored flag wins, and the current value is the fallback if the key is absent.
        hideBackIcon = savedInstanceState?.getBoolean("come_from_intent", hideBackIcon) ?: hideBackIcon
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the one read in onCreate, or the flag falls back to its default
        // after recreation.
        outState.putBoolean("come_from_intent", hideBackIcon)
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if no arguments bundle was set; a bundle without "app_id" yields
        // 0, which then also becomes the nav argument default.
        val appId: Int = requireArguments().getInt("app_id")
        Timber.d("## appId $appId")
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val defaultScreenText: String = stringResource(R.string.refer_friend)
                    // The title is saved across recreation; defaultScreenText only seeds it when
                    // nothing has been saved yet.
                    val currentScreenNameTextState = rememberSaveable { mutableStateOf(defaultScreenText) }
                    val navController = rememberNavController()
                    val backStackEntry by navController.currentBackStackEntryAsState()
                    val scope = rememberCoroutineScope()
                    // Rejecting HalfExpanded means the sheet only moves between Hidden and
                    // Expanded; its visibility decides whether the BackHandler below is enabled.
                    val modalSheetState = rememberModalBottomSheetState(
                        initialValue = ModalBottomSheetValue.Hidden,
                        skipHalfExpanded = true,
                        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
                    )
                    var painter: Painter? = null
                    // "ar" gets its own back drawable; "en" and any other value, including null,
                    // share back_refferal.
                    when(refferalViewModel.dm.pref.language) {
                        "ar" -> {
                            painter = painterResource(id = R.drawable.back_icon_refer)
                        }
                        "en" -> {
                            painter = painterResource(id = R.drawable.back_refferal)

                        }
                        else -> {
                            painter = painterResource(id = R.drawable.back_refferal)
                        }
                    }

                    ComposeLayoutDirection {
                        Scaffold(
                            topBar = {
                                CustomAppHeaderTitleWithBackIconView(canShowFilter = false, true, 0, currentScreenNameTextState.value ,backIcon = if (!hideBackIcon) painter else null, onBackPressed = {
                                    val navBackStackEntry = backStackEntry
                                    if (appId == ServiceType.CARSHARING.value) {
                                        // This route equals the NavHost start destination's
                                        // pattern, so the check is true when the inner graph is on
                                        // its first screen, and back then leaves the fragment
                                        // instead of the inner graph.
                                        if (navBackStackEntry?.destination?.route == "refferal/{app_id}") {
                                            // The implicit receiver here is the ComposeView, so
                                            // this is View.findNavController, which looks up the
                                            // NavController attached up the view hierarchy and
                                            // pops that outer graph.
                                            findNavController().popBackStack()
                                        } else {
                                            // The inner graph is deeper than its start screen, so
                                            // back only steps back within the inner NavHost.
                                            navController.navigateUp()
                                        }
                                    } else {
                                        if (navBackStackEntry?.destination?.route == "refferal/{app_id}") {
                                            // For other app ids the activity's fragment back stack
                                            // is popped instead; if the fragment is detached and
                                            // the activity is null, nothing happens.
                                            getActivity()?.supportFragmentManager?.popBackStack()
                                        } else {
                                            navController.navigateUp()
                                        }
                                    }
                                })
                            },
                            content = { paddingValues ->
                                BackHandler(modalSheetState.isVisible) {
                                    // While the sheet is visible, back hides it and is consumed
                                    // here; once hidden, the handler is disabled and back goes to
                                    // other handlers.
                                    scope.launch { modalSheetState.hide() }
                                }
                                Box(
                                    modifier =
                                    Modifier.background(Color.Transparent)
                                ) {
                                    // The key never changes, so the request runs once each time
                                    // this content enters composition, not on every recomposition.
                                    LaunchedEffect(true) {
                                        refferalViewModel.getRefferalInfoApi()
                                    }

                                    // Any new dataState value recomposes this Box, including the
                                    // when block below.
                                    val viewState = refferalViewModel.dataState.collectAsState()


                                    NavHost(
                                        modifier = Modifier.padding(paddingValues = paddingValues),
                                        navController = navController,
                                        startDestination = "refferal/{app_id}",
                                    )
                                    {
                                        composable(
                                            route = "refferal/{app_id}",
                                            arguments = listOf(
                                                navArgument(
                                                    name = "app_id"
                                                ) {
                                                    type = NavType.IntType
                                                    // The startDestination holds the raw "{app_id}"
                                                    // placeholder, so this default is what supplies the
                                                    // argument's value on the first screen.
                                                    defaultValue = appId
                                                }),
                                        ) { backStackEntry ->
                                            RefferalCompose(refferalViewModel, getActivity())
                                        }

                                    }


                                    // Drawn after the NavHost in the same Box, so the loader and
                                    // the flash bar sit on top of the referral content.
                                    when (val state = viewState.value) {
                                        is DataState.Loading -> {
                                            Timber.d(" Loading")

                                            Loader()
                                        }

                                        is DataState.Error -> {
                                            // A null message becomes an empty string, so the flash
                                            // bar still shows, just without text.
                                            val message = state.message ?: ""
                                            // The cast expects the ComposeView's context, taken
                                            // from requireContext(), to be a FragmentActivity; any
                                            // other host context throws here.
                                            AppFlashBar.create2(LocalContext.current as FragmentActivity, message, R.drawable.curved_red,
                                                R.color.white).show()

                                            // Runs in the same composition pass right after
                                            // show(); if it moves dataState away from Error, the
                                            // next recomposition does not show the flash bar
                                            // again.
                                            refferalViewModel.clear()
                                        }

                                        is DataState.Complete -> {
                                            Timber.d(" Complete")

                                        }
                                        else -> {}
                                    }
                                }
                            },
                        )
                    }
                }
            }

        }

    }


}
