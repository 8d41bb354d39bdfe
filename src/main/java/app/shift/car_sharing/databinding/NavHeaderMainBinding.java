/*
 * Holds direct references to the seven views of the navigation header layout and gives static ways
 * to either inflate R.layout.nav_header_main or attach to a view already inflated from it. Every
 * inflate or bind overload ends in a ViewDataBinding library call, which creates the concrete
 * subclass. That subclass finds the views and hands them to the protected constructor, which
 * stores them in the final fields. No variable setters are declared, so callers work with the view
 * fields directly.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout editProfileHeaderLayout;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView headerLoginBtn;

  @NonNull
  public final ImageView menuLogo;

  @NonNull
  public final ImageView menuShiftLogo;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvProfileName;

  /**
   * Fields are assigned in parameter order, so a caller must pass the views in exactly this order.
   * Several share a type (three TextViews, two ImageViews), so a swapped argument would compile
   * and point a field at the wrong view.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout editProfileHeaderLayout, View headerDivider, TextView headerLoginBtn,
      ImageView menuLogo, ImageView menuShiftLogo, TextView tvEditProfile, TextView tvProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileHeaderLayout = editProfileHeaderLayout;
    this.headerDivider = headerDivider;
    this.headerLoginBtn = headerLoginBtn;
    this.menuLogo = menuLogo;
    this.menuShiftLogo = menuShiftLogo;
    this.tvEditProfile = tvEditProfile;
    this.tvProfileName = tvProfileName;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so both non-deprecated inflate overloads
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates nav_header_main through the given inflater and returns the binding
    // created for its root.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate: it builds the binding over an existing view that must come from
    // nav_header_main, because the cast assumes this layout id yields this type.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
