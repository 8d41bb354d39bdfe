/*
 * Declares typed handles for the views of the search-booking content layout: two text inputs, a
 * country code picker, login and register buttons, a progress-style search button and their
 * containers. It also provides factory methods that inflate or bind that layout. No bindable
 * variable is declared, so the subclass only has to map views into these fields. Each inflate
 * overload ends in inflateInternal with R.layout.search_booking_content, and overloads without a
 * component use DataBindingUtil's default one.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public abstract class SearchBookingContentBinding extends ViewDataBinding {
  /**
   * The booking reference input; bookingReferenceInputLayout is its container.
   */
  @NonNull
  public final EditText bookingReferenceEt;

  @NonNull
  public final LinearLayout bookingReferenceInputLayout;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * Phone country code picker shown beside the mobile number input.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final EditText mobileNumberEt;

  @NonNull
  public final LinearLayout registerLoginBtnContainer;

  /**
   * Search action as a CircularProgressButton, a button type from the loading-button library.
   */
  @NonNull
  public final CircularProgressButton searchButton;

  /**
   * All view arguments are stored unchanged; _localFieldCount tells the base class how many
   * observable fields the subclass registers.
   */
  protected SearchBookingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText bookingReferenceEt,
      LinearLayout bookingReferenceInputLayout, Button btnLogin, Button btnRegister,
      RelativeLayout contentContainer, CountryCodePicker countryCodePicker,
      LinearLayout mobileLayout, EditText mobileNumberEt, LinearLayout registerLoginBtnContainer,
      CircularProgressButton searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingReferenceEt = bookingReferenceEt;
    this.bookingReferenceInputLayout = bookingReferenceInputLayout;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.contentContainer = contentContainer;
    this.countryCodePicker = countryCodePicker;
    this.mobileLayout = mobileLayout;
    this.mobileNumberEt = mobileNumberEt;
    this.registerLoginBtnContainer = registerLoginBtnContainer;
    this.searchButton = searchButton;
  }

  @NonNull
  public static SearchBookingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBookingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call with the search_booking_content layout id.
    return ViewDataBinding.<SearchBookingContentBinding>inflateInternal(inflater, R.layout.search_booking_content, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBookingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBookingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no parent layout params apply.
    return ViewDataBinding.<SearchBookingContentBinding>inflateInternal(inflater, R.layout.search_booking_content, null, false, component);
  }

  public static SearchBookingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBookingContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from search_booking_content.
    return (SearchBookingContentBinding)bind(component, view, R.layout.search_booking_content);
  }
}
