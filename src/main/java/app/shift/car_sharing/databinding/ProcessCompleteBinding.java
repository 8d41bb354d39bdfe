/*
 * Holds typed references to the views of the process_complete layout (an app bar, the root
 * RelativeLayout and four text views) and has a slot for a BaseViewModel. The static inflate and
 * bind methods create or attach an instance, and a subclass defines what setViewModel does.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.general.viewmodel.BaseViewModel;

/**
 * Abstract so that the subclass decides what setting the view model does. The view fields are
 * fixed in the constructor.
 */
public abstract class ProcessCompleteBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout appBar;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvEnjoy;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The last view model given to setViewModel, returned by getViewModel and null until then.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the subclass
     * passes 0.
     */
    protected ProcessCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout appBar, RelativeLayout rootLayout, TextView tvEnjoy, TextView tvMessage,
        TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.tvEnjoy = tvEnjoy;
        this.tvMessage = tvMessage;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProcessCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component. With attachToRoot true the inflated root is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProcessCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.process_complete and returns its binding.
        return ViewDataBinding.<ProcessCompleteBinding>inflateInternal(inflater, R.layout.process_complete, root, attachToRoot, component);
    }

    @NonNull
    public static ProcessCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProcessCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the new view is returned detached and the root's layout_ attributes are
        // not applied to any container.
        return ViewDataBinding.<ProcessCompleteBinding>inflateInternal(inflater, R.layout.process_complete, null, false, component);
    }

    @NonNull
    public static ProcessCompleteBinding bind(@NonNull View view) {
        // Use this for a view already inflated from process_complete instead of creating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProcessCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from process_complete.
        return (ProcessCompleteBinding)bind(component, view, R.layout.process_complete);
    }
}
