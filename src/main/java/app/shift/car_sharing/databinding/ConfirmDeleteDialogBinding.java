/*
 * Ties the confirm_delete_dialog layout to a title and two subtitle strings, and gives typed
 * access to its cancel and delete buttons, close image, data layout and appBar sub-binding. Each
 * string has a getter that returns its protected field and an abstract setter, so how a value
 * reaches the views is left to a subclass. The static inflate and bind methods all pass
 * R.layout.confirm_delete_dialog to ViewDataBinding, and the forms without a component use
 * DataBindingUtil's default.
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

public abstract class ConfirmDeleteDialogBinding extends ViewDataBinding {
  /**
   * Value of the first subtitle; null until a subclass writes it.
   */
  @Bindable
  protected String mSubtitle;

  /**
   * Separate second subtitle; setting one subtitle does not touch the other field.
   */
  @Bindable
  protected String mSubtitle2;

  /**
   * Title value returned by getTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * The nested title-subtitle layout arrives as its own binding object, so its views are reached
   * through it rather than through fields here.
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
   * The caller supplies every view and the appBar binding already resolved; the constructor only
   * stores them after ViewDataBinding is set up.
   */
  protected ConfirmDeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract: whether and when the views show the new subtitle depends on the subclass;
   * getSubtitle reads only the field.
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
   * attachToRoot decides whether the inflated tree is added to root; with a null root nothing is
   * attached.
   */
  @NonNull
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths that take a component end in inflateInternal with
   * R.layout.confirm_delete_dialog.
   */
  @NonNull
  @Deprecated
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmDeleteDialogBinding>inflateInternal(inflater, R.layout.confirm_delete_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent.
   */
  @NonNull
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmDeleteDialogBinding>inflateInternal(inflater, R.layout.confirm_delete_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from confirm_delete_dialog instead of inflating a new one.
   */
  public static ConfirmDeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding found for view is of this type, so view must come from this
   * layout.
   */
  @Deprecated
  public static ConfirmDeleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmDeleteDialogBinding)bind(component, view, R.layout.confirm_delete_dialog);
  }
}
