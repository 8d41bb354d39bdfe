/*
 * Shows a Branch's name and address in the dialog row's two text views. setResult stores the
 * branch, sets bit 0x1 under the instance lock and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes a snapshot and clears the bits, and on either bit it reads both
 * fields and writes both texts. The two texts are therefore always updated together.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;

public class ListDialogItemBindingImpl extends ListDialogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views need a lookup by id. The 3-slot array holds the root at 0, text at 1 and
        // description at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // text comes from slot 1 and description from slot 2, although they are passed in the
        // reverse order; the casts follow the indices, not the order of the arguments.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass write both texts even before a branch is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything, and the single mask 0x3 covers both it and the
                // result bit.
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
        // An unknown id returns false. A value that is not a Branch fails in the cast.
        boolean variableSet = true;
        if (BR.result == variableId) {
            setResult((app.common.data.model.branches.Branch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable app.common.data.model.branches.Branch Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 0x1 is enough to refresh both text views, since they share one mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setResult during this pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.common.data.model.branches.Branch result = mResult;
        java.lang.String resultAddress = null;
        java.lang.String resultName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setResult(null) the flags are 0x1, both strings stay null, and
                // both text views receive null text.
                if (result != null) {
                    // read result.address
                    resultAddress = result.getAddress();
                    // read result.name
                    resultName = result.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // description shows the address and text shows the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, resultAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, resultName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
