/*
 * Exposes the three image upload rows of the upload_layout resource, each a nested
 * ImageUploadItemRegisterBinding, together with the RegisterViewModel that drives them. Instances
 * come from the static inflate or bind factories, and the concrete subclass implements
 * setViewModel to fill the nested rows from the model.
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
import app.shift.car_sharing.screens.register.viewmodel.RegisterViewModel;

public abstract class UploadLayoutBinding extends ViewDataBinding {
  /**
   * Each row field is a child binding rather than a view, so its views are reached through it, for
   * example idUploadImage.getRoot().
   */
  @NonNull
  public final ImageUploadItemRegisterBinding idUploadImage;

  @NonNull
  public final ImageUploadItemRegisterBinding licenceUploadImage;

  @NonNull
  public final ImageUploadItemRegisterBinding visaUploadImage;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * The nested bindings arrive in id, licence, visa order; swapping the two later same-typed
   * arguments would exchange the licence and visa rows.
   */
  protected UploadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageUploadItemRegisterBinding idUploadImage, ImageUploadItemRegisterBinding licenceUploadImage,
      ImageUploadItemRegisterBinding visaUploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idUploadImage = idUploadImage;
    this.licenceUploadImage = licenceUploadImage;
    this.visaUploadImage = visaUploadImage;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with upload_layout; the parentless forms pass null and
    // false, so the caller attaches the root itself.
    return ViewDataBinding.<UploadLayoutBinding>inflateInternal(inflater, R.layout.upload_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UploadLayoutBinding>inflateInternal(inflater, R.layout.upload_layout, null, false, component);
  }

  public static UploadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for upload_layout, so the view must come from that layout.
    return (UploadLayoutBinding)bind(component, view, R.layout.upload_layout);
  }
}
