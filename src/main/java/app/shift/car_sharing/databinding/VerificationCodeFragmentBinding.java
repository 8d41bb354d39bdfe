/*
 * Gives typed access to the views of the verification_code_fragment layout and holds one bindable
 * VerificationCodeViewModel. Those views include a pin entry view, a progress submit button and
 * the title texts. The static inflate and bind methods create or attach the binding for that
 * layout. A subclass supplies setViewModel, and getViewModel returns the stored value.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.verification_code.viewmodel.VerificationCodeViewModel;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import me.philio.pinentry.PinEntryView;

public abstract class VerificationCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final ImageView arrow;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected VerificationCodeViewModel mViewModel;

  @NonNull
  public final PinEntryView pinview;

  @NonNull
  public final TextView squareTv;

  @NonNull
  public final CircularProgressButton submitCodeButton;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout verificationCode;

  /**
   * The parameter order differs from the field declaration order, and the views must be passed in
   * parameter order, because three are TextViews that a swap would still compile with.
   */
  protected VerificationCodeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout appBar, ImageView arrow, PinEntryView pinview,
      TextView squareTv, CircularProgressButton submitCodeButton, TextView tvSubtitle,
      TextView tvTitle, RelativeLayout verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.arrow = arrow;
    this.pinview = pinview;
    this.squareTv = squareTv;
    this.submitCodeButton = submitCodeButton;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.verificationCode = verificationCode;
  }

  public abstract void setViewModel(@Nullable VerificationCodeViewModel viewModel);

  @Nullable
  public VerificationCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VerificationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument call with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form with a parent ends here with verification_code_fragment; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<VerificationCodeFragmentBinding>inflateInternal(inflater, R.layout.verification_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VerificationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no container layout parameters until the caller adds
    // it to one.
    return ViewDataBinding.<VerificationCodeFragmentBinding>inflateInternal(inflater, R.layout.verification_code_fragment, null, false, component);
  }

  public static VerificationCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationCodeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from verification_code_fragment for the cast to hold.
    return (VerificationCodeFragmentBinding)bind(component, view, R.layout.verification_code_fragment);
  }
}
