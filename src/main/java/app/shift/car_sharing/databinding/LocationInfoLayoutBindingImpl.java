/*
 * Defines a binding for a layout whose root is a FrameLayout holding two images and two text
 * views. It has no data variables, so it only maps the views and tracks whether a rebind is
 * pending. The constructor maps the view tree into five slots, passes slots 1 to 4 to the parent
 * and keeps slot 0 as the root. It then marks itself dirty and requests a rebind, and
 * executeBindings answers that by clearing the flag.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LocationInfoLayoutBindingImpl extends LocationInfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the array mapBindings fills; slot 0 is the root, so these
        // start at 1 and the array size passed below is 5.
        sViewsWithIds.put(app.shift.car_sharing.R.id.location_image, 1);
        sViewsWithIds.put(app.shift.car_sharing.R.id.tv_title, 2);
        sViewsWithIds.put(app.shift.car_sharing.R.id.tv_details, 3);
        sViewsWithIds.put(app.shift.car_sharing.R.id.close_image, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
     * afterwards bit 0x1 is the only flag used.
     */
    private long mDirtyFlags = -1L;

    public LocationInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocationInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields to watch; the slots are passed in the
        // parent constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so executeBindings runs once on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written here and cleared in executeBindings under the same lock.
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
        // Reports any id as accepted while storing nothing, since this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
