/*
 * Declares the home spinner row's binding type. The two TextViews and three bindable variables
 * live here, and a subclass supplies the setters that mark them dirty. The static inflate and bind
 * methods are the entry points, and each one resolves to the spinner_layout_home layout. The
 * overloads that take no component use DataBindingUtil's default component.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class SpinnerLayoutHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView valueTv;

  @Bindable
  protected android.graphics.drawable.Drawable mDrawable;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mValue;

  /**
   * The views come from the subclass's mapped slots, and _localFieldCount is passed to the base
   * class, which uses it to size its observed fields.
   */
  protected SpinnerLayoutHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleTv, android.widget.TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }

  public abstract void setDrawable(@Nullable android.graphics.drawable.Drawable drawable);

  /**
   * The getters return the last stored value, which is null until the matching setter has run.
   */
  @Nullable
  public android.graphics.drawable.Drawable getDrawable() {
    return mDrawable;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable java.lang.String value);

  @Nullable
  public java.lang.String getValue() {
    return mValue;
  }

  @NonNull
  public static SpinnerLayoutHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout parameters, and it becomes the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerLayoutHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpinnerLayoutHomeBinding>inflateInternal(inflater, R.layout.spinner_layout_home, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerLayoutHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<SpinnerLayoutHomeBinding>inflateInternal(inflater, R.layout.spinner_layout_home, null, false, component);
  }

  public static SpinnerLayoutHomeBinding bind(@NonNull View view) {
    // Used for a view already inflated from spinner_layout_home; it binds that view with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerLayoutHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding that is found for this layout id to be of this type.
    return (SpinnerLayoutHomeBinding)bind(component, view, R.layout.spinner_layout_home);
  }
}
