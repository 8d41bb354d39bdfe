/*
 * Binding for verify_forgot_password that exposes four views: the nested
 * TitleSubtitleLayoutBinding for the included app bar, a PinEntryView, a resend TextView and a
 * CircularProgressButton for submitting. The layout declares no variables, so the class holds only
 * these final references and the static factories. inflate builds the layout and bind wraps an
 * existing root. The overloads without a component argument pass DataBindingUtil's default
 * component to their twins, which call ViewDataBinding with R.layout.verify_forgot_password.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class VerifyForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding appBar;

  @NonNull
  public final me.philio.pinentry.PinEntryView pinview;

  @NonNull
  public final android.widget.TextView resend;

  @NonNull
  public final br.com.simplepass.loadingbutton.customViews.CircularProgressButton submitButton;

  /**
   * The parameters arrive in the subclass's slot order: appBar is slot 1, and pinview, resend and
   * submitButton are slots 2 to 4.
   */
  protected VerifyForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding appBar, me.philio.pinentry.PinEntryView pinview, android.widget.TextView resend, br.com.simplepass.loadingbutton.customViews.CircularProgressButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.pinview = pinview;
    this.resend = resend;
    this.submitButton = submitButton;
  }

  @NonNull
  public static VerifyForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root before the binding is returned.
    return ViewDataBinding.<VerifyForgotPasswordBinding>inflateInternal(inflater, R.layout.verify_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VerifyForgotPasswordBinding>inflateInternal(inflater, R.layout.verify_forgot_password, null, false, component);
  }

  public static VerifyForgotPasswordBinding bind(@NonNull View view) {
    // Wraps an already inflated verify_forgot_password root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerifyForgotPasswordBinding)bind(component, view, R.layout.verify_forgot_password);
  }
}
