/*
 * Gives typed access to the views of the image_upload_item_register layout, an image and an upload
 * title text. It also holds three bindable values: a title, a select drawable and a title
 * drawable. The getters return the stored fields, and the setters are abstract so that a subclass
 * decides how each value reaches the views. The static inflate and bind factories all delegate to
 * ViewDataBinding with R.layout.image_upload_item_register. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package app.shift.car_sharing.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class ImageUploadItemRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFile;

  @NonNull
  public final TextView tvUploadTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mSelectDrawable;

  @Bindable
  protected Drawable mTitleDrawable;

  /**
   * The base class records the component, root and observable-field count before the two view
   * references are stored as final fields.
   */
  protected ImageUploadItemRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgFile, TextView tvUploadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFile = imgFile;
    this.tvUploadTitle = tvUploadTitle;
  }

  /**
   * The implementing subclass stores the title and schedules a rebind that writes it into
   * tvUploadTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The select drawable is kept here even though the layout exposes no separate select image view.
   */
  public abstract void setSelectDrawable(@Nullable Drawable selectDrawable);

  @Nullable
  public Drawable getSelectDrawable() {
    return mSelectDrawable;
  }

  /**
   * The title drawable controls imgFile's picture and, through whether it is null, imgFile's
   * visibility.
   */
  public abstract void setTitleDrawable(@Nullable Drawable titleDrawable);

  @Nullable
  public Drawable getTitleDrawable() {
    return mTitleDrawable;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static ImageUploadItemRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageUploadItemRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed register layout and returns the binding created for it.
    return ViewDataBinding.<ImageUploadItemRegisterBinding>inflateInternal(inflater, R.layout.image_upload_item_register, root, attachToRoot, component);
  }

  @NonNull
  public static ImageUploadItemRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageUploadItemRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ImageUploadItemRegisterBinding>inflateInternal(inflater, R.layout.image_upload_item_register, null, false, component);
  }

  /**
   * Wraps a view already inflated from image_upload_item_register instead of inflating a new one.
   */
  public static ImageUploadItemRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageUploadItemRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by this layout id, and its result is cast to this type.
    return (ImageUploadItemRegisterBinding)bind(component, view, R.layout.image_upload_item_register);
  }
}
