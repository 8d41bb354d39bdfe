/*
 * Gives typed access to the two text views of the list_dialog_item layout and holds one bindable
 * Branch. A subclass shows that Branch's fields in the text views. The getter returns the stored
 * Branch, and the setter is abstract. The static inflate and bind factories all delegate to
 * ViewDataBinding with R.layout.list_dialog_item. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import app.common.data.model.branches.Branch;

public abstract class ListDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView text;

  /**
   * The branch shown by this row; it may be null.
   */
  @Bindable
  protected Branch mResult;

  /**
   * The base class records the component, root and observable-field count before the two text view
   * references are stored.
   */
  protected ListDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.text = text;
  }

  /**
   * The implementing subclass stores the branch and schedules a rebind that refreshes both text
   * views.
   */
  public abstract void setResult(@Nullable Branch result);

  @Nullable
  public Branch getResult() {
    return mResult;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is returned
   * unattached.
   */
  @NonNull
  public static ListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDialogItemBinding>inflateInternal(inflater, R.layout.list_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row gets no layout parameters from a container.
    return ViewDataBinding.<ListDialogItemBinding>inflateInternal(inflater, R.layout.list_dialog_item, null, false, component);
  }

  /**
   * Wraps a row view already inflated from list_dialog_item.
   */
  public static ListDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout id, and its result is cast to this type.
    return (ListDialogItemBinding)bind(component, view, R.layout.list_dialog_item);
  }
}
