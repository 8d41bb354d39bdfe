/*
 * Defines the abstract binding for the location_layout row. It exposes the row's book-now text,
 * promo tag and sheet images, separator and location text as public fields, and it holds the
 * CarBranch shown in the row. The static inflate and bind methods create an instance for
 * R.layout.location_layout or attach one to an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one. A subclass
 * implements setResult so that storing a new CarBranch also schedules a view refresh.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.search_car.home.model.CarBranch;

public abstract class LocationLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBookNow;

    @NonNull
    public final ImageView imagePromoTag;

    @NonNull
    public final ImageView imgShowSheet;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView tvLocation;

    @Bindable
    protected CarBranch mResult;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the view arguments
     * come from the subclass's mapped layout array.
     */
    protected LocationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnBookNow, ImageView imagePromoTag, ImageView imgShowSheet, View separator,
            TextView tvLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBookNow = btnBookNow;
        this.imagePromoTag = imagePromoTag;
        this.imgShowSheet = imgShowSheet;
        this.separator = separator;
        this.tvLocation = tvLocation;
    }

    public abstract void setResult(@Nullable CarBranch result);

    @Nullable
    public CarBranch getResult() {
        return mResult;
    }

    @NonNull
    public static LocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachRoot) {
        // With attachRoot false, root only supplies layout parameters and the inflated view is not
        // added to it.
        return inflate(inflater, root, attachRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachRoot, @Nullable Object component) {
        return ViewDataBinding.<LocationLayoutBinding>inflateInternal(inflater, R.layout.location_layout, root, attachRoot, component);
    }

    @NonNull
    public static LocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the returned root gets no layout parameters from a container until
        // the caller adds it somewhere.
        return ViewDataBinding.<LocationLayoutBinding>inflateInternal(inflater, R.layout.location_layout, null, false, component);
    }

    public static LocationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a location_layout instance.
        return (LocationLayoutBinding)bind(component, view, R.layout.location_layout);
    }
}
