/*
 * Declares the typed view holder for the branches screen layout. It keeps final references to the
 * layout's views and to the bindings of its included sub-layouts, plus a bindable view-model slot.
 * Static inflate and bind factories create or attach an instance for the layout resource, handing
 * the work to ViewDataBinding with the default binding component. A concrete subclass supplies
 * setViewModel and the actual binding logic.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.branches.viewmodel.BranchesViewModel;

public abstract class CarSharingBranchesLayoutBinding extends ViewDataBinding {

    /**
     * This is the binding of an included sub-layout rather than a plain view, so its own views and
     * variables are reached through this object.
     */
    @NonNull
    public final TitleSubtitleLayoutBinding appBar;
    @NonNull
    public final BranchDetailsBinding branchDetails;
    /**
     * citiesFilter, locationsFilter and regionsFilter share one binding type, and only the field
     * tells them apart, so keep each name matched to the right included layout.
     */
    @NonNull
    public final BranchFilterFieldBinding citiesFilter;
    @NonNull
    public final CardView filterBranchesLayout;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final BranchFilterFieldBinding locationsFilter;
    @NonNull
    public final LinearLayout mapLayout;
    @NonNull
    public final RelativeLayout menuLayout;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final BranchFilterFieldBinding regionsFilter;
    @NonNull
    public final ImageButton searchButton;
    @NonNull
    public final ImageButton searchButtonBlue;

    @Bindable
    protected BranchesViewModel mViewModel;

    /**
     * Every view arrives already resolved from the inflated hierarchy; _localFieldCount tells the
     * base class how many observable fields it must track for change callbacks.
     */
    protected CarSharingBranchesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TitleSubtitleLayoutBinding appBar, BranchDetailsBinding branchDetails,
                                              BranchFilterFieldBinding citiesFilter, CardView filterBranchesLayout, ImageView imgArrow,
                                              BranchFilterFieldBinding locationsFilter, LinearLayout mapLayout, RelativeLayout menuLayout,
                                              ProgressBar pb, BranchFilterFieldBinding regionsFilter, ImageButton searchButton,
                                              ImageButton searchButtonBlue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.branchDetails = branchDetails;
        this.citiesFilter = citiesFilter;
        this.filterBranchesLayout = filterBranchesLayout;
        this.imgArrow = imgArrow;
        this.locationsFilter = locationsFilter;
        this.mapLayout = mapLayout;
        this.menuLayout = menuLayout;
        this.pb = pb;
        this.regionsFilter = regionsFilter;
        this.searchButton = searchButton;
        this.searchButtonBlue = searchButtonBlue;
    }

    /**
     * Delegates to the component overload with the default component; with attachToRoot false, a
     * non-null root still supplies layout parameters.
     */
    @NonNull
    public static CarSharingBranchesLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarSharingBranchesLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.car_sharing_branches_layout, root,
                attachToRoot, component);
    }

    /**
     * With no parent, the inflated view stays detached and the root's layout attributes have no
     * parent to apply to.
     */
    @NonNull
    public static CarSharingBranchesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarSharingBranchesLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.car_sharing_branches_layout, null,
                false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, again using
     * the default component.
     */
    public static CarSharingBranchesLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarSharingBranchesLayoutBinding bind(@NonNull View view,
                                                       @Nullable Object component
    ) {
        return (CarSharingBranchesLayoutBinding) bind(component, view,
                R.layout.car_sharing_branches_layout);
    }

    /**
     * Returns whatever setViewModel last stored, which may be null.
     */
    @Nullable
    public BranchesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BranchesViewModel viewModel);
}
