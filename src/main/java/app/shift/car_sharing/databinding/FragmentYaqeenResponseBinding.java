/*
 * Declares the typed API of the fragment_yaqeen_response layout: three view references and one
 * bindable RegisterViewModel variable. The views are a RelativeLayout named loadingProgress, a
 * TextView named uploadCounterTv and a ComposeView. The variable's setter is abstract and left to
 * a subclass, and static inflate and bind methods pass R.layout.fragment_yaqeen_response to
 * ViewDataBinding.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class FragmentYaqeenResponseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout loadingProgress;

  @NonNull
  public final android.widget.TextView uploadCounterTv;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view-based layout; nothing in this
   * class sets that content.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView yaqeenComposeView;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected app.shift.car_sharing.screens.register.viewmodel.RegisterViewModel mViewModel;

  /**
   * Stores the three views only; the view model is not set here.
   */
  protected FragmentYaqeenResponseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout loadingProgress, android.widget.TextView uploadCounterTv, androidx.compose.ui.platform.ComposeView yaqeenComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.uploadCounterTv = uploadCounterTv;
    this.yaqeenComposeView = yaqeenComposeView;
  }

  public abstract void setViewModel(@Nullable app.shift.car_sharing.screens.register.viewmodel.RegisterViewModel viewModel);

  @Nullable
  public app.shift.car_sharing.screens.register.viewmodel.RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYaqeenResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYaqeenResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<FragmentYaqeenResponseBinding>inflateInternal(inflater, R.layout.fragment_yaqeen_response, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYaqeenResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYaqeenResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentYaqeenResponseBinding>inflateInternal(inflater, R.layout.fragment_yaqeen_response, null, false, component);
  }

  public static FragmentYaqeenResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYaqeenResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_yaqeen_response, cast to this
    // type.
    return (FragmentYaqeenResponseBinding)bind(component, view, R.layout.fragment_yaqeen_response);
  }
}
