/*
 * Holds typed references to the five views of the title_subtitle_layout layout and to three
 * bindable strings: title, subtitle and a second subtitle. Static inflate and bind overloads
 * create or attach an instance for that layout, and the versions without a component supply
 * DataBindingUtil.getDefaultComponent(). Each string has an abstract setter, which a subclass
 * implements to store the value and schedule a rebind. Each also has a getter that only returns
 * the stored field.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainHolder;

  @NonNull
  public final TextView subtitle2Tv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final RelativeLayout tabBar;

  @NonNull
  public final TextView titleTv;

  /**
   * The getters below return these fields as they stand, and reading them triggers no view update.
   */
  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mSubtitle2;

  @Bindable
  protected String mTitle;

  /**
   * Only stores the view references. The three string fields stay null until their setters run.
   */
  protected TitleSubtitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainHolder, TextView subtitle2Tv, TextView subtitleTv, RelativeLayout tabBar,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainHolder = mainHolder;
    this.subtitle2Tv = subtitle2Tv;
    this.subtitleTv = subtitleTv;
    this.tabBar = tabBar;
    this.titleTv = titleTv;
  }

  @NonNull
  public static TitleSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates title_subtitle_layout using the given parent; when attachToRoot is true, the new
    // view is also added to that parent.
    return ViewDataBinding.<TitleSubtitleLayoutBinding>inflateInternal(inflater, app.shift.car_sharing.R.layout.title_subtitle_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleSubtitleLayoutBinding>inflateInternal(inflater, app.shift.car_sharing.R.layout.title_subtitle_layout, null, false, component);
  }

  public static TitleSubtitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleSubtitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
    // is cast back to this type.
    return (TitleSubtitleLayoutBinding)bind(component, view, app.shift.car_sharing.R.layout.title_subtitle_layout);
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setSubtitle2(@Nullable String subtitle2);

  @Nullable
  public String getSubtitle2() {
    return mSubtitle2;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
