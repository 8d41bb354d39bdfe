/*
 * Typed view holder for the services_layout resource. It exposes the included title/subtitle bar
 * binding and the services RecyclerView as final fields, and it holds a bindable ServicesViewModel
 * slot. Each static inflate and bind factory ends in the ViewDataBinding machinery with
 * R.layout.services_layout. The returned object is a concrete subclass that implements
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.services.viewmodel.ServicesViewModel;

public abstract class ServicesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TitleSubtitleLayoutBinding appBar;

  @NonNull
  public final RecyclerView recyclerServices;

  /**
   * Backing field read by getViewModel. It is null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected ServicesViewModel mViewModel;

  protected ServicesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleSubtitleLayoutBinding appBar, RecyclerView recyclerServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerServices = recyclerServices;
  }

  public abstract void setViewModel(@Nullable ServicesViewModel viewModel);

  @Nullable
  public ServicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component so callers need not pass one, then
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates services_layout under root. With attachToRoot false, root only supplies layout
    // params and the caller must add the returned view itself.
    return ViewDataBinding.<ServicesLayoutBinding>inflateInternal(inflater, R.layout.services_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ServicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and comes back
    // detached.
    return ViewDataBinding.<ServicesLayoutBinding>inflateInternal(inflater, R.layout.services_layout, null, false, component);
  }

  public static ServicesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from services_layout.
    return (ServicesLayoutBinding)bind(component, view, R.layout.services_layout);
  }
}
