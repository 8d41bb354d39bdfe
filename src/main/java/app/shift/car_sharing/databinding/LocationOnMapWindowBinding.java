/*
 * Defines the abstract binding for location_on_map_window. It exposes the container LinearLayout
 * and the place name and address text views as public fields, and it declares no data variables.
 * The static inflate and bind methods build an instance for R.layout.location_on_map_window or
 * attach one to an existing view. The shorter overloads supply DataBindingUtil's default component
 * to the deprecated ones.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class LocationOnMapWindowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final TextView placeAddressTv;

    @NonNull
    public final TextView placeNameTv;

    /**
     * Stores the view references, and the subclass decides which mapped view fills each slot.
     */
    protected LocationOnMapWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout dataLayout, TextView placeAddressTv, TextView placeNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataLayout = dataLayout;
        this.placeAddressTv = placeAddressTv;
        this.placeNameTv = placeNameTv;
    }

    @NonNull
    public static LocationOnMapWindowBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachRoot) {
        // With attachRoot true the inflated view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationOnMapWindowBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachRoot, @Nullable Object component) {
        return ViewDataBinding.<LocationOnMapWindowBinding>inflateInternal(inflater, R.layout.location_on_map_window, root, attachRoot, component);
    }

    @NonNull
    public static LocationOnMapWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationOnMapWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the result is a detached view tree that the caller must
        // add itself.
        return ViewDataBinding.<LocationOnMapWindowBinding>inflateInternal(inflater, R.layout.location_on_map_window, null, false, component);
    }

    public static LocationOnMapWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationOnMapWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a location_on_map_window layout.
        return (LocationOnMapWindowBinding)bind(component, view, R.layout.location_on_map_window);
    }
}
