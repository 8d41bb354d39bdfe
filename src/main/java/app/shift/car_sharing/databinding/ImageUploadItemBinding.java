/*
 * Gives typed access to the views of the image_upload_item layout and holds three bindable values:
 * a select drawable, a title string and a title drawable. The getters only return the stored
 * fields. The setters are abstract, so a subclass decides how each value reaches the views. The
 * static inflate and bind factories all end in ViewDataBinding calls that name
 * R.layout.image_upload_item. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package app.shift.car_sharing.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class ImageUploadItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvSelect;

  @Bindable
  protected Drawable mSelectDrawable;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mTitleDrawable;

  /**
   * The base constructor records the binding component, root view and observable-field count, and
   * the three view references are then kept as final fields for callers.
   */
  protected ImageUploadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFile, ImageView imgSelect, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFile = imgFile;
    this.imgSelect = imgSelect;
    this.tvSelect = tvSelect;
  }

  /**
   * The implementing subclass stores the value, marks it dirty and asks for a rebind, so the view
   * does not change until the next binding pass.
   */
  public abstract void setSelectDrawable(@Nullable Drawable selectDrawable);

  @Nullable
  public Drawable getSelectDrawable() {
    return mSelectDrawable;
  }

  /**
   * Setting the title reaches the layout's text view on the next pass; a null title is allowed by
   * the annotation.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The title drawable feeds both the file image and that image's visibility in the implementing
   * subclass.
   */
  public abstract void setTitleDrawable(@Nullable Drawable titleDrawable);

  @Nullable
  public Drawable getTitleDrawable() {
    return mTitleDrawable;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is
   * returned unattached.
   */
  @NonNull
  public static ImageUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it,
    // typed through the generic call.
    return ViewDataBinding.<ImageUploadItemBinding>inflateInternal(inflater, R.layout.image_upload_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ImageUploadItemBinding>inflateInternal(inflater, R.layout.image_upload_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from image_upload_item instead of inflating a new one.
   */
  public static ImageUploadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageUploadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the view, and the result is cast
    // to this type.
    return (ImageUploadItemBinding)bind(component, view, R.layout.image_upload_item);
  }
}
