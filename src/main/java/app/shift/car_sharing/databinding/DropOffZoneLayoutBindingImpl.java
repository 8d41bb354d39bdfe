/*
 * Implements the drop-off zone binding for a layout with no variables. The constructor maps a
 * ten-slot array, with a FrameLayout root in slot 0 and nine id-mapped views in slots 1 to 9. It
 * hands those views to the superclass fields, and a binding pass afterwards only clears the dirty
 * flag.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DropOffZoneLayoutBindingImpl extends DropOffZoneLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot index for that view id; the indexes 1 to 9 together with root
        // slot 0 fill the ten-entry array requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.shift.car_sharing.R.id.dialog_root, 1);
        sViewsWithIds.put(app.shift.car_sharing.R.id.main_holder, 2);
        sViewsWithIds.put(app.shift.car_sharing.R.id.title_tv, 3);
        sViewsWithIds.put(app.shift.car_sharing.R.id.subtitle_tv, 4);
        sViewsWithIds.put(app.shift.car_sharing.R.id.drop_off_map_layout, 5);
        sViewsWithIds.put(app.shift.car_sharing.R.id.check_accept, 6);
        sViewsWithIds.put(app.shift.car_sharing.R.id.btn_cancel, 7);
        sViewsWithIds.put(app.shift.car_sharing.R.id.btn_ok, 8);
        sViewsWithIds.put(app.shift.car_sharing.R.id.img_close, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DropOffZoneLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, matching the nine id entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DropOffZoneLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical field order, not the slot order, so btnCancel
        // comes from slot 7 and titleTv from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The outermost view is a FrameLayout kept privately; the public dialogRoot is the
        // LinearLayout in slot 1.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
