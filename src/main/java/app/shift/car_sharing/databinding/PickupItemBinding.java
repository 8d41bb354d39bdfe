/*
 * Binds the pickup_item layout to one Car held in the bindable mResult, keeping typed references
 * to its button, card, images, text views and a plain View. All static factories inflate or bind
 * R.layout.pickup_item via ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no
 * component is given. The concrete subclass implements setResult and fills the text views from the
 * car.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.search_car.home.model.Car;

public abstract class PickupItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBookNow;

  @NonNull
  public final CardView cardView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View endView;

  @NonNull
  public final ImageView imagePromoTag;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final TextView tvCarBrandYear;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvFreeKm;

  @NonNull
  public final TextView tvNumOfBags;

  @NonNull
  public final TextView tvNumOfDoors;

  @NonNull
  public final TextView tvNumOfSeats;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Null until setResult runs; getResult then returns whatever was last passed, including null.
   */
  @Bindable
  protected Car mResult;

  /**
   * Stores each view reference as given; _localFieldCount goes to the base class, which tracks
   * that many observable fields.
   */
  protected PickupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBookNow, CardView cardView, View endView, ImageView imagePromoTag,
      ImageView imgCar, TextView tvCarBrandYear, TextView tvCarType, TextView tvFreeKm,
      TextView tvNumOfBags, TextView tvNumOfDoors, TextView tvNumOfSeats, TextView tvPrice,
      TextView tvPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookNow = btnBookNow;
    this.cardView = cardView;
    this.endView = endView;
    this.imagePromoTag = imagePromoTag;
    this.imgCar = imgCar;
    this.tvCarBrandYear = tvCarBrandYear;
    this.tvCarType = tvCarType;
    this.tvFreeKm = tvFreeKm;
    this.tvNumOfBags = tvNumOfBags;
    this.tvNumOfDoors = tvNumOfDoors;
    this.tvNumOfSeats = tvNumOfSeats;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
  }

  /**
   * Subclasses store the car, mark it dirty and request a rebind; the views change only when
   * bindings next execute.
   */
  public abstract void setResult(@Nullable Car result);

  @Nullable
  public Car getResult() {
    return mResult;
  }

  /**
   * root gives the layout parameters and attachToRoot chooses whether the new view joins it,
   * matching LayoutInflater.
   */
  @NonNull
  public static PickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickupItemBinding>inflateInternal(inflater, R.layout.pickup_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the result anywhere.
   */
  @NonNull
  public static PickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PickupItemBinding>inflateInternal(inflater, R.layout.pickup_item, null, false, component);
  }

  /**
   * Expects a view inflated from the pickup_item layout, since the overload below casts the result
   * to this type.
   */
  public static PickupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PickupItemBinding)bind(component, view, R.layout.pickup_item);
  }
}
