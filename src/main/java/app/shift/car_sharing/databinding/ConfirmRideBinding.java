/*
 * Exposes the views of the confirm_ride layout, namely the login, next and register buttons, the
 * car image, a holder layout and a price text. It also holds a ConfirmRideViewModel variable.
 * setViewModel is abstract, so a subclass decides how the model reaches the views, while
 * getViewModel returns the stored field. Static factories inflate or bind the layout through
 * ViewDataBinding with R.layout.confirm_ride, and the short overloads supply DataBindingUtil's
 * default component.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.confirm_ride.viewmodel.ConfirmRideViewModel;

public abstract class ConfirmRideBinding extends ViewDataBinding {
  /**
   * Final view fields, assigned once in the constructor from views the caller has already located.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView imgCar;

  /**
   * This root is a RelativeLayout inside the layout. It is not the _root view handed to the
   * constructor, and not the parent root argument of the inflate methods.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Price text view; the binding keeps no price value itself.
   */
  @NonNull
  public final TextView vehiclePriceTv;

  /**
   * Model last stored by the subclass; null until setViewModel has been called.
   */
  @Bindable
  protected ConfirmRideViewModel mViewModel;

  /**
   * The constructor's root parameter is the RelativeLayout field, while _root is the whole tree
   * passed to ViewDataBinding.
   */
  protected ConfirmRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnNext, Button btnRegister, ImageView imgCar, RelativeLayout root,
      TextView vehiclePriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnNext = btnNext;
    this.btnRegister = btnRegister;
    this.imgCar = imgCar;
    this.root = root;
    this.vehiclePriceTv = vehiclePriceTv;
  }

  /**
   * Abstract: how a new model updates the views is up to the subclass; getViewModel only reads
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable ConfirmRideViewModel viewModel);

  @Nullable
  public ConfirmRideViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Here root is the parent view group. attachToRoot decides whether the inflated tree is added to
   * it, and a null parent leaves it detached.
   */
  @NonNull
  public static ConfirmRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate overloads end in inflateInternal with R.layout.confirm_ride.
   */
  @NonNull
  @Deprecated
  public static ConfirmRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmRideBinding>inflateInternal(inflater, R.layout.confirm_ride, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view group.
   */
  @NonNull
  public static ConfirmRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmRideBinding>inflateInternal(inflater, R.layout.confirm_ride, null, false, component);
  }

  /**
   * Wraps a view already inflated from confirm_ride instead of inflating a new one.
   */
  public static ConfirmRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding found for view is of this type, so view must come from this
   * layout.
   */
  @Deprecated
  public static ConfirmRideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmRideBinding)bind(component, view, R.layout.confirm_ride);
  }
}
