/*
 * Binds the pickup_booking layout to an AvailableCarsViewModel through AndroidX data binding,
 * holding a typed reference to each view with an id plus a nested binding for the included
 * recycler layout. Every static factory ends in ViewDataBinding.inflateInternal or the base bind
 * call with R.layout.pickup_booking, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel, which is the
 * only code here that writes mViewModel.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.search_car.view_list.viewmodel.AvailableCarsViewModel;

public abstract class PickupBookingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseBox;

  @NonNull
  public final TextView locationTitleTv;

  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final CardView mapSheet;

  @NonNull
  public final CardView messageBox;

  /**
   * A child binding object for the included layout rather than a view; values reach that layout
   * through its own setters.
   */
  @NonNull
  public final RecyclerLayoutBinding recycler;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMessageBox;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AvailableCarsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; each view argument
   * is stored unchanged into the matching final field.
   */
  protected PickupBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseBox, TextView locationTitleTv, LinearLayout mapContainer,
      CardView mapSheet, CardView messageBox, RecyclerLayoutBinding recycler,
      LinearLayout rootLayout, TextView tvClose, TextView tvMessageBox, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseBox = imgCloseBox;
    this.locationTitleTv = locationTitleTv;
    this.mapContainer = mapContainer;
    this.mapSheet = mapSheet;
    this.messageBox = messageBox;
    this.recycler = recycler;
    this.rootLayout = rootLayout;
    this.tvClose = tvClose;
    this.tvMessageBox = tvMessageBox;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AvailableCarsViewModel viewModel);

  @Nullable
  public AvailableCarsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
   * new hierarchy is added to it.
   */
  @NonNull
  public static PickupBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickupBookingBinding>inflateInternal(inflater, R.layout.pickup_booking, root, attachToRoot, component);
  }

  @NonNull
  public static PickupBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PickupBookingBinding>inflateInternal(inflater, R.layout.pickup_booking, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the overload below expects that view to come from
   * the pickup_booking layout.
   */
  public static PickupBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickupBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (PickupBookingBinding)bind(component, view, R.layout.pickup_booking);
  }
}
