/*
 * Static entry points for the spinner_profile_layout resource, with no view fields and no
 * variables. The inflate overloads build the layout from resources, while bind wraps a view that
 * was already inflated. Every overload without a component argument passes DataBindingUtil's
 * default component to its twin, so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.spinner_profile_layout.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class SpinnerProfileLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observed fields the subclass tracks;
   * SpinnerProfileLayoutBindingImpl passes 0.
   */
  protected SpinnerProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SpinnerProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<SpinnerProfileLayoutBinding>inflateInternal(inflater, R.layout.spinner_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root view is left detached for the caller to
    // place.
    return ViewDataBinding.<SpinnerProfileLayoutBinding>inflateInternal(inflater, R.layout.spinner_profile_layout, null, false, component);
  }

  public static SpinnerProfileLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated spinner_profile_layout root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpinnerProfileLayoutBinding)bind(component, view, R.layout.spinner_profile_layout);
  }
}
