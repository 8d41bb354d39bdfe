/*
 * Implements the branches screen binding: it resolves views and five included bindings from the
 * inflated tree, tracks what changed in a bit set, and on rebind pushes static texts and icons
 * into the includes and ties one container's visibility to the view model's loading LiveData.
 * Change sources (setViewModel, invalidateAll, the LiveData and include callbacks) OR a bit into
 * mDirtyFlags; setViewModel and invalidateAll also request a rebind. executeBindings then
 * snapshots and clears the bits and updates only the views whose bits are set. Included bindings
 * are invalidated, given the lifecycle owner and executed after this one, keeping them in step.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.branches.viewmodel.BranchesViewModel;

public class CarSharingBranchesLayoutBindingImpl extends CarSharingBranchesLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots cover every tracked view and include. The root (slot 0) holds the
        // title/subtitle and branch details includes at slots 3 and 7; slot 1 holds three
        // filter-field includes at slots 4, 5 and 6, which the constructor hands out as regions,
        // cities and locations in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"title_subtitle_layout", "branch_details"},
                new int[]{3, 7},
                new int[]{R.layout.title_subtitle_layout, R.layout.branch_details});
        sIncludes.setIncludes(1, new String[]{"branch_filter_field", "branch_filter_field",
                        "branch_filter_field"},
                new int[]{4, 5, 6},
                new int[]{R.layout.branch_filter_field, R.layout.branch_filter_field,
                        R.layout.branch_filter_field});
        // Maps view ids to slots 8 through 13 of the bindings array the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_layout, 8);
        sViewsWithIds.put(R.id.search_button_blue, 9);
        sViewsWithIds.put(R.id.filter_branches_layout, 10);
        sViewsWithIds.put(R.id.search_button, 11);
        sViewsWithIds.put(R.id.img_arrow, 12);
        sViewsWithIds.put(R.id.pb, 13);
    }

    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView2;
    /**
     * Dirty bits: 0x1 appBar, 0x2 isLoading, 0x4 citiesFilter, 0x8 branchDetails, 0x10
     * locationsFilter, 0x20 regionsFilter, 0x40 viewModel, 0x80 full refresh. Starting at -1 sets
     * every bit until invalidateAll in the constructor replaces them with 0x80.
     */
    private long mDirtyFlags = -1L;

    public CarSharingBranchesLayoutBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds));
    }

    private CarSharingBranchesLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // Six local fields, ids 0 to 5, match the cases in onFieldChange. Slot indexes follow
        // sIncludes and sViewsWithIds; for example, bindings[1] is the filter container passed as
        // menuLayout.
        super(bindingComponent, root, 6,
                (TitleSubtitleLayoutBinding) bindings[3], (BranchDetailsBinding) bindings[7],
                (BranchFilterFieldBinding) bindings[5], (CardView) bindings[10],
                (ImageView) bindings[12], (BranchFilterFieldBinding) bindings[6],
                (LinearLayout) bindings[8], (RelativeLayout) bindings[1],
                (ProgressBar) bindings[13], (BranchFilterFieldBinding) bindings[4],
                (ImageButton) bindings[11], (ImageButton) bindings[9]);
        // Registering each include as contained routes its rebind requests through this binding.
        this.setContainedBinding(this.appBar);
        this.setContainedBinding(this.branchDetails);
        this.setContainedBinding(this.citiesFilter);
        this.setContainedBinding(this.locationsFilter);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Once a view is captured in a field its tag is cleared; setRootTag below then marks the
        // root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.menuLayout.setTag(null);
        this.setContainedBinding(this.regionsFilter);
        setRootTag(root);
        // Queues the first full bind, so every bit-gated block in executeBindings runs on that
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x80 is part of mask 0xc2 and also gates the
            // static texts, so it alone forces every block in executeBindings to run.
            mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, so their own full refresh runs when executeBindingsOn
        // reaches them.
        appBar.invalidateAll();
        regionsFilter.invalidateAll();
        citiesFilter.invalidateAll();
        locationsFilter.invalidateAll();
        branchDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A binding is pending if it has dirty bits or if any include still does; the lock
            // guards only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (regionsFilter.hasPendingBindings()) {
            return true;
        }
        if (citiesFilter.hasPendingBindings()) {
            return true;
        }
        if (locationsFilter.hasPendingBindings()) {
            return true;
        }
        if (branchDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and any other id returns false; a value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BranchesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BranchesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 falls inside mask 0xc2, so the next pass re-reads isLoading from the new model
            // but leaves the static texts alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each include so that LiveData they observe follows the same
        // lifecycle as this binding's isLoading observation.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        regionsFilter.setLifecycleOwner(lifecycleOwner);
        citiesFilter.setLifecycleOwner(lifecycleOwner);
        locationsFilter.setLifecycleOwner(lifecycleOwner);
        branchDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id: 1 is the isLoading LiveData registered in
        // executeBindings and the other ids are included bindings. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((TitleSubtitleLayoutBinding) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeCitiesFilter((BranchFilterFieldBinding) object, fieldId);
            case 3:
                return onChangeBranchDetails((BranchDetailsBinding) object, fieldId);
            case 4:
                return onChangeLocationsFilter((BranchFilterFieldBinding) object, fieldId);
            case 5:
                return onChangeRegionsFilter((BranchFilterFieldBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBar(TitleSubtitleLayoutBinding AppBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true; other property ids
        // are ignored here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // A LiveData change is reported as BR._all, which sets 0x2 so the next pass re-reads the
        // loading value.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCitiesFilter(BranchFilterFieldBinding CitiesFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBranchDetails(BranchDetailsBinding BranchDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLocationsFilter(BranchFilterFieldBinding LocationsFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegionsFilter(BranchFilterFieldBinding RegionsFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BranchesViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingSafeUnbox = false;
        Boolean lvIsLoading = null;

        // 0xc2 is full refresh, a new view model, or an isLoading change.
        if ((dirtyFlags & 0xc2L) != 0) {

            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Points local field 1 at the current LiveData, replacing any earlier one; with a null
            // model it passes null and no LiveData stays observed.
            updateLiveDataRegistration(1, viewModelIsLoading);

            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                lvIsLoading = viewModelIsLoading.getValue();
            }

            // safeUnbox turns null into false, so a missing model or an unset value hides the
            // container. For example, getValue() true gives View.VISIBLE, while null or false
            // gives View.GONE.
            viewModelIsLoadingSafeUnbox = ViewDataBinding.safeUnbox(lvIsLoading);
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModelIsLoadingSafeUnbox) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read viewModel.isLoading ? View.VISIBLE : View.GONE
            viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        // Static texts, icons and empty filter values are pushed only on a full refresh (0x80), so
        // setViewModel alone does not reset what the filters show.
        if ((dirtyFlags & 0x80L) != 0) {
            this.appBar.setSubtitle(getRoot().getResources().getString(R.string.branches));
            this.appBar.setTitle(getRoot().getResources().getString(R.string.our));
            this.citiesFilter.setHint(getRoot().getResources().getString(R.string.spinner_city));
            this.citiesFilter.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_spinner_arrow));
            this.citiesFilter.setValue("");
            this.locationsFilter.setHint(getRoot().getResources().getString(R.string.spinner_location));
            this.locationsFilter.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_spinner_location));
            this.locationsFilter.setValue("");
            this.regionsFilter.setHint(getRoot().getResources().getString(R.string.spinner_region));
            this.regionsFilter.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_spinner_arrow));
            this.regionsFilter.setValue("");
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // mboundView2 is slot 2, the container whose visibility follows isLoading.
            this.mboundView2.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The includes run last, so values set on them above are applied in the same pass.
        executeBindingsOn(appBar);
        executeBindingsOn(regionsFilter);
        executeBindingsOn(citiesFilter);
        executeBindingsOn(locationsFilter);
        executeBindingsOn(branchDetails);
    }

}
