/*
 * Wraps the branch_filter_field layout, a RelativeLayout root that holds a value_tv text view, and
 * exposes both through typed fields. inflate builds the tree and bind checks it.
 * BranchesFragmentLayoutBinding also calls bind directly on three views found inside its own
 * layout.
 */
package app.common.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.presentation.R;

public final class BranchFilterFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final TextView valueTv;

  private BranchFilterFieldBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout re,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.re = re;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchFilterFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchFilterFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters only; attaching is left to the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.branch_filter_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchFilterFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // re is the root itself, cast rather than looked up, so re and rootView refer to the same
      // object. A root of another type throws ClassCastException before value_tv is searched.
      RelativeLayout re = (RelativeLayout) rootView;

      // The search covers only this root's subtree, so several copies of this layout on one screen
      // each bind their own value_tv.
      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new BranchFilterFieldBinding((RelativeLayout) rootView, re, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
