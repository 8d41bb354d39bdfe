/*
 * Builds the registration screen's binding from a 33-slot view array. Slots 1, 4, 16, 17, 18, 23,
 * 25 and 31 hold the bindings of eight included layouts. The only variable is the view model,
 * which executeBindings passes to uploadContainer; the other included bindings are only refreshed.
 * Invalidation, the pending check, the lifecycle owner and execution all go on to the eight
 * children, so they update in the same pass as this binding and not on their own.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

/** Binds register_fragment: the view model goes on to the upload items; the included layouts bind themselves. */
public class RegisterFragmentBindingImpl extends RegisterFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 33 matches the slot count given to mapBindings. Under root index 0, each name
        // in the first array pairs by position with a slot in the second array and a layout
        // resource in the third.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0,
            new String[] {"title_subtitle_layout", "date_picker_field", "spinner_layout", "date_picker_field", "spinner_layout", "spinner_layout", "date_picker_field", "upload_layout"},
            new int[] {1, 4, 16, 17, 18, 23, 25, 31},
            new int[] {R.layout.title_subtitle_layout, R.layout.date_picker_field, R.layout.spinner_layout, R.layout.date_picker_field, R.layout.spinner_layout, R.layout.spinner_layout, R.layout.date_picker_field, R.layout.upload_layout});
        // These ids place the plain views in the remaining slots. Slot 0 appears in neither table
        // because it is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arabic_radio_button, 2);
        sViewsWithIds.put(R.id.barrier_view, 3);
        sViewsWithIds.put(R.id.country_code_picker, 5);
        sViewsWithIds.put(R.id.email_et, 6);
        sViewsWithIds.put(R.id.english_radio_button, 7);
        sViewsWithIds.put(R.id.et_family_title, 8);
        sViewsWithIds.put(R.id.et_mobile_title, 9);
        sViewsWithIds.put(R.id.et_name_title, 10);
        sViewsWithIds.put(R.id.et_pass_title, 11);
        sViewsWithIds.put(R.id.family_name_et, 12);
        sViewsWithIds.put(R.id.fields_layout, 13);
        sViewsWithIds.put(R.id.first_name_et, 14);
        sViewsWithIds.put(R.id.id_number_et, 15);
        sViewsWithIds.put(R.id.licence_number_et, 19);
        sViewsWithIds.put(R.id.loading_progress, 20);
        sViewsWithIds.put(R.id.material_design_horizontal_progressbar, 21);
        sViewsWithIds.put(R.id.mobile_number_et, 22);
        sViewsWithIds.put(R.id.pass_toggle, 24);
        sViewsWithIds.put(R.id.password_et, 26);
        sViewsWithIds.put(R.id.progress_dialog, 27);
        sViewsWithIds.put(R.id.referral_code_et, 28);
        sViewsWithIds.put(R.id.root_layout, 29);
        sViewsWithIds.put(R.id.submit_button, 30);
        sViewsWithIds.put(R.id.upload_counter_tv, 32);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RegisterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private RegisterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order slot by slot, and the count 0 means this
        // binding observes no local fields.
        super(bindingComponent, root, 0
            , (TitleSubtitleLayoutBinding) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (DatePickerFieldBinding) bindings[4]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (SpinnerLayoutBinding) bindings[16]
            , (DatePickerFieldBinding) bindings[17]
            , (SpinnerLayoutBinding) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (SpinnerLayoutBinding) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (DatePickerFieldBinding) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[30]
            , (UploadLayoutBinding) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        // Registering each child as contained sends its rebind requests through this binding, so
        // one executeBindings call covers all of them.
        setContainedBinding(this.appBar);
        setContainedBinding(this.birthDate);
        setContainedBinding(this.idTypeLayout);
        setContainedBinding(this.licenceExpiryDatePicker);
        setContainedBinding(this.licenceIssuingCountry);
        setContainedBinding(this.nationalityLayout);
        setContainedBinding(this.passportExpiryDatePicker);
        setContainedBinding(this.uploadContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also satisfies the 0x3 mask in executeBindings, so a full invalidation
                // pushes the view model again.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full refresh also redraws the included layouts,
        // which would otherwise keep their old values.
        appBar.invalidateAll();
        birthDate.invalidateAll();
        idTypeLayout.invalidateAll();
        licenceExpiryDatePicker.invalidateAll();
        licenceIssuingCountry.invalidateAll();
        nationalityLayout.invalidateAll();
        passportExpiryDatePicker.invalidateAll();
        uploadContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, and the check stops at the first child
        // that reports true.
        return appBar.hasPendingBindings() || birthDate.hasPendingBindings() || idTypeLayout.hasPendingBindings() || licenceExpiryDatePicker.hasPendingBindings() || licenceIssuingCountry.hasPendingBindings() || nationalityLayout.hasPendingBindings() || passportExpiryDatePicker.hasPendingBindings() || uploadContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((app.shift.car_sharing.screens.register.viewmodel.RegisterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.shift.car_sharing.screens.register.viewmodel.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps the 0x2 bit if it is still set from before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // A null view model is stored and flagged like any other value, and it is later handed to
        // uploadContainer as null.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each of the eight children gets the same owner, so they all follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        birthDate.setLifecycleOwner(lifecycleOwner);
        idTypeLayout.setLifecycleOwner(lifecycleOwner);
        licenceExpiryDatePicker.setLifecycleOwner(lifecycleOwner);
        licenceIssuingCountry.setLifecycleOwner(lifecycleOwner);
        nationalityLayout.setLifecycleOwner(lifecycleOwner);
        passportExpiryDatePicker.setLifecycleOwner(lifecycleOwner);
        uploadContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setViewModel alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // uploadContainer receives the model. After construction the flags are 0x2, and the same
        // branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.uploadContainer.setViewModel(mViewModel);
        }
        // Each child's pending bindings run here, after the model has been handed over, so
        // uploadContainer binds the new model in this same pass.
        executeBindingsOn(appBar);
        executeBindingsOn(birthDate);
        executeBindingsOn(idTypeLayout);
        executeBindingsOn(licenceExpiryDatePicker);
        executeBindingsOn(licenceIssuingCountry);
        executeBindingsOn(nationalityLayout);
        executeBindingsOn(passportExpiryDatePicker);
        executeBindingsOn(uploadContainer);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: viewModel
        0x2L: invalidate all
      flag mapping end*/
}
