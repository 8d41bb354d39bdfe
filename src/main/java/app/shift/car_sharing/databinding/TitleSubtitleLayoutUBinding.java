/*
 * Gives typed access to the title_subtitle_layout_u layout: two RelativeLayouts and three
 * TextViews as final fields, plus bindable title, subtitle and subtitle2 strings. Inflate
 * overloads that lack a component use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal for this layout; bind casts what ViewDataBinding.bind returns.
 * TitleSubtitleLayoutUBindingImpl supplies the setters, which store a string and schedule a rebind
 * that also decides whether each subtitle view is shown.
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

public abstract class TitleSubtitleLayoutUBinding extends ViewDataBinding {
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
   * These hold the last values handed to the setters. The getters return them as they stand, which
   * is null before any setter runs.
   */
  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mSubtitle2;

  @Bindable
  protected String mTitle;

  /**
   * The views arrive by position and several share a type, so a swapped argument would still
   * compile but bind the wrong view.
   */
  protected TitleSubtitleLayoutUBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static TitleSubtitleLayoutUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleSubtitleLayoutUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleSubtitleLayoutUBinding>inflateInternal(inflater, app.shift.car_sharing.R.layout.title_subtitle_layout_u, root, attachToRoot, component);
  }

  @NonNull
  public static TitleSubtitleLayoutUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleSubtitleLayoutUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<TitleSubtitleLayoutUBinding>inflateInternal(inflater, app.shift.car_sharing.R.layout.title_subtitle_layout_u, null, false, component);
  }

  public static TitleSubtitleLayoutUBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleSubtitleLayoutUBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the title_subtitle_layout_u layout id to this
    // type.
    return (TitleSubtitleLayoutUBinding)bind(component, view, app.shift.car_sharing.R.layout.title_subtitle_layout_u);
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
