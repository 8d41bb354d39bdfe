/*
 * Typed holder for one saved payment card row. It holds two ImageViews, imageCardType and
 * imageDelete, and title and value TextViews for card number, holder and expiry. It also holds a
 * tvDefault TextView and a bindable PaymentMethod result. The inflate overloads create the row
 * from payment_card_item, and the bind overloads wrap a row that is already inflated. Each
 * overload without a component forwards DataBindingUtil.getDefaultComponent() to the matching
 * deprecated overload. setResult is abstract and getResult returns the stored field, so the
 * subclass decides how the PaymentMethod values reach the TextViews.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.profile.model.PaymentMethod;

public abstract class PaymentCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCardType;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final TextView tvCardNumberTitle;

  @NonNull
  public final TextView tvCardNumberValue;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvExpiryTitle;

  @NonNull
  public final TextView tvExpiryValue;

  @NonNull
  public final TextView tvHolderTitle;

  @NonNull
  public final TextView tvHolderValue;

  /**
   * Holds the row's PaymentMethod. It stays null until a value is assigned, so getResult can
   * return null for a fresh binding.
   */
  @Bindable
  protected PaymentMethod mResult;

  /**
   * Every view is passed in and kept in a final field, so the subclass must resolve all nine views
   * before calling this constructor.
   */
  protected PaymentCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCardType, ImageView imageDelete, TextView tvCardNumberTitle,
      TextView tvCardNumberValue, TextView tvDefault, TextView tvExpiryTitle, TextView tvExpiryValue,
      TextView tvHolderTitle, TextView tvHolderValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCardType = imageCardType;
    this.imageDelete = imageDelete;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.tvCardNumberValue = tvCardNumberValue;
    this.tvDefault = tvDefault;
    this.tvExpiryTitle = tvExpiryTitle;
    this.tvExpiryValue = tvExpiryValue;
    this.tvHolderTitle = tvHolderTitle;
    this.tvHolderValue = tvHolderValue;
  }

  public abstract void setResult(@Nullable PaymentMethod result);

  @Nullable
  public PaymentMethod getResult() {
    return mResult;
  }

  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentCardItemBinding>inflateInternal(inflater, R.layout.payment_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the row's root must be added to a container by the caller.
    return ViewDataBinding.<PaymentCardItemBinding>inflateInternal(inflater, R.layout.payment_card_item, null, false, component);
  }

  public static PaymentCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from payment_card_item instead of creating one; the cast
    // assumes the view came from that layout.
    return (PaymentCardItemBinding)bind(component, view, R.layout.payment_card_item);
  }
}
