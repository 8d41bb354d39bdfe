/*
 * Declares typed handles for the car filter layout, a radio button and four LinearLayouts, along
 * with a bindable AvailableCarsViewModel. The static inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.filter_cars_layout, and bind wraps an existing
 * view through the base bind lookup. The default component is used when none is given. A subclass
 * supplies the views and implements setViewModel.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.search_car.view_list.viewmodel.AvailableCarsViewModel;

public abstract class FilterCarsLayoutBinding extends ViewDataBinding {
  /**
   * This is the only radio button among the handles; the brand, model and upcoming entries are
   * LinearLayouts, not buttons.
   */
  @NonNull
  public final RadioButton allLayout;

  @NonNull
  public final LinearLayout filterByBrandLayout;

  @NonNull
  public final LinearLayout filterByModelLayout;

  @NonNull
  public final LinearLayout filterByUpcoming;

  @NonNull
  public final LinearLayout radioLayout;

  /**
   * Protected so the subclass setter can assign it; it stays null until a view model is set.
   */
  @Bindable
  protected AvailableCarsViewModel mViewModel;

  protected FilterCarsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allLayout, LinearLayout filterByBrandLayout, LinearLayout filterByModelLayout,
      LinearLayout filterByUpcoming, LinearLayout radioLayout) {
    // The superclass sizes its observer slots from _localFieldCount before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.filterByBrandLayout = filterByBrandLayout;
    this.filterByModelLayout = filterByModelLayout;
    this.filterByUpcoming = filterByUpcoming;
    this.radioLayout = radioLayout;
  }

  @NonNull
  public static FilterCarsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCarsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<FilterCarsLayoutBinding>inflateInternal(inflater, R.layout.filter_cars_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCarsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCarsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FilterCarsLayoutBinding>inflateInternal(inflater, R.layout.filter_cars_layout, null, false, component);
  }

  @NonNull
  public static FilterCarsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterCarsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base lookup's ViewDataBinding for this layout id into this type.
    return (FilterCarsLayoutBinding)bind(component, view, R.layout.filter_cars_layout);
  }

  @Nullable
  public AvailableCarsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the view model and schedule a binding pass.
   */
  public abstract void setViewModel(@Nullable AvailableCarsViewModel viewModel);
}
