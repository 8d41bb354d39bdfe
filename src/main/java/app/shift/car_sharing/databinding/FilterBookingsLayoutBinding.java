/*
 * Declares typed handles for the bookings filter layout: five radio buttons, two RadioGroups, a
 * LinearLayout root and a bindable MyBookingsViewModel. Every static inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or the base bind with R.layout.filter_bookings_layout. The
 * default component is used when the caller gives none. A subclass passes the located views to the
 * constructor and implements setViewModel.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.my_bookings.viewmodel.MyBookingsViewModel;

public abstract class FilterBookingsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton filterByCompleted;

  @NonNull
  public final RadioButton filterByCurrent;

  @NonNull
  public final RadioButton filterByOnHold;

  @NonNull
  public final RadioButton filterByUpcoming;

  @NonNull
  public final RadioButton noFilter;

  /**
   * Two separate groups hold the radio buttons, so keeping a single choice checked depends on
   * which group each button belongs to in the layout.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final LinearLayout radioLayoutRoot;

  /**
   * Protected so the subclass setter can assign it; it stays null until setViewModel runs.
   */
  @Bindable
  protected MyBookingsViewModel mViewModel;

  protected FilterBookingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton filterByCompleted, RadioButton filterByCurrent, RadioButton filterByOnHold,
      RadioButton filterByUpcoming, RadioButton noFilter, RadioGroup radioGroup,
      RadioGroup radioGroup2, LinearLayout radioLayoutRoot) {
    // The superclass uses _localFieldCount to size its observer slots before these final fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterByCompleted = filterByCompleted;
    this.filterByCurrent = filterByCurrent;
    this.filterByOnHold = filterByOnHold;
    this.filterByUpcoming = filterByUpcoming;
    this.noFilter = noFilter;
    this.radioGroup = radioGroup;
    this.radioGroup2 = radioGroup2;
    this.radioLayoutRoot = radioLayoutRoot;
  }

  @NonNull
  public static FilterBookingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterBookingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<FilterBookingsLayoutBinding>inflateInternal(inflater, R.layout.filter_bookings_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterBookingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterBookingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the returned root.
    return ViewDataBinding.<FilterBookingsLayoutBinding>inflateInternal(inflater, R.layout.filter_bookings_layout, null, false, component);
  }

  @NonNull
  public static FilterBookingsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterBookingsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup's ViewDataBinding result, found for this layout id, to this type.
    return (FilterBookingsLayoutBinding)bind(component, view, R.layout.filter_bookings_layout);
  }

  @Nullable
  public MyBookingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations are expected to store the view model and schedule a binding pass.
   */
  public abstract void setViewModel(@Nullable MyBookingsViewModel viewModel);
}
