/*
 * Declares the binding for a list screen. It exposes an XRecyclerView, a nested binding for the
 * no-booking layout, a shimmer container and a skeleton frame. It also holds the bindable view
 * model, whose setter is left to a concrete subclass. The static inflate and bind methods build
 * the binding from recycler_layout, and the short overloads pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.general.viewmodel.BaseViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binding for the recycler_layout layout.
 */
@SuppressWarnings("unchecked")
public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    /**
     * RecyclerLayoutBindingImpl reads this model's isLoading and error LiveData to set the list
     * and skeleton visibility; getViewModel returns it as stored.
     */
    @Bindable
    protected BaseViewModel mViewModel;
    public final XRecyclerView myBookingRv;
    /**
     * A nested binding rather than a view: the included no-booking layout keeps its own bindings
     * and pending state.
     */
    public final NoBookingLayoutBinding noBookingLayout;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final FrameLayout skeletonLayout;

    /**
     * Each of the four fields is final and set once here, so the references stay fixed for the
     * binding's life.
     */
    protected RecyclerLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , XRecyclerView myBookingRv
        , NoBookingLayoutBinding noBookingLayout
        , ShimmerFrameLayout shimmerViewContainer
        , FrameLayout skeletonLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.myBookingRv = myBookingRv;
        this.noBookingLayout = noBookingLayout;
        this.shimmerViewContainer = shimmerViewContainer;
        this.skeletonLayout = skeletonLayout;
    }

    /**
     * In RecyclerLayoutBindingImpl this stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    /**@see #inflate(LayoutInflater, ViewGroup, boolean, Object)**/
    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**@see #bind(View, Object) **/
    @NonNull
    @Deprecated
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates recycler_layout for parent; attachToParent decides whether the result is added
        // to it.
        return ViewDataBinding.<RecyclerLayoutBinding>inflateInternal(inflater, R.layout.recycler_layout, parent, attachToParent, bindingComponent);
    }

    /**@see #inflate(LayoutInflater, ViewGroup, boolean, Object)**/
    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**@see #bind(View, Object) **/
    @NonNull
    @Deprecated
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToParent false: the inflated view is returned detached.
        return ViewDataBinding.<RecyclerLayoutBinding>inflateInternal(inflater, R.layout.recycler_layout, null, false, bindingComponent);
    }

    @NonNull
    public static RecyclerLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
        @Deprecated
    public static RecyclerLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view already inflated from recycler_layout and casts it.
        return (RecyclerLayoutBinding)bind(bindingComponent, view, R.layout.recycler_layout);
    }

}
