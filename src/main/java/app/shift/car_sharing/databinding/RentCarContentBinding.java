/*
 * Declares the typed view holder for the rent_car_content layout: one final field per referenced
 * view or included sub-layout binding, plus a bindable Booking that a concrete subclass turns into
 * displayed text. Callers get an instance from the static inflate methods, which inflate
 * R.layout.rent_car_content, or from bind, which attaches to a view already inflated from that
 * layout. After that, setBooking supplies the data, and the subclass pushes it into the nested
 * spinner and date-picker bindings on its next rebind.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.search_car.home.model.Booking;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

public abstract class RentCarContentBinding extends ViewDataBinding {
  /**
   * Nested binding for one included spinner row; the six fields of this type share one layout and
   * differ only in the title, icon and value the subclass sets on them.
   */
  @NonNull
  public final SpinnerLayoutHomeBinding bookingStyle;

  @NonNull
  public final TextView btnLoginHome;

  @NonNull
  public final TextView btnRegisterHome;

  @NonNull
  public final SpinnerLayoutHomeBinding carCategory;

  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * Nested binding for an included date-picker field; dateFrom, timeFrom and timeTo all use the
   * same sub-layout with a different title and hint.
   */
  @NonNull
  public final DatePickerFieldHomeBinding dateFrom;

  @NonNull
  public final SpinnerLayoutHomeBinding dropOffCity;

  @NonNull
  public final SpinnerLayoutHomeBinding dropOffLocation;

  @NonNull
  public final SpinnerLayoutHomeBinding pickupCity;

  @NonNull
  public final SpinnerLayoutHomeBinding pickupLocation;

  @NonNull
  public final LinearLayout registerLoginBtnContainer;

  @NonNull
  public final CircularProgressButton searchButton;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final DatePickerFieldHomeBinding timeFrom;

  @NonNull
  public final DatePickerFieldHomeBinding timeTo;

  /**
   * Booking that the subclass reads when it rebinds; null is allowed and makes the booking-driven
   * fields show empty text.
   */
  @Bindable
  protected Booking mBooking;

  protected RentCarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinnerLayoutHomeBinding bookingStyle, TextView btnLoginHome, TextView btnRegisterHome,
      SpinnerLayoutHomeBinding carCategory, RelativeLayout contentContainer,
      DatePickerFieldHomeBinding dateFrom, SpinnerLayoutHomeBinding dropOffCity,
      SpinnerLayoutHomeBinding dropOffLocation, SpinnerLayoutHomeBinding pickupCity,
      SpinnerLayoutHomeBinding pickupLocation, LinearLayout registerLoginBtnContainer,
      CircularProgressButton searchButton, CardView searchCard,
      DatePickerFieldHomeBinding timeFrom, DatePickerFieldHomeBinding timeTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingStyle = bookingStyle;
    this.btnLoginHome = btnLoginHome;
    this.btnRegisterHome = btnRegisterHome;
    this.carCategory = carCategory;
    this.contentContainer = contentContainer;
    this.dateFrom = dateFrom;
    this.dropOffCity = dropOffCity;
    this.dropOffLocation = dropOffLocation;
    this.pickupCity = pickupCity;
    this.pickupLocation = pickupLocation;
    this.registerLoginBtnContainer = registerLoginBtnContainer;
    this.searchButton = searchButton;
    this.searchCard = searchCard;
    this.timeFrom = timeFrom;
    this.timeTo = timeTo;
  }

  /**
   * Implementations store the value in mBooking and schedule a rebind; getBooking just returns the
   * stored reference.
   */
  public abstract void setBooking(@Nullable Booking booking);

  @Nullable
  public Booking getBooking() {
    return mBooking;
  }

  @NonNull
  public static RentCarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarContentBinding>inflateInternal(inflater, R.layout.rent_car_content, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<RentCarContentBinding>inflateInternal(inflater, R.layout.rent_car_content, null, false, component);
  }

  public static RentCarContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from rent_car_content; the base bind uses that layout id to
    // choose the matching subclass.
    return (RentCarContentBinding)bind(component, view, R.layout.rent_car_content);
  }
}
