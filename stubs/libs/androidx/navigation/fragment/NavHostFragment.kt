// Stand-in for androidx.navigation:navigation-fragment (not served): a fragment hosting a NavController over fragment destinations.
package androidx.navigation.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavHost
import androidx.navigation.NavHostController

open class NavHostFragment : Fragment(), NavHost {

    private var graphId = 0
    private var host: NavHostController? = null

    override val navController: NavController
        get() = checkNotNull(host) { "NavController is not available before onCreate()" }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        graphId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "navGraph", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = NavHostController(requireContext())
        controller.setLifecycleOwner(this)
        controller.setViewModelStore(viewModelStore)
        controller.navigatorProvider.addNavigator(FragmentNavigator(requireContext(), childFragmentManager, id))
        host = controller
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!controller.popBackStack()) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
        if (graphId != 0) controller.setGraph(graphId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).also { it.id = id }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        androidx.navigation.Navigation.setViewNavController(view, navController)
    }

    companion object {
        /** The NavController of the nearest NavHostFragment above the fragment. */
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            var f: Fragment? = fragment
            while (f != null) {
                if (f is NavHostFragment) return f.navController
                f = f.parentFragment
            }
            return androidx.navigation.Navigation.findNavController(fragment.requireView())
        }
    }
}

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
