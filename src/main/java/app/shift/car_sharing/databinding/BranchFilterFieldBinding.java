/*
 * Holds the hint, icon and value properties of a branch filter field, plus the single valueTv text
 * view of the branch_filter_field layout. Getters return the stored fields, and the setters are
 * abstract, so a subclass decides how a new value reaches the views. Static inflate and bind
 * overloads create or wrap the layout, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.shift.car_sharing.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class BranchFilterFieldBinding extends ViewDataBinding {
  @Bindable
  protected String mHint;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mValue;

  @NonNull
  public final TextView valueTv;

  /**
   * valueTv is the only view reference kept; the layout's other views are not exposed.
   */
  protected BranchFilterFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueTv = valueTv;
  }

  /**
   * Left abstract; the implementing subclass stores the hint and schedules its display.
   */
  public abstract void setHint(@Nullable String Hint);

  @Nullable
  public String getHint() {
    // Returns the last hint stored by the subclass's setter, or null before any call.
    return mHint;
  }

  public abstract void setIcon(@Nullable Drawable Icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static BranchFilterFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BranchFilterFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BranchFilterFieldBinding>inflateInternal(inflater, R.layout.branch_filter_field, root, attachToRoot, component);
  }

  @NonNull
  public static BranchFilterFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BranchFilterFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<BranchFilterFieldBinding>inflateInternal(inflater, R.layout.branch_filter_field, null, false, component);
  }

  public static BranchFilterFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BranchFilterFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup result, which assumes the view was inflated from branch_filter_field.
    return (BranchFilterFieldBinding)bind(component, view, R.layout.branch_filter_field);
  }
}
