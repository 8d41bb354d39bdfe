/*
 * Declares the force-update screen binding over six views: two buttons, a close ImageView, a
 * message TextView, a LinearLayout, and appBar, which is itself a TitleSubtitleLayoutUBinding for
 * an included layout. All fields are final and are set once in the constructor, and no bindable
 * variables are declared. The static inflate and bind overloads go through ViewDataBinding with
 * R.layout.force_update_layout. When no component is passed, they use the default component.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class ForceUpdateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final LinearLayout filterLayoutData;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final TextView messageTv;
    /**
     * This is a nested binding rather than a view: ForceUpdateLayoutBindingImpl sets its title and
     * subtitle through setters and runs its bindings in the same pass as its own.
     */
    @NonNull
    public final TitleSubtitleLayoutUBinding appBar;

    /**
     * The parameter order differs from the field order, with appBar first. btnCancel and btnUpdate
     * are both Button, so swapping those two arguments would still compile but would wire the
     * wrong views.
     */
    protected ForceUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleSubtitleLayoutUBinding appBar, Button btnCancel, Button btnUpdate, LinearLayout filterLayoutData, ImageView imgClose, TextView messageTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.filterLayoutData = filterLayoutData;
        this.imgClose = imgClose;
        this.messageTv = messageTv;
    }
    @NonNull
    public static ForceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ForceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates force_update_layout; attachToRoot decides whether the new view is added to root
        // or whether root only lends layout parameters.
        return ViewDataBinding.<ForceUpdateLayoutBinding>inflateInternal(inflater, R.layout.force_update_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ForceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ForceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<ForceUpdateLayoutBinding>inflateInternal(inflater, R.layout.force_update_layout, null, false, component);
    }
    public static ForceUpdateLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ForceUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is force_update_layout.
        return (ForceUpdateLayoutBinding)bind(component, view, R.layout.force_update_layout);
    }
}
