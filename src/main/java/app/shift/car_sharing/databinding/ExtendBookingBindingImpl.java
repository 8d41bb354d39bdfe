/*
 * Connects the extend-booking layout to an ExtendBookingViewModel. The view model's isLoading
 * LiveData shows or hides a loading overlay and enables or disables the next button, and four
 * included layouts get their titles, hints and empty values from string resources. Static tables
 * tell mapBindings where the includes and the progress bar land in an 11-slot array, and the
 * constructor wires those slots into fields and registers the included bindings as children.
 * setViewModel, LiveData callbacks and invalidation set bits in mDirtyFlags under the lock.
 * requestRebind then schedules executeBindings, which snapshots and clears the bits, applies only
 * the affected expressions, and finally runs each child's pending bindings.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class ExtendBookingBindingImpl extends ExtendBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 matches the bindings array length. Each setIncludes call names the parent slot
        // that holds an include: slot 1 holds confirm_reschedule_dialog at slot 9, slot 2 holds
        // title_subtitle_layout at 6, and slot 3 holds the two date pickers.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"confirm_reschedule_dialog"},
            new int[] {9},
            new int[] {app.shift.car_sharing.R.layout.confirm_reschedule_dialog});
        sIncludes.setIncludes(2, 
            new String[] {"title_subtitle_layout"},
            new int[] {6},
            new int[] {app.shift.car_sharing.R.layout.title_subtitle_layout});
        // The same layout is included twice, and slot order decides the roles: slot 7 becomes
        // dropOffDate and slot 8 becomes dropOffTime in the constructor.
        sIncludes.setIncludes(3, 
            new String[] {"date_picker_field_home", "date_picker_field_home"},
            new int[] {7, 8},
            new int[] {app.shift.car_sharing.R.layout.date_picker_field_home,
                app.shift.car_sharing.R.layout.date_picker_field_home});
        sViewsWithIds = new android.util.SparseIntArray();
        // progress_bar is the only view located by id; every other slot comes from the include
        // table or the layout's binding tags.
        sViewsWithIds.put(app.shift.car_sharing.R.id.progress_bar, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ExtendBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExtendBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields are ids 0 to 4, which onFieldChange maps to dirty bits.
        super(bindingComponent, root, 5
            , (app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) bindings[6]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[4]
            , (app.shift.car_sharing.databinding.ConfirmRescheduleDialogBinding) bindings[9]
            , (app.shift.car_sharing.databinding.DatePickerFieldHomeBinding) bindings[7]
            , (app.shift.car_sharing.databinding.DatePickerFieldHomeBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Registers the child with this binding so that this binding's executeBindings drives the
        // child's binding pass.
        setContainedBinding(this.appBar);
        this.btnNext.setTag(null);
        setContainedBinding(this.confirmPopup);
        setContainedBinding(this.dropOffDate);
        setContainedBinding(this.dropOffTime);
        this.loadingProgress.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the constant-expression flag. Because 0x40 & 0x62 = 0x40, a full
                // invalidation also re-reads isLoading.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so their own expressions are reapplied in the same pass.
        appBar.invalidateAll();
        dropOffDate.invalidateAll();
        dropOffTime.invalidateAll();
        confirmPopup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child that still has pending work also counts as pending for this binding.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (dropOffDate.hasPendingBindings()) {
            return true;
        }
        if (dropOffTime.hasPendingBindings()) {
            return true;
        }
        if (confirmPopup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false; an argument of the wrong
        // type fails the cast with a ClassCastException.
        if (app.shift.car_sharing.BR.viewModel == variableId) {
            setViewModel((app.shift.car_sharing.screens.extend_booking.viewmodel.ExtendBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.shift.car_sharing.screens.extend_booking.viewmodel.ExtendBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies inside the 0x62 mask, so a new view model reruns the isLoading
            // expressions.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's bindable viewModel property, then schedules the pass
        // that reads it.
        notifyPropertyChanged(app.shift.car_sharing.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child as well; LiveData registered through
        // updateLiveDataRegistration is observed only while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        dropOffDate.setLifecycleOwner(lifecycleOwner);
        dropOffTime.setLifecycleOwner(lifecycleOwner);
        confirmPopup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id maps to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4 to 0x10.
        // Returning true asks the library for a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDropOffTime((app.shift.car_sharing.databinding.DatePickerFieldHomeBinding) object, fieldId);
            case 3 :
                return onChangeConfirmPopup((app.shift.car_sharing.databinding.ConfirmRescheduleDialogBinding) object, fieldId);
            case 4 :
                return onChangeDropOffDate((app.shift.car_sharing.databinding.DatePickerFieldHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding AppBar, int fieldId) {
        // Only a BR._all notification marks the bit; notifications for a specific property id are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Bit 0x2 falls inside the 0x62 mask, so a new isLoading value reruns the overlay and
        // button expressions.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropOffTime(app.shift.car_sharing.databinding.DatePickerFieldHomeBinding DropOffTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmPopup(app.shift.car_sharing.databinding.ConfirmRescheduleDialogBinding ConfirmPopup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropOffDate(app.shift.car_sharing.databinding.DatePickerFieldHomeBinding DropOffDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
        // during this pass set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        app.shift.car_sharing.screens.extend_booking.viewmodel.ExtendBookingViewModel viewModel = mViewModel;

        // 0x62 combines isLoading (0x2), viewModel (0x20) and the constants flag (0x40).
        if ((dirtyFlags & 0x62L) != 0) {



                // A null view model leaves viewModelIsLoading null, and the later steps then treat
                // loading as false.
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Observes the LiveData in slot 1, matching case 1 in onFieldChange; passing null
                // drops whatever was observed there before.
                updateLiveDataRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            // Records in the local snapshot which branch of the conditional was taken: 0x100 for
            // true and 0x80 for false.
            if((dirtyFlags & 0x62L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
            viewModelIsLoadingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue;
        }

        // 0x40 is set only by invalidateAll and by the all-ones initial value, so these resource
        // strings are applied on the first pass and on full invalidations.
        if ((dirtyFlags & 0x40L) != 0) {

            this.appBar.setSubtitle(getRoot().getResources().getString(R.string.extension));
            this.appBar.setTitle(getRoot().getResources().getString(R.string.booking));
            this.dropOffDate.setHint(getRoot().getResources().getString(R.string.dd_mm_yyyy));
            this.dropOffDate.setTitle(getRoot().getResources().getString(R.string.drop_off_date));
            // Empty values reset both picker fields on each full invalidation.
            this.dropOffDate.setValue("");
            this.dropOffTime.setHint(getRoot().getResources().getString(R.string.time_hint));
            this.dropOffTime.setTitle(getRoot().getResources().getString(R.string.drop_off_time));
            this.dropOffTime.setValue("");
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The flag was negated right after the visibility was chosen, so the button is enabled
            // only while not loading. For example, loading true gives a VISIBLE overlay and a
            // disabled button, while a null value unboxes to false and gives a GONE overlay and an
            // enabled button.
            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            this.loadingProgress.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Children run after this binding has pushed titles, hints and values into them, so they
        // render those values in the same pass.
        executeBindingsOn(appBar);
        executeBindingsOn(dropOffDate);
        executeBindingsOn(dropOffTime);
        executeBindingsOn(confirmPopup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.isLoading()
        flag 2 (0x4L): dropOffTime
        flag 3 (0x8L): confirmPopup
        flag 4 (0x10L): dropOffDate
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isLoading().getValue()
        flag 8 (0x100L): viewModel.isLoading().getValue()
    flag mapping end*/
}
