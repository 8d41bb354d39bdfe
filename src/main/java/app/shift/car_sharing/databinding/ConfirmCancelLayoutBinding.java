/*
 * Gives typed access to the views of the confirm_cancel_layout layout: an accept button, a cancel
 * button, a checkbox, three text views, a close image and a holder layout. There are no bindable
 * variables, so callers fill and read the views directly through the public fields. The static
 * factories create or attach the binding by handing R.layout.confirm_cancel_layout to
 * ViewDataBinding; the overloads without a component use DataBindingUtil's default one.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class ConfirmCancelLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor from the view the subclass
   * looked up.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  /**
   * The binding keeps no state of its own for this checkbox; whether it is checked has to be read
   * from the view.
   */
  @NonNull
  public final CheckBox checkboxAccept;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView imgClose;

  /**
   * Holder layout that ConfirmCancelLayoutBindingImpl finds in slot 1, below the FrameLayout root.
   */
  @NonNull
  public final RelativeLayout mainHolder;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Views arrive sorted by field name, not in layout order. The subclass maps each lookup slot to
   * the matching parameter, so adding a view changes both classes.
   */
  protected ConfirmCancelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, Button btnCancel, CheckBox checkboxAccept, TextView contentTv,
      ImageView imgClose, RelativeLayout mainHolder, TextView subtitleTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.checkboxAccept = checkboxAccept;
    this.contentTv = contentTv;
    this.imgClose = imgClose;
    this.mainHolder = mainHolder;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; a null root leaves it
   * detached.
   */
  @NonNull
  public static ConfirmCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every public inflate path ends here or in the parent-less overload, both naming
   * R.layout.confirm_cancel_layout.
   */
  @NonNull
  @Deprecated
  public static ConfirmCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmCancelLayoutBinding>inflateInternal(inflater, R.layout.confirm_cancel_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any view group.
   */
  @NonNull
  public static ConfirmCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmCancelLayoutBinding>inflateInternal(inflater, R.layout.confirm_cancel_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ConfirmCancelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding found for view is of this type, so view must come from
   * confirm_cancel_layout.
   */
  @Deprecated
  public static ConfirmCancelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmCancelLayoutBinding)bind(component, view, R.layout.confirm_cancel_layout);
  }
}
