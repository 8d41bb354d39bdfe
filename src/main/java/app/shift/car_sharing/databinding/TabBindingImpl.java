/*
 * Maps the root LinearLayout at slot 0 and titleTv at slot 1, then pushes the select and title
 * variables into them. Each setter stores its value, ORs in its own dirty bit, notifies observers
 * and requests a rebind. executeBindings later takes the accumulated bits and updates only the
 * views whose bit, or the invalidate-all bit, is set. select drives the root's selected state, and
 * title drives the text.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class TabBindingImpl extends TabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // titleTv is found by its id and placed in slot 1.
        sViewsWithIds.put(R.id.title_tv, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and every check in executeBindings includes it.
                mDirtyFlags = 0x4L;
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
        if (BR.select == variableId) {
            // The value is cast to Boolean and then unboxed, so null throws NullPointerException
            // and a non-Boolean throws ClassCastException.
            setSelect((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            // A non-String value fails the cast; null is passed through as the title.
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            // OR keeps bits already pending, so calling setSelect and setTitle before one frame
            // rebinds both views in a single pass.
            mDirtyFlags |= 0x1L;
        }
        // Property-change observers hear of the change at once, before the view itself is updated.
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
        // The values are read after the flags are cleared, so a setter racing this call sets its
        // bit again and gets another pass.
        boolean select = mSelect;
        java.lang.String title = mTitle;

        // 0x5 is select's bit (0x1) plus invalidate-all (0x4). After only setTitle, the flags are
        // 0x2 and this branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setSelected(select);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is title's bit (0x2) plus invalidate-all (0x4). The adapter skips the update
            // when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, title);
        }
    }
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: select
        0x2L: title
        0x4L: invalidate all
      flag mapping end*/
}
