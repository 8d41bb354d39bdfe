/*
 * Typed holder for one row of single_choice_item, made of a RadioButton plus a bindable ListItem
 * result. Callers hand the row's item to setResult, which a concrete subclass implements, and read
 * it back with getResult. The static inflate and bind factories route to ViewDataBinding with
 * R.layout.single_choice_item, using DataBindingUtil's default component when none is passed.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.general.model.ListItem;

public abstract class SingleChoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioSelect;

  /**
   * Null until setResult stores an item.
   */
  @Bindable
  protected ListItem mResult;

  protected SingleChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioSelect = radioSelect;
  }

  /**
   * Implemented by the concrete binding. It must store the item in mResult for getResult to return
   * it.
   */
  public abstract void setResult(@Nullable ListItem result);

  @Nullable
  public ListItem getResult() {
    return mResult;
  }

  @NonNull
  public static SingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only given root's layout params.
    return ViewDataBinding.<SingleChoiceItemBinding>inflateInternal(inflater, R.layout.single_choice_item, root, attachToRoot, component);
  }

  @NonNull
  public static SingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row is detached and has no container layout params.
    return ViewDataBinding.<SingleChoiceItemBinding>inflateInternal(inflater, R.layout.single_choice_item, null, false, component);
  }

  public static SingleChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from single_choice_item.
    return (SingleChoiceItemBinding)bind(component, view, R.layout.single_choice_item);
  }
}
