/*
 * Connects the read-only value row to its text field. The constructor maps the root and the field,
 * and each of the three setters stores its variable, sets the single dirty flag and asks for a
 * rebind. executeBindings then clears the flag under the lock and writes only mValue into valueEt,
 * so title and isUpdateAvailable are stored on the binding but no view here shows them.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

/** Binds read_only_val_layout: keeps its variables: the value as the field's text. */
public class ReadOnlyValLayoutBindingImpl extends ReadOnlyValLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array is the value field and slot 0 is the root, which is why
        // mapBindings is sized 2.
        sViewsWithIds.put(R.id.value_et, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReadOnlyValLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReadOnlyValLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker from the view, and setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the first pass writes the value text even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.isUpdateAvailable == variableId) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            setIsUpdateAvailable(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
            return true;
        }
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (BR.value == variableId) {
            setValue((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsUpdateAvailable(boolean isUpdateAvailable) {
        this.mIsUpdateAvailable = isUpdateAvailable;
        synchronized(this) {
            // Assigning 1 instead of OR-ing is enough because one bit stands for every change.
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.isUpdateAvailable);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setValue(String value) {
        this.mValue = value;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes zero local fields, so there is never a field change to turn into a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked block means that a setter running during
        // the write sets the flag again and gets its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // A change to any of the three variables rewrites this text, and a null mValue also
            // goes through the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueEt, mValue);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = -1L;
}
