/*
 * Typed holder for the sms_message layout. Its views are two included title/subtitle bars, an
 * EditText for the code, a TextView, a circular progress button for submitting, and a
 * RelativeLayout container. A bindable VerificationCodeViewModel is kept in mViewModel. It is
 * written through the abstract setViewModel, which the concrete binding implements, and read by
 * getViewModel. The static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.sms_message, filling in DataBindingUtil's default component when none is given.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class SmsMessageBinding extends ViewDataBinding {
  /**
   * appBar and innerTitleBar are separate binding objects of the same included layout type.
   */
  @NonNull
  public final TitleSubtitleLayoutBinding appBar;

  @NonNull
  public final TitleSubtitleLayoutBinding innerTitleBar;

  @NonNull
  public final EditText otpCode;

  @NonNull
  public final TextView squareTv;

  @NonNull
  public final CircularProgressButton submitCodeButton;

  @NonNull
  public final RelativeLayout verificationCode;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected VerificationCodeViewModel mViewModel;

  protected SmsMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleSubtitleLayoutBinding appBar, TitleSubtitleLayoutBinding innerTitleBar,
      EditText otpCode, TextView squareTv, CircularProgressButton submitCodeButton,
      RelativeLayout verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.innerTitleBar = innerTitleBar;
    this.otpCode = otpCode;
    this.squareTv = squareTv;
    this.submitCodeButton = submitCodeButton;
    this.verificationCode = verificationCode;
  }

  /**
   * The implementation must store the model in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable VerificationCodeViewModel viewModel);

  @Nullable
  public VerificationCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root is used only for layout
    // params.
    return ViewDataBinding.<SmsMessageBinding>inflateInternal(inflater, R.layout.sms_message, root, attachToRoot, component);
  }

  @NonNull
  public static SmsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller adds the returned view to a container.
    return ViewDataBinding.<SmsMessageBinding>inflateInternal(inflater, R.layout.sms_message, null, false, component);
  }

  public static SmsMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmsMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from sms_message.
    return (SmsMessageBinding)bind(component, view, R.layout.sms_message);
  }
}
