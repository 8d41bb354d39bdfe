/*
 * Exposes the views of the terms_and_conditions layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource, and the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The bind
 * overloads go through ViewDataBinding.bind and cast the result to this type. The constructor only
 * stores the view references a subclass hands in, and since the fields are final they never change
 * after construction.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

public abstract class TermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton btnConfirm;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final ImageView downImg;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final ProgressBar progressDialog;

  /**
   * Root view of the layout; TermsAndConditionsBindingImpl passes slot 0 of its mapped bindings
   * array here.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ScrollView webViewContainer;

  /**
   * The view arguments are matched to fields by position. Where two share a type, such as the two
   * TextViews or the two RelativeLayouts, a swapped argument would still compile but bind the
   * wrong view.
   */
  protected TermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton btnConfirm, CheckBox checkAgree, ImageView downImg,
      RelativeLayout loadingProgress, ProgressBar progressDialog, RelativeLayout rootLayout,
      TextView tvSubtitle, TextView tvTitle, WebView webView, ScrollView webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.checkAgree = checkAgree;
    this.downImg = downImg;
    this.loadingProgress = loadingProgress;
    this.progressDialog = progressDialog;
    this.rootLayout = rootLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TermsAndConditionsBinding>inflateInternal(inflater, app.shift.car_sharing.R.layout.terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and no
    // parent's layout parameters are applied to it.
    return ViewDataBinding.<TermsAndConditionsBinding>inflateInternal(inflater, app.shift.car_sharing.R.layout.terms_and_conditions, null, false, component);
  }

  public static TermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TermsAndConditionsBinding)bind(component, view, app.shift.car_sharing.R.layout.terms_and_conditions);
  }
}
