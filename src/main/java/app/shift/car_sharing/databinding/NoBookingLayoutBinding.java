/*
 * Typed holder for the no_booking_layout views: an ImageView, the RelativeLayout noBookingLayout
 * and the TextView tvNoBooking. It also carries two bindable values, a Boolean visible and a
 * String message. The inflate overloads create the view tree from the resource, and the bind
 * overloads wrap one that already exists. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that do the work. The setters are
 * abstract and the getters return the stored fields, so how a value reaches the views is left to
 * the subclass.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class NoBookingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout noBookingLayout;

  @NonNull
  public final TextView tvNoBooking;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false; code that unboxes it must
   * check for null first.
   */
  @Bindable
  protected Boolean mVisible;

  /**
   * Null until setMessage runs, so getMessage returns null on a fresh binding.
   */
  @Bindable
  protected String mMessage;

  protected NoBookingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout noBookingLayout, TextView tvNoBooking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.noBookingLayout = noBookingLayout;
    this.tvNoBooking = tvNoBooking;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static NoBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoBookingLayoutBinding>inflateInternal(inflater, R.layout.no_booking_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoBookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place getRoot() in a container itself.
    return ViewDataBinding.<NoBookingLayoutBinding>inflateInternal(inflater, R.layout.no_booking_layout, null, false, component);
  }

  public static NoBookingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoBookingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoBookingLayoutBinding)bind(component, view, R.layout.no_booking_layout);
  }
}
