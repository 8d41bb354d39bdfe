/*
 * Declares the switch and its two labels from custom_switch, plus a bindable boolean updateProfile
 * that a subclass sets through the abstract setter. The inflate and bind overloads all resolve to
 * the library call with the custom_switch layout id. That call creates the subclass, which fills
 * the three view fields.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class CustomSwitchBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; callers toggle and read the switch directly through this
     * handle.
     */
    public final SwitchCompat switchButton;
    public final TextView tvOff;
    public final TextView tvOn;
    /**
     * A primitive field, so it reads false until setUpdateProfile is called.
     */
    @Bindable
    protected boolean mUpdateProfile;

    protected CustomSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat switchButton, TextView tvOff, TextView tvOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
        this.tvOff = tvOff;
        this.tvOn = tvOn;
    }

    @NonNull
    public static CustomSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root or only takes its layout
        // parameters.
        return (CustomSwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_switch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and left detached.
        return (CustomSwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_switch, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from custom_switch, using the default component.
     */
    public static CustomSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomSwitchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CustomSwitchBinding) bind(bindingComponent, view, R.layout.custom_switch);
    }

    /**
     * The subclass stores the value and decides whether the views are rebound.
     */
    public abstract void setUpdateProfile(boolean UpdateProfile);

    public boolean getUpdateProfile() {
        return mUpdateProfile;
    }
}
