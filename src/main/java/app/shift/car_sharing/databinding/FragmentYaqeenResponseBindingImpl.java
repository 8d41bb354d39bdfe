/*
 * Implements the fragment_yaqeen_response binding: maps the root RelativeLayout and three
 * id-tagged views into the superclass, and accepts one variable, viewModel. setViewModel stores
 * the model, marks bit 0x1 and requests a rebind. executeBindings only reads and clears the flags,
 * so the model is held for getViewModel and written to no view.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class FragmentYaqeenResponseBindingImpl extends FragmentYaqeenResponseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_progress, 1);
        sViewsWithIds.put(R.id.upload_counter_tv, 2);
        // Slot numbers 1 to 3 line up with the order of the superclass constructor's view
        // parameters.
        sViewsWithIds.put(R.id.yaqeen_compose_view, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentYaqeenResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentYaqeenResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; with no view expressions it only makes
                // hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; the cast throws ClassCastException if a non-null variable
        // is another type.
        if (BR.viewModel == variableId) {
            setViewModel((app.shift.car_sharing.screens.register.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.shift.car_sharing.screens.register.viewmodel.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets its bit even though no view reads it; notifyPropertyChanged still lets
            // observers of this binding hear about the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
            // Nothing is written after the clear, so a pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: viewModel
        0x2L: invalidate all
      flag mapping end*/
}
