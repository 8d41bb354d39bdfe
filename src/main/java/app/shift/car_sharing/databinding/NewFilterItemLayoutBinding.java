/*
 * Typed holder for the new_filter_item_layout views: one TextView, itemTv, plus a bindable String
 * result that the item shows. Callers create it through the inflate overloads, which inflate the
 * resource, or through the bind overloads, which attach to an existing view. The overloads without
 * a component forward DataBindingUtil.getDefaultComponent(). setResult is abstract so a subclass
 * can record the change and schedule a rebind, while getResult only reads the stored field.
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

public abstract class NewFilterItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTv;

  @Bindable
  protected String mResult;

  protected NewFilterItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTv = itemTv;
  }

  /**
   * Implementations decide when the new text reaches itemTv; getResult returns the new value at
   * once, even before the view is updated.
   */
  public abstract void setResult(@Nullable String result);

  @Nullable
  public String getResult() {
    return mResult;
  }

  @NonNull
  public static NewFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewFilterItemLayoutBinding>inflateInternal(inflater, R.layout.new_filter_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewFilterItemLayoutBinding>inflateInternal(inflater, R.layout.new_filter_item_layout, null, false, component);
  }

  public static NewFilterItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFilterItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewFilterItemLayoutBinding)bind(component, view, R.layout.new_filter_item_layout);
  }
}
