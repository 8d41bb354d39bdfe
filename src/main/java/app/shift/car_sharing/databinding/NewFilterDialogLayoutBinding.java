/*
 * Holds typed references to the views of the new_filter_dialog_layout resource: a LinearLayout
 * root, a RecyclerView and a title TextView. It also offers static factories that create such a
 * holder. The inflate overloads build the view tree through ViewDataBinding.inflateInternal, while
 * the bind overloads wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one. The view fields are final
 * and set once in the constructor, so a subclass must supply every view when it calls super.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shift.car_sharing.R;

public abstract class NewFilterDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterLayoutData;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is handed
   * straight to ViewDataBinding.
   */
  protected NewFilterDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterLayoutData, RecyclerView filterRv, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayoutData = filterLayoutData;
    this.filterRv = filterRv;
    this.titleText = titleText;
  }

  @NonNull
  public static NewFilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view and the
    // view is not added to it.
    return ViewDataBinding.<NewFilterDialogLayoutBinding>inflateInternal(inflater, R.layout.new_filter_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewFilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes from the XML have no parent to size
    // against, and the caller must add getRoot() to a container itself.
    return ViewDataBinding.<NewFilterDialogLayoutBinding>inflateInternal(inflater, R.layout.new_filter_dialog_layout, null, false, component);
  }

  public static NewFilterDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFilterDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewFilterDialogLayoutBinding)bind(component, view, R.layout.new_filter_dialog_layout);
  }
}
