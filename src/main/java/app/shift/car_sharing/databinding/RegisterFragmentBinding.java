/*
 * Declares the binding for the registration form layout. Each view and included sub-binding of
 * register_fragment is held in a final field, filled once by the constructor. The
 * RegisterViewModel is kept in a bindable field whose setter is left to a concrete subclass.
 * Callers get the binding from the static inflate overloads, which build it from
 * R.layout.register_fragment, or from bind for a view already inflated from that layout; the
 * shorter overloads supply DataBindingUtil's default component.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Binding for the register_fragment layout.
 */
@SuppressWarnings("unchecked")
public abstract class RegisterFragmentBinding extends ViewDataBinding {
    /**
     * getViewModel returns this as stored; it is written through the subclass's setViewModel.
     */
    @Bindable
    protected app.shift.car_sharing.screens.register.viewmodel.RegisterViewModel mViewModel;
    /**
     * Included layouts appear as their own binding types rather than views: appBar here, plus the
     * date pickers, spinners and upload container below.
     */
    public final TitleSubtitleLayoutBinding appBar;
    public final RadioButton arabicRadioButton;
    public final RelativeLayout barrierView;
    /**
     * birthDate, licenceExpiryDatePicker and passportExpiryDatePicker share one binding type, so
     * they are separate instances of the same included layout.
     */
    public final DatePickerFieldBinding birthDate;
    public final CountryCodePicker countryCodePicker;
    public final EditText emailEt;
    public final RadioButton englishRadioButton;
    public final TextView etFamilyTitle;
    public final TextView etMobileTitle;
    public final TextView etNameTitle;
    public final TextView etPassTitle;
    public final EditText familyNameEt;
    public final LinearLayout fieldsLayout;
    public final EditText firstNameEt;
    public final EditText idNumberEt;
    /**
     * idTypeLayout, licenceIssuingCountry and nationalityLayout are three instances of one spinner
     * binding.
     */
    public final SpinnerLayoutBinding idTypeLayout;
    public final DatePickerFieldBinding licenceExpiryDatePicker;
    public final SpinnerLayoutBinding licenceIssuingCountry;
    public final EditText licenceNumberEt;
    /**
     * loadingProgress is a RelativeLayout container, separate from the progressDialog ProgressBar
     * and the horizontal MaterialProgressBar.
     */
    public final RelativeLayout loadingProgress;
    public final MaterialProgressBar materialDesignHorizontalProgressbar;
    public final EditText mobileNumberEt;
    public final SpinnerLayoutBinding nationalityLayout;
    public final ImageView passToggle;
    public final DatePickerFieldBinding passportExpiryDatePicker;
    public final EditText passwordEt;
    public final ProgressBar progressDialog;
    public final EditText referralCodeEt;
    public final RelativeLayout rootLayout;
    public final CircularProgressButton submitButton;
    public final UploadLayoutBinding uploadContainer;
    public final TextView uploadCounterTv;

    /**
     * Parameters match the field order one to one; a subclass must pass views in exactly this
     * order, because types alone cannot tell the many same-typed views apart, such as the EditText
     * fields.
     */
    protected RegisterFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , TitleSubtitleLayoutBinding appBar
        , RadioButton arabicRadioButton
        , RelativeLayout barrierView
        , DatePickerFieldBinding birthDate
        , CountryCodePicker countryCodePicker
        , EditText emailEt
        , RadioButton englishRadioButton
        , TextView etFamilyTitle
        , TextView etMobileTitle
        , TextView etNameTitle
        , TextView etPassTitle
        , EditText familyNameEt
        , LinearLayout fieldsLayout
        , EditText firstNameEt
        , EditText idNumberEt
        , SpinnerLayoutBinding idTypeLayout
        , DatePickerFieldBinding licenceExpiryDatePicker
        , SpinnerLayoutBinding licenceIssuingCountry
        , EditText licenceNumberEt
        , RelativeLayout loadingProgress
        , MaterialProgressBar materialDesignHorizontalProgressbar
        , EditText mobileNumberEt
        , SpinnerLayoutBinding nationalityLayout
        , ImageView passToggle
        , DatePickerFieldBinding passportExpiryDatePicker
        , EditText passwordEt
        , ProgressBar progressDialog
        , EditText referralCodeEt
        , RelativeLayout rootLayout
        , CircularProgressButton submitButton
        , UploadLayoutBinding uploadContainer
        , TextView uploadCounterTv
        ) {
        // localFieldCount passes unchanged to ViewDataBinding; each field below is then assigned
        // once.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.arabicRadioButton = arabicRadioButton;
        this.barrierView = barrierView;
        this.birthDate = birthDate;
        this.countryCodePicker = countryCodePicker;
        this.emailEt = emailEt;
        this.englishRadioButton = englishRadioButton;
        this.etFamilyTitle = etFamilyTitle;
        this.etMobileTitle = etMobileTitle;
        this.etNameTitle = etNameTitle;
        this.etPassTitle = etPassTitle;
        this.familyNameEt = familyNameEt;
        this.fieldsLayout = fieldsLayout;
        this.firstNameEt = firstNameEt;
        this.idNumberEt = idNumberEt;
        this.idTypeLayout = idTypeLayout;
        this.licenceExpiryDatePicker = licenceExpiryDatePicker;
        this.licenceIssuingCountry = licenceIssuingCountry;
        this.licenceNumberEt = licenceNumberEt;
        this.loadingProgress = loadingProgress;
        this.materialDesignHorizontalProgressbar = materialDesignHorizontalProgressbar;
        this.mobileNumberEt = mobileNumberEt;
        this.nationalityLayout = nationalityLayout;
        this.passToggle = passToggle;
        this.passportExpiryDatePicker = passportExpiryDatePicker;
        this.passwordEt = passwordEt;
        this.progressDialog = progressDialog;
        this.referralCodeEt = referralCodeEt;
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.uploadContainer = uploadContainer;
        this.uploadCounterTv = uploadCounterTv;
    }

    /**
     * No body here; getViewModel only reflects what an implementation stores in mViewModel.
     */
    public abstract void setViewModel(@Nullable app.shift.car_sharing.screens.register.viewmodel.RegisterViewModel viewModel);

    public app.shift.car_sharing.screens.register.viewmodel.RegisterViewModel getViewModel() {
        return mViewModel;
    }

    /**@see #inflate(LayoutInflater, ViewGroup, boolean, Object)**/
    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**@see #bind(View, Object) **/
    @NonNull
    @Deprecated
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates register_fragment for parent; attachToParent decides whether the form is added
        // to it.
        return ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.register_fragment, parent, attachToParent, bindingComponent);
    }

    /**@see #inflate(LayoutInflater, ViewGroup, boolean, Object)**/
    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**@see #bind(View, Object) **/
    @NonNull
    @Deprecated
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToParent false: the inflated form is returned detached.
        return ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.register_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static RegisterFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
        @Deprecated
    public static RegisterFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view already inflated from register_fragment and casts it to
        // this type.
        return (RegisterFragmentBinding)bind(bindingComponent, view, R.layout.register_fragment);
    }


}
