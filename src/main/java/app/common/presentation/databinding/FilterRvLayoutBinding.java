/*
 * Wraps the filter_rv_layout, a RelativeLayout root with a text view and an image view, as the
 * fields TextViewID and imgSelected. inflate builds the tree and bind checks it. bind checks
 * TextViewID first and then imgSelected, and the first absent id stops the search and is named in
 * the thrown exception.
 */
package app.common.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.presentation.R;

public final class FilterRvLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field carries the same capitalised name as its resource id, R.id.TextViewID.
   */
  @NonNull
  public final TextView TextViewID;

  @NonNull
  public final ImageView imgSelected;

  private FilterRvLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView TextViewID,
      @NonNull ImageView imgSelected) {
    this.rootView = rootView;
    this.TextViewID = TextViewID;
    this.imgSelected = imgSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRvLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it holds the missing view's id. If both views
    // are absent, only TextViewID is reported.
    missingId: {
      id = R.id.TextViewID;
      TextView TextViewID = ViewBindings.findChildViewById(rootView, id);
      if (TextViewID == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after both
      // children were found.
      return new FilterRvLayoutBinding((RelativeLayout) rootView, TextViewID, imgSelected);
    }
    // Reached only through a break. The resource name of the missing id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
