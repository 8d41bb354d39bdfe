/*
 * Binds the rent-car fragment layout by mapping its view tree into the fields of
 * RentCarFragmentBinding. It wires three included layouts (title, content and locations dialog) as
 * child bindings and drives the progress bar's visibility from the view model's isLoading
 * LiveData. A change arrives through setViewModel, the LiveData observer or a child binding, and
 * each sets a bit in mDirtyFlags under this object's lock. executeBindings later swaps the flags
 * out, applies only what the bits ask for, then runs each child binding. The lifecycle owner and
 * invalidation are passed down to all three children so they stay in step with the parent.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class RentCarFragmentBindingImpl extends RentCarFragmentBinding  {

    /**
     * Records which views hold includes. Slot 0 holds fragment_list_dialog at binding index 6,
     * slot 1 holds title_subtitle_layout at index 4, and slot 2 holds rent_car_content at index 5.
     * The 8 is the total number of binding slots and must match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; the progress bar gets binding index 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_list_dialog"},
            new int[] {6},
            new int[] {app.shift.car_sharing.R.layout.fragment_list_dialog});
        sIncludes.setIncludes(1, 
            new String[] {"title_subtitle_layout"},
            new int[] {4},
            new int[] {app.shift.car_sharing.R.layout.title_subtitle_layout});
        sIncludes.setIncludes(2, 
            new String[] {"rent_car_content"},
            new int[] {5},
            new int[] {app.shift.car_sharing.R.layout.rent_car_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_dialog, 7);
    }
    /**
     * The relative layout at binding index 1, kept here because the base class has no field for
     * it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks root and fills an 8-slot array using sIncludes and sViewsWithIds, and the
     * private constructor then unpacks that array.
     */
    public RentCarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RentCarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields and matches the four cases of
        // onFieldChange. Each cast must agree with the index set in the static block, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[3]
            , (app.shift.car_sharing.databinding.FragmentListDialogBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (app.shift.car_sharing.databinding.RentCarContentBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) bindings[4]
            );
        // Tag clearing and registering the three included bindings as contained ones come before
        // invalidateAll, which calls into those same children.
        this.loadingProgress.setTag(null);
        setContainedBinding(this.locationsDialog);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rentCarContent);
        this.root.setTag(null);
        this.switchContainer.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Leaves only flag 0x20 set, so the first executeBindings takes the isLoading branch even
        // before a view model is set.
        invalidateAll();
    }

    /**
     * Resets the flags to just 0x20, which the 0x31 mask covers, so the progress bar is
     * recomputed. The three children are invalidated as well, and then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        title.invalidateAll();
        rentCarContent.invalidateAll();
        locationsDialog.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of its three children does;
     * the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (rentCarContent.hasPendingBindings()) {
            return true;
        }
        if (locationsDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel id and returns false for any other id without changing state. A
     * value that is not a SearchCarViewModel fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.shift.car_sharing.BR.viewModel == variableId) {
            setViewModel((app.shift.car_sharing.screens.search_car.home.viewmodel.SearchCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x10, which is inside 0x31, so the next executeBindings reads isLoading from the
     * new view model. Null is accepted and leads to a hidden progress bar.
     */
    @Override
    public void setViewModel(@Nullable app.shift.car_sharing.screens.search_car.home.viewmodel.SearchCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.shift.car_sharing.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        rentCarContent.setLifecycleOwner(lifecycleOwner);
        locationsDialog.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each local field id to its handler: id 0 is the isLoading LiveData registered in
     * executeBindings, and ids 1 to 3 are the child bindings. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRentCarContent((app.shift.car_sharing.databinding.RentCarContentBinding) object, fieldId);
            case 2 :
                return onChangeTitle((app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLocationsDialog((app.shift.car_sharing.databinding.FragmentListDialogBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts, and other field ids return false. Bit 0x1 is
     * inside 0x31, so an isLoading update refreshes the progress bar.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is outside 0x31, so a content change leaves the progress bar alone.
     */
    private boolean onChangeRentCarContent(app.shift.car_sharing.databinding.RentCarContentBinding RentCarContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is outside 0x31, so a title change does not touch the progress bar.
     */
    private boolean onChangeTitle(app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is outside 0x31, so a dialog change does not touch the progress bar.
     */
    private boolean onChangeLocationsDialog(app.shift.car_sharing.databinding.FragmentListDialogBinding LocationsDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the flags under one lock, so changes that arrive during the pass are kept
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingGetValueViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueBoolean = false;
        app.shift.car_sharing.screens.search_car.home.viewmodel.SearchCarViewModel viewModel = mViewModel;

        // Mask 0x31 joins isLoading (0x1), viewModel (0x10) and full invalidation (0x20). For
        // example, after setViewModel the flags are 0x10, so 0x10 & 0x31 is nonzero and the branch
        // runs. After only a title change the flags are 0x4 and the branch is skipped.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registers local field 0 on each pass in this branch, so swapping the view
                // model moves the observer to the new LiveData. Passing null when there is no view
                // model drops the old observer.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelIsLoadingGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingGetValueViewVISIBLEViewGONE1 = ((viewModelIsLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Guarded by the same mask, so the local's default of 0 is never written unless it was
        // computed above.
        if ((dirtyFlags & 0x31L) != 0) {

            this.loadingProgress.setVisibility(viewModelIsLoadingGetValueViewVISIBLEViewGONE1);
        }
        // The children run on every pass whatever the local flags say, so their own pending
        // changes are applied alongside the parent's.
        executeBindingsOn(title);
        executeBindingsOn(rentCarContent);
        executeBindingsOn(locationsDialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): rentCarContent
        flag 2 (0x4L): title
        flag 3 (0x8L): locationsDialog
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
