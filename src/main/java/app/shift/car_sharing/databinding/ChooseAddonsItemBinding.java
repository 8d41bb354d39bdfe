/*
 * Abstract binding for one add-on row of the choose_addons_item layout, exposing its checkbox and
 * two text views and holding the bound Addon in mResult. The static inflate and bind methods all
 * pass R.layout.choose_addons_item to the data binding library and type the result as this class,
 * while setResult is left to the subclass.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.search_car.home.model.Addon;

public abstract class ChooseAddonsItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAddonAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected Addon mResult;

  /**
   * _localFieldCount is the number of observed sources the subclass tracks; the three views are
   * stored once and are final.
   */
  protected ChooseAddonsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAddonAmount, TextView tvDescription, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAddonAmount = checkAddonAmount;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  public abstract void setResult(@Nullable Addon result);

  @Nullable
  public Addon getResult() {
    return mResult;
  }

  @NonNull
  public static ChooseAddonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseAddonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseAddonsItemBinding>inflateInternal(inflater, R.layout.choose_addons_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseAddonsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseAddonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ChooseAddonsItemBinding>inflateInternal(inflater, R.layout.choose_addons_item, null, false, component);
  }

  public static ChooseAddonsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseAddonsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a choose_addons_item layout, and the result is cast to this
    // type.
    return (ChooseAddonsItemBinding)bind(component, view, R.layout.choose_addons_item);
  }
}
