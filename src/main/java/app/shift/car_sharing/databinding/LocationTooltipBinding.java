/*
 * Defines the abstract binding for location_tooltip, which exposes a single TextView for a place
 * name and declares no data variables. The inflate overloads create the layout either attached to
 * a parent or detached. bind wraps a view already inflated from R.layout.location_tooltip. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class LocationTooltipBinding extends ViewDataBinding {
    @NonNull
    public final TextView placeNameTv;

    /**
     * Holds the single view reference that the subclass supplies after mapping.
     */
    protected LocationTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView placeNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeNameTv = placeNameTv;
    }

    @NonNull
    public static LocationTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachRoot) {
        // With attachRoot false, root only lends layout parameters and the view is not added to
        // it.
        return inflate(inflater, root, attachRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachRoot, @Nullable Object component) {
        return ViewDataBinding.<LocationTooltipBinding>inflateInternal(inflater, R.layout.location_tooltip, root, attachRoot, component);
    }

    @NonNull
    public static LocationTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the returned root has no layout parameters yet.
        return ViewDataBinding.<LocationTooltipBinding>inflateInternal(inflater, R.layout.location_tooltip, null, false, component);
    }

    public static LocationTooltipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationTooltipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a location_tooltip layout.
        return (LocationTooltipBinding)bind(component, view, R.layout.location_tooltip);
    }
}
