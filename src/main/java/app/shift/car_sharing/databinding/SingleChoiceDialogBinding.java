/*
 * Typed holder for the single_choice_dialog layout. Its views are an included title/subtitle app
 * bar, cancel and update buttons, a RecyclerView for the choices, a LinearLayout and a close
 * ImageView. Three bindable strings (title, subtitle and subtitle2) live in protected fields that
 * the getters return. They are written through abstract setters that a concrete binding
 * implements. The static inflate and bind factories delegate to ViewDataBinding with
 * R.layout.single_choice_dialog, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shift.car_sharing.R;

public abstract class SingleChoiceDialogBinding extends ViewDataBinding {
  @NonNull
  public final TitleSubtitleLayoutBinding appBar;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final RecyclerView choicesRecycler;

  @NonNull
  public final LinearLayout filterLayoutData;

  @NonNull
  public final ImageView imgClose;

  /**
   * Read by getSubtitle. It is null until a setter implementation stores a value.
   */
  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mSubtitle2;

  @Bindable
  protected String mTitle;

  protected SingleChoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleSubtitleLayoutBinding appBar, Button btnCancel, Button btnUpdate,
      RecyclerView choicesRecycler, LinearLayout filterLayoutData, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.choicesRecycler = choicesRecycler;
    this.filterLayoutData = filterLayoutData;
    this.imgClose = imgClose;
  }

  /**
   * Implemented by the concrete binding. getTitle returns mTitle, so the implementation must store
   * the value there for the getter to reflect it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * Same contract as setTitle: the value must land in mSubtitle2 for getSubtitle2 to return it.
   */
  public abstract void setSubtitle2(@Nullable String subtitle2);

  @Nullable
  public String getSubtitle2() {
    return mSubtitle2;
  }

  @NonNull
  public static SingleChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates single_choice_dialog under root, and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<SingleChoiceDialogBinding>inflateInternal(inflater, R.layout.single_choice_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SingleChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root view gets no layout params from a container.
    return ViewDataBinding.<SingleChoiceDialogBinding>inflateInternal(inflater, R.layout.single_choice_dialog, null, false, component);
  }

  public static SingleChoiceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleChoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from single_choice_dialog.
    return (SingleChoiceDialogBinding)bind(component, view, R.layout.single_choice_dialog);
  }
}
