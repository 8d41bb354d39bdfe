/*
 * Base for the car-sharing screens, which share BaseViewModel's loading and error state. onCreate
 * gets the view model once per fragment: from Koin's global container when Koin has a definition
 * for the class, otherwise by reflection. onCreateView inflates contentView and passes that view
 * model to the layout's viewModel variable. onViewCreated wires the error dialog, the submit
 * button animation and an optional QR button, then calls setupUI last. binding exists only between
 * onCreateView and onDestroyView, while viewModel outlives the view.
 */
package app.shift.car_sharing.general.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.common.core.analytics.base.AnalyticsEventBase
import app.shift.car_sharing.BR
import app.shift.car_sharing.R
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import org.koin.core.context.GlobalContext

/**
 * A car-sharing screen: inflates contentView through data binding, takes its view model from Koin
 * (homeModule), shows the view model's errors in a dialog and its loading state on the submit
 * button, then runs setupUI.
 */
abstract class BaseAppFragment<VM : BaseViewModel, B : ViewDataBinding> : Fragment() {

    abstract val contentView: Int
    abstract val viewModelClass: Class<VM>
    abstract val analyticsName: AnalyticsEventBase.Screen

    /**
     * Null before onCreateView and after onDestroyView, hence the safe calls; don't keep it in
     * callbacks that outlive the view.
     */
    var binding: B? = null
    /**
     * Set in onCreate, so it survives view recreation while binding is rebuilt.
     */
    var viewModel: VM? = null

    abstract fun setupUI()

    /**
     * Returning non-null opts the screen into the isLoading animation on its submit button.
     */
    open fun progressInterface(): HasProgressSubmitButton? = null

    open fun qrInterface(): HasQRButton? = null

    /** The scanner's answer goes to the screen's barcodeResult (null when the scan was cancelled). */
    private val qrScanner = registerForActivityResult(ScanContract()) { result -> qrInterface()?.barcodeResult(result.contents) }

    open fun openQR() {
        qrScanner.launch(ScanOptions().setDesiredBarcodeFormats(ScanOptions.QR_CODE).setBeepEnabled(false))
    }

    open fun openCarParts(action: NavDirections?) {
        action?.let { findNavController().navigate(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider caches per fragment, so this factory runs only when no instance exists
        // yet. The reflective fallback needs a no-argument constructor.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                GlobalContext.get().getOrNull(modelClass.kotlin) ?: modelClass.getDeclaredConstructor().newInstance()
        })[viewModelClass]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, contentView, container, false)
        binding?.setVariable(BR.viewModel, viewModel)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets layout expressions bound to LiveData follow the view's lifecycle.
        binding?.lifecycleOwner = viewLifecycleOwner
        // LiveData hands its last value to a new observer, so a recreated view shows the last
        // non-empty error again.
        viewModel?.error?.observe(viewLifecycleOwner) { if (!it.isNullOrEmpty()) showMessageDialog(it) }
        viewModel?.isLoading?.observe(viewLifecycleOwner) { loading ->
            val button = progressInterface()?.getSubmitButton()
            // A null value counts as not loading.
            if (loading == true) button?.startAnimation() else button?.revertAnimation()
        }
        qrInterface()?.let { qr -> qr.getQRButton()?.setOnClickListener { qr.openQR() } }
        // Runs last so subclasses find the binding, the lifecycle owner and the base observers
        // already in place.
        setupUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun showMessageDialog(
        message: String?,
        negativeActionListener: (() -> Unit)? = null,
        submitListener: (() -> Unit)? = null
    ) {
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> submitListener?.invoke() }
        // Cancel is added only when a negative listener is passed, even an empty one.
        negativeActionListener?.let { builder.setNegativeButton(R.string.cancel) { _, _ -> it() } }
        builder.show()
    }

    fun isInternetConnected(): Boolean {
        val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the capabilities are null, and the == true comparison turns that
        // into false.
        return manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    /** Without a connection, says so and offers to run retry. */
    fun isInternetConnected(retry: () -> Unit): Boolean {
        val connected = isInternetConnected()
        if (!connected) showMessageDialog(getString(R.string.no_internet_connection), negativeActionListener = {}, submitListener = retry)
        return connected
    }
}
