/*
 * Connects the root LinearLayout and ten id-tagged child views of the layout behind
 * FragmentListDialogBinding. These include a SearchView, two RadioButtons (list_tab, map_tab), a
 * RecyclerView and a MapView, all handed to the superclass constructor. There are no bindable
 * variables, so setVariable always returns false and a binding pass only clears the dirty flag.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.R;

public class FragmentListDialogBindingImpl extends FragmentListDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The number put with each id is its slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.list_tab, 3);
        sViewsWithIds.put(R.id.map_layout, 4);
        sViewsWithIds.put(R.id.map_legend, 5);
        sViewsWithIds.put(R.id.map_locations, 6);
        sViewsWithIds.put(R.id.map_tab, 7);
        sViewsWithIds.put(R.id.search_view, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.tv_close, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers, so bindings[6] (map_locations) becomes the MapView.
        // Adding an id means updating both the table and this argument list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.gms.maps.MapView) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the invalidate-all bit is the only flag.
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
        // No variable ids exist for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so there is nothing to write; the flag is reset so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: invalidate all
      flag mapping end*/
}
