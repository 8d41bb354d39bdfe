/*
 * Wires the profile layout: 15 included sub-layouts (date pickers, image upload items, input rows,
 * spinners, a read-only value row and an image preview) plus 27 views reached by id. The binding
 * binds no view values of its own. Its two setters only store their value, mark it dirty and
 * request a rebind. Its real work is fanning out to the included bindings: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each call the same method on all
 * fifteen, in one fixed order.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.shift.car_sharing.screens.profile.viewmodel.ProfileViewModel;
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

/** Binds profile_content: keeps its variables: the view model is read by the screen; the included layouts bind themselves. */
public class ProfileContentBindingImpl extends ProfileContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 slots. Slot 0 is the LinearLayout root, the fifteen include indices listed here hold
        // child bindings, and the other 27 are views mapped by id below. Each include's name, slot
        // and layout id line up by position across the three arrays; for example, slot 4 is
        // date_picker_profile_field. An added include must go into all three arrays at the same
        // position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0,
            new String[] {"date_picker_profile_field", "profile_image_upload_item", "input_layout", "input_layout", "read_only_val_layout", "spinner_profile_layout", "profile_image_upload_item", "image_preview_fragment", "input_layout", "date_picker_profile_field", "profile_image_upload_item", "spinner_profile_layout", "date_picker_profile_field", "spinner_profile_layout", "profile_image_upload_item"},
            new int[] {4, 6, 7, 8, 11, 18, 19, 21, 23, 24, 26, 29, 31, 32, 42},
            new int[] {R.layout.date_picker_profile_field, R.layout.profile_image_upload_item, R.layout.input_layout, R.layout.input_layout, R.layout.read_only_val_layout, R.layout.spinner_profile_layout, R.layout.profile_image_upload_item, R.layout.image_preview_fragment, R.layout.input_layout, R.layout.date_picker_profile_field, R.layout.profile_image_upload_item, R.layout.spinner_profile_layout, R.layout.date_picker_profile_field, R.layout.spinner_profile_layout, R.layout.profile_image_upload_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.update_profile_button, 1);
        sViewsWithIds.put(R.id.aler_user_yaqeen_text, 2);
        sViewsWithIds.put(R.id.arabic_radio_button, 3);
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.country_code_picker, 9);
        sViewsWithIds.put(R.id.delete_account_tv, 10);
        sViewsWithIds.put(R.id.english_radio_button, 12);
        sViewsWithIds.put(R.id.family_name_et, 13);
        sViewsWithIds.put(R.id.fields_layout, 14);
        sViewsWithIds.put(R.id.first_name_et, 15);
        sViewsWithIds.put(R.id.frame_delete_account, 16);
        sViewsWithIds.put(R.id.id_number_et, 17);
        sViewsWithIds.put(R.id.id_version_et, 20);
        sViewsWithIds.put(R.id.inner_container, 22);
        sViewsWithIds.put(R.id.licence_number_et, 25);
        sViewsWithIds.put(R.id.loading_progress, 27);
        sViewsWithIds.put(R.id.mobile_number_et, 28);
        sViewsWithIds.put(R.id.pass_toggle, 30);
        sViewsWithIds.put(R.id.password_et, 33);
        sViewsWithIds.put(R.id.personal_information, 34);
        sViewsWithIds.put(R.id.progress_dialog, 35);
        sViewsWithIds.put(R.id.refresh_button_constrain, 36);
        sViewsWithIds.put(R.id.refresh_icon, 37);
        sViewsWithIds.put(R.id.refresh_icon_layout, 38);
        sViewsWithIds.put(R.id.root_layout, 39);
        sViewsWithIds.put(R.id.submit_button, 40);
        sViewsWithIds.put(R.id.upload_counter_tv, 41);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProfileContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ProfileContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match what mapBindings put in that slot. An included layout yields its
        // binding object and a plain view yields the view itself; a mismatch fails construction
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RadioButton) bindings[3]
            , (DatePickerProfileFieldBinding) bindings[4]
            , (CircularProgressButton) bindings[5]
            , (ProfileImageUploadItemBinding) bindings[6]
            , (InputLayoutBinding) bindings[7]
            , (InputLayoutBinding) bindings[8]
            , (CountryCodePicker) bindings[9]
            , (TextView) bindings[10]
            , (ReadOnlyValLayoutBinding) bindings[11]
            , (RadioButton) bindings[12]
            , (EditText) bindings[13]
            , (LinearLayout) bindings[14]
            , (EditText) bindings[15]
            , (FrameLayout) bindings[16]
            , (EditText) bindings[17]
            , (SpinnerProfileLayoutBinding) bindings[18]
            , (ProfileImageUploadItemBinding) bindings[19]
            , (EditText) bindings[20]
            , (ImagePreviewFragmentBinding) bindings[21]
            , (RelativeLayout) bindings[22]
            , (InputLayoutBinding) bindings[23]
            , (DatePickerProfileFieldBinding) bindings[24]
            , (AppCompatEditText) bindings[25]
            , (ProfileImageUploadItemBinding) bindings[26]
            , (RelativeLayout) bindings[27]
            , (AppCompatEditText) bindings[28]
            , (SpinnerProfileLayoutBinding) bindings[29]
            , (AppCompatImageButton) bindings[30]
            , (DatePickerProfileFieldBinding) bindings[31]
            , (SpinnerProfileLayoutBinding) bindings[32]
            , (AppCompatEditText) bindings[33]
            , (TextView) bindings[34]
            , (ProgressBar) bindings[35]
            , (ConstraintLayout) bindings[36]
            , (AppCompatImageView) bindings[37]
            , (CardView) bindings[38]
            , (RelativeLayout) bindings[39]
            , (CircularProgressButton) bindings[40]
            , (TextView) bindings[41]
            , (ProfileImageUploadItemBinding) bindings[42]);
        // Marks each included binding as contained in this one, so their rebind requests are
        // routed through this parent. The same fifteen are then driven from the methods below.
        setContainedBinding(this.birthDatePicker);
        setContainedBinding(this.companyIdUpload);
        setContainedBinding(this.companyNameLayout);
        setContainedBinding(this.corporateEmailLayout);
        setContainedBinding(this.emailLayout);
        setContainedBinding(this.idType);
        setContainedBinding(this.idUploadImage);
        setContainedBinding(this.imgPreview);
        setContainedBinding(this.jobTitleLayout);
        setContainedBinding(this.licenceExpiryDatePicker);
        setContainedBinding(this.licenceUploadImage);
        setContainedBinding(this.nationalityLayout);
        setContainedBinding(this.passportExpiryDatePicker);
        setContainedBinding(this.passportIssuingCountry);
        setContainedBinding(this.visaUploadImage);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is simply 1 here, because one flag covers both variables and a full
            // refresh.
            mDirtyFlags = 1L;
        }
        // Also invalidates each included layout, so a full refresh re-applies their own variables
        // as well as this binding's.
        birthDatePicker.invalidateAll();
        companyIdUpload.invalidateAll();
        companyNameLayout.invalidateAll();
        corporateEmailLayout.invalidateAll();
        emailLayout.invalidateAll();
        idType.invalidateAll();
        idUploadImage.invalidateAll();
        imgPreview.invalidateAll();
        jobTitleLayout.invalidateAll();
        licenceExpiryDatePicker.invalidateAll();
        licenceUploadImage.invalidateAll();
        nationalityLayout.invalidateAll();
        passportExpiryDatePicker.invalidateAll();
        passportIssuingCountry.invalidateAll();
        visaUploadImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // This binding's own flag is checked first, under the lock. The chain then stops at the
        // first included binding with pending work.
        return birthDatePicker.hasPendingBindings() || companyIdUpload.hasPendingBindings() || companyNameLayout.hasPendingBindings() || corporateEmailLayout.hasPendingBindings() || emailLayout.hasPendingBindings() || idType.hasPendingBindings() || idUploadImage.hasPendingBindings() || imgPreview.hasPendingBindings() || jobTitleLayout.hasPendingBindings() || licenceExpiryDatePicker.hasPendingBindings() || licenceUploadImage.hasPendingBindings() || nationalityLayout.hasPendingBindings() || passportExpiryDatePicker.hasPendingBindings() || passportIssuingCountry.hasPendingBindings() || visaUploadImage.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only viewModel and updateAvailableProfile; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
            return true;
        }
        if (BR.updateAvailableProfile == variableId) {
            // A null Boolean is unboxed as false.
            setUpdateAvailableProfile(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setUpdateAvailableProfile(boolean updateAvailableProfile) {
        this.mUpdateAvailableProfile = updateAvailableProfile;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.updateAvailableProfile);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives every included binding the same owner, so all parts of the screen share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        birthDatePicker.setLifecycleOwner(lifecycleOwner);
        companyIdUpload.setLifecycleOwner(lifecycleOwner);
        companyNameLayout.setLifecycleOwner(lifecycleOwner);
        corporateEmailLayout.setLifecycleOwner(lifecycleOwner);
        emailLayout.setLifecycleOwner(lifecycleOwner);
        idType.setLifecycleOwner(lifecycleOwner);
        idUploadImage.setLifecycleOwner(lifecycleOwner);
        imgPreview.setLifecycleOwner(lifecycleOwner);
        jobTitleLayout.setLifecycleOwner(lifecycleOwner);
        licenceExpiryDatePicker.setLifecycleOwner(lifecycleOwner);
        licenceUploadImage.setLifecycleOwner(lifecycleOwner);
        nationalityLayout.setLifecycleOwner(lifecycleOwner);
        passportExpiryDatePicker.setLifecycleOwner(lifecycleOwner);
        passportIssuingCountry.setLifecycleOwner(lifecycleOwner);
        visaUploadImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flag under the lock keeps a concurrent setter's mark for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
        }
        // Runs each included binding's pending work in this pass, in the order the bindings were
        // registered. The whole form is up to date once this method returns.
        executeBindingsOn(birthDatePicker);
        executeBindingsOn(companyIdUpload);
        executeBindingsOn(companyNameLayout);
        executeBindingsOn(corporateEmailLayout);
        executeBindingsOn(emailLayout);
        executeBindingsOn(idType);
        executeBindingsOn(idUploadImage);
        executeBindingsOn(imgPreview);
        executeBindingsOn(jobTitleLayout);
        executeBindingsOn(licenceExpiryDatePicker);
        executeBindingsOn(licenceUploadImage);
        executeBindingsOn(nationalityLayout);
        executeBindingsOn(passportExpiryDatePicker);
        executeBindingsOn(passportIssuingCountry);
        executeBindingsOn(visaUploadImage);
    }
    /**
     * -1 marks the binding dirty from creation.
     */
    private long mDirtyFlags = -1L;
}
