/*
 * Forwards an AvailableCarsViewModel from the pickup_booking layout into its nested recycler
 * binding. setViewModel or invalidateAll set a dirty bit and request a rebind. executeBindings
 * later takes and clears the bits under the object's lock, passes the view model on when bit 0x2
 * or 0x4 is set, then runs the child's pending bindings. The child is local field 0, so its
 * whole-object changes come back through onFieldChange.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;

public class PickupBookingBindingImpl extends PickupBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; the view in slot 1 (rootLayout) includes recycler_layout, whose
        // binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"recycler_layout"},
            new int[] {2},
            new int[] {app.shift.car_sharing.R.layout.recycler_layout});
        // Views found by id land in slots 3 to 11; slot 0 and slot 1 are reached by binding tag
        // and slot 2 through the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.shift.car_sharing.R.id.message_box, 3);
        sViewsWithIds.put(app.shift.car_sharing.R.id.tv_message_box, 4);
        sViewsWithIds.put(app.shift.car_sharing.R.id.img_close_box, 5);
        sViewsWithIds.put(app.shift.car_sharing.R.id.tv_title, 6);
        sViewsWithIds.put(app.shift.car_sharing.R.id.tv_subtitle, 7);
        sViewsWithIds.put(app.shift.car_sharing.R.id.map_sheet, 8);
        sViewsWithIds.put(app.shift.car_sharing.R.id.map_container, 9);
        sViewsWithIds.put(app.shift.car_sharing.R.id.tv_close, 10);
        sViewsWithIds.put(app.shift.car_sharing.R.id.location_title_tv, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public PickupBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PickupBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the recycler binding at id 0; each cast reads the slot chosen in the
        // static tables, for example messageBox from slot 3 and tvTitle from slot 6.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (app.shift.car_sharing.databinding.RecyclerLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so its change notifications arrive here as local field 0 and are
        // handled by onChangeRecycler.
        setContainedBinding(this.recycler);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; because the mask in executeBindings is 0x6, a full
                // invalidate also pushes the view model into the child, which is invalidated as
                // well.
                mDirtyFlags = 0x4L;
        }
        recycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so this reports clean only when both
        // bindings are clean.
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves state unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((app.shift.car_sharing.screens.search_car.view_list.viewmodel.AvailableCarsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.shift.car_sharing.screens.search_car.view_list.viewmodel.AvailableCarsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this binding, so its
        // lifecycle-aware expressions follow that owner too.
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((app.shift.car_sharing.databinding.RecyclerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(app.shift.car_sharing.databinding.RecyclerLayoutBinding Recycler, int fieldId) {
        // Only an all-properties change marks bit 0x1; a change to one named property of the child
        // returns false and sets nothing. Bit 0x1 lies outside mask 0x6, so it never re-sends the
        // view model.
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
            // Bits are copied and cleared inside the lock, so a setter that runs during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.shift.car_sharing.screens.search_car.view_list.viewmodel.AvailableCarsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
                this.recycler.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the bits, so the child flushes its own pending work here.
        executeBindingsOn(recycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recycler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
