/*
 * Gives typed access to the image_preview_fragment layout, with no view fields or bindable
 * variables of its own. Each inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.image_preview_fragment. The overloads without a component pass
 * DataBindingUtil's default.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class ImagePreviewFragmentBinding extends ViewDataBinding {
  /**
   * Forwards straight to ViewDataBinding, since there are no views to store.
   */
  protected ImagePreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImagePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ImagePreviewFragmentBinding>inflateInternal(inflater, R.layout.image_preview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the result is unattached and has no container layout params.
    return ViewDataBinding.<ImagePreviewFragmentBinding>inflateInternal(inflater, R.layout.image_preview_fragment, null, false, component);
  }

  public static ImagePreviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePreviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from image_preview_fragment, cast to this type.
    return (ImagePreviewFragmentBinding)bind(component, view, R.layout.image_preview_fragment);
  }
}
