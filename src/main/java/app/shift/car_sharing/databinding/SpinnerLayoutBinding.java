/*
 * Typed holder for spinner_layout, exposing a title TextView and a value TextView. It also holds
 * four bindable inputs: a Drawable, a click listener, a title and a value. Each input lives in a
 * protected field that its getter returns, and is set through an abstract setter that a concrete
 * binding implements; how the inputs reach the views is defined there. The static inflate and bind
 * methods route to ViewDataBinding with R.layout.spinner_layout, using DataBindingUtil's default
 * component when none is passed.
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

public abstract class SpinnerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  /**
   * All four bindable fields are null until their setters store a value.
   */
  @Bindable
  protected Drawable mDrawable;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  protected SpinnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }

  /**
   * Each abstract setter must store its argument in the matching m-prefixed field for the getter
   * to reflect it.
   */
  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view is added to root or only takes root's layout
    // params.
    return ViewDataBinding.<SpinnerLayoutBinding>inflateInternal(inflater, R.layout.spinner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<SpinnerLayoutBinding>inflateInternal(inflater, R.layout.spinner_layout, null, false, component);
  }

  public static SpinnerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from spinner_layout.
    return (SpinnerLayoutBinding)bind(component, view, R.layout.spinner_layout);
  }
}
