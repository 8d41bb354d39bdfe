/*
 * Gives typed access to the four views of the location_info_layout layout: a close image, a
 * location image, a details text and a title text. It declares no bindable variables, so callers
 * fill the views directly through the public fields. The static inflate and bind factories all
 * delegate to ViewDataBinding with R.layout.location_info_layout. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class LocationInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base class records the component, root and observable-field count, and then the four view
   * references are kept as final fields.
   */
  protected LocationInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ImageView locationImage, TextView tvDetails, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.locationImage = locationImage;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static LocationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed location layout and returns the binding created for it.
    return ViewDataBinding.<LocationInfoLayoutBinding>inflateInternal(inflater, R.layout.location_info_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static LocationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationInfoLayoutBinding>inflateInternal(inflater, R.layout.location_info_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from location_info_layout instead of inflating a new one.
   */
  public static LocationInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout id, and its result is cast to this type.
    return (LocationInfoLayoutBinding)bind(component, view, R.layout.location_info_layout);
  }
}
