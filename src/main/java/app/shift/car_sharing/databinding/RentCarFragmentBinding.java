/*
 * Declares the typed view holder for the rent_car_fragment layout, which nests the
 * rent_car_content binding alongside a list dialog, a title block and loading indicators. The
 * static inflate and bind methods mirror those of RentCarContentBinding but use
 * R.layout.rent_car_fragment. A concrete subclass chosen by the data binding library receives a
 * SearchCarViewModel through setViewModel.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.search_car.home.viewmodel.SearchCarViewModel;

public abstract class RentCarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final FragmentListDialogBinding locationsDialog;

  @NonNull
  public final ProgressBar progressDialog;

  /**
   * Nested binding for the included content layout; its own booking variable is separate from the
   * view model held here.
   */
  @NonNull
  public final RentCarContentBinding rentCarContent;

  /**
   * A field named root, distinct from the _root view passed to the base class and from the root
   * parent parameter of the inflate methods.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout switchContainer;

  @NonNull
  public final TitleSubtitleLayoutBinding title;

  /**
   * View model that the subclass reads on rebind; getViewModel returns it as stored, which is null
   * until setViewModel is called.
   */
  @Bindable
  protected SearchCarViewModel mViewModel;

  protected RentCarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loadingProgress, FragmentListDialogBinding locationsDialog,
      ProgressBar progressDialog, RentCarContentBinding rentCarContent, RelativeLayout root,
      RelativeLayout switchContainer, TitleSubtitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.locationsDialog = locationsDialog;
    this.progressDialog = progressDialog;
    this.rentCarContent = rentCarContent;
    this.root = root;
    this.switchContainer = switchContainer;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SearchCarViewModel viewModel);

  @Nullable
  public SearchCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RentCarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is only the parent that supplies layout parameters unless attachToRoot is true; it
    // is not the root field.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarFragmentBinding>inflateInternal(inflater, R.layout.rent_car_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RentCarFragmentBinding>inflateInternal(inflater, R.layout.rent_car_fragment, null, false, component);
  }

  public static RentCarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rent_car_fragment.
    return (RentCarFragmentBinding)bind(component, view, R.layout.rent_car_fragment);
  }
}
