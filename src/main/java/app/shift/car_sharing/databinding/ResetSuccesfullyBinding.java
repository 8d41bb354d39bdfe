/*
 * Declares typed view handles for the reset-success layout (app bar include, message text and
 * submit button) and the factory methods that build them. Each inflate overload ends in
 * inflateInternal with R.layout.reset_succesfully, and each bind overload casts the base bind
 * result for that layout. Overloads that take no component use DataBindingUtil's default one. The
 * view fields are set once in the constructor, and the view model is kept in a protected field
 * assigned by the subclass.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.general.viewmodel.BaseViewModel;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

public abstract class ResetSuccesfullyBinding extends ViewDataBinding {
  /**
   * A binding for the included title/subtitle layout, not a plain view.
   */
  @NonNull
  public final TitleSubtitleLayoutBinding appBar;

  @NonNull
  public final CircularProgressButton submitButton;

  @NonNull
  public final TextView tvMessage;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers with the base
   * class.
   */
  protected ResetSuccesfullyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleSubtitleLayoutBinding appBar, CircularProgressButton submitButton,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.tvMessage = tvMessage;
  }

  /**
   * The subclass decides whether assigning the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ResetSuccesfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetSuccesfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetSuccesfullyBinding>inflateInternal(inflater, R.layout.reset_succesfully, root, attachToRoot, component);
  }

  @NonNull
  public static ResetSuccesfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetSuccesfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ResetSuccesfullyBinding>inflateInternal(inflater, R.layout.reset_succesfully, null, false, component);
  }

  public static ResetSuccesfullyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetSuccesfullyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from reset_succesfully.
    return (ResetSuccesfullyBinding)bind(component, view, R.layout.reset_succesfully);
  }
}
