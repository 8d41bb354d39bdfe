/*
 * Concrete binding for car_location: it fills the car text views from the Booking result and shows
 * or hides a loading overlay from the view model's isLoading LiveData. Setting a variable ORs a
 * bit into mDirtyFlags and schedules a rebind, and a change reported for the LiveData or the
 * included binding sets that source's bit through onFieldChange. executeBindings takes and clears
 * the flags under the lock, then updates only the view groups whose bits are set. The included
 * branch details binding is invalidated, given the lifecycle owner, checked for pending work and
 * executed together with this one.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class CarLocationBindingImpl extends CarLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the slot count. The include declared on the root (slot 0) places the
        // branch_details binding in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"branch_details"},
            new int[] {6},
            new int[] {R.layout.branch_details});
        // Id'd views without expressions get slots 7 to 21. Slots 1 to 5 hold the views whose tags
        // are cleared in the constructor, and the constructor's casts fix the order: 1 brand/year
        // text, 2 type, 3 plate, 4 color, 5 loading overlay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_subtitle, 9);
        sViewsWithIds.put(R.id.location_tabs, 10);
        sViewsWithIds.put(R.id.view_car_photo_button, 11);
        sViewsWithIds.put(R.id.direction_button, 12);
        sViewsWithIds.put(R.id.frame_container, 13);
        sViewsWithIds.put(R.id.qr_code_scanning_button, 14);
        sViewsWithIds.put(R.id.car_photo_layout, 15);
        sViewsWithIds.put(R.id.card_view, 16);
        sViewsWithIds.put(R.id.tv_plate_title, 17);
        sViewsWithIds.put(R.id.tv_color_title, 18);
        sViewsWithIds.put(R.id.car_image, 19);
        sViewsWithIds.put(R.id.btn_location_info, 20);
        sViewsWithIds.put(R.id.category_in_home_lp, 21);
    }

    /**
     * All bits set makes the binding pending from the start, until invalidateAll replaces the
     * value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public CarLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots in total: root at 0, the five expression-bound views at 1 to 5, the include at
        // 6 and the plain id'd views at 7 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CarLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 is the isLoading LiveData and index 1 is branchDetails,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (app.shift.car_sharing.databinding.BranchDetailsBinding) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Makes this binding the container of the included binding so that the two are managed
        // together.
        setContainedBinding(this.branchDetails);
        // These five views and the root carry layout tags that the library reads while mapping
        // views. Clearing them leaves the tags unused by this binding.
        this.loadingProgress.setTag(null);
        this.rootLayout.setTag(null);
        this.tvCarBrandYear.setTag(null);
        this.tvCarType.setTag(null);
        this.tvColor.setTag(null);
        this.tvPlate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "everything" bit. It lies in both masks tested by executeBindings
                // (0x10 & 0x14 and 0x10 & 0x19 are non-zero), so the first pass refreshes both the
                // text views and the overlay.
                mDirtyFlags = 0x10L;
        }
        // The include has its own flags, so it must be invalidated separately to refresh with this
        // binding.
        branchDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings ends by
        // running it.
        if (branchDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through and return false.
        if (BR.result == variableId) {
            setResult((app.shift.car_sharing.screens.search_car.home.model.Booking) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.shift.car_sharing.general.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResult(@Nullable app.shift.car_sharing.screens.search_car.home.model.Booking Result) {
        this.mResult = Result;
        synchronized(this) {
            // 0x4 is the result bit; it belongs to the 0x14 mask that guards the car text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.result);
        // Only schedules executeBindings; the views are not touched during the setter.
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.shift.car_sharing.general.viewmodel.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the view-model bit; it belongs to the 0x19 mask that guards the loading
            // overlay.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData used inside the include follow the same lifecycle as
        // this binding.
        this.branchDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases correspond to the local field indexes used with updateLiveDataRegistration and
        // to the include.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBranchDetails((app.shift.car_sharing.databinding.BranchDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a change reported as BR._all sets the bit. Any other field id returns false,
        // telling the caller nothing here was invalidated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBranchDetails(app.shift.car_sharing.databinding.BranchDetailsBinding BranchDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in neither mask (0x2 & 0x14 and 0x2 & 0x19 are both 0), so it only
                    // makes the pass run; executeBindingsOn at the end refreshes the include.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultCarColor = null;
        // Variables are read once into locals so the whole pass works from one snapshot of them.
        app.shift.car_sharing.screens.search_car.home.model.Booking result = mResult;
        java.lang.Boolean viewModelIsLoadingValue = null;
        app.shift.car_sharing.screens.search_car.home.model.Car resultCar = null;
        java.lang.String resultCarPlateNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String resultCarModelBrandDesc = null;
        java.lang.String resultCarBrandDesc = null;
        java.lang.String resultCarModel = null;
        app.shift.car_sharing.general.viewmodel.BaseViewModel viewModel = mViewModel;
        java.lang.String resultCarTypeDesc = null;
        int loadingProgressVisibility = 0;

        // 0x14 is the result bit 0x4 or the everything bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            if (result != null) {
                resultCar = result.getCar();
            }
            // With no booking or no car, every text stays null.
            if (resultCar != null) {
                resultCarColor = resultCar.getColor();
                resultCarBrandDesc = resultCar.getBrandDesc();
                resultCarModel = resultCar.getModel();
                resultCarTypeDesc = resultCar.getTypeDesc();
                resultCarPlateNumber = resultCar.getPlateNumber();
            }
            // Plain string concatenation turns null into "null". For example, model "X" and brand
            // "Y" give "X Y", while a missing car gives "null null".
            resultCarModelBrandDesc = resultCarModel + " " + resultCarBrandDesc;
        }
        // 0x19 covers the isLoading change bit 0x1, the view-model bit 0x8 and the everything bit
        // 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            // Moves the observation in slot 0 to the current LiveData, so a replaced view model's
            // isLoading is watched instead of the old one's.
            updateLiveDataRegistration(0, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingValue = viewModelIsLoading.getValue();
            }
            // safeUnbox turns a null Boolean into false, so a missing model or an unset value
            // hides the overlay.
            boolean safeUnboxViewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(safeUnboxViewModelIsLoadingValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // the loading overlay is shown only while the view model is loading
            loadingProgressVisibility = safeUnboxViewModelIsLoadingValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Writes the visibility only when one of its sources changed.
        if ((dirtyFlags & 0x19L) != 0) {
            this.loadingProgress.setVisibility(loadingProgressVisibility);
        }
        // The binding adapter's setText compares with the current text, so unchanged values are
        // not set again.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarBrandYear, resultCarModelBrandDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, resultCarTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor, resultCarColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlate, resultCarPlateNumber);
        }
        // Runs the include's pending bindings after this layout's own views, as part of the same
        // pass.
        executeBindingsOn(branchDetails);
    }
}
