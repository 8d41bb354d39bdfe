/*
 * Holds typed references to every view of the booking details layout, together with a bindable
 * BookingDetailViewModel. Four fields are BookingActionItemBinding instances and one is a
 * ConfirmRescheduleDialogBinding, each standing for an included sub-layout. Static inflate and
 * bind methods resolve R.layout.new_booking_details_layout through ViewDataBinding, which creates
 * the concrete subclass. That subclass passes every view to the protected constructor in one long
 * call. The view model is read through getViewModel, while setViewModel is abstract, so storing
 * the model and reacting to it belong to the subclass.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.booking_details.viewmodel.BookingDetailViewModel;

public abstract class NewBookingDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final RecyclerView bookingRecycler;

  @NonNull
  public final RelativeLayout bookingRoot;

  @NonNull
  public final LinearLayout breakDown;

  @NonNull
  public final Button btnAdditionalDriver;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnPaymentExtra;

  @NonNull
  public final Button btnUpdatePayment;

  @NonNull
  public final LinearLayout buttonsView;

  @NonNull
  public final CheckBox checkSave;

  /**
   * A nested binding rather than a View: the dialog's own views are reached through this object's
   * fields.
   */
  @NonNull
  public final ConfirmRescheduleDialogBinding confirmPopup;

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
  public final RelativeLayout finalTotalL;

  @NonNull
  public final TextView finalTotalTv;

  @NonNull
  public final ImageView icBookingArrow;

  @NonNull
  public final RelativeLayout linDiscountPercentage;

  @NonNull
  public final LinearLayout linPaymentOption;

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

  /**
   * resendContract, viewContract, viewInsurance and viewLicense share BookingActionItemBinding.
   * Each is a separate instance, and the views inside it are reached through that instance, not
   * through fields of this class.
   */
  @NonNull
  public final BookingActionItemBinding resendContract;

  @NonNull
  public final RelativeLayout totalAfterDiscount;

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
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectPaymentMethod;

  @NonNull
  public final TextView tvSelectPaymentMethod1;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYourTotalTitle;

  @NonNull
  public final RelativeLayout uploadProgress;

  @NonNull
  public final BookingActionItemBinding viewContract;

  @NonNull
  public final BookingActionItemBinding viewInsurance;

  @NonNull
  public final BookingActionItemBinding viewLicense;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final LinearLayout walletLin;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final TextView walletTotalTv;

  @Bindable
  protected BookingDetailViewModel mViewModel;

  /**
   * Parameters, and the assignments below, follow the alphabetical order of the field names. Many
   * neighbours share a type (runs of TextViews, Buttons and Views), so a caller that shifts one
   * argument compiles fine but wires fields to the wrong views. _localFieldCount tells the parent
   * how many observable fields the subclass tracks.
   */
  protected NewBookingDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout appBar, RecyclerView bookingRecycler,
      RelativeLayout bookingRoot, LinearLayout breakDown, Button btnAdditionalDriver, Button btnDone,
      Button btnPaymentExtra, Button btnUpdatePayment, LinearLayout buttonsView, CheckBox checkSave,
      ConfirmRescheduleDialogBinding confirmPopup, TextView discountPercentageTitle,
      TextView discountPercentageTv, TextView finalDiscountTitle, TextView finalTitle,
      TextView finalTotalDiscountTv, RelativeLayout finalTotalL, TextView finalTotalTv,
      ImageView icBookingArrow, RelativeLayout linDiscountPercentage,
      LinearLayout linPaymentOption, LinearLayout payment, TextView paymentBreakDown,
      TextView paymentTitle, TextView paymentTotalTv, ProgressBar progressDialog,
      LinearLayout promoLin, TextView promoTitle, TextView promoTotalTv,
      BookingActionItemBinding resendContract, RelativeLayout totalAfterDiscount,
      TextView tvBookingReference, TextView tvCarInfo, TextView tvDropoffLocationTitle,
      TextView tvDropoffTimeTitle, TextView tvPickupLocationTitle, TextView tvPickupTimeTitle,
      TextView tvPrice, TextView tvSelectPaymentMethod, TextView tvSelectPaymentMethod1,
      TextView tvSubtitle, TextView tvTitle, TextView tvYourTotalTitle,
      RelativeLayout uploadProgress, BookingActionItemBinding viewContract,
      BookingActionItemBinding viewInsurance, BookingActionItemBinding viewLicense, View viewLine,
      View viewLine1, View viewLine2, View viewLine3, View viewLine5, View viewLine6,
      LinearLayout walletLin, TextView walletTitle, TextView walletTotalTv) {
    // The parent is initialised first, as Java requires. The views arrive already found, so this
    // constructor does no lookups of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bookingRecycler = bookingRecycler;
    this.bookingRoot = bookingRoot;
    this.breakDown = breakDown;
    this.btnAdditionalDriver = btnAdditionalDriver;
    this.btnDone = btnDone;
    this.btnPaymentExtra = btnPaymentExtra;
    this.btnUpdatePayment = btnUpdatePayment;
    this.buttonsView = buttonsView;
    this.checkSave = checkSave;
    this.confirmPopup = confirmPopup;
    this.discountPercentageTitle = discountPercentageTitle;
    this.discountPercentageTv = discountPercentageTv;
    this.finalDiscountTitle = finalDiscountTitle;
    this.finalTitle = finalTitle;
    this.finalTotalDiscountTv = finalTotalDiscountTv;
    this.finalTotalL = finalTotalL;
    this.finalTotalTv = finalTotalTv;
    this.icBookingArrow = icBookingArrow;
    this.linDiscountPercentage = linDiscountPercentage;
    this.linPaymentOption = linPaymentOption;
    this.payment = payment;
    this.paymentBreakDown = paymentBreakDown;
    this.paymentTitle = paymentTitle;
    this.paymentTotalTv = paymentTotalTv;
    this.progressDialog = progressDialog;
    this.promoLin = promoLin;
    this.promoTitle = promoTitle;
    this.promoTotalTv = promoTotalTv;
    this.resendContract = resendContract;
    this.totalAfterDiscount = totalAfterDiscount;
    this.tvBookingReference = tvBookingReference;
    this.tvCarInfo = tvCarInfo;
    this.tvDropoffLocationTitle = tvDropoffLocationTitle;
    this.tvDropoffTimeTitle = tvDropoffTimeTitle;
    this.tvPickupLocationTitle = tvPickupLocationTitle;
    this.tvPickupTimeTitle = tvPickupTimeTitle;
    this.tvPrice = tvPrice;
    this.tvSelectPaymentMethod = tvSelectPaymentMethod;
    this.tvSelectPaymentMethod1 = tvSelectPaymentMethod1;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvYourTotalTitle = tvYourTotalTitle;
    this.uploadProgress = uploadProgress;
    this.viewContract = viewContract;
    this.viewInsurance = viewInsurance;
    this.viewLicense = viewLicense;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.walletLin = walletLin;
    this.walletTitle = walletTitle;
    this.walletTotalTv = walletTotalTv;
  }

  public abstract void setViewModel(@Nullable BookingDetailViewModel viewModel);

  @Nullable
  public BookingDetailViewModel getViewModel() {
    // Returns whatever the subclass last stored, or null before any view model was set.
    return mViewModel;
  }

  @NonNull
  public static NewBookingDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads end in inflateInternal with the default component, so
    // inflation has one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBookingDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given inflater and returns the binding
    // created for its root. The type argument is an unchecked cast, relying on this layout id
    // producing this class.
    return ViewDataBinding.<NewBookingDetailsLayoutBinding>inflateInternal(inflater, R.layout.new_booking_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewBookingDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBookingDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the XML root's layout parameters are not resolved against
    // any container and the view is left detached.
    return ViewDataBinding.<NewBookingDetailsLayoutBinding>inflateInternal(inflater, R.layout.new_booking_details_layout, null, false, component);
  }

  @NonNull
  public static NewBookingDetailsLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from new_booking_details_layout. The cast after the library
    // lookup assumes this type, so a view from another layout will not work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBookingDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewBookingDetailsLayoutBinding)bind(component, view, R.layout.new_booking_details_layout);
  }
}
