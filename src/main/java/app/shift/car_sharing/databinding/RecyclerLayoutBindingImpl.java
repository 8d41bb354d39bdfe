/*
 * Drives the list screen's visibility from the view model: the list is shown only when the screen
 * is neither loading nor in error, and the skeleton is shown only while loading. Setters and
 * LiveData callbacks set bits in mDirtyFlags under the binding's lock and request a rebind.
 * executeBindings takes a snapshot of the bits, re-reads the LiveData whose inputs changed and
 * applies both visibilities. The included no-booking binding is registered as a child, and full
 * refreshes, pending checks, the lifecycle owner and bind passes are all forwarded to it.
 */
package app.shift.car_sharing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.common.presentation.databinding.PlaceHolderLayoutBinding;
import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;
import app.shift.car_sharing.general.viewmodel.BaseViewModel;

@SuppressWarnings("unchecked")
public class RecyclerLayoutBindingImpl extends RecyclerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the root in slot 0 includes no_booking_layout, whose binding lands in slot
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"no_booking_layout"},
            new int[] {5},
            new int[] {R.layout.no_booking_layout});
        // Only the shimmer container is found by id, at slot 6; slots 1 to 4 hold the list, the
        // skeleton frame, the placeholder container and the placeholder root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container, 6);
    }
    private final LinearLayout rootContainer;
    private final LinearLayout placeholderContainer;
    private final PlaceHolderLayoutBinding placeholderBinding;

    public RecyclerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3: local id 0 is the included binding, 1 the isLoading LiveData and 2
        // the error LiveData.
        super(bindingComponent, root, 3
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[1]
            , (app.shift.car_sharing.databinding.NoBookingLayoutBinding) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.placeholderContainer = (android.widget.LinearLayout) bindings[3];
        this.placeholderContainer.setTag(null);
        // The placeholder binding is created only when slot 4 holds a view; otherwise the field is
        // null.
        this.placeholderBinding = bindings[4] != null ? app.common.presentation.databinding.PlaceHolderLayoutBinding.bind((android.view.View) bindings[4]) : null;
        this.myBookingRv.setTag(null);
        // Registers the included binding as a child so its changes arrive at onFieldChange with
        // local id 0.
        setContainedBinding(this.noBookingLayout);
        this.skeletonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; the included binding is invalidated as well so
                // both redraw.
                mDirtyFlags = 0x10L;
        }
        noBookingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (noBookingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a view model swap, which makes the next pass re-read both isLoading and
            // error.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes its LiveData with the same
        // lifecycle.
        noBookingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handlers set one bit each: 0x1 for the included binding, 0x2 for isLoading and 0x4
        // for error.
        switch (localFieldId) {
            case 0 :
                return onChangeNoBookingLayout((app.shift.car_sharing.databinding.NoBookingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoBookingLayout(app.shift.car_sharing.databinding.NoBookingLayoutBinding NoBookingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.String> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelGetValueIsLoading = null;
        BaseViewModel viewModel = mViewModel;
        int viewModelGetValueIsErrorViewGONEMyBookingRvAndroidVisibilityVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelGetValueIsLoadingJavaLangBooleanFalse = false;
        java.lang.String viewModelGetValueIsError = null;
        boolean viewModelGetValueIsErrorNotNull = false;
        int viewModelIsLoadingViewVISIBLEViewGONE2 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelError = null;

        // 0x1e is every input bit except 0x1, so a change inside the included binding alone
        // recomputes nothing here.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            updateLiveDataRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelGetValueIsLoading = viewModelIsLoading.getValue();
                }
                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelGetValueIsLoadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetValueIsLoading);
                // 0x1a leaves out the error bit 0x4: the skeleton depends only on isLoading, so an
                // error change by itself skips this step.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelGetValueIsLoadingJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Bit 0x400 marks loading and 0x200 marks not loading; 0x200 gates the error read
                // below.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelGetValueIsLoadingJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE2 = ((viewModelGetValueIsLoadingJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // the error is only read while not loading
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
            // The error LiveData at local id 2 is registered only in passes where loading is
            // false.
            updateLiveDataRegistration(2, viewModelError);

                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelGetValueIsError = viewModelError.getValue();
                }
                    // read viewModel.error.getValue() != null
                    viewModelGetValueIsErrorNotNull = (viewModelGetValueIsError) != (null);
        }

        // Example: loading false with a non-null error message gives true and the list is GONE;
        // loading false with a null error gives VISIBLE; loading true gives true without reading
        // the error.
        if ((dirtyFlags & 0x1eL) != 0) {
                    // read safeUnbox(viewModel.isLoading.getValue()) ? true : viewModel.error.getValue() != null
                    boolean viewModelIsLoadingOrError = ((viewModelGetValueIsLoadingJavaLangBooleanFalse) ? (true) : (viewModelGetValueIsErrorNotNull));
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelIsLoadingOrError) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    viewModelGetValueIsErrorViewGONEMyBookingRvAndroidVisibilityVISIBLE = ((viewModelIsLoadingOrError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.myBookingRv.setVisibility(viewModelGetValueIsErrorViewGONEMyBookingRvAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The skeleton is VISIBLE while loading and GONE otherwise; a view model swap or full
            // refresh also reaches this step.
            this.skeletonLayout.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE2);
        }
        // Runs the included binding's pending bindings after this one's, on every pass.
        executeBindingsOn(noBookingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
