/*
 * Gives typed access to the editable field valueEt in the input_layout layout. It holds four
 * bindable values: an input type, a title, the current value text and an update-available flag.
 * The getters return the stored fields, and the setters are abstract for a subclass to implement.
 * The static inflate and bind factories all delegate to ViewDataBinding with
 * R.layout.input_layout. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class InputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText valueEt;

  /**
   * Boxed so that it can be null when no input type has been set.
   */
  @Bindable
  protected Integer mInputType;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  /**
   * A primitive, so it reads false until set and can never be null.
   */
  @Bindable
  protected boolean mUpdateAvailable;

  /**
   * The base class records the component, root and observable-field count, and then the edit text
   * reference is kept.
   */
  protected InputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText valueEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueEt = valueEt;
  }

  /**
   * The implementing subclass decides how the input type reaches the views; the getter returns
   * only what was last stored.
   */
  public abstract void setInputType(@Nullable Integer inputType);

  @Nullable
  public Integer getInputType() {
    return mInputType;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Stores the value text for binding; the getter returns the stored field, not the text currently
   * typed into valueEt.
   */
  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  /**
   * Takes a primitive, so a caller cannot clear the flag with null.
   */
  public abstract void setUpdateAvailable(boolean updateAvailable);

  public boolean getUpdateAvailable() {
    return mUpdateAvailable;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed input layout and returns the binding created for it.
    return ViewDataBinding.<InputLayoutBinding>inflateInternal(inflater, R.layout.input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputLayoutBinding>inflateInternal(inflater, R.layout.input_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from input_layout using the default component.
   */
  public static InputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by R.layout.input_layout, and its result is cast to this type.
    return (InputLayoutBinding)bind(component, view, R.layout.input_layout);
  }
}
