/*
 * Declares the binding type for the date_picker_profile_field layout: public references to its
 * views, including an included switch binding, and bindable variables with plain getters. Setters
 * are abstract, so an implementing class decides which values mark dirty bits and request a
 * rebind. The static inflate and bind methods pass the layout id to the ViewDataBinding helpers,
 * and the short forms supply DataBindingUtil's default component.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

/**
 * Besides the fields of the row binding, it holds a switch container, a spinner image and an
 * isUpdateAvailable flag.
 */
public abstract class DatePickerProfileFieldBinding extends ViewDataBinding {
  // views
  @NonNull
  public final app.shift.car_sharing.databinding.CustomSwitchBinding gregorianSwitch;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout gregorianSwitchContainer;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView passportExpiryTitleTv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView selectedDateTv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView spinnerImg;
  // variables
  @Bindable
  protected android.view.View.OnClickListener mOnPickerTypeClick;
  @Bindable
  protected java.lang.String mHint;
  @Bindable
  protected java.lang.String mSelectedDate;
  @Bindable
  protected android.graphics.drawable.Drawable mIcon;
  @Bindable
  protected java.lang.Boolean mHideHijri;
  @Bindable
  protected java.lang.String mTitle;
  @Bindable
  protected java.lang.String mType;
  @Bindable
  protected android.view.View.OnClickListener mOnClick;
  /**
   * A primitive boolean, so it reads false until setIsUpdateAvailable is called, while the object
   * variables read null.
   */
  @Bindable
  protected boolean mIsUpdateAvailable;

  /**
   * The super call must come first; the views are then stored in final fields, so each reference
   * is fixed for the life of this binding.
   */
  protected DatePickerProfileFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
    , app.shift.car_sharing.databinding.CustomSwitchBinding gregorianSwitch
    , androidx.constraintlayout.widget.ConstraintLayout gregorianSwitchContainer
    , androidx.appcompat.widget.AppCompatTextView passportExpiryTitleTv
    , androidx.appcompat.widget.AppCompatTextView selectedDateTv
    , androidx.appcompat.widget.AppCompatImageView spinnerImg
  ) {
    // _localFieldCount tells the base class how many observables the subclass will watch by local
    // field id.
    super(_bindingComponent, _root, _localFieldCount);
    this.gregorianSwitch = gregorianSwitch;
    this.gregorianSwitchContainer = gregorianSwitchContainer;
    this.passportExpiryTitleTv = passportExpiryTitleTv;
    this.selectedDateTv = selectedDateTv;
    this.spinnerImg = spinnerImg;
  }
  //getters and setters
  public abstract void setOnPickerTypeClick(@Nullable android.view.View.OnClickListener OnPickerTypeClick);
  @Nullable
  public android.view.View.OnClickListener getOnPickerTypeClick() {
    return mOnPickerTypeClick;
  }
  public abstract void setHint(@Nullable java.lang.String Hint);
  @Nullable
  public java.lang.String getHint() {
    return mHint;
  }
  public abstract void setSelectedDate(@Nullable java.lang.String SelectedDate);
  @Nullable
  public java.lang.String getSelectedDate() {
    return mSelectedDate;
  }
  public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);
  @Nullable
  public android.graphics.drawable.Drawable getIcon() {
    return mIcon;
  }
  public abstract void setHideHijri(@Nullable java.lang.Boolean HideHijri);
  @Nullable
  public java.lang.Boolean getHideHijri() {
    return mHideHijri;
  }
  public abstract void setTitle(@Nullable java.lang.String Title);
  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }
  public abstract void setType(@Nullable java.lang.String Type);
  @Nullable
  public java.lang.String getType() {
    return mType;
  }
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }
  public abstract void setIsUpdateAvailable(boolean IsUpdateAvailable);
  public boolean getIsUpdateAvailable() {
    return mIsUpdateAvailable;
  }
  @NonNull
  public static DatePickerProfileFieldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DatePickerProfileFieldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates date_picker_profile_field; when root is given, it provides layout parameters, and
    // the view is attached to it only if attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<DatePickerProfileFieldBinding>inflateInternal(inflater, R.layout.date_picker_profile_field, root, attachToRoot, component);
  }
  @NonNull
  public static DatePickerProfileFieldBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DatePickerProfileFieldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view gets no layout parameters from a
    // parent.
    return androidx.databinding.ViewDataBinding.<DatePickerProfileFieldBinding>inflateInternal(inflater, R.layout.date_picker_profile_field, null, false, component);
  }
  /**
   * Binds a view that was already inflated from date_picker_profile_field, using the default
   * component.
   */
  public static DatePickerProfileFieldBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DatePickerProfileFieldBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The lookup is done with this layout's id, and the result is cast to this type.
    return (DatePickerProfileFieldBinding)bind(component, view, R.layout.date_picker_profile_field);
  }
}
