/*
 * Declares the binding for the drop_off_zone_layout layout. The binding exposes nine fixed views:
 * a title and subtitle, a Google Maps MapView, an accept checkbox, cancel, OK and close controls,
 * and two container layouts. The component-free inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.drop_off_zone_layout through ViewDataBinding.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

import com.google.android.gms.maps.MapView;

/**
 * Has no bindable variables, so callers set the text and listeners on these fields themselves.
 */
public abstract class DropOffZoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox checkAccept;

  @NonNull
  public final LinearLayout dialogRoot;

  /**
   * A MapView renders nothing until the host forwards lifecycle calls to it, starting with
   * onCreate; the binding makes none of those calls.
   */
  @NonNull
  public final MapView dropOffMapLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout mainHolder;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The nine views arrive in alphabetical field order; the implementation class maps each one from
   * its own slot index.
   */
  protected DropOffZoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, CheckBox checkAccept, LinearLayout dialogRoot,
      MapView dropOffMapLayout, ImageView imgClose, RelativeLayout mainHolder, TextView subtitleTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.checkAccept = checkAccept;
    this.dialogRoot = dialogRoot;
    this.dropOffMapLayout = dropOffMapLayout;
    this.imgClose = imgClose;
    this.mainHolder = mainHolder;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  /**
   * attachToRoot true adds the inflated root to the given parent; with false, the parent is used
   * only for layout params.
   */
  @NonNull
  public static DropOffZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropOffZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.drop_off_zone_layout and returns the generated binding typed by the
    // explicit type argument.
    return ViewDataBinding.<DropOffZoneLayoutBinding>inflateInternal(inflater, R.layout.drop_off_zone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DropOffZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropOffZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which matches the parentless inflate above.
    return ViewDataBinding.<DropOffZoneLayoutBinding>inflateInternal(inflater, R.layout.drop_off_zone_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated drop_off_zone_layout, because the lookup is made with
   * that layout id.
   */
  public static DropOffZoneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropOffZoneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DropOffZoneLayoutBinding)bind(component, view, R.layout.drop_off_zone_layout);
  }
}
