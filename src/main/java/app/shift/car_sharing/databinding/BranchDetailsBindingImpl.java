/*
 * Connects the branch_details layout to its binding without binding any data. It finds seven views
 * by id, and the root ConstraintLayout, into an eight-slot array and hands them to the base
 * constructor. After that, the dirty-flag methods only track that a first pass is still due and
 * clear it when the pass runs.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.shift.car_sharing.R;

public class BranchDetailsBindingImpl extends BranchDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No nested binding layouts are included.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 come from these ids, and slot 0 is the root, which is why mapBindings gets
        // a size of 8.
        sViewsWithIds.put(R.id.img_location, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.img_time, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.btn_directions, 5);
        sViewsWithIds.put(R.id.tv_phoneNumber, 6);
        sViewsWithIds.put(R.id.img_phone, 7);
    }

    /**
     * Only bit 0x1 is ever used. Starting at -1 keeps it pending until invalidateAll sets it
     * explicitly.
     */
    private long dirtyFlags = -1L;

    public BranchDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BranchDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        // Only the root had a lookup tag to clear. Setting the root tag and invalidating then
        // schedules one pass, which just clears the flag.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate here just marks 0x1 pending and requests a rebind, which does no
            // view work.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidate and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout, so only the pending flags are cleared
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
