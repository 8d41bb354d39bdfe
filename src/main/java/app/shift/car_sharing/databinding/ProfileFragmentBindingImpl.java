/*
 * Concrete binding for profile_fragment that wires the nested tab and app-bar bindings into its
 * view tree and fills them with fixed strings. Construction maps the inflated views into a
 * seven-slot array and hands the slots to the base class. It then calls invalidateAll, which sets
 * the full-rebind flag and schedules a pass. executeBindings reads and clears the dirty flags
 * under the object lock and sets titles and tab selection only when a full rebind is pending. It
 * then runs each nested binding's own pending work; change events from the nested bindings only
 * set their own flags.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 the tab row, 2 the main container, 3 and 4 the
        // two tab includes, 5 the app bar include and 6 the frame found by id. The first
        // setIncludes call places both tab layouts inside slot 1 at slots 3 and 4. The second
        // places the app bar inside slot 2 at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"tab", "tab"},
            new int[] {3, 4},
            new int[] {app.shift.car_sharing.R.layout.tab,
                app.shift.car_sharing.R.layout.tab});
        sIncludes.setIncludes(2, 
            new String[] {"title_subtitle_layout"},
            new int[] {5},
            new int[] {app.shift.car_sharing.R.layout.title_subtitle_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.shift.car_sharing.R.id.replaceable_container, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the seven-slot array from the include
        // and id tables; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: appBar, tabProfile and tabPayment, which are
        // ids 0 to 2 in onFieldChange. Note that slot 4 becomes tabPayment and slot 3 tabProfile.
        super(bindingComponent, root, 3
            , (app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (app.shift.car_sharing.databinding.TabBinding) bindings[4]
            , (app.shift.car_sharing.databinding.TabBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Registers each nested binding with this one so its change events reach onFieldChange.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileMainContainer.setTag(null);
        setContainedBinding(this.tabPayment);
        setContainedBinding(this.tabProfile);
        this.tabs.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; before this call nothing has asked for executeBindings
        // to run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending child flags are replaced by the
                // full-rebind bit 0x10. That bit covers their work, since executeBindings still
                // runs every nested binding.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated before requestRebind, so their own passes are
        // already pending when executeBindingsOn reaches them.
        tabProfile.invalidateAll();
        tabPayment.invalidateAll();
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock. Only if they are clear are the nested
            // bindings asked, in the order tabProfile, tabPayment, appBar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabProfile.hasPendingBindings()) {
            return true;
        }
        if (tabPayment.hasPendingBindings()) {
            return true;
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and stores nothing. A value
        // that is not a ProfileViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((app.shift.car_sharing.screens.profile.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.shift.car_sharing.screens.profile.viewmodel.ProfileViewModel ViewModel) {
        // Stores the model without setting a dirty flag or requesting a rebind; executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so that the nested tab and app-bar bindings observe with it
        // too.
        super.setLifecycleOwner(lifecycleOwner);
        tabProfile.setLifecycleOwner(lifecycleOwner);
        tabPayment.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 select appBar, tabProfile and tabPayment; any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTabProfile((app.shift.car_sharing.databinding.TabBinding) object, fieldId);
            case 2 :
                return onChangeTabPayment((app.shift.car_sharing.databinding.TabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding AppBar, int fieldId) {
        // Only a whole-object change, BR._all, sets the flag and returns true to ask for a rebind;
        // specific property ids return false. onChangeTabProfile and onChangeTabPayment follow the
        // same rule with 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabProfile(app.shift.car_sharing.databinding.TabBinding TabProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabPayment(app.shift.car_sharing.databinding.TabBinding TabPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set during the pass is kept for the
            // next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppBarSubtitle = null;
        java.lang.String viewModelAppBarSubtitle2 = null;
        java.lang.String viewModelAppBarTitle = null;

        // Only the full-rebind bit triggers the text updates; a pass caused only by 0x1, 0x2 or
        // 0x4 skips straight to the nested bindings. Example: right after invalidateAll dirtyFlags
        // is 0x10, so all labels are set. After a lone tabProfile change it is 0x2, and no label
        // is touched.
        if ((dirtyFlags & 0x10L) != 0) {

            // Despite their names, these three values come from string resources, not from
            // mViewModel.
            viewModelAppBarSubtitle = getRoot().getResources().getString(R.string.profile);
            viewModelAppBarSubtitle2 = getRoot().getResources().getString(R.string.register_subtitle);
            viewModelAppBarTitle = getRoot().getResources().getString(R.string.edit);

            if((dirtyFlags & 0x10L) != 0) {

                this.appBar.setSubtitle(viewModelAppBarSubtitle);
                this.appBar.setSubtitle2(viewModelAppBarSubtitle2);
                this.appBar.setTitle(viewModelAppBarTitle);
                // Selection is fixed on every full rebind: tabPayment false, tabProfile true.
                this.tabPayment.setSelect(false);
                this.tabPayment.setTitle(getRoot().getResources().getString(R.string.payment_details));
                this.tabProfile.setSelect(true);
                this.tabProfile.setTitle(getRoot().getResources().getString(R.string.profile));
            }
        }
        // Runs each nested binding's pending work after its variables were set above, so the new
        // titles and selection show in this same pass.
        executeBindingsOn(tabProfile);
        executeBindingsOn(tabPayment);
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): tabProfile
        flag 2 (0x4L): tabPayment
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
