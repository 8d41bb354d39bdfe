/*
 * Declares the binding for the dialog_branch_details layout: five fixed view references plus
 * static helpers that create one. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one. Those overloads hand the layout id to ViewDataBinding, which builds the generated
 * implementation.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

/**
 * Declares no bindable variables; callers fill the views directly through the public fields.
 */
public abstract class DialogBranchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView placeNameTv;

  @NonNull
  public final TextView workingHoursTv;

  /**
   * The local field count is forwarded unchanged to ViewDataBinding; the implementation passes 0
   * because nothing here is observed.
   */
  protected DialogBranchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dataLayout, ImageView imgLocation, ImageView imgTime, TextView placeNameTv,
      TextView workingHoursTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.imgLocation = imgLocation;
    this.imgTime = imgTime;
    this.placeNameTv = placeNameTv;
    this.workingHoursTv = workingHoursTv;
  }

  /**
   * With a parent and attachToRoot true, the new root is also added to that parent; with false,
   * the parent only supplies layout params.
   */
  @NonNull
  public static DialogBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_branch_details and returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<DialogBranchDetailsBinding>inflateInternal(inflater, R.layout.dialog_branch_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBranchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBranchDetailsBinding>inflateInternal(inflater, R.layout.dialog_branch_details, null, false, component);
  }

  /**
   * The view should be the root of an already inflated dialog_branch_details layout, because the
   * lookup goes by that layout id.
   */
  public static DialogBranchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBranchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBranchDetailsBinding)bind(component, view, R.layout.dialog_branch_details);
  }
}
