/*
 * Typed access to the four views of the profile_image_upload_item layout, plus four bindable
 * values: a select drawable, a title, a title drawable and an update-available flag. The getters
 * read the stored fields directly. The setters are abstract, so a concrete subclass stores each
 * value and schedules the rebind that pushes it into the views. Static inflate and bind methods
 * create instances for this layout, which ProfileContentBinding reuses as several nested upload
 * slots.
 */
package app.shift.car_sharing.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class ProfileImageUploadItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFile;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatTextView tvSelect;

  /**
   * The drawable and title fields start null and the boolean starts false until a setter stores a
   * value; the getters return them unchanged.
   */
  @Bindable
  protected Drawable mSelectDrawable;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mTitleDrawable;

  @Bindable
  protected boolean mUpdateAvailable;

  /**
   * The four views are fixed at construction; only the four bindable values change later.
   */
  protected ProfileImageUploadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgFile, AppCompatImageView imgPreview,
      AppCompatImageView imgSelect, AppCompatTextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFile = imgFile;
    this.imgPreview = imgPreview;
    this.imgSelect = imgSelect;
    this.tvSelect = tvSelect;
  }

  public abstract void setSelectDrawable(@Nullable Drawable selectDrawable);

  @Nullable
  public Drawable getSelectDrawable() {
    return mSelectDrawable;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleDrawable(@Nullable Drawable titleDrawable);

  @Nullable
  public Drawable getTitleDrawable() {
    return mTitleDrawable;
  }

  /**
   * Like the other setters it is abstract, so storing the value depends on the concrete class;
   * getUpdateAvailable returns false until then.
   */
  public abstract void setUpdateAvailable(boolean updateAvailable);

  public boolean getUpdateAvailable() {
    return mUpdateAvailable;
  }

  @NonNull
  public static ProfileImageUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileImageUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileImageUploadItemBinding>inflateInternal(inflater, R.layout.profile_image_upload_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must insert getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static ProfileImageUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileImageUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileImageUploadItemBinding>inflateInternal(inflater, R.layout.profile_image_upload_item, null, false, component);
  }

  /**
   * Attaches to an existing view tree of this layout using the default component.
   */
  public static ProfileImageUploadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileImageUploadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileImageUploadItemBinding)bind(component, view, R.layout.profile_image_upload_item);
  }
}
