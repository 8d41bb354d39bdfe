/*
 * Binds a Car to the pickup item's text views. It builds one model-and-brand line, one type line
 * and four count lines, and each count line appends a string resource. setResult stores the Car,
 * raises a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the object lock and writes all six texts. The constructor first locates every view through
 * mapBindings and clears their tags, then marks everything dirty so the first pass always runs. No
 * field of the Car is observed, so a Car changed in place shows only after setResult or
 * invalidateAll.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.search_car.home.model.Car;

/**
 * Differs from PickupItemMultipleBindingImpl only in leaving tvCarBrandYear's tag null.
 */
public class PickupItemMultipleBindingArImpl extends PickupItemMultipleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.img_car, 8);
        sViewsWithIds.put(R.id.end_view, 9);
        sViewsWithIds.put(R.id.locations_recycler, 10);
        sViewsWithIds.put(R.id.showMoreContainer, 11);
        sViewsWithIds.put(R.id.btn_show_more, 12);
        sViewsWithIds.put(R.id.tv_more, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PickupItemMultipleBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root at 0, six bound text views at 1–6 and seven ID-only views
        // at 7–13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PickupItemMultipleBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and casts each slot to the type the base field expects. The
        // argument order must follow the base constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (CardView) bindings[7]
            , (View) bindings[9]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, which leaves
        // each view's tag free for other code.
        this.mboundView0.setTag(null);
        this.tvCarBrandYear.setTag(null);
        this.tvCarType.setTag(null);
        this.tvFreeKm.setTag(null);
        this.tvNumOfBags.setTag(null);
        this.tvNumOfDoors.setTag(null);
        this.tvNumOfSeats.setTag(null);
        // Records this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones. This call
        // replaces that value with the single invalidate bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // recompute every text.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setResult or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.result is accepted; any other id leaves the binding unchanged and returns false.
        // An argument that is not a Car makes the cast throw ClassCastException.
        if (BR.result == variableId) {
            setResult((Car) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable Car Result) {
        // Bit 0x1 marks the Car as changed, notifyPropertyChanged informs listeners on this
        // binding, and requestRebind schedules the redraw. Passing the same Car again still
        // triggers a full rebind.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered and so no change
        // callback can lead to a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setResult arriving during this
        // pass therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultModelResultBrandDesc = null;
        java.lang.String resultTypeDesc = null;
        java.lang.String resultFreeKmKmDay = null;
        java.lang.String resultNoBagsBags = null;
        java.lang.String resultNoDoorsDoors = null;
        java.lang.String resultNoSeatsSeats = null;
        java.lang.String resultBrandDesc = null;
        java.lang.String resultModel = null;
        java.lang.Integer resultNoSeats = null;
        java.lang.Integer resultFreeKm = null;
        java.lang.Integer resultNoDoors = null;
        java.lang.Integer resultNoBags = null;
        // Read once into a local so that every text in this pass comes from the same Car.
        Car result = mResult;

        // Mask 0x3 covers both the Car bit and the invalidate bit, so any pending change
        // recomputes all six texts together.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Car every value stays null, and the concatenations then print the
                // word null. For example, the brand line becomes "null null", each count line
                // starts with "null " and tvCarType receives null text.
                if (result != null) {
                    // read result.brandDesc
                    resultBrandDesc = result.getBrandDesc();
                    // read result.typeDesc
                    resultTypeDesc = result.getTypeDesc();
                    // read result.noSeats
                    resultNoSeats = result.getNoSeats();
                    // read result.freeKm
                    resultFreeKm = result.getFreeKm();
                    // read result.noDoors
                    resultNoDoors = result.getNoDoors();
                    // read result.model
                    resultModel = result.getModel();
                    // read result.noBags
                    resultNoBags = result.getNoBags();
                }

                // Each count is joined to its label by one space. For example, noSeats 5 gives "5
                // " followed by the text of R.string.seats. The labels come from the view's own
                // resources, so they follow its configuration.
                resultNoSeatsSeats = ((resultNoSeats) + (" ")) + (tvNumOfSeats.getResources().getString(R.string.seats));
                resultFreeKmKmDay = ((resultFreeKm) + (" ")) + (tvFreeKm.getResources().getString(R.string.km_day));
                resultNoDoorsDoors = ((resultNoDoors) + (" ")) + (tvNumOfDoors.getResources().getString(R.string.doors));
                // Model comes first, then brandDesc: model "Z" and brandDesc "Q" give "Z Q".
                resultModelResultBrandDesc = ((resultModel) + (" ")) + (resultBrandDesc);
                resultNoBagsBags = ((resultNoBags) + (" ")) + (tvNumOfBags.getResources().getString(R.string.bags));
        }
        // Uses the same mask as above, so the texts are written exactly when they were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals its
            // current text, so a rebind with unchanged values does not reset these views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarBrandYear, resultModelResultBrandDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, resultTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeKm, resultFreeKmKmDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumOfBags, resultNoBagsBags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumOfDoors, resultNoDoorsDoors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumOfSeats, resultNoSeatsSeats);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
    flag mapping end*/
}
