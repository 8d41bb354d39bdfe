/*
 * Concrete binding for the car layout, which binds no expressions and so only locates views. A
 * static table assigns each id'd view a slot, and mapBindings fills a 28-slot array from the view
 * tree with the root in slot 0. The private constructor then hands those slots to CarBinding in
 * its parameter order. The only state is mDirtyFlags: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reports whether it is non-zero, and executeBindings clears it.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class CarBindingImpl extends CarBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, with slot 0 reserved for
        // the root. The slots must agree with the casts in the private constructor; for example,
        // R.id.TR maps to 8, and bindings[8] is the first view argument passed up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.car_part_parent, 4);
        sViewsWithIds.put(R.id.third_layout, 5);
        sViewsWithIds.put(R.id.tl, 6);
        sViewsWithIds.put(R.id.part2_inactive, 7);
        sViewsWithIds.put(R.id.TR, 8);
        sViewsWithIds.put(R.id.part1_inactive, 9);
        sViewsWithIds.put(R.id.fourth_layout, 10);
        sViewsWithIds.put(R.id.ml, 11);
        sViewsWithIds.put(R.id.part4_inactive, 12);
        sViewsWithIds.put(R.id.mr, 13);
        sViewsWithIds.put(R.id.part3_inactive, 14);
        sViewsWithIds.put(R.id.fifth_layout, 15);
        sViewsWithIds.put(R.id.bl, 16);
        sViewsWithIds.put(R.id.part6_inactive, 17);
        sViewsWithIds.put(R.id.br, 18);
        sViewsWithIds.put(R.id.part5_inactive, 19);
        sViewsWithIds.put(R.id.sixth_layout, 20);
        sViewsWithIds.put(R.id.number_of_pictures_tv, 21);
        sViewsWithIds.put(R.id.car_parts_btn, 22);
        sViewsWithIds.put(R.id.pbHeaderProgress1, 23);
        sViewsWithIds.put(R.id.uploadProgress, 24);
        sViewsWithIds.put(R.id.progress_dialog, 25);
        sViewsWithIds.put(R.id.upload_counter_tvـ, 26);
        sViewsWithIds.put(R.id.upload_counter_tv, 27);
    }

    /**
     * Starting at all bits set makes the binding count as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the root in slot 0 plus the 27 mapped ids in slots 1 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private CarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ScrollView) bindings[4]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            );
        // rootLayout is bindings[0], the root itself. Its tag is cleared before setRootTag stores
        // this binding on the root so that later lookups from the view find this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets. Any non-zero value makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.viewModel, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.shift.car_sharing.general.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No dirty flag is set and no rebind is requested, and executeBindings
     * reads nothing from it.
     */
    public void setViewModel(@Nullable app.shift.car_sharing.general.viewmodel.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no tracked fields, so no change can invalidate this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
