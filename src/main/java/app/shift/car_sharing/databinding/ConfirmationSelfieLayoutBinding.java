/*
 * Declares the typed view handles and factory methods for the confirmation_selfie_layout layout,
 * with a BaseViewModel as its bindable variable. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, which build the concrete subclass
 * that fills these fields. Callers then supply the view model through the abstract setter.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.general.viewmodel.BaseViewModel;

public abstract class ConfirmationSelfieLayoutBinding extends ViewDataBinding {
    /**
     * Views from the layout, exposed for direct use; each is assigned once in the constructor and
     * never changes for this binding.
     */
    public final TextView TV;
    public final TextView Tv1;
    public final TextView Tv2;
    public final View View;
    public final ImageView backImage;
    public final View barrierView;
    public final RelativeLayout fragmentRoot;
    public final RelativeLayout headerLayout;
    public final RelativeLayout loadingProgress;
    public final Button locationMyCarButton;
    public final ImageView logoImage;
    public final ProgressBar progressDialog;
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Subclasses pass in views already located in the inflated tree; _localFieldCount sizes the
     * slots for observed fields.
     */
    protected ConfirmationSelfieLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView TV, TextView Tv1, TextView Tv2, android.view.View View,
                                              ImageView backImage, View barrierView, RelativeLayout fragmentRoot,
                                              RelativeLayout headerLayout, RelativeLayout loadingProgress,
                                              Button locationMyCarButton, ImageView logoImage, ProgressBar progressDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TV = TV;
        this.Tv1 = Tv1;
        this.Tv2 = Tv2;
        this.View = View;
        this.backImage = backImage;
        this.barrierView = barrierView;
        this.fragmentRoot = fragmentRoot;
        this.headerLayout = headerLayout;
        this.loadingProgress = loadingProgress;
        this.locationMyCarButton = locationMyCarButton;
        this.logoImage = logoImage;
        this.progressDialog = progressDialog;
    }

    @NonNull
    public static ConfirmationSelfieLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmationSelfieLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return (ConfirmationSelfieLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.confirmation_selfie_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConfirmationSelfieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmationSelfieLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // stays detached.
        return (ConfirmationSelfieLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.confirmation_selfie_layout, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from confirmation_selfie_layout rather than inflating a new
     * one.
     */
    public static ConfirmationSelfieLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmationSelfieLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view.
        return (ConfirmationSelfieLayoutBinding) bind(bindingComponent, view, R.layout.confirmation_selfie_layout);
    }

    public abstract void setViewModel(@Nullable BaseViewModel ViewModel);

    /**
     * Returns the last value passed to setViewModel, or null before any call.
     */
    public BaseViewModel getViewModel() {
        return mViewModel;
    }
}
