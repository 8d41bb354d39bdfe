/*
 * Binding for the tab layout. It holds the title TextView and two bindable values: select, a
 * selected state, and title, a nullable text. The getters read the protected fields directly,
 * while the setters are left to the subclass, which stores the value, marks it dirty and schedules
 * a rebind. Static inflate and bind overloads pass DataBindingUtil's default component to the
 * component-taking forms, which call ViewDataBinding with R.layout.tab.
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

public abstract class TabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTv;

  @Bindable
  protected boolean mSelect;

  @Bindable
  protected java.lang.String mTitle;

  protected TabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  /**
   * In TabBindingImpl this sets dirty bit 0x1 and schedules a rebind; the view changes only when
   * the bindings run.
   */
  public abstract void setSelect(boolean select);

  public boolean getSelect() {
    // Returns the last value given to setSelect, even if the view has not yet been updated.
    return mSelect;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabBinding>inflateInternal(inflater, R.layout.tab, root, attachToRoot, component);
  }

  @NonNull
  public static TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TabBinding>inflateInternal(inflater, R.layout.tab, null, false, component);
  }

  public static TabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabBinding)bind(component, view, R.layout.tab);
  }
}
