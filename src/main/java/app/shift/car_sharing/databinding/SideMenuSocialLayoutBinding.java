/*
 * Typed holder for the side_menu_social_layout views, all exposed as final public fields. These
 * are a RelativeLayout of icons, five ImageViews, and two TextViews for the version name and code.
 * It declares no bindable variables, so callers work with the fields directly, for example to set
 * text or click listeners. Every inflate overload and bind ends in ViewDataBinding with
 * R.layout.side_menu_social_layout. The overloads without a component pass DataBindingUtil's
 * default.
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

public abstract class SideMenuSocialLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView facebookImg;

  @NonNull
  public final RelativeLayout iconsRelative;

  @NonNull
  public final ImageView instagramImg;

  @NonNull
  public final ImageView linkedInImg;

  @NonNull
  public final ImageView twitterImg;

  @NonNull
  public final TextView versionCodeTv;

  @NonNull
  public final TextView versionNameTv;

  @NonNull
  public final ImageView youtubeImg;

  /**
   * Each view argument is stored exactly as given. A subclass supplies them after mapping the
   * layout, so its argument order must match this parameter list.
   */
  protected SideMenuSocialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView facebookImg, RelativeLayout iconsRelative, ImageView instagramImg,
      ImageView linkedInImg, ImageView twitterImg, TextView versionCodeTv, TextView versionNameTv,
      ImageView youtubeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookImg = facebookImg;
    this.iconsRelative = iconsRelative;
    this.instagramImg = instagramImg;
    this.linkedInImg = linkedInImg;
    this.twitterImg = twitterImg;
    this.versionCodeTv = versionCodeTv;
    this.versionNameTv = versionNameTv;
    this.youtubeImg = youtubeImg;
  }

  @NonNull
  public static SideMenuSocialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuSocialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only provides
    // layout params.
    return ViewDataBinding.<SideMenuSocialLayoutBinding>inflateInternal(inflater, R.layout.side_menu_social_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SideMenuSocialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuSocialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<SideMenuSocialLayoutBinding>inflateInternal(inflater, R.layout.side_menu_social_layout, null, false, component);
  }

  public static SideMenuSocialLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideMenuSocialLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is side_menu_social_layout.
    return (SideMenuSocialLayoutBinding)bind(component, view, R.layout.side_menu_social_layout);
  }
}
