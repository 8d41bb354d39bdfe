/*
 * Concrete binding for confirmation_selfie_layout that locates the twelve views and stores the
 * view model, but binds no data into them. It has no observed fields and no expressions.
 * setViewModel only stores the reference, and executeBindings only clears the dirty flags, so
 * setting the view model changes nothing in the views.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;
import app.shift.car_sharing.general.viewmodel.BaseViewModel;

public class ConfirmationSelfieLayoutBindingImpl extends ConfirmationSelfieLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 holds the root, which becomes
        // fragmentRoot, giving the 12 slots passed to mapBindings.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(R.id.back_image, 3);
        sViewsWithIds.put(R.id.barrier_view, 4);
        sViewsWithIds.put(R.id.TV, 5);
        sViewsWithIds.put(R.id.Tv1, 6);
        sViewsWithIds.put(R.id.Tv2, 7);
        sViewsWithIds.put(R.id.View, 8);
        sViewsWithIds.put(R.id.location_my_car_button, 9);
        sViewsWithIds.put(R.id.loadingProgress, 10);
        sViewsWithIds.put(R.id.progress_dialog, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ConfirmationSelfieLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ConfirmationSelfieLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is watched.
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (View) bindings[8],
                (ImageView) bindings[3],
                (View) bindings[4],
                (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[10],
                (Button) bindings[9],
                (ImageView) bindings[2],
                (ProgressBar) bindings[11]);
        // Clears the root's tag once mapping has used it.
        this.fragmentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this binding uses. It keeps hasPendingBindings true until the
            // next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel, so callers can tell this layout
        // lacks that variable.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // Stores the reference only: no flag is set and no rebind is requested, since no view
        // reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind step; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

}
