/*
 * Hands the root view and the id-bearing views to the base class, which keeps the view references
 * and the two variables. It accepts a ContractViewModel and a process type string, but its setters
 * only store them: they set no dirty bit, notify no observer and request no rebind.
 * executeBindings clears the flags without touching any view, so the flag goes from all bits, to
 * 0x4 in the constructor, to 0 after the first pass, and stays there.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.unlock_car.viewmodel.ContractViewModel;

/** unlocked_car_layout: every view with an id in slots 1 to 17 (the base's order); nothing is bound. */
public class UnlockedCarLayoutBindingImpl extends UnlockedCarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The order of this array fixes each view's slot: ids[i] goes to slot i + 1, so text is
        // slot 1 and tv_title is slot 17. Reordering the array changes which view lands in which
        // constructor parameter.
        int[] ids = {R.id.text, R.id.third_layout, R.id.ack_tv, R.id.acknowledge_popup, R.id.arr_acknowledge,
            R.id.btn_confirm, R.id.btn_continue, R.id.check_agree, R.id.close_image, R.id.loading_progress,
            R.id.progress_dialog, R.id.root_layout, R.id.screen_title, R.id.title_container, R.id.tv_find_key,
            R.id.tv_subtitle, R.id.tv_title};
        // Slots start at 1 because slot 0 is the root, which mapBindings finds by its tag.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public UnlockedCarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, for the root plus the 17 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UnlockedCarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the table's order. For example, bindings[6] is btn_confirm and
        // bindings[7] is btn_continue, and both are passed as a CircularProgressButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[6]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, but the only place that reads the flags is
                // hasPendingBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings; after that it stays false,
            // because the setters never set bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException; null is stored as given.
            setViewModel((ContractViewModel) variable);
        } else if (BR.processType == variableId) {
            setProcessType((String) variable);
        } else {
            return false;
        }
        // Returns true whenever the id matched, even though no view update follows.
        return true;
    }

    @Override
    public void setViewModel(@Nullable ContractViewModel ViewModel) {
        // Only stores the value; no dirty bit, notification or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setProcessType(@Nullable String ProcessType) {
        // Stored the same way as the view model: no dirty bit, notification or rebind.
        this.mProcessType = ProcessType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every bit is cleared without being read, because no expression depends on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
