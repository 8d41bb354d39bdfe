/*
 * Declares the typed API of the date_picker_field_home layout: two TextView references fixed at
 * construction and four bindable variables, hint, onClick, title and value. The getters return the
 * stored fields, while the abstract setters are left to a subclass that also updates the views.
 * Static inflate and bind methods pass R.layout.date_picker_field_home to ViewDataBinding, filling
 * in DataBindingUtil's default component when none is given.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class DatePickerFieldHomeBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can reach these views directly but cannot replace them after
   * construction.
   */
  @NonNull
  public final android.widget.TextView passportExpiryTitleTv;

  @NonNull
  public final android.widget.TextView selectedDateTv;

  @Bindable
  protected java.lang.String mHint;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * Each variable stays null until its setter runs; the getters never fall back to a default.
   */
  @Bindable
  protected java.lang.String mValue;

  protected DatePickerFieldHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView passportExpiryTitleTv, android.widget.TextView selectedDateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passportExpiryTitleTv = passportExpiryTitleTv;
    this.selectedDateTv = selectedDateTv;
  }

  public abstract void setHint(@Nullable java.lang.String hint);

  @Nullable
  public java.lang.String getHint() {
    return mHint;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * The implementing subclass decides which view shows value; this class only keeps the field.
   */
  public abstract void setValue(@Nullable java.lang.String value);

  @Nullable
  public java.lang.String getValue() {
    return mValue;
  }

  @NonNull
  public static DatePickerFieldHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerFieldHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<DatePickerFieldHomeBinding>inflateInternal(inflater, R.layout.date_picker_field_home, root, attachToRoot, component);
  }

  @NonNull
  public static DatePickerFieldHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerFieldHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root is unattached and has no container layout params.
    return ViewDataBinding.<DatePickerFieldHomeBinding>inflateInternal(inflater, R.layout.date_picker_field_home, null, false, component);
  }

  public static DatePickerFieldHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatePickerFieldHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated date_picker_field_home view, cast to this type.
    return (DatePickerFieldHomeBinding)bind(component, view, R.layout.date_picker_field_home);
  }
}
