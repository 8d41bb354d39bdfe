/*
 * Declares the typed API of the date_picker_field layout: three view references set once by the
 * constructor, and eight bindable variables with getters. Its abstract setters are left to a
 * subclass, which stores each value and applies it to the views. Instances come from the static
 * inflate and bind methods, which pass R.layout.date_picker_field to ViewDataBinding. The
 * overloads without a component use DataBindingUtil's default.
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

public abstract class DatePickerFieldBinding extends ViewDataBinding {
  /**
   * Typed as a binding rather than a view, so the switch's own variables are set through this
   * nested binding object.
   */
  @NonNull
  public final app.shift.car_sharing.databinding.CustomSwitchBinding gregorianSwitch;

  @NonNull
  public final android.widget.TextView passportExpiryTitleTv;

  @NonNull
  public final android.widget.TextView selectedDateTv;

  @Bindable
  protected android.graphics.drawable.Drawable mIcon;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * A second listener kept apart from mOnClick, each with its own setter and getter.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnPickerTypeClick;

  /**
   * Boxed Boolean, so besides true and false the variable can be null, which is its value before
   * any setter runs.
   */
  @Bindable
  protected java.lang.Boolean mHideHijri;

  @Bindable
  protected java.lang.String mHint;

  @Bindable
  protected java.lang.String mSelectedDate;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mType;

  /**
   * Only stores the views; every bindable variable stays null until its setter is called.
   */
  protected DatePickerFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, app.shift.car_sharing.databinding.CustomSwitchBinding gregorianSwitch, android.widget.TextView passportExpiryTitleTv, android.widget.TextView selectedDateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gregorianSwitch = gregorianSwitch;
    this.passportExpiryTitleTv = passportExpiryTitleTv;
    this.selectedDateTv = selectedDateTv;
  }

  /**
   * Abstract so the subclass can mark the change dirty and rebind; nothing in this class turns an
   * assignment to mIcon into a view update.
   */
  public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

  @Nullable
  public android.graphics.drawable.Drawable getIcon() {
    return mIcon;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnPickerTypeClick(@Nullable android.view.View.OnClickListener onPickerTypeClick);

  @Nullable
  public android.view.View.OnClickListener getOnPickerTypeClick() {
    return mOnPickerTypeClick;
  }

  public abstract void setHideHijri(@Nullable java.lang.Boolean hideHijri);

  @Nullable
  public java.lang.Boolean getHideHijri() {
    return mHideHijri;
  }

  public abstract void setHint(@Nullable java.lang.String hint);

  @Nullable
  public java.lang.String getHint() {
    return mHint;
  }

  public abstract void setSelectedDate(@Nullable java.lang.String selectedDate);

  @Nullable
  public java.lang.String getSelectedDate() {
    return mSelectedDate;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setType(@Nullable java.lang.String type);

  @Nullable
  public java.lang.String getType() {
    return mType;
  }

  @NonNull
  public static DatePickerFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view takes root's layout params but is not
    // added to it.
    return ViewDataBinding.<DatePickerFieldBinding>inflateInternal(inflater, R.layout.date_picker_field, root, attachToRoot, component);
  }

  @NonNull
  public static DatePickerFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<DatePickerFieldBinding>inflateInternal(inflater, R.layout.date_picker_field, null, false, component);
  }

  public static DatePickerFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatePickerFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view using the date_picker_field id, then casts it to
    // this type.
    return (DatePickerFieldBinding)bind(component, view, R.layout.date_picker_field);
  }
}
