/*
 * Holds direct references to the seven views of the booking agreement dialog layout: two buttons,
 * a checkbox, an image, a container and two text views. It offers static ways to obtain them.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.booking_agreement_dialog, while the bind overloads attach to a view tree that already
 * exists. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * class exposes no data variables, so callers only read the view fields.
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

public abstract class BookingAgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox checkAcceptAgreement;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout mainHolder;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only subclasses call this. Each view argument is stored as-is in a final field, so these
   * references cannot be swapped after construction.
   */
  protected BookingAgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, CheckBox checkAcceptAgreement, ImageView imgClose,
      RelativeLayout mainHolder, TextView subtitleTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.checkAcceptAgreement = checkAcceptAgreement;
    this.imgClose = imgClose;
    this.mainHolder = mainHolder;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static BookingAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, nothing can be attached and no parent layout params are applied. When
    // root is non-null and attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingAgreementDialogBinding>inflateInternal(inflater, R.layout.booking_agreement_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BookingAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned binding's
    // root view to a container itself.
    return ViewDataBinding.<BookingAgreementDialogBinding>inflateInternal(inflater, R.layout.booking_agreement_dialog, null, false, component);
  }

  public static BookingAgreementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingAgreementDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which layout the view belongs to, and the result is cast to this
    // binding type.
    return (BookingAgreementDialogBinding)bind(component, view, R.layout.booking_agreement_dialog);
  }
}
