/*
 * Exposes the NavigationView from navigation_view_layout and provides static ways to inflate that
 * layout or bind to a view already inflated from it. The overloads without a component forward to
 * the deprecated ones, passing DataBindingUtil's default component. Those call into
 * ViewDataBinding, which creates the concrete subclass that passes the NavigationView to the
 * protected constructor. No variables are declared, so navView is the whole public surface besides
 * the factory methods.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

import com.google.android.material.navigation.NavigationView;

public abstract class NavigationViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NavigationView navView;

  /**
   * Stores the single view field; the subclass supplies it from its id lookup.
   */
  protected NavigationViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navView = navView;
  }

  @NonNull
  public static NavigationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent of the inflated layout. With false, it only
    // supplies layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<NavigationViewLayoutBinding>inflateInternal(inflater, R.layout.navigation_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached, for the caller to add where
    // needed.
    return ViewDataBinding.<NavigationViewLayoutBinding>inflateInternal(inflater, R.layout.navigation_view_layout, null, false, component);
  }

  @NonNull
  public static NavigationViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavigationViewLayoutBinding)bind(component, view, R.layout.navigation_view_layout);
  }
}
