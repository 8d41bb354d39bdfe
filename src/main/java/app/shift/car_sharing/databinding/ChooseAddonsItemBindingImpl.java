/*
 * Fills one add-on row from an Addon. setResult stores it and sets a dirty bit, and
 * executeBindings later writes its description, and its amount followed by the R.string.sr text,
 * into the two text views. No LiveData or observable is registered, so the row changes only when
 * setResult or invalidateAll is called again.
 */
package app.shift.car_sharing.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class ChooseAddonsItemBindingImpl extends ChooseAddonsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The checkbox is found by id at slot 3 and has no bound expression; slots 1 and 2 are the
        // tagged description and price views, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_addon_amount, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChooseAddonsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChooseAddonsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full invalidate and bit 0x1 a new result; executeBindings tests both with
     * mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.result is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.result == variableId) {
            setResult((app.shift.car_sharing.screens.search_car.home.model.Addon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each call marks the row dirty and schedules a rebind, even when the same Addon is passed
     * again.
     */
    @Override
    public void setResult(@Nullable app.shift.car_sharing.screens.search_car.home.model.Addon Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are taken and cleared under the lock before mResult is read. Example: an Addon with
     * amount 25 gives price text "25" directly followed by the R.string.sr text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultDescription = null;
        java.lang.Object resultAmount = null;
        app.shift.car_sharing.screens.search_car.home.model.Addon result = mResult;
        java.lang.String tvPriceResourcesGetString2RResultAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null result leaves the description null.
                if (result != null) {
                    // read result.description
                    resultDescription = result.getDescription();
                    // read result.amount
                    resultAmount = result.getAmount();
                }


                // read result.amount + R.string.sr
                tvPriceResourcesGetString2RResultAmount = (java.lang.String) ((resultAmount) +
                    (tvPrice.getResources().getString(R.string.sr)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, resultDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceResourcesGetString2RResultAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
