/*
 * Gives typed access to the profile_fragment screen. Its app bar and two tabs are themselves
 * nested bindings, alongside the tab row, a main container and a FrameLayout whose content can be
 * swapped. One ProfileViewModel variable is stored by the concrete subclass and read back through
 * getViewModel. The static inflate and bind methods build an instance from the profile_fragment
 * layout.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.profile.viewmodel.ProfileViewModel;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TitleSubtitleLayoutBinding appBar;

  @NonNull
  public final RelativeLayout profileMainContainer;

  /**
   * The concrete class finds this frame by view id rather than as an include, so it is a plain
   * FrameLayout with no variables of its own.
   */
  @NonNull
  public final FrameLayout replaceableContainer;

  /**
   * tabPayment and tabProfile are two instances of the same tab layout binding. The concrete class
   * marks only tabProfile as selected.
   */
  @NonNull
  public final TabBinding tabPayment;

  @NonNull
  public final TabBinding tabProfile;

  @NonNull
  public final LinearLayout tabs;

  @Bindable
  protected ProfileViewModel mViewModel;

  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleSubtitleLayoutBinding appBar, RelativeLayout profileMainContainer,
      FrameLayout replaceableContainer, TabBinding tabPayment, TabBinding tabProfile,
      LinearLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.profileMainContainer = profileMainContainer;
    this.replaceableContainer = replaceableContainer;
    this.tabPayment = tabPayment;
    this.tabProfile = tabProfile;
    this.tabs = tabs;
  }

  /**
   * Left abstract; the concrete class here only stores the reference.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  /**
   * Binds to a view tree that already holds profile_fragment, using the default component.
   */
  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
