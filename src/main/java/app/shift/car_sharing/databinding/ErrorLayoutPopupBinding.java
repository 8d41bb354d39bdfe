/*
 * Declares the binding for the error_layout_popup layout. It exposes an OK button, a close image,
 * title and message texts, and a LinearLayout container. The static helpers inflate or bind that
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call into ViewDataBinding with R.layout.error_layout_popup.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

/**
 * Declares no bindable variables; the title and message texts and the button listeners are set
 * directly on these fields.
 */
public abstract class ErrorLayoutPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout filterLayoutData;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Forwards the local field count to ViewDataBinding and keeps each view reference in a final
   * field.
   */
  protected ErrorLayoutPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, LinearLayout filterLayoutData, ImageView imgClose, TextView messageTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.filterLayoutData = filterLayoutData;
    this.imgClose = imgClose;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
  }

  /**
   * attachToRoot true adds the popup root to the parent; with false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static ErrorLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.error_layout_popup and returns its generated binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ErrorLayoutPopupBinding>inflateInternal(inflater, R.layout.error_layout_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorLayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the popup root's layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, the same as the parentless overload above.
    return ViewDataBinding.<ErrorLayoutPopupBinding>inflateInternal(inflater, R.layout.error_layout_popup, null, false, component);
  }

  /**
   * Expects the root view of an already inflated error_layout_popup layout.
   */
  public static ErrorLayoutPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorLayoutPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is made with the error_layout_popup layout id, and the result is cast to this
    // binding type.
    return (ErrorLayoutPopupBinding)bind(component, view, R.layout.error_layout_popup);
  }
}
