/*
 * Ties the confirm_delete_dialog2 layout to three strings, a title and two subtitles. It exposes
 * the cancel and delete buttons, the close image, a data layout and an appBar sub-binding. The
 * setters are abstract, so a subclass decides how each string reaches the views; the getters only
 * return the matching protected field. Every static inflate and bind method passes
 * R.layout.confirm_delete_dialog2 to ViewDataBinding, and the short forms add DataBindingUtil's
 * default component.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class ConfirmDeleteDialog2Binding extends ViewDataBinding {
  /**
   * First subtitle; read back by getSubtitle, and null until a subclass stores a value.
   */
  @Bindable
  protected String mSubtitle;

  /**
   * Second subtitle, kept apart from mSubtitle; getSubtitle2 returns it unchanged.
   */
  @Bindable
  protected String mSubtitle2;

  /**
   * Title text; getTitle returns this field and does nothing else.
   */
  @Bindable
  protected String mTitle;

  /**
   * A binding of its own for the title-subtitle layout, not a plain view, so its views are reached
   * through it.
   */
  @NonNull
  public final TitleSubtitleLayoutBinding appBar;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout filterLayoutData;

  @NonNull
  public final ImageView imgClose;

  /**
   * The views and the appBar binding must already be resolved by the caller; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected ConfirmDeleteDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleSubtitleLayoutBinding appBar, Button btnCancel, Button btnDelete,
      LinearLayout filterLayoutData, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.filterLayoutData = filterLayoutData;
    this.imgClose = imgClose;
  }

  /**
   * getSubtitle only reads mSubtitle, so what it returns after this call depends on the
   * implementation storing the value there.
   */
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

  /**
   * attachToRoot decides whether the inflated tree is added to root; a null root leaves it
   * detached.
   */
  @NonNull
  public static ConfirmDeleteDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every public inflate path ends here or in the parent-less overload, both naming
   * R.layout.confirm_delete_dialog2.
   */
  @NonNull
  @Deprecated
  public static ConfirmDeleteDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmDeleteDialog2Binding>inflateInternal(inflater, R.layout.confirm_delete_dialog2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view group.
   */
  @NonNull
  public static ConfirmDeleteDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDeleteDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmDeleteDialog2Binding>inflateInternal(inflater, R.layout.confirm_delete_dialog2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ConfirmDeleteDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding found for view is of this type, so view must come from
   * confirm_delete_dialog2.
   */
  @Deprecated
  public static ConfirmDeleteDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmDeleteDialog2Binding)bind(component, view, R.layout.confirm_delete_dialog2);
  }
}
