/*
 * Exposes the views of the rating_layout layout as final typed fields. These include a
 * MaterialRatingBar, a feedback text field with its container, title texts, a submit button and
 * loading views. The only bindable variable is a BaseViewModel, so any view model of that base
 * type can be attached. Its setter is abstract, and getViewModel returns the stored field. Static
 * inflate and bind methods create the binding for rating_layout, either by inflating it or by
 * wrapping an existing view.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.general.viewmodel.BaseViewModel;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class RatingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView RateTXT;

  /**
   * Unlike in ProfileFragmentBinding, appBar here is a plain LinearLayout, not a nested binding,
   * so it has no title setters.
   */
  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final TextView cyanTitle;

  @NonNull
  public final EditText feedback;

  @NonNull
  public final LinearLayout feedbackContainer;

  /**
   * loadingProgress is a RelativeLayout and progressDialog is a ProgressBar; they are distinct
   * views, each with its own visibility.
   */
  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CircularProgressButton submitButton;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as BaseViewModel, so a subclass model passed in comes back from getViewModel as the base
   * type. Callers must cast it to reach that subclass's own members.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Each of the thirteen view arguments is stored in the final field of the same name.
   */
  protected RatingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView RateTXT, LinearLayout appBar, TextView cyanTitle, EditText feedback,
      LinearLayout feedbackContainer, RelativeLayout loadingProgress, ProgressBar progressDialog,
      MaterialRatingBar ratingBar, RelativeLayout rootLayout, CircularProgressButton submitButton,
      TextView tvFeedback, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RateTXT = RateTXT;
    this.appBar = appBar;
    this.cyanTitle = cyanTitle;
    this.feedback = feedback;
    this.feedbackContainer = feedbackContainer;
    this.loadingProgress = loadingProgress;
    this.progressDialog = progressDialog;
    this.ratingBar = ratingBar;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.tvFeedback = tvFeedback;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component. It and the component-only overload both reach
   * inflateInternal with R.layout.rating_layout.
   */
  @NonNull
  @Deprecated
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingLayoutBinding>inflateInternal(inflater, R.layout.rating_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must add getRoot() to a parent.
   */
  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatingLayoutBinding>inflateInternal(inflater, R.layout.rating_layout, null, false, component);
  }

  /**
   * Wraps a view that already holds rating_layout instead of inflating a new copy.
   */
  public static RatingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RatingLayoutBinding)bind(component, view, R.layout.rating_layout);
  }
}
