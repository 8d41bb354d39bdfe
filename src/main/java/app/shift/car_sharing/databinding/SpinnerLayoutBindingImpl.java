/*
 * Each of the four setters goes through dirty, which ORs in a bit for its variable, notifies
 * listeners of that property and asks for a rebind. executeBindings takes and clears the flags
 * under the lock. It then reapplies only the parts whose bit, or the bit 0x10, is set: the end
 * drawable of valueTv, the click listener on the root row, and the two texts.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

/** Binds spinner_layout: a title, the chosen value with its drawable at the end, and the click that opens the choices. */
public class SpinnerLayoutBindingImpl extends SpinnerLayoutBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.value_tv, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpinnerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // null is passed for the included layouts because this layout has none. The three slots
        // are the root, title_tv and value_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SpinnerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The return happens inside the lock, so this read is synchronized with the setters
            // and with executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.drawable == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        dirty(0x1L, BR.drawable);
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        dirty(0x2L, BR.onClick);
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        dirty(0x4L, BR.title);
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        dirty(0x8L, BR.value);
    }

    /**
     * The shared path for all four setters. The flag is set under the lock before requestRebind,
     * so the scheduled pass sees the change.
     */
    private void dirty(long flag, int id) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(id);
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
            mDirtyFlags = 0;
        }
        // After setDrawable alone the flags are 0x1. 0x1 & 0x11 is non-zero while the other three
        // masks give zero, so only the drawable is reapplied.
        if ((dirtyFlags & 0x11L) != 0) {
            // The relative end slot follows layout direction. Passing null for the other three
            // slots clears any start, top or bottom drawable on valueTv, and a null mDrawable
            // clears the end one.
            this.valueTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mDrawable, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The listener sits on the root, so a tap anywhere on the row fires it; a null
            // listener is passed on as null.
            this.mboundView0.setOnClickListener(mOnClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, mTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTv, mValue);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: drawable
        0x2L: onClick
        0x4L: title
        0x8L: value
        0x10L: invalidate all
      flag mapping end*/
}
