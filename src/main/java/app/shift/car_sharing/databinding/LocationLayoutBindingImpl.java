/*
 * Binds location_layout so that it shows a CarBranch's name and its rental price, followed by the
 * R.string.sr text. setResult stores the branch, sets dirty bit 0x1, announces BR.result and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. If either bit is set, it reads the branch's fields and writes both text views.
 * Views without bound data are only located through the id table and passed to the parent.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class LocationLayoutBindingImpl extends LocationLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 are missing from this table: tvLocation takes slot 1, the price text takes
        // slot 2 and slot 0 is the root, which gives 7 slots in all.
        sViewsWithIds.put(app.shift.car_sharing.R.id.image_promo_tag, 3);
        sViewsWithIds.put(app.shift.car_sharing.R.id.img_show_sheet, 4);
        sViewsWithIds.put(app.shift.car_sharing.R.id.btn_book_now, 5);
        sViewsWithIds.put(app.shift.car_sharing.R.id.separator, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bit 0x1 means the result changed and bit 0x2 means a full invalidate; the starting value of
     * -1 sets every bit, so the first pass counts as pending.
     */
    private long mDirtyFlags = -1L;

    public LocationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLocation.setTag("boldable");
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.result is accepted, and any other id returns false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.result == variableId) {
            setResult((app.shift.car_sharing.screens.search_car.home.model.CarBranch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable app.shift.car_sharing.screens.search_car.home.model.CarBranch Result) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // branch.
        this.mResult = Result;
        synchronized(this) {
            // The OR keeps an invalidate bit that is already set; with both bits set the flags
            // equal 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules executeBindings instead of updating the
        // views right away.
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setResult call arriving during the
            // view updates sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.shift.car_sharing.screens.search_car.home.model.CarBranch result = mResult;
        java.lang.String rentalPriceResultString = null;
        java.lang.Object resultRentalPrice = null;
        java.lang.String resultName = null;

        // The mask 0x3 covers both the result bit and the invalidate bit, so either kind of change
        // refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null result leaves both values null: the price text then reads "null", a space
                // and the sr string, and tvLocation gets null text. For a rental price of 120 the
                // price text is "120 " followed by the sr string.
                if (result != null) {
                    // read result.rentalPrice
                    resultRentalPrice = result.getRentalPrice();
                    // read result.name
                    resultName = result.getName();
                }


                // rental price followed by the sr label
                rentalPriceResultString = (((resultRentalPrice) + (" ")) + (this.mboundView2.getResources().getString(R.string.sr)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rentalPriceResultString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, resultName);
        }
    }
}
