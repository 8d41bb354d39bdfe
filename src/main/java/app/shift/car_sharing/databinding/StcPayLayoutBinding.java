/*
 * Binding for stc_pay_layout that exposes one view, a Jetpack Compose ComposeView, so composable
 * content can be hosted inside this XML layout. Each inflate overload builds the layout, and bind
 * wraps an existing root. The overloads without a component argument pass DataBindingUtil's
 * default component to their component-taking twins, which call ViewDataBinding with
 * R.layout.stc_pay_layout.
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

public abstract class StcPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView stcComposeView;

  protected StcPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView stcComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stcComposeView = stcComposeView;
  }

  @NonNull
  public static StcPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StcPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root before the binding is returned.
    return ViewDataBinding.<StcPayLayoutBinding>inflateInternal(inflater, R.layout.stc_pay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StcPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StcPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StcPayLayoutBinding>inflateInternal(inflater, R.layout.stc_pay_layout, null, false, component);
  }

  public static StcPayLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated stc_pay_layout root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StcPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StcPayLayoutBinding)bind(component, view, R.layout.stc_pay_layout);
  }
}
