/*
 * Holds references to the views of the booking details layout plus a nested binding for the
 * included app bar. The views are a recycler, a scroll view, buttons, a checkbox, progress views,
 * and several text views and containers for booking, location, time and payment values. Static
 * inflate and bind overloads create or attach the binding for R.layout.booking_details_layout,
 * using DataBindingUtil.getDefaultComponent() when no component is given. A BookingDetailViewModel
 * is handed in through setViewModel, which subclasses implement, and read back through
 * getViewModel. The view fields are fixed by the constructor, while the view model can be
 * replaced.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.booking_details.viewmodel.BookingDetailViewModel;

public abstract class BookingDetailsLayoutBinding extends ViewDataBinding {
  /**
   * A binding rather than a View; the included layout's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final TitleSubtitleLayoutBinding appBar;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView bookingRecycler;

  @NonNull
  public final LinearLayout breakDown;

  @NonNull
  public final Button btnAddToCalendar;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout buttonsView;

  @NonNull
  public final CheckBox checkSave;

  @NonNull
  public final TextView discountPercentageTitle;

  @NonNull
  public final TextView discountPercentageTv;

  @NonNull
  public final TextView finalDiscountTitle;

  @NonNull
  public final TextView finalTitle;

  @NonNull
  public final TextView finalTotalDiscountTv;

  @NonNull
  public final TextView finalTotalTv;

  @NonNull
  public final LinearLayout linDiscountPercentage;

  @NonNull
  public final LinearLayout payment;

  @NonNull
  public final TextView paymentBreakDown;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView paymentTotalTv;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final LinearLayout promoLin;

  @NonNull
  public final TextView promoTitle;

  @NonNull
  public final TextView promoTotalTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout summaryRoot;

  @NonNull
  public final LinearLayout total;

  @NonNull
  public final LinearLayout totalAfterDiscount;

  @NonNull
  public final TextView tvBookingReference;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvDropoffLocationTitle;

  @NonNull
  public final TextView tvDropoffTimeTitle;

  @NonNull
  public final TextView tvPickupLocationTitle;

  @NonNull
  public final TextView tvPickupTimeTitle;

  @NonNull
  public final TextView tvYourRide;

  @NonNull
  public final TextView tvYourTotalTitle;

  @NonNull
  public final RelativeLayout uploadProgress;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout walletLin;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final TextView walletTotalTv;

  @Bindable
  protected BookingDetailViewModel mViewModel;

  /**
   * Only subclasses call this, passing the views in the same order as the parameters. Each
   * argument is stored without checks. _localFieldCount goes to ViewDataBinding and tells it how
   * many observable fields this binding tracks.
   */
  protected BookingDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleSubtitleLayoutBinding appBar, RecyclerView bookingRecycler, LinearLayout breakDown,
      Button btnAddToCalendar, Button btnDone, LinearLayout buttonsView, CheckBox checkSave,
      TextView discountPercentageTitle, TextView discountPercentageTv, TextView finalDiscountTitle,
      TextView finalTitle, TextView finalTotalDiscountTv, TextView finalTotalTv,
      LinearLayout linDiscountPercentage, LinearLayout payment, TextView paymentBreakDown,
      TextView paymentTitle, TextView paymentTotalTv, ProgressBar progressDialog,
      LinearLayout promoLin, TextView promoTitle, TextView promoTotalTv, ScrollView scrollView,
      RelativeLayout summaryRoot, LinearLayout total, LinearLayout totalAfterDiscount,
      TextView tvBookingReference, TextView tvCarInfo, TextView tvDropoffLocationTitle,
      TextView tvDropoffTimeTitle, TextView tvPickupLocationTitle, TextView tvPickupTimeTitle,
      TextView tvYourRide, TextView tvYourTotalTitle, RelativeLayout uploadProgress, View viewLine,
      LinearLayout walletLin, TextView walletTitle, TextView walletTotalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bookingRecycler = bookingRecycler;
    this.breakDown = breakDown;
    this.btnAddToCalendar = btnAddToCalendar;
    this.btnDone = btnDone;
    this.buttonsView = buttonsView;
    this.checkSave = checkSave;
    this.discountPercentageTitle = discountPercentageTitle;
    this.discountPercentageTv = discountPercentageTv;
    this.finalDiscountTitle = finalDiscountTitle;
    this.finalTitle = finalTitle;
    this.finalTotalDiscountTv = finalTotalDiscountTv;
    this.finalTotalTv = finalTotalTv;
    this.linDiscountPercentage = linDiscountPercentage;
    this.payment = payment;
    this.paymentBreakDown = paymentBreakDown;
    this.paymentTitle = paymentTitle;
    this.paymentTotalTv = paymentTotalTv;
    this.progressDialog = progressDialog;
    this.promoLin = promoLin;
    this.promoTitle = promoTitle;
    this.promoTotalTv = promoTotalTv;
    this.scrollView = scrollView;
    this.summaryRoot = summaryRoot;
    this.total = total;
    this.totalAfterDiscount = totalAfterDiscount;
    this.tvBookingReference = tvBookingReference;
    this.tvCarInfo = tvCarInfo;
    this.tvDropoffLocationTitle = tvDropoffLocationTitle;
    this.tvDropoffTimeTitle = tvDropoffTimeTitle;
    this.tvPickupLocationTitle = tvPickupLocationTitle;
    this.tvPickupTimeTitle = tvPickupTimeTitle;
    this.tvYourRide = tvYourRide;
    this.tvYourTotalTitle = tvYourTotalTitle;
    this.uploadProgress = uploadProgress;
    this.viewLine = viewLine;
    this.walletLin = walletLin;
    this.walletTitle = walletTitle;
    this.walletTotalTv = walletTotalTv;
  }

  @NonNull
  public static BookingDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. A non-null root supplies
    // layout params and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so this layout id decides which XML is inflated for the
    // returned binding.
    return ViewDataBinding.<BookingDetailsLayoutBinding>inflateInternal(inflater, R.layout.booking_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BookingDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached, so the caller must add
    // it to a container.
    return ViewDataBinding.<BookingDetailsLayoutBinding>inflateInternal(inflater, R.layout.booking_details_layout, null, false, component);
  }

  public static BookingDetailsLayoutBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view belongs to, and the result is cast to this
    // binding type.
    return (BookingDetailsLayoutBinding)bind(component, view, R.layout.booking_details_layout);
  }

  @Nullable
  public BookingDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BookingDetailViewModel viewModel);
}
