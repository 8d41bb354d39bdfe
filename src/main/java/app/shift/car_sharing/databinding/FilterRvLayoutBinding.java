/*
 * Declares the row binding for filter_rv_layout: a TextView and a selection ImageView fixed at
 * construction, plus a bindable String item whose setter a subclass supplies. Every static inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or bind with R.layout.filter_rv_layout.
 * When no component is given, they use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class FilterRvLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView TextViewID;
    @NonNull
    public final ImageView imgSelected;

    /**
     * Holds the last value passed to setItem; getItem returns it unchanged, and it stays null
     * until the first set.
     */
    @Bindable
    protected String mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the row
     * implementation passes 0.
     */
    protected FilterRvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView TextViewID, ImageView imgSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TextViewID = TextViewID;
        this.imgSelected = imgSelected;
    }
    /**
     * FilterRvLayoutBindingImpl stores the value in mItem, marks the item bit dirty and requests a
     * rebind, so the TextView changes on the next pass.
     */
    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static FilterRvLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterRvLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // and the new view is not added to it.
        return ViewDataBinding.<FilterRvLayoutBinding>inflateInternal(inflater, R.layout.filter_rv_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FilterRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterRvLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no container's layout parameters are applied to the inflated root.
        return ViewDataBinding.<FilterRvLayoutBinding>inflateInternal(inflater, R.layout.filter_rv_layout, null, false, component);
    }
    public static FilterRvLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilterRvLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // filter_rv_layout.
        return (FilterRvLayoutBinding)bind(component, view, R.layout.filter_rv_layout);
    }
}
