/*
 * Declares the typed view handles for the extend-booking screen and the factory methods that
 * produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.extend_booking, either under a given parent or detached, while bind wraps a view that
 * is already inflated. Overloads without a component pass DataBindingUtil's default component. The
 * concrete subclass fills the final fields from its bindings array and implements setViewModel;
 * mViewModel is the one bindable variable and is read back through getViewModel.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.extend_booking.viewmodel.ExtendBookingViewModel;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

public abstract class ExtendBookingBinding extends ViewDataBinding {
  /**
   * This handle, along with confirmPopup, dropOffDate and dropOffTime, is a nested binding for an
   * included layout rather than a plain view.
   */
  @NonNull
  public final TitleSubtitleLayoutBinding appBar;

  @NonNull
  public final CircularProgressButton btnNext;

  @NonNull
  public final ConfirmRescheduleDialogBinding confirmPopup;

  /**
   * dropOffDate and dropOffTime share one binding type because the subclass includes
   * date_picker_field_home twice.
   */
  @NonNull
  public final DatePickerFieldHomeBinding dropOffDate;

  @NonNull
  public final DatePickerFieldHomeBinding dropOffTime;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Protected so the subclass setter can assign it before flagging a rebind; getViewModel returns
   * null until a view model is set.
   */
  @Bindable
  protected ExtendBookingViewModel mViewModel;

  protected ExtendBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleSubtitleLayoutBinding appBar, CircularProgressButton btnNext,
      ConfirmRescheduleDialogBinding confirmPopup, DatePickerFieldHomeBinding dropOffDate,
      DatePickerFieldHomeBinding dropOffTime, RelativeLayout loadingProgress,
      ProgressBar progressBar, FrameLayout rootLayout) {
    // _localFieldCount sizes the superclass's observer slots; the subclass passes 5, one for each
    // onFieldChange case.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.confirmPopup = confirmPopup;
    this.dropOffDate = dropOffDate;
    this.dropOffTime = dropOffTime;
    this.loadingProgress = loadingProgress;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ExtendBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtendBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, the parent only supplies layout parameters,
    // as with LayoutInflater.
    return ViewDataBinding.<ExtendBookingBinding>inflateInternal(inflater, R.layout.extend_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ExtendBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtendBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view somewhere
    // itself.
    return ViewDataBinding.<ExtendBookingBinding>inflateInternal(inflater, R.layout.extend_booking, null, false, component);
  }

  @NonNull
  public static ExtendBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtendBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind lookup returns a ViewDataBinding for the given
    // layout id.
    return (ExtendBookingBinding)bind(component, view, R.layout.extend_booking);
  }

  @Nullable
  public ExtendBookingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the view model and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable ExtendBookingViewModel viewModel);
}
