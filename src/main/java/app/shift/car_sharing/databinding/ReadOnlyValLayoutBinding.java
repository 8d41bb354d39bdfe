/*
 * Declares the binding for a read-only value row. Three bindable fields hold the update flag, the
 * title and the value, and each getter returns its stored field. The setters are abstract, so a
 * concrete subclass decides how each value reaches the views. The static inflate and bind methods
 * create the binding from read_only_val_layout, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

/**
 * Binding for the read_only_val_layout layout.
 */
@SuppressWarnings("unchecked")
public abstract class ReadOnlyValLayoutBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsUpdateAvailable;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mValue;
    /**
     * The only view of the layout kept as a field; it is assigned once, in the constructor.
     */
    public final TextView valueEt;

    /**
     * localFieldCount is the number of observable fields the concrete subclass tracks; it is
     * passed unchanged to ViewDataBinding.
     */
    protected ReadOnlyValLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , TextView valueEt
        ) {
        super(bindingComponent, root, localFieldCount);
        this.valueEt = valueEt;
    }

    /**
     * The setters have no body here, so each getter only reflects what an implementation has
     * stored in the matching field.
     */
    public abstract void setIsUpdateAvailable(boolean isUpdateAvailable);

    public boolean getIsUpdateAvailable() {
        return mIsUpdateAvailable;
    }

    public abstract void setTitle(@Nullable String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setValue(@Nullable String value);

    public String getValue() {
        return mValue;
    }

    /**@see #inflate(LayoutInflater, ViewGroup, boolean, Object)**/
    @NonNull
    public static ReadOnlyValLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**@see #bind(View, Object) **/
    @NonNull
    @Deprecated
    public static ReadOnlyValLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates read_only_val_layout for parent; attachToParent decides whether the new view is
        // added to it.
        return ViewDataBinding.<ReadOnlyValLayoutBinding>inflateInternal(inflater, R.layout.read_only_val_layout, parent, attachToParent, bindingComponent);
    }

    /**@see #inflate(LayoutInflater, ViewGroup, boolean, Object)**/
    @NonNull
    public static ReadOnlyValLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**@see #bind(View, Object) **/
    @NonNull
    @Deprecated
    public static ReadOnlyValLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToParent false, the inflated view comes back detached.
        return ViewDataBinding.<ReadOnlyValLayoutBinding>inflateInternal(inflater, R.layout.read_only_val_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ReadOnlyValLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
        @Deprecated
    public static ReadOnlyValLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view of read_only_val_layout and casts it to this
        // type.
        return (ReadOnlyValLayoutBinding)bind(bindingComponent, view, R.layout.read_only_val_layout);
    }


}
