/*
 * Wraps the car_location layout as typed references to its id'd views and to the binding of the
 * included branch details layout. It also declares two bindable variables, a Booking result and a
 * view model. Static factories inflate or bind R.layout.car_location through the data-binding
 * library, using the default component unless one is passed. A concrete subclass supplies the
 * views through the protected constructor and implements setResult and setViewModel, whose stored
 * values the getters return.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.general.viewmodel.BaseViewModel;
import app.shift.car_sharing.screens.search_car.home.model.Booking;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

/**
 * Abstract so that variable setters and view updates live in a subclass. The fields are final, so
 * an instance is tied to one inflated tree.
 */
public abstract class CarLocationBinding extends ViewDataBinding {
  /**
   * A binding rather than a view because the layout includes another layout, which gets its own
   * binding object. Views inside the include are reached through this object.
   */
  @NonNull
  public final BranchDetailsBinding branchDetails;

  @NonNull
  public final TextView btnLocationInfo;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final LinearLayout carPhotoLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar categoryInHomeLp;

  @NonNull
  public final TextView directionButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final LinearLayout locationTabs;

  @NonNull
  public final CircularProgressButton qrCodeScanningButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCarBrandYear;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColorTitle;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvPlateTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewCarPhotoButton;

  /**
   * The booking whose car details the subclass writes into the text views. It stays null until
   * setResult is called.
   */
  @Bindable
  protected Booking mResult;

  /**
   * Holds the model the subclass reads a loading state from, and stays null until setViewModel is
   * called.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks. Arguments are stored
   * in the same-named fields, so a subclass must pass them in exactly this order.
   */
  protected CarLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BranchDetailsBinding branchDetails, TextView btnLocationInfo, ImageView carImage,
      LinearLayout carPhotoLayout, CardView cardView, ProgressBar categoryInHomeLp,
      TextView directionButton, FrameLayout frameContainer, RelativeLayout loadingProgress,
      LinearLayout locationTabs, CircularProgressButton qrCodeScanningButton,
      RelativeLayout rootLayout, LinearLayout titleBar, TextView tvCarBrandYear,
      TextView tvCarType, TextView tvColor, TextView tvColorTitle, TextView tvPlate,
      TextView tvPlateTitle, TextView tvSubtitle, TextView tvTitle, TextView viewCarPhotoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchDetails = branchDetails;
    this.btnLocationInfo = btnLocationInfo;
    this.carImage = carImage;
    this.carPhotoLayout = carPhotoLayout;
    this.cardView = cardView;
    this.categoryInHomeLp = categoryInHomeLp;
    this.directionButton = directionButton;
    this.frameContainer = frameContainer;
    this.loadingProgress = loadingProgress;
    this.locationTabs = locationTabs;
    this.qrCodeScanningButton = qrCodeScanningButton;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvCarBrandYear = tvCarBrandYear;
    this.tvCarType = tvCarType;
    this.tvColor = tvColor;
    this.tvColorTitle = tvColorTitle;
    this.tvPlate = tvPlate;
    this.tvPlateTitle = tvPlateTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewCarPhotoButton = viewCarPhotoButton;
  }

  /**
   * The implementation stores the booking and schedules a rebind so the car text views are
   * refreshed.
   */
  public abstract void setResult(@Nullable Booking result);

  @Nullable
  public Booking getResult() {
    return mResult;
  }

  /**
   * The implementation stores the model and schedules a rebind so the loading overlay is
   * re-evaluated.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static CarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.car_location and returns the binding the library creates
    // for it.
    return ViewDataBinding.<CarLocationBinding>inflateInternal(inflater, R.layout.car_location, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static CarLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree unattached and skips the parent's
    // layout parameters.
    return ViewDataBinding.<CarLocationBinding>inflateInternal(inflater, R.layout.car_location, null, false, component);
  }

  /**
   * Binds a view tree already inflated from car_location instead of creating a new one.
   */
  public static CarLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.car_location.
    return (CarLocationBinding)bind(component, view, R.layout.car_location);
  }
}
