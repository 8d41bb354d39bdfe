/*
 * Binds location_on_map_window, whose root is the data LinearLayout itself in slot 0, with the
 * place name and address views in slots 1 and 2. It has no variables, so it only tracks a dirty
 * flag. The constructor and invalidateAll set the flag and request a rebind, and executeBindings
 * clears it without touching any view.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LocationOnMapWindowBindingImpl extends LocationOnMapWindowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(app.shift.car_sharing.R.id.place_name_tv, 1);
        sViewsWithIds.put(app.shift.car_sharing.R.id.place_address_tv, 2);
    }

    /**
     * The starting value of -1 marks the binding as pending from the start; only bit 0x1 is used
     * after that.
     */
    private long mDirtyFlags = -1L;

    public LocationOnMapWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocationOnMapWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as root, then address (2), then name (1), to match the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // dataLayout is the root, so its tag is cleared here before setRootTag tags it with this
        // binding.
        this.dataLayout.setTag(null);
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
        // Returns true for any id and stores nothing.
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
            mDirtyFlags = 0;
        }
    }
}
