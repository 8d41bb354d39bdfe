/*
 * Binds the views of the flash_bar_view layout to typed final fields, so callers reach them
 * without their own lookups. The inflate overloads build the view tree and hand its root to bind,
 * which resolves every required child by id and only then calls the private constructor. If a
 * child is absent, bind stops at the first one and throws a NullPointerException naming that id,
 * so a partly filled binding is never returned. The root LinearLayout is exposed twice, through
 * getRoot and as fbRoot.
 */
package com.andrognito.flashbar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.flashbar2.R;
import com.andrognito.flashbar2.view.FbButton;
import com.andrognito.flashbar2.view.FbProgress;

public final class FlashBarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fbContent;

  @NonNull
  public final ImageView fbIcon;

  @NonNull
  public final FbProgress fbLeftProgress;

  @NonNull
  public final TextView fbMessage;

  @NonNull
  public final FbButton fbNegativeAction;

  @NonNull
  public final FbButton fbPositiveAction;

  @NonNull
  public final FbButton fbPrimaryAction;

  @NonNull
  public final FbProgress fbRightProgress;

  @NonNull
  public final LinearLayout fbRoot;

  @NonNull
  public final LinearLayout fbSecondaryActionContainer;

  @NonNull
  public final TextView fbTitle;

  private FlashBarViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fbContent,
      @NonNull ImageView fbIcon, @NonNull FbProgress fbLeftProgress, @NonNull TextView fbMessage,
      @NonNull FbButton fbNegativeAction, @NonNull FbButton fbPositiveAction,
      @NonNull FbButton fbPrimaryAction, @NonNull FbProgress fbRightProgress,
      @NonNull LinearLayout fbRoot, @NonNull LinearLayout fbSecondaryActionContainer,
      @NonNull TextView fbTitle) {
    // Only stores references; every lookup and null check has already happened in bind before this
    // runs.
    this.rootView = rootView;
    this.fbContent = fbContent;
    this.fbIcon = fbIcon;
    this.fbLeftProgress = fbLeftProgress;
    this.fbMessage = fbMessage;
    this.fbNegativeAction = fbNegativeAction;
    this.fbPositiveAction = fbPositiveAction;
    this.fbPrimaryAction = fbPrimaryAction;
    this.fbRightProgress = fbRightProgress;
    this.fbRoot = fbRoot;
    this.fbSecondaryActionContainer = fbSecondaryActionContainer;
    this.fbTitle = fbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the layout parameters written on the XML root are not
    // generated for the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view by hand, so the
    // inflater returns the inflated root rather than the parent. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.flash_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashBarViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can name the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // exception. Lookups run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.fbContent;
      LinearLayout fbContent = ViewBindings.findChildViewById(rootView, id);
      if (fbContent == null) {
        break missingId;
      }

      id = R.id.fbIcon;
      ImageView fbIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbIcon == null) {
        break missingId;
      }

      id = R.id.fbLeftProgress;
      FbProgress fbLeftProgress = ViewBindings.findChildViewById(rootView, id);
      if (fbLeftProgress == null) {
        break missingId;
      }

      id = R.id.fbMessage;
      TextView fbMessage = ViewBindings.findChildViewById(rootView, id);
      if (fbMessage == null) {
        break missingId;
      }

      id = R.id.fbNegativeAction;
      FbButton fbNegativeAction = ViewBindings.findChildViewById(rootView, id);
      if (fbNegativeAction == null) {
        break missingId;
      }

      id = R.id.fbPositiveAction;
      FbButton fbPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (fbPositiveAction == null) {
        break missingId;
      }

      id = R.id.fbPrimaryAction;
      FbButton fbPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (fbPrimaryAction == null) {
        break missingId;
      }

      id = R.id.fbRightProgress;
      FbProgress fbRightProgress = ViewBindings.findChildViewById(rootView, id);
      if (fbRightProgress == null) {
        break missingId;
      }

      // The root is taken as fbRoot directly, not looked up as a child; the cast throws
      // ClassCastException if the given view is not a LinearLayout.
      LinearLayout fbRoot = (LinearLayout) rootView;

      id = R.id.fbSecondaryActionContainer;
      LinearLayout fbSecondaryActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbSecondaryActionContainer == null) {
        break missingId;
      }

      id = R.id.fbTitle;
      TextView fbTitle = ViewBindings.findChildViewById(rootView, id);
      if (fbTitle == null) {
        break missingId;
      }

      return new FlashBarViewBinding((LinearLayout) rootView, fbContent, fbIcon, fbLeftProgress,
          fbMessage, fbNegativeAction, fbPositiveAction, fbPrimaryAction, fbRightProgress, fbRoot,
          fbSecondaryActionContainer, fbTitle);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
