/*
 * Connects the force-update layout to its included title bar. The constructor maps seven slots,
 * registers appBar as a contained binding and calls invalidateAll, which also invalidates appBar.
 * On a full invalidate (bit 0x2), executeBindings writes the fixed update title and shift_app
 * subtitle into appBar, and every pass then runs appBar's own bindings. appBar is watched as local
 * field 0, and both hasPendingBindings and setLifecycleOwner reach into it, so the two bindings
 * act as one unit.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class ForceUpdateLayoutBindingImpl extends ForceUpdateLayoutBinding  {

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: the view at slot 1, the LinearLayout, contains one include tagged
        // title_subtitle_layout_u, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"title_subtitle_layout_u"},
            new int[] {2},
            new int[] {app.shift.car_sharing.R.layout.title_subtitle_layout_u});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.shift.car_sharing.R.id.message_tv, 3);
        sViewsWithIds.put(app.shift.car_sharing.R.id.btn_update, 4);
        sViewsWithIds.put(app.shift.car_sharing.R.id.btn_cancel, 5);
        sViewsWithIds.put(app.shift.car_sharing.R.id.img_close, 6);
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidating the child as well makes both bindings redo all their work on the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    public ForceUpdateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ForceUpdateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The one local field is appBar, observed as field 0 and handled by onChangeAppBar.
        super(bindingComponent, root, 1
            , (app.shift.car_sharing.databinding.TitleSubtitleLayoutUBinding) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.appBar);
        this.filterLayoutData.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller checking this
        // binding also sees the child's unapplied changes.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // appBar gets the same owner, so any lifecycle-aware observation inside it follows this
        // screen.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((app.shift.car_sharing.databinding.TitleSubtitleLayoutUBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(app.shift.car_sharing.databinding.TitleSubtitleLayoutUBinding AppBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to request a rebind;
        // any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // The title and subtitle come from fixed string resources, so they are written only on a
        // full invalidate, such as the constructor's. Later passes caused only by appBar changes
        // skip them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.appBar.setSubtitle(getRoot().getResources().getString(R.string.shift_app));
            this.appBar.setTitle(getRoot().getResources().getString(R.string.update));
        }
        // Runs after the setters, so appBar applies the new title and subtitle within this same
        // pass.
        executeBindingsOn(appBar);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
