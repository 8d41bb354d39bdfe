/*
 * Holds final references to the eight views of the branch_details layout and offers static ways to
 * get an instance. The inflate overloads build the layout, with or without a parent. The bind
 * overloads wrap a view already inflated from that layout. Each overload without a component
 * argument delegates with DataBindingUtil.getDefaultComponent(), so all paths meet in
 * inflateInternal or the base bind.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public abstract class BranchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDirections;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views they found, in this parameter order, and each is stored once in a
   * final field.
   */
  protected BranchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDirections, ImageView imgLocation, ImageView imgPhone, ImageView imgTime,
      ConstraintLayout relativeLayout, TextView tvMessage, TextView tvPhoneNumber,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDirections = btnDirections;
    this.imgLocation = imgLocation;
    this.imgPhone = imgPhone;
    this.imgTime = imgTime;
    this.relativeLayout = relativeLayout;
    this.tvMessage = tvMessage;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BranchDetailsBinding>inflateInternal(inflater, R.layout.branch_details, root, attachToRoot, component);
  }

  @NonNull
  public static BranchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<BranchDetailsBinding>inflateInternal(inflater, R.layout.branch_details, null, false, component);
  }

  public static BranchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BranchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from branch_details.
    return (BranchDetailsBinding)bind(component, view, R.layout.branch_details);
  }
}
