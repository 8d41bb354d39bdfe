/*
 * Exposes the LinearLayout and the two TextViews of the title_subtitle_layout_small layout as
 * final fields, along with bindable title and subtitle strings. The static inflate overloads all
 * reach ViewDataBinding.inflateInternal for that layout, and bind casts what ViewDataBinding.bind
 * returns. The title and subtitle setters are abstract. TitleSubtitleLayoutSmallBindingImpl stores
 * each value, marks it dirty and requests a rebind, while the getters here just return the stored
 * field.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleLayoutSmallBinding extends ViewDataBinding {
  /**
   * Root of the layout, filled from slot 0 of the mapped bindings in
   * TitleSubtitleLayoutSmallBindingImpl.
   */
  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * The TextView arguments are matched by position, with tvSubtitle before tvTitle. Swapping them
   * still compiles but puts each text in the other view.
   */
  protected TitleSubtitleLayoutSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout tabBar, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBar = tabBar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleSubtitleLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleSubtitleLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleSubtitleLayoutSmallBinding>inflateInternal(inflater, app.shift.car_sharing.R.layout.title_subtitle_layout_small, root, attachToRoot, component);
  }

  @NonNull
  public static TitleSubtitleLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleSubtitleLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view hierarchy itself.
    return ViewDataBinding.<TitleSubtitleLayoutSmallBinding>inflateInternal(inflater, app.shift.car_sharing.R.layout.title_subtitle_layout_small, null, false, component);
  }

  public static TitleSubtitleLayoutSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleSubtitleLayoutSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TitleSubtitleLayoutSmallBinding)bind(component, view, app.shift.car_sharing.R.layout.title_subtitle_layout_small);
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
