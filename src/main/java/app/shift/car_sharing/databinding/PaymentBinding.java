/*
 * Typed holder for the payment screen's views and its bindable PaymentViewModel. The views are a
 * progress submit button, the binding of an included confirmation dialog, the total TextView, the
 * RelativeLayout loadingProgress with its ProgressBar, and the payment RecyclerView. The inflate
 * overloads build it from the payment layout, and the bind overloads wrap an existing view.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract, so the subclass decides how the model reaches the views, while getViewModel just
 * returns the stored field.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import app.shift.car_sharing.screens.payment.viewmodel.PaymentViewModel;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

public abstract class PaymentBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton btnSubmit;

  /**
   * Holds the binding object of an included layout rather than a View, so the dialog's views are
   * reached through that object.
   */
  @NonNull
  public final ConfirmRescheduleDialogBinding confirmPopup;

  @NonNull
  public final TextView finalTotalTv;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerPayment;

  /**
   * Not set by this constructor, so getViewModel returns null until a view model is assigned.
   */
  @Bindable
  protected PaymentViewModel mViewModel;

  protected PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton btnSubmit, ConfirmRescheduleDialogBinding confirmPopup,
      TextView finalTotalTv, RelativeLayout loadingProgress, ProgressBar progressBar,
      RecyclerView recyclerPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.confirmPopup = confirmPopup;
    this.finalTotalTv = finalTotalTv;
    this.loadingProgress = loadingProgress;
    this.progressBar = progressBar;
    this.recyclerPayment = recyclerPayment;
  }

  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentBinding>inflateInternal(inflater, R.layout.payment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<PaymentBinding>inflateInternal(inflater, R.layout.payment, null, false, component);
  }

  public static PaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.payment instead of creating one; the cast
    // assumes the view came from that layout.
    return (PaymentBinding)bind(component, view, R.layout.payment);
  }
}
