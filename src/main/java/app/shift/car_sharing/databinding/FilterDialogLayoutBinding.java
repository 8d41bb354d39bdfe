/*
 * Declares typed handles for the filter dialog layout: cancel and done buttons, a title, a
 * RecyclerView and the LinearLayout that holds them. The layout binds no variable, so there is no
 * view model getter or setter, and the class only exposes views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.filter_dialog_layout, and bind wraps an existing
 * view.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shift.car_sharing.R;

public abstract class FilterDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneFilterButton;

  /**
   * The same id, filter_layout_data, is also mapped in the error popup binding, so each layout
   * resolves it within its own view tree.
   */
  @NonNull
  public final LinearLayout filterLayoutData;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final TextView titleText;

  /**
   * A subclass locates the views and passes them in; the superclass sizes its observer slots from
   * _localFieldCount.
   */
  protected FilterDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button doneFilterButton, LinearLayout filterLayoutData,
      RecyclerView filterRv, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.doneFilterButton = doneFilterButton;
    this.filterLayoutData = filterLayoutData;
    this.filterRv = filterRv;
    this.titleText = titleText;
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<FilterDialogLayoutBinding>inflateInternal(inflater, R.layout.filter_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root to a dialog or parent.
    return ViewDataBinding.<FilterDialogLayoutBinding>inflateInternal(inflater, R.layout.filter_dialog_layout, null, false, component);
  }

  @NonNull
  public static FilterDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup's ViewDataBinding result, found for this layout id, to this type.
    return (FilterDialogLayoutBinding)bind(component, view, R.layout.filter_dialog_layout);
  }
}
