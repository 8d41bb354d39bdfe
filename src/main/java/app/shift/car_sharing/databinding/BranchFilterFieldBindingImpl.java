/*
 * Pushes three variables, hint, icon and value, onto one TextView, value_tv, inside a LinearLayout
 * root. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears the flags under the same lock. It then writes only the
 * view properties whose bit, or the invalidate-all bit 0x8, is set.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class BranchFilterFieldBindingImpl extends BranchFilterFieldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // value_tv gets slot 1 of the bindings array and slot 0 is the root, so mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.value_tv, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BranchFilterFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BranchFilterFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, so the first binding pass writes every property, even
        // the null starting values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each mask in executeBindings (0x9, 0xa, 0xc), so it forces all
                // three writes.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids this layout doesn't declare, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Example: setHint then setIcon before the pending rebind runs leave the flags at 0x1
            // | 0x2 = 0x3, and one pass applies both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.value);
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
            // Zeroing inside the lock means a setter that runs during this pass sets a fresh bit
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String hint = mHint;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String value = mValue;

        // 0x9 is the hint bit 0x1 plus 0x8. After only setValue the flags are 0x4, so this write
        // and the icon write are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            this.valueTv.setHint(hint);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.valueTv, icon);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTv, value);
        }
    }
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x8.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: hint
        0x2L: icon
        0x4L: value
        0x8L: invalidate all
      flag mapping end*/
}
