/*
 * Abstract binding for one booking list row, holding the row's views as public final fields that
 * the constructor sets once. It also exposes a bindable Booking called result, which concrete
 * subclasses apply through setResult and getResult returns. The static inflate overloads create
 * the row from the booking_list_item layout, and the bind overloads wrap an already inflated view.
 * The forms that take no component use DataBindingUtil's default component.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.search_car.home.model.Booking;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public abstract class BookingListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingRefTitle;

  @NonNull
  public final TextView bookingRefValue;

  @NonNull
  public final TextView bookingStatusTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final View endView;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView pickupLocationTitleTv;

  @NonNull
  public final TextView pickupLocationTv;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final TextView pickupTimeTitleTv;

  @NonNull
  public final TextView remainingBalance;

  @NonNull
  public final View startView;

  @NonNull
  public final TextView statusButton;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvCarBrandYear;

  @NonNull
  public final TextView tvCarType;

  /**
   * Holds the booking last given to a subclass's setResult; getResult returns null until then.
   */
  @Bindable
  protected Booking mResult;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; each view argument is
   * stored unchanged in the field of the same name.
   */
  protected BookingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookingRefTitle, TextView bookingRefValue, TextView bookingStatusTv,
      CardView cardView, FrameLayout deleteLayout, View endView, Guideline horizontalGuideline,
      ImageView imgCar, ConstraintLayout itemRoot, TextView pickupLocationTitleTv,
      TextView pickupLocationTv, TextView pickupTime, TextView pickupTimeTitleTv,
      TextView remainingBalance, View startView, TextView statusButton, SwipeRevealLayout swipeLayout,
      TextView tvCarBrandYear, TextView tvCarType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingRefTitle = bookingRefTitle;
    this.bookingRefValue = bookingRefValue;
    this.bookingStatusTv = bookingStatusTv;
    this.cardView = cardView;
    this.deleteLayout = deleteLayout;
    this.endView = endView;
    this.horizontalGuideline = horizontalGuideline;
    this.imgCar = imgCar;
    this.itemRoot = itemRoot;
    this.pickupLocationTitleTv = pickupLocationTitleTv;
    this.pickupLocationTv = pickupLocationTv;
    this.pickupTime = pickupTime;
    this.pickupTimeTitleTv = pickupTimeTitleTv;
    this.remainingBalance = remainingBalance;
    this.startView = startView;
    this.statusButton = statusButton;
    this.swipeLayout = swipeLayout;
    this.tvCarBrandYear = tvCarBrandYear;
    this.tvCarType = tvCarType;
  }

  /**
   * Subclasses decide how the booking is stored and which row views it updates.
   */
  public abstract void setResult(@Nullable Booking result);

  @Nullable
  public Booking getResult() {
    return mResult;
  }

  @NonNull
  public static BookingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the booking_list_item layout and returns the binding created for
    // its root view.
    return ViewDataBinding.<BookingListItemBinding>inflateInternal(inflater, R.layout.booking_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BookingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated unattached, and the caller must add it to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the row gets no layout parameters from a parent
    // until it is added to one.
    return ViewDataBinding.<BookingListItemBinding>inflateInternal(inflater, R.layout.booking_list_item, null, false, component);
  }

  public static BookingListItemBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in should be the root of a booking_list_item
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id, and the cast narrows it to this
    // type.
    return (BookingListItemBinding)bind(component, view, R.layout.booking_list_item);
  }
}
