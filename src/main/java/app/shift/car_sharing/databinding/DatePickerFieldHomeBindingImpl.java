/*
 * Implements the date-picker home binding: hint and value go to selected_date_tv, title goes to
 * passport_expiry_title_tv, and onClick goes to the root RelativeLayout. Each setter stores its
 * value, ORs one bit into mDirtyFlags under the lock and requests a rebind. executeBindings takes
 * and clears the flags. It writes only the properties whose bit, or the invalidate-all bit 0x10,
 * is set.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class DatePickerFieldHomeBindingImpl extends DatePickerFieldHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passport_expiry_title_tv, 1);
        // Slots 1 and 2 follow the order in which the superclass constructor takes its TextView
        // arguments; slot 0 stays the root.
        sViewsWithIds.put(R.id.selected_date_tv, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DatePickerFieldHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-tagged TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DatePickerFieldHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies all four variables, null or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in every mask below (0x11, 0x12, 0x14, 0x18), so it forces all four
                // writes.
                mDirtyFlags = 0x10L;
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
        // Unknown ids fall through to the else branch and return false, with no field changed.
        if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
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
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Bits per variable: hint 0x1, onClick 0x2, title 0x4, value 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Copying then zeroing in one locked step lets a setter that runs during this pass set
            // a bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String hint = mHint;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String title = mTitle;
        java.lang.String value = mValue;

        // Example: setTitle then setValue leave flags 0x4 | 0x8 = 0xC. Since 0xC & 0x11 and 0xC &
        // 0x12 are both 0, only the title and value writes run.
        if ((dirtyFlags & 0x11L) != 0) {
            this.selectedDateTv.setHint(hint);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // The listener goes on the root layout, so a tap anywhere in the row reaches it, not
            // only a tap on the date text.
            this.mboundView0.setOnClickListener(onClick);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passportExpiryTitleTv, title);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // hint and value both target selectedDateTv; the TextView shows the hint while value
            // is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedDateTv, value);
        }
    }
    /**
     * -1 reads as all bits dirty until the constructor's invalidateAll sets 0x10.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: hint
        0x2L: onClick
        0x4L: title
        0x8L: value
        0x10L: invalidate all
      flag mapping end*/
}
