/*
 * Fills the pickup_item views from one Car. setResult stores the car, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings then snapshots and clears the bits, builds
 * each label from car fields and string resources, and writes eight text views. Those text views
 * are found by binding tag in slots 1 to 8 and the other widgets by id in slots 9 to 13. No
 * observable local fields exist, so changes inside a Car show only after setResult or
 * invalidateAll is called again.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class PickupItemBindingArImpl extends PickupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so nothing here has a nested binding.
        sIncludes = null;
        // Ids map the card, images, button and end view to slots 9 to 13; slots 1 to 8 hold the
        // text views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.shift.car_sharing.R.id.card_view, 9);
        sViewsWithIds.put(app.shift.car_sharing.R.id.image_promo_tag, 10);
        sViewsWithIds.put(app.shift.car_sharing.R.id.img_car, 11);
        sViewsWithIds.put(app.shift.car_sharing.R.id.btn_book_now, 12);
        sViewsWithIds.put(app.shift.car_sharing.R.id.end_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PickupItemBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indices 0 to 13, with slot 0 the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PickupItemBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the slots do not follow field order, for example tvFreeKm comes from
        // slot 6, tvPriceTitle from 7 and tvPrice from 8.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Three views receive fixed string tags, readable later through getTag(), while the other
        // bound text views have their tags cleared.
        this.tvCarBrandYear.setTag("boldable");
        this.tvCarType.setTag(null);
        this.tvFreeKm.setTag(null);
        this.tvNumOfBags.setTag(null);
        this.tvNumOfDoors.setTag(null);
        this.tvNumOfSeats.setTag(null);
        this.tvPrice.setTag("blackable");
        this.tvPriceTitle.setTag("boldable");
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, dropping bit 0x1; the 0x3 mask still covers 0x2, so
                // every label is rebuilt.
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
        // Only BR.result is accepted; any other id returns false and changes nothing.
        if (BR.result == variableId) {
            setResult((app.shift.car_sharing.screens.search_car.home.model.Car) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable app.shift.car_sharing.screens.search_car.home.model.Car Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 0x1 marks the car as changed; requestRebind schedules the pass rather than
            // running it at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change reports false and never marks anything
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setResult during this pass sets new bits
            // for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.shift.car_sharing.screens.search_car.home.model.Car result = mResult;
        java.lang.String resultBrandDesc = null;
        java.lang.Integer resultNoDoors = null;
        java.lang.String resultModel = null;
        java.lang.Integer resultNoBags = null;
        java.lang.Integer resultNoUnitss = null;
        java.lang.String resultTypeDesc = null;
        java.lang.Integer resultNoSeats = null;
        java.lang.Integer resultFreeKm = null;
        java.util.List<app.shift.car_sharing.screens.search_car.home.model.CarBranch> resultLocations = null;
        java.lang.String resultNoUnitssDesc = null;
        app.shift.car_sharing.screens.search_car.home.model.CarBranch resultLocationsGet0 = null;
        java.lang.Object resultLocationsGet0RentalPrice = null;
        java.lang.String resultModelBrandDesc = null;
        java.lang.String resultNoDoorsDoors = null;
        java.lang.String resultNoBagsBags = null;
        java.lang.String priceForNoUnitssNoUnitssDesc = null;
        java.lang.String resultNoSeatsSeats = null;
        java.lang.String resultFreeKmKmDay = null;
        java.lang.String rentalPriceSr = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null car every raw value stays null and the concatenations below print
                // the word null, so the free-km text becomes "null " followed by the km_day
                // string.
                if (result != null) {
                    // read result.brandDesc
                    resultBrandDesc = result.getBrandDesc();
                    // read result.noDoors
                    resultNoDoors = result.getNoDoors();
                    // read result.model
                    resultModel = result.getModel();
                    // read result.noBags
                    resultNoBags = result.getNoBags();
                    // read result.noUnitss
                    resultNoUnitss = result.getNoUnitss();
                    // read result.typeDesc
                    resultTypeDesc = result.getTypeDesc();
                    // read result.noSeats
                    resultNoSeats = result.getNoSeats();
                    // read result.freeKm
                    resultFreeKm = result.getFreeKm();
                    // read result.locations
                    resultLocations = result.getLocations();
                    // read result.noUnitssDesc
                    resultNoUnitssDesc = result.getNoUnitssDesc();
                }

                // read tvPriceTitle.getResources().getString(R.string.price_for) + " " + result.noUnitss + " " + result.noUnitssDesc
                priceForNoUnitssNoUnitssDesc = tvPriceTitle.getResources().getString(R.string.price_for) + " " + resultNoUnitss + " " + resultNoUnitssDesc;
                // read result.locations.get(0)
                if (resultLocations != null && !resultLocations.isEmpty()) {
                    // Only the first location counts; a null or empty list leaves it null, so the
                    // price text becomes "null " plus the sr string.
                    resultLocationsGet0 = resultLocations.get(0);
                }
                // read result.noDoors + " " + tvNumOfDoors.getResources().getString(R.string.doors)
                resultNoDoorsDoors = resultNoDoors + " " + tvNumOfDoors.getResources().getString(R.string.doors);
                // read result.model + " " + result.brandDesc
                resultModelBrandDesc = resultModel + " " + resultBrandDesc;
                // read result.noBags + " " + tvNumOfBags.getResources().getString(R.string.bags)
                resultNoBagsBags = resultNoBags + " " + tvNumOfBags.getResources().getString(R.string.bags);
                // read result.noSeats + " " + tvNumOfSeats.getResources().getString(R.string.seats)
                resultNoSeatsSeats = resultNoSeats + " " + tvNumOfSeats.getResources().getString(R.string.seats);
                // read result.freeKm + " " + tvFreeKm.getResources().getString(R.string.km_day)
                resultFreeKmKmDay = resultFreeKm + " " + tvFreeKm.getResources().getString(R.string.km_day);
                // read result.locations.get(0).rentalPrice
                if (resultLocationsGet0 != null) {
                    // rentalPrice is read as an Object, so the text uses its toString(); a price
                    // of 150 gives "150 " followed by the sr string.
                    resultLocationsGet0RentalPrice = resultLocationsGet0.getRentalPrice();
                }
                // read result.locations.get(0).rentalPrice + " " + tvPrice.getResources().getString(R.string.sr)
                rentalPriceSr = resultLocationsGet0RentalPrice + " " + tvPrice.getResources().getString(R.string.sr);
        }
        // Same mask as above, so labels are written only in a pass that also built them;
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // Model comes before brand, so model "A" and brand "B" display as "A B"; tvCarType
            // gets typeDesc as is, with nothing appended.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarBrandYear, resultModelBrandDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, resultTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeKm, resultFreeKmKmDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumOfBags, resultNoBagsBags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumOfDoors, resultNoDoorsDoors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumOfSeats, resultNoSeatsSeats);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, rentalPriceSr);
            // Built as the price_for string, a space, noUnitss, a space and noUnitssDesc, so 3 and
            // "days" give the price_for text followed by " 3 days".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTitle, priceForNoUnitssNoUnitssDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
    flag mapping end*/
}
