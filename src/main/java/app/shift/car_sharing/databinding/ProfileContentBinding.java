/*
 * Exposes the views of the profile_content layout as typed final references, so screen code
 * reaches each input, picker, upload slot and button without view lookups. Fields typed as other
 * ...Binding classes are bindings for nested layouts, each with its own views and variables. Two
 * bindable values, a ProfileViewModel and an update-available flag, are read back through plain
 * getters. Their setters are abstract, so a concrete subclass must store them and rebind. Static
 * inflate and bind methods create an instance either by inflating profile_content or by attaching
 * to a view tree that already holds it.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.profile.viewmodel.ProfileViewModel;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Abstract with a protected constructor and abstract variable setters, so instances come from the
 * static factories, which return a concrete subclass.
 */
public abstract class ProfileContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView UpdateProfileButton;

  @NonNull
  public final TextView alerUserYaqeenText;

  @NonNull
  public final RadioButton arabicRadioButton;

  /**
   * This is the binding of a nested date-picker layout rather than a view; its own views and
   * variables are reached through this reference. The same holds for every field here typed as
   * another ...Binding class.
   */
  @NonNull
  public final DatePickerProfileFieldBinding birthDatePicker;

  @NonNull
  public final CircularProgressButton cancelButton;

  /**
   * companyIdUpload, idUploadImage, licenceUploadImage and visaUploadImage all use one item
   * layout, so each is a separate ProfileImageUploadItemBinding with its own title, drawables and
   * update flag.
   */
  @NonNull
  public final ProfileImageUploadItemBinding companyIdUpload;

  @NonNull
  public final InputLayoutBinding companyNameLayout;

  @NonNull
  public final InputLayoutBinding corporateEmailLayout;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextView deleteAccountTv;

  @NonNull
  public final ReadOnlyValLayoutBinding emailLayout;

  @NonNull
  public final RadioButton englishRadioButton;

  @NonNull
  public final EditText familyNameEt;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final FrameLayout frameDeleteAccount;

  @NonNull
  public final EditText idNumberEt;

  /**
   * idType, nationalityLayout and passportIssuingCountry are three instances of the same spinner
   * layout binding, so each one's data must be set separately.
   */
  @NonNull
  public final SpinnerProfileLayoutBinding idType;

  @NonNull
  public final ProfileImageUploadItemBinding idUploadImage;

  @NonNull
  public final EditText idVersionEt;

  @NonNull
  public final ImagePreviewFragmentBinding imgPreview;

  @NonNull
  public final RelativeLayout innerContainer;

  @NonNull
  public final InputLayoutBinding jobTitleLayout;

  @NonNull
  public final DatePickerProfileFieldBinding licenceExpiryDatePicker;

  /**
   * licenceNumberEt, mobileNumberEt and passwordEt are AppCompatEditText while the name and id
   * fields are plain EditText. AppCompatEditText extends EditText, so shared text handling written
   * against EditText accepts all of them.
   */
  @NonNull
  public final AppCompatEditText licenceNumberEt;

  @NonNull
  public final ProfileImageUploadItemBinding licenceUploadImage;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final AppCompatEditText mobileNumberEt;

  @NonNull
  public final SpinnerProfileLayoutBinding nationalityLayout;

  @NonNull
  public final AppCompatImageButton passToggle;

  @NonNull
  public final DatePickerProfileFieldBinding passportExpiryDatePicker;

  @NonNull
  public final SpinnerProfileLayoutBinding passportIssuingCountry;

  @NonNull
  public final AppCompatEditText passwordEt;

  @NonNull
  public final TextView personalInformation;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final ConstraintLayout refreshButtonConstrain;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final CardView refreshIconLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CircularProgressButton submitButton;

  @NonNull
  public final TextView uploadCounterTv;

  @NonNull
  public final ProfileImageUploadItemBinding visaUploadImage;

  /**
   * Holds the last view model handed to setViewModel; it stays null until a setter stores one, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Stays false until setUpdateAvailableProfile stores a value; getUpdateAvailableProfile reads it
   * directly.
   */
  @Bindable
  protected boolean mUpdateAvailableProfile;

  /**
   * The view arguments arrive in the same order as the field list, and _localFieldCount goes
   * straight to ViewDataBinding for its observed-field tracking. Every view is kept in a final
   * field, so a binding never swaps a view after construction.
   */
  protected ProfileContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView UpdateProfileButton, TextView alerUserYaqeenText, RadioButton arabicRadioButton,
      DatePickerProfileFieldBinding birthDatePicker, CircularProgressButton cancelButton,
      ProfileImageUploadItemBinding companyIdUpload, InputLayoutBinding companyNameLayout,
      InputLayoutBinding corporateEmailLayout, CountryCodePicker countryCodePicker,
      TextView deleteAccountTv, ReadOnlyValLayoutBinding emailLayout,
      RadioButton englishRadioButton, EditText familyNameEt, LinearLayout fieldsLayout,
      EditText firstNameEt, FrameLayout frameDeleteAccount, EditText idNumberEt,
      SpinnerProfileLayoutBinding idType, ProfileImageUploadItemBinding idUploadImage,
      EditText idVersionEt, ImagePreviewFragmentBinding imgPreview, RelativeLayout innerContainer,
      InputLayoutBinding jobTitleLayout, DatePickerProfileFieldBinding licenceExpiryDatePicker,
      AppCompatEditText licenceNumberEt, ProfileImageUploadItemBinding licenceUploadImage,
      RelativeLayout loadingProgress, AppCompatEditText mobileNumberEt,
      SpinnerProfileLayoutBinding nationalityLayout, AppCompatImageButton passToggle,
      DatePickerProfileFieldBinding passportExpiryDatePicker,
      SpinnerProfileLayoutBinding passportIssuingCountry, AppCompatEditText passwordEt,
      TextView personalInformation, ProgressBar progressDialog,
      ConstraintLayout refreshButtonConstrain, AppCompatImageView refreshIcon,
      CardView refreshIconLayout, RelativeLayout rootLayout, CircularProgressButton submitButton,
      TextView uploadCounterTv, ProfileImageUploadItemBinding visaUploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.UpdateProfileButton = UpdateProfileButton;
    this.alerUserYaqeenText = alerUserYaqeenText;
    this.arabicRadioButton = arabicRadioButton;
    this.birthDatePicker = birthDatePicker;
    this.cancelButton = cancelButton;
    this.companyIdUpload = companyIdUpload;
    this.companyNameLayout = companyNameLayout;
    this.corporateEmailLayout = corporateEmailLayout;
    this.countryCodePicker = countryCodePicker;
    this.deleteAccountTv = deleteAccountTv;
    this.emailLayout = emailLayout;
    this.englishRadioButton = englishRadioButton;
    this.familyNameEt = familyNameEt;
    this.fieldsLayout = fieldsLayout;
    this.firstNameEt = firstNameEt;
    this.frameDeleteAccount = frameDeleteAccount;
    this.idNumberEt = idNumberEt;
    this.idType = idType;
    this.idUploadImage = idUploadImage;
    this.idVersionEt = idVersionEt;
    this.imgPreview = imgPreview;
    this.innerContainer = innerContainer;
    this.jobTitleLayout = jobTitleLayout;
    this.licenceExpiryDatePicker = licenceExpiryDatePicker;
    this.licenceNumberEt = licenceNumberEt;
    this.licenceUploadImage = licenceUploadImage;
    this.loadingProgress = loadingProgress;
    this.mobileNumberEt = mobileNumberEt;
    this.nationalityLayout = nationalityLayout;
    this.passToggle = passToggle;
    this.passportExpiryDatePicker = passportExpiryDatePicker;
    this.passportIssuingCountry = passportIssuingCountry;
    this.passwordEt = passwordEt;
    this.personalInformation = personalInformation;
    this.progressDialog = progressDialog;
    this.refreshButtonConstrain = refreshButtonConstrain;
    this.refreshIcon = refreshIcon;
    this.refreshIconLayout = refreshIconLayout;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.uploadCounterTv = uploadCounterTv;
    this.visaUploadImage = visaUploadImage;
  }

  /**
   * Abstract so the concrete class decides how to store the model and schedule a rebind; null is
   * an allowed argument.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason as setViewModel; until it is called the getter below returns
   * false.
   */
  public abstract void setUpdateAvailableProfile(boolean updateAvailableProfile);

  public boolean getUpdateAvailableProfile() {
    return mUpdateAvailableProfile;
  }

  /**
   * Inflates profile_content under root with the default component. If attachToRoot is true the
   * layout is added to root at once. If it is false, root only supplies layout params.
   */
  @NonNull
  public static ProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component. The non-deprecated inflate methods
   * pass the default component into this one or its two-argument sibling.
   */
  @NonNull
  @Deprecated
  public static ProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileContentBinding>inflateInternal(inflater, R.layout.profile_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileContentBinding>inflateInternal(inflater, R.layout.profile_content, null, false, component);
  }

  /**
   * Attaches a binding to a view that already holds the profile_content layout instead of
   * inflating a new copy.
   */
  public static ProfileContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileContentBinding)bind(component, view, R.layout.profile_content);
  }
}
