/*
 * Carries a ListItem's title into the row's TextView through a set of dirty flags. setResult
 * stores the item, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes the flags and clears them under the object's lock. When either bit was
 * set, it reads the title, or null when there is no item, and writes it to the TextView. The flags
 * are the state shared between the setter side and the binding pass, which is why every access to
 * them is synchronized.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;

public class CityListDialogItemBindingImpl extends CityListDialogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CityListDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at index 0 and the TextView at index 1. There are no
        // included layouts and no id table to consult.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CityListDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Lookup tags are cleared on both views before setRootTag tags the root for this binding.
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setResult is never called; in that case the text is set to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 stands for the full refresh.
                // executeBindings tests the mask 0x3, so this bit alone causes the title to be
                // read and written.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the TextView changes when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the result id is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable was not handled.
        if (BR.result == variableId) {
            setResult((app.shift.car_sharing.general.model.ListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable app.shift.car_sharing.general.model.ListItem Result) {
        // The field is written outside the lock; only the flags are guarded.
        this.mResult = Result;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full refresh is not lost when the
            // item changes before the pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that its result property changed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset together. A setResult that arrives during the pass
            // therefore sets a fresh bit and causes another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String resultTitle = null;
        // Reads the field once, so the null check and getTitle work on the same object even if
        // setResult runs at the same time.
        app.shift.car_sharing.general.model.ListItem result = mResult;

        // After setResult alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title is read.
        // With no bits set, the view is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {



                // read result.title
                resultTitle = (result != null) ? result.getTitle() : null;
        }
        // Same mask, so the text is written exactly when the title was read; a null title goes
        // through to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, resultTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
    flag mapping end*/
}
