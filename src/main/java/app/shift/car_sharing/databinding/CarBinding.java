/*
 * Wraps the car layout as typed view references plus one bindable view model, and offers static
 * factories that inflate or bind that layout through the data-binding library. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those call inflateInternal or bind with R.layout.car. A concrete subclass supplies
 * every view through the protected constructor and implements setViewModel, whose value
 * getViewModel returns.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.general.viewmodel.BaseViewModel;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

/**
 * Abstract so that variable handling and rebinding live in a subclass. Every view field is final
 * and assigned once in the constructor, so an instance stays tied to the single view tree it was
 * built from.
 */
public abstract class CarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout TR;

  @NonNull
  public final FrameLayout bl;

  @NonNull
  public final FrameLayout br;

  @NonNull
  public final ScrollView carPartParent;

  @NonNull
  public final CircularProgressButton carPartsBtn;

  @NonNull
  public final RelativeLayout fifthLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final FrameLayout ml;

  @NonNull
  public final FrameLayout mr;

  @NonNull
  public final TextView numberOfPicturesTv;

  @NonNull
  public final ImageView part1Inactive;

  @NonNull
  public final ImageView part2Inactive;

  @NonNull
  public final ImageView part3Inactive;

  @NonNull
  public final ImageView part4Inactive;

  @NonNull
  public final ImageView part5Inactive;

  @NonNull
  public final ImageView part6Inactive;

  @NonNull
  public final ProgressBar pbHeaderProgress1;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout sixthLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout tl;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView uploadCounterTv;

  @NonNull
  public final TextView uploadCounterTv1;

  @NonNull
  public final RelativeLayout uploadProgress;

  /**
   * Written by the subclass's setViewModel and read by getViewModel, so it is null until a model
   * has been set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored in the field of the same name, so a subclass must pass the views in
   * exactly this parameter order or the fields will point at the wrong views.
   */
  protected CarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout TR, FrameLayout bl, FrameLayout br, ScrollView carPartParent,
      CircularProgressButton carPartsBtn, RelativeLayout fifthLayout,
      RelativeLayout fourthLayout, FrameLayout ml, FrameLayout mr, TextView numberOfPicturesTv,
      ImageView part1Inactive, ImageView part2Inactive, ImageView part3Inactive,
      ImageView part4Inactive, ImageView part5Inactive, ImageView part6Inactive,
      ProgressBar pbHeaderProgress1, ProgressBar progressDialog, RelativeLayout rootLayout,
      LinearLayout sixthLayout, RelativeLayout thirdLayout, TextView titleTv, FrameLayout tl,
      TextView tvSubtitle, TextView tvTitle, TextView uploadCounterTv, TextView uploadCounterTv1,
      RelativeLayout uploadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TR = TR;
    this.bl = bl;
    this.br = br;
    this.carPartParent = carPartParent;
    this.carPartsBtn = carPartsBtn;
    this.fifthLayout = fifthLayout;
    this.fourthLayout = fourthLayout;
    this.ml = ml;
    this.mr = mr;
    this.numberOfPicturesTv = numberOfPicturesTv;
    this.part1Inactive = part1Inactive;
    this.part2Inactive = part2Inactive;
    this.part3Inactive = part3Inactive;
    this.part4Inactive = part4Inactive;
    this.part5Inactive = part5Inactive;
    this.part6Inactive = part6Inactive;
    this.pbHeaderProgress1 = pbHeaderProgress1;
    this.progressDialog = progressDialog;
    this.rootLayout = rootLayout;
    this.sixthLayout = sixthLayout;
    this.thirdLayout = thirdLayout;
    this.titleTv = titleTv;
    this.tl = tl;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.uploadCounterTv = uploadCounterTv;
    this.uploadCounterTv1 = uploadCounterTv1;
    this.uploadProgress = uploadProgress;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; when attachToRoot is true the inflated tree is added to root, otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static CarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.car and returns the binding the library creates for it,
    // typed as CarBinding.
    return ViewDataBinding.<CarBinding>inflateInternal(inflater, R.layout.car, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is left detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static CarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the root view's layout parameters from
    // the XML are not applied until it is added somewhere.
    return ViewDataBinding.<CarBinding>inflateInternal(inflater, R.layout.car, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one inflated by an activity or fragment, instead
   * of inflating a new one.
   */
  public static CarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.car; the library resolves the
    // binding by that layout id.
    return (CarBinding)bind(component, view, R.layout.car);
  }
}
