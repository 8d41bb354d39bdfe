/*
 * Holds typed references to the views of the unlocked_car_layout resource and two bindable values,
 * a ContractViewModel and a process type string, which a concrete subclass pushes into those
 * views. Callers get an instance through one of the static inflate or bind methods. Every one of
 * them resolves to the same layout resource and they differ only in parent, attach flag and
 * binding component. The subclass supplies setViewModel and setProcessType, and the getters return
 * whatever those setters last stored.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.unlock_car.viewmodel.ContractViewModel;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

/**
 * Every view field is final and assigned once in the constructor, so an instance stays tied to one
 * inflated view tree for its whole life.
 */
public abstract class UnlockedCarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView Text;

  @NonNull
  public final ImageFilterButton ThirdLayout;

  @NonNull
  public final TextView ackTv;

  @NonNull
  public final FrameLayout acknowledgePopup;

  @NonNull
  public final ImageView arrAcknowledge;

  @NonNull
  public final CircularProgressButton btnConfirm;

  @NonNull
  public final CircularProgressButton btnContinue;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvFindKey;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewModel and written by the subclass's setViewModel, so it is null until that
   * setter runs.
   */
  @Bindable
  protected ContractViewModel mViewModel;

  /**
   * Null until setProcessType stores a value; getProcessType returns it as stored.
   */
  @Bindable
  protected String mProcessType;

  /**
   * The views are stored exactly as passed, so the caller must supply them in parameter order:
   * many share a type, and swapping two TextViews or the two buttons would still compile.
   */
  protected UnlockedCarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Text, ImageFilterButton ThirdLayout, TextView ackTv, FrameLayout acknowledgePopup,
      ImageView arrAcknowledge, CircularProgressButton btnConfirm,
      CircularProgressButton btnContinue, CheckBox checkAgree, ImageView closeImage,
      RelativeLayout loadingProgress, ProgressBar progressDialog, RelativeLayout rootLayout,
      TextView screenTitle, LinearLayout titleContainer, TextView tvFindKey, TextView tvSubtitle,
      TextView tvTitle) {
    // The local field count tells the base class how many observable fields it may watch for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.Text = Text;
    this.ThirdLayout = ThirdLayout;
    this.ackTv = ackTv;
    this.acknowledgePopup = acknowledgePopup;
    this.arrAcknowledge = arrAcknowledge;
    this.btnConfirm = btnConfirm;
    this.btnContinue = btnContinue;
    this.checkAgree = checkAgree;
    this.closeImage = closeImage;
    this.loadingProgress = loadingProgress;
    this.progressDialog = progressDialog;
    this.rootLayout = rootLayout;
    this.screenTitle = screenTitle;
    this.titleContainer = titleContainer;
    this.tvFindKey = tvFindKey;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ContractViewModel viewModel);

  public abstract void setProcessType(@Nullable String processType);

  @Nullable
  public ContractViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public String getProcessType() {
    return mProcessType;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default binding component.
   */
  @NonNull
  public static UnlockedCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlockedCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here with the unlocked_car_layout id. When
    // attachToRoot is true the new tree is added under root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UnlockedCarLayoutBinding>inflateInternal(inflater, R.layout.unlocked_car_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UnlockedCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlockedCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<UnlockedCarLayoutBinding>inflateInternal(inflater, R.layout.unlocked_car_layout, null, false, component);
  }

  public static UnlockedCarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnlockedCarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from unlocked_car_layout, since the base bind
    // resolves the binding by that layout id.
    return (UnlockedCarLayoutBinding)bind(component, view, R.layout.unlocked_car_layout);
  }
}
