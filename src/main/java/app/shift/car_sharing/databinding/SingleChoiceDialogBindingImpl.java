/*
 * Binds a dialog that has an included title bar. Three text variables are stored here and
 * forwarded to appBar's own subtitle, subtitle2 and title setters. Each setter sets a separate
 * bit. executeBindings tests each bit together with 0x10, forwards only the texts that changed,
 * and then runs appBar's pending bindings in the same pass. One local field slot is reserved, and
 * onFieldChange reacts to changes reported for it.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class SingleChoiceDialogBindingImpl extends SingleChoiceDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots are: 0 for the root FrameLayout, 1 for the included title layout, and 2
        // to 6 for the two buttons, the list, the filter layout and the close icon.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_subtitle_layout"},
            new int[] {1},
            new int[] {R.layout.title_subtitle_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_update, 3);
        sViewsWithIds.put(R.id.choices_recycler, 4);
        sViewsWithIds.put(R.id.filter_layout_data, 5);
        sViewsWithIds.put(R.id.img_close, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SingleChoiceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SingleChoiceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which gives onFieldChange the id 0 that it switches on.
        super(bindingComponent, root, 1
            , (app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Containing appBar sends its rebind requests through this binding.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches all three masks in executeBindings, so every text is forwarded
                // after a full invalidation.
                mDirtyFlags = 0x10L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true so that each matched branch needs no assignment; only the final else sets
        // it to false.
        boolean variableSet = true;
        if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.subtitle2 == variableId) {
            setSubtitle2((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Each variable has its own bit, and OR-ing keeps the other pending bits, so
            // executeBindings can skip the texts that did not change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setSubtitle2(@Nullable java.lang.String Subtitle2) {
        this.mSubtitle2 = Subtitle2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle2);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a change reported as BR._all counts; a change to one named property returns
                // false and requests no rebind.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    // Returning true tells the base class that the binding is dirty, so it
                    // schedules a rebind.
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitle;
        java.lang.String subtitle2 = mSubtitle2;
        java.lang.String title = mTitle;

        // After setTitle alone the flags are 0x8. Both 0x8 & 0x12 and 0x8 & 0x14 are zero, but 0x8
        // & 0x18 is not, so only appBar.setTitle runs.
        if ((dirtyFlags & 0x12L) != 0) {
            this.appBar.setSubtitle(subtitle);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.appBar.setSubtitle2(subtitle2);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.appBar.setTitle(title);
        }
        // Flushing appBar here applies the forwarded texts in this pass instead of waiting for its
        // own scheduled rebind.
        executeBindingsOn(appBar);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: appBar
        0x2L: subtitle
        0x4L: subtitle2
        0x8L: title
        0x10L: invalidate all
      flag mapping end*/
}
