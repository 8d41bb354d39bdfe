/*
 * Gives typed access to the views of the confirm_reschedule_dialog layout: accept and cancel
 * buttons, three text views, a close image and a holder layout. There are no bindable variables,
 * so callers set texts and listeners directly on the public fields. The static factories inflate
 * the layout or attach to an existing view by passing R.layout.confirm_reschedule_dialog to
 * ViewDataBinding; the overloads without a component use DataBindingUtil's default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class ConfirmRescheduleDialogBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set once in the constructor from views the subclass has
   * already found.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView imgClose;

  /**
   * Holder layout that ConfirmRescheduleDialogBindingImpl takes from slot 1, inside the
   * FrameLayout root.
   */
  @NonNull
  public final RelativeLayout mainHolder;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters follow field-name order, not layout order; the subclass maps each lookup slot to
   * its matching parameter.
   */
  protected ConfirmRescheduleDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccept, Button btnCancel, TextView contentTv,
      ImageView imgClose, RelativeLayout mainHolder, TextView subtitleTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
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
  public static ConfirmRescheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate overloads end in inflateInternal with
   * R.layout.confirm_reschedule_dialog.
   */
  @NonNull
  @Deprecated
  public static ConfirmRescheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmRescheduleDialogBinding>inflateInternal(inflater, R.layout.confirm_reschedule_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view group.
   */
  @NonNull
  public static ConfirmRescheduleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmRescheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmRescheduleDialogBinding>inflateInternal(inflater, R.layout.confirm_reschedule_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ConfirmRescheduleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding found for view is of this type, so view must come from
   * confirm_reschedule_dialog.
   */
  @Deprecated
  public static ConfirmRescheduleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmRescheduleDialogBinding)bind(component, view, R.layout.confirm_reschedule_dialog);
  }
}
