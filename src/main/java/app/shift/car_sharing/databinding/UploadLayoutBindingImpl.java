/*
 * Implements the upload layout binding by filling the three included upload rows with fixed
 * drawables and titles. It shows or hides the rows from the view model's idType and sets the id
 * row title from idUploadImageTitle. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later snapshots those bits, updates only the views whose
 * inputs changed, then runs the pending bindings of the three child rows. Invalidation, pending
 * checks and the lifecycle owner are forwarded to the children so the tree refreshes together.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.register.viewmodel.RegisterViewModel;

public class UploadLayoutBindingImpl extends UploadLayoutBinding {

    /**
     * Describes the includes under the root at slot 0, where slots 1, 2 and 3 each hold an
     * image_upload_item_register child.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 covers the root plus the three included rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"image_upload_item_register", "image_upload_item_register", "image_upload_item_register"},
            new int[] {1, 2, 3},
            new int[] {R.layout.image_upload_item_register,
                R.layout.image_upload_item_register,
                R.layout.image_upload_item_register});
        // No view is looked up by id; every reference comes from the root or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public UploadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills four slots: 0 is the root LinearLayout, and 1
        // to 3 are the child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UploadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields match ids 0 to 4 in onFieldChange. Slot 1 becomes the id row, slot 3
        // the licence row and slot 2 the visa row.
        super(bindingComponent, root, 5
            , (ImageUploadItemRegisterBinding) bindings[1]
            , (ImageUploadItemRegisterBinding) bindings[3]
            , (ImageUploadItemRegisterBinding) bindings[2]
            );
        // Each child is marked as contained, so its rebinding is driven from this binding through
        // executeBindingsOn in executeBindings.
        setContainedBinding(this.idUploadImage);
        setContainedBinding(this.licenceUploadImage);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.visaUploadImage);
        setRootTag(root);
        // Sets 0x40 so the first pass applies the fixed drawables and titles. Because 0x40 lies
        // inside both 0x62 and 0x64, that pass also reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x40 alone already selects
                // every branch in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so their views are refreshed in the same pass.
        idUploadImage.invalidateAll();
        visaUploadImage.invalidateAll();
        licenceUploadImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; after that, a single pending child makes the whole
            // binding count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idUploadImage.hasPendingBindings()) {
            return true;
        }
        if (visaUploadImage.hasPendingBindings()) {
            return true;
        }
        if (licenceUploadImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // The field is written before the flag, so a rebind that the flag triggers always reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies inside both 0x62 and 0x64. A new model therefore re-reads idType and the
            // title and moves the observers to its LiveData, but leaves the fixed drawables (0x40)
            // untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding ties the children's LiveData observation to the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        idUploadImage.setLifecycleOwner(lifecycleOwner);
        visaUploadImage.setLifecycleOwner(lifecycleOwner);
        licenceUploadImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the flag table: 0 visa row, 1 idType, 2 idUploadImageTitle, 3 licence
        // row, 4 id row; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVisaUploadImage((ImageUploadItemRegisterBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIdType((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIdUploadImageTitle((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeLicenceUploadImage((ImageUploadItemRegisterBinding) object, fieldId);
            case 4 :
                return onChangeIdUploadImage((ImageUploadItemRegisterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisaUploadImage(ImageUploadItemRegisterBinding ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any specific property id
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdType(LiveData<Integer> ViewModel, int fieldId) {
        // Sets 0x2, which lies inside 0x62 only, so a new idType value reruns just the visibility
        // branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdUploadImageTitle(LiveData<String> ViewModel, int fieldId) {
        // Sets 0x4, which lies inside 0x64 only, so a new title value rewrites just the id row
        // title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLicenceUploadImage(ImageUploadItemRegisterBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdUploadImage(ImageUploadItemRegisterBinding ViewModel, int fieldId) {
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
        // Snapshot and clear under the lock: a change that arrives while the views update sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single model even if setViewModel runs meanwhile.
        RegisterViewModel viewModel = mViewModel;
        String viewModelIdUploadImageTitleGetValue = null;
        // The defaults of 0 equal View.VISIBLE, but they are applied only under 0x62, and that
        // branch always assigns them first.
        int viewModelIdTypeNotInt0ViewVISIBLEViewGONE = 0;
        int viewModelIdTypeInt69ViewVISIBLEViewGONE = 0;

        // 0x66 is the union of the idType, title and viewModel bits plus 0x40; when none is set,
        // no view model value is read.
        if ((dirtyFlags & 0x66L) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Integer> viewModelIdType = null;
                if (viewModel != null) {
                    // read viewModel.idType
                    viewModelIdType = viewModel.getIdType();
                }
                // Registering under local id 1 drops the observer on any previous LiveData and
                // observes the current one, or none when the model or its idType is null.
                updateLiveDataRegistration(1, viewModelIdType);

                // read viewModel.idType.getValue()
                int viewModelIdTypeGetValue = ViewDataBinding.safeUnbox(viewModelIdType != null ? viewModelIdType.getValue() : null);
                // safeUnbox turns a missing model, missing LiveData or null value into 0. With no
                // model, for example, both comparisons below give GONE.
                boolean viewModelIdTypeInt69 = viewModelIdTypeGetValue == 69;
                boolean viewModelIdTypeNotInt0 = viewModelIdTypeGetValue != 0;

                // Records which side of each comparison was taken, as 0x80/0x100 and 0x200/0x400
                // in the local snapshot.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelIdTypeInt69) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelIdTypeNotInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // the visa upload is only shown for id type 69, the whole layout only once an id type is set
                viewModelIdTypeInt69ViewVISIBLEViewGONE = viewModelIdTypeInt69 ? View.VISIBLE : View.GONE;
                // Worked case: idType 5 makes the root VISIBLE and the visa row GONE, while idType
                // 69 makes both VISIBLE.
                viewModelIdTypeNotInt0ViewVISIBLEViewGONE = viewModelIdTypeNotInt0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> viewModelIdUploadImageTitle = null;
                if (viewModel != null) {
                    // read viewModel.idUploadImageTitle
                    viewModelIdUploadImageTitle = viewModel.getIdUploadImageTitle();
                }
                // Local id 2 tracks the title LiveData, so its later changes arrive in
                // onFieldChange as 0x4.
                updateLiveDataRegistration(2, viewModelIdUploadImageTitle);

                // A null LiveData leaves the title null, and that null is passed to the id row as
                // is.
                if (viewModelIdUploadImageTitle != null) {
                    // read viewModel.idUploadImageTitle.getValue()
                    viewModelIdUploadImageTitleGetValue = viewModelIdUploadImageTitle.getValue();
                }
            }
        }
        // Runs only after invalidateAll. These drawables and the licence and visa titles come from
        // resources and never depend on the model. The id row gets only its drawables here,
        // because its title comes from the model.
        if ((dirtyFlags & 0x40L) != 0) {
            this.idUploadImage.setSelectDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_upload));
            this.idUploadImage.setTitleDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_person_id));
            this.licenceUploadImage.setSelectDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_upload));
            this.licenceUploadImage.setTitle(getRoot().getResources().getString(R.string.upload_your_license));
            this.licenceUploadImage.setTitleDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_license));
            this.visaUploadImage.setSelectDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_upload));
            this.visaUploadImage.setTitle(getRoot().getResources().getString(R.string.add_your_visa));
            this.visaUploadImage.setTitleDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.visa));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.idUploadImage.setTitle(viewModelIdUploadImageTitleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Hiding the root hides all three rows, while the visa row is hidden on its own
            // through its child's root view.
            this.mboundView0.setVisibility(viewModelIdTypeNotInt0ViewVISIBLEViewGONE);
            this.visaUploadImage.getRoot().setVisibility(viewModelIdTypeInt69ViewVISIBLEViewGONE);
        }
        // The children run after their values were set above, so they render this pass's titles
        // and drawables together.
        executeBindingsOn(idUploadImage);
        executeBindingsOn(visaUploadImage);
        executeBindingsOn(licenceUploadImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visaUploadImage
        flag 1 (0x2L): viewModel.idType
        flag 2 (0x4L): viewModel.idUploadImageTitle
        flag 3 (0x8L): licenceUploadImage
        flag 4 (0x10L): idUploadImage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.idType == 69 is false
        flag 8 (0x100L): viewModel.idType == 69 is true
        flag 9 (0x200L): viewModel.idType != 0 is false
        flag 10 (0x400L): viewModel.idType != 0 is true
    flag mapping end*/
}
