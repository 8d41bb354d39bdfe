/*
 * Binds the city_list_dialog_item layout to a single ListItem. It holds the layout's TextView and
 * the bound item, and offers static factories that either inflate the layout or attach to a view
 * that already exists. Every inflate and bind overload passes R.layout.city_list_dialog_item to
 * ViewDataBinding; the short forms add DataBindingUtil's default component. setResult is abstract,
 * so the subclass decides how the stored item reaches the TextView.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.general.model.ListItem;

public abstract class CityListDialogItemBinding extends ViewDataBinding {
  /**
   * Item last stored by a subclass's setResult; getResult returns this field as is, so it is null
   * until an item has been set.
   */
  @Bindable
  protected ListItem mResult;

  /**
   * Final, so it stays the same TextView for the life of the binding once the subclass constructor
   * has passed it in.
   */
  @NonNull
  public final TextView text;

  /**
   * The caller must already have located the TextView; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected CityListDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * CityListDialogItemBindingImpl stores the item here and schedules a pass that copies its title
   * into text.
   */
  public abstract void setResult(@Nullable ListItem result);

  @Nullable
  public ListItem getResult() {
    return mResult;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; when root is null there is
   * nothing to attach to.
   */
  @NonNull
  public static CityListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CityListDialogItemBinding>inflateInternal(inflater, R.layout.city_list_dialog_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static CityListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CityListDialogItemBinding>inflateInternal(inflater, R.layout.city_list_dialog_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from city_list_dialog_item instead of inflating a new one.
   */
  public static CityListDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding found for view is of this type, so view must come from this
   * layout.
   */
  @Deprecated
  public static CityListDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CityListDialogItemBinding)bind(component, view, R.layout.city_list_dialog_item);
  }
}
