/*
 * Gives typed access to the booking_action_item layout, which declares no view fields or bindable
 * variables here. Every inflate and bind overload ends in the base class's inflateInternal or bind
 * with R.layout.booking_action_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class BookingActionItemBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; a subclass supplies the component, the root view and the
   * observed-field count.
   */
  protected BookingActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BookingActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater takes root's layout params but
    // leaves the new view unattached.
    return ViewDataBinding.<BookingActionItemBinding>inflateInternal(inflater, R.layout.booking_action_item, root, attachToRoot, component);
  }

  @NonNull
  public static BookingActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container.
    return ViewDataBinding.<BookingActionItemBinding>inflateInternal(inflater, R.layout.booking_action_item, null, false, component);
  }

  public static BookingActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookingActionItemBinding)bind(component, view, R.layout.booking_action_item);
  }
}
