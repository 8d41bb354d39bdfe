/*
 * Fills the confirm-ride screen's text views from a ConfirmRideViewModel's ride info. Setting the
 * view model, or a change in its rideInfo LiveData, sets a bit in mDirtyFlags and asks for a
 * rebind. Later, executeBindings takes and clears those bits under the lock, reads the current
 * RideInfo and its Car, builds the display strings and writes all eight text views in one pass.
 * The LiveData is observed through local field slot 0, so updateLiveDataRegistration and
 * onFieldChange must agree on that slot.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.confirm_ride.model.RideInfo;
import app.shift.car_sharing.screens.confirm_ride.viewmodel.ConfirmRideViewModel;
import app.shift.car_sharing.screens.search_car.home.model.Car;

public class ConfirmRideBindingImpl extends ConfirmRideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 9 to 12 in the bindings
        // array. Slots 0 to 8 hold the root and the eight bound text views, which makes the 13
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_car, 9);
        sViewsWithIds.put(R.id.btn_login, 10);
        sViewsWithIds.put(R.id.btn_register, 11);
        sViewsWithIds.put(R.id.btn_next, 12);
    }

    /**
     * Bound text views kept private to this class; executeBindings is the only code here that
     * writes them.
     */
    private final TextView mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    /**
     * Bit set of pending work: 0x1 means the rideInfo LiveData changed, 0x2 means the view model
     * was replaced, 0x4 means a full invalidation. It starts with every bit set, and the
     * constructor's invalidateAll call replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ConfirmRideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 13 views indexed by slot, which the
        // private constructor then casts to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ConfirmRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, used for the rideInfo LiveData.
        super(bindingComponent, root, 1,
                (Button) bindings[10],
                (Button) bindings[12],
                (Button) bindings[11],
                (ImageView) bindings[9],
                (RelativeLayout) bindings[0],
                (TextView) bindings[2]);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tag that mapBindings matched on, so the view no longer carries it.
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.root.setTag(null);
        this.vehiclePriceTv.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views show view-model data
        // before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops older bits. 0x4 alone is enough because
            // executeBindings tests the 0x7 mask, so any of the three bits causes a full rewrite.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows it was not taken. A value of the wrong type under viewModel throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ConfirmRideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfirmRideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 records that the whole view model changed, which makes the next bind re-read
            // rideInfo and re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding's viewModel property are told first. requestRebind then
        // schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRideInfo((MutableLiveData<RideInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRideInfo(MutableLiveData<RideInfo> ViewModelRideInfo, int fieldId) {
        // Only a whole-value change (BR._all), which is what LiveData reports, sets bit 0x1.
        // Returning true makes the base class schedule a rebind; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a change that arrives while
            // views are being written sets fresh bits and causes another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelRideInfoCarDailyPriceText = null;
        Double viewModelRideInfoCarRentalPrice = null;
        String viewModelRideInfoCarRentalPriceText = null;
        String pickupLocation = null;
        String viewModelRideInfoCarModelBrandDesc = null;
        Integer viewModelRideInfoCarNoUnitss = null;
        String viewModelRideInfoCarBrandDesc = null;
        String viewModelRideInfoCarNoUnitssDesc = null;
        String viewModelRideInfoCarNoUnitssText = null;
        String dropOffLocation = null;
        ConfirmRideViewModel viewModel = mViewModel;
        RideInfo viewModelRideInfo = null;
        String pickupTime = null;
        String viewModelRideInfoCarModel = null;
        String dropOffTime = null;
        Car viewModelRideInfoCar = null;
        Double viewModelRideInfoCarDailyPrice = null;
        MutableLiveData<RideInfo> viewModelRideInfo1 = null;

        // Any of bits 0x1, 0x2 or 0x4 means a full re-read; no field is refreshed on its own.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.rideInfo
                viewModelRideInfo1 = viewModel.getRideInfo();
            }
            // Registers slot 0 with the current LiveData, or with null. This moves the observer
            // off any earlier LiveData, so a replaced view model no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelRideInfo1);


            if (viewModelRideInfo1 != null) {
                // read viewModel.rideInfo.getValue()
                viewModelRideInfo = viewModelRideInfo1.getValue();
            }


            // Each step reads only when the step above produced a value, so a null view model,
            // LiveData, RideInfo or Car leaves the remaining locals null instead of throwing.
            if (viewModelRideInfo != null) {
                // read viewModel.rideInfo.getValue().pickupLocationDesc
                pickupLocation = viewModelRideInfo.getPickupLocationDesc();
                // read viewModel.rideInfo.getValue().dropOffLocationDesc
                dropOffLocation = viewModelRideInfo.getDropOffLocationDesc();
                // read viewModel.rideInfo.getValue().car
                viewModelRideInfoCar = viewModelRideInfo.getCar();
                // read viewModel.rideInfo.getValue().dropOffTime
                dropOffTime = viewModelRideInfo.getDropOffTime();
                // read viewModel.rideInfo.getValue().pickupTime
                pickupTime = viewModelRideInfo.getPickupTime();
            }


            // Car fields are read only when a car is present, but the strings below are still
            // built from the nulls. Java concatenation turns each null into the text null, so a
            // missing car gives a title of "null null", a rental text of "null" and a units text
            // of "null null".
            if (viewModelRideInfoCar != null) {
                // read viewModel.rideInfo.getValue().car.model
                viewModelRideInfoCarModel = viewModelRideInfoCar.getModel();
                // read viewModel.rideInfo.getValue().car.rentalPrice
                viewModelRideInfoCarRentalPrice = viewModelRideInfoCar.getRentalPrice();
                // read viewModel.rideInfo.getValue().car.dailyPrice
                viewModelRideInfoCarDailyPrice = viewModelRideInfoCar.getDailyPrice();
                // read viewModel.rideInfo.getValue().car.brandDesc
                viewModelRideInfoCarBrandDesc = viewModelRideInfoCar.getBrandDesc();
                // read viewModel.rideInfo.getValue().car.noUnitssDesc
                viewModelRideInfoCarNoUnitssDesc = viewModelRideInfoCar.getNoUnitssDesc();
                // read viewModel.rideInfo.getValue().car.noUnitss
                viewModelRideInfoCarNoUnitss = viewModelRideInfoCar.getNoUnitss();
            }


            // read viewModel.rideInfo.getValue().car.model + " "
            viewModelRideInfoCarModelBrandDesc = viewModelRideInfoCarModel + " ";
            // read "" + viewModel.rideInfo.getValue().car.rentalPrice
            viewModelRideInfoCarRentalPriceText = "" + viewModelRideInfoCarRentalPrice;
            // read viewModel.rideInfo.getValue().car.dailyPrice + vehiclePriceTv.resources.getString(R.string.sr)
            viewModelRideInfoCarDailyPriceText = viewModelRideInfoCarDailyPrice + vehiclePriceTv.getResources().getString(R.string.sr);
            // read viewModel.rideInfo.getValue().car.noUnitss + " "
            viewModelRideInfoCarNoUnitssText = viewModelRideInfoCarNoUnitss + " ";
            // read viewModel.rideInfo.getValue().car.model + " " + viewModel.rideInfo.getValue().car.brandDesc
            viewModelRideInfoCarModelBrandDesc = viewModelRideInfoCarModelBrandDesc + viewModelRideInfoCarBrandDesc;
            // read viewModel.rideInfo.getValue().car.noUnitss + " " + viewModel.rideInfo.getValue().car.noUnitssDesc
            viewModelRideInfoCarNoUnitssText = viewModelRideInfoCarNoUnitssText + viewModelRideInfoCarNoUnitssDesc;
        }
        // Both blocks use the same 0x7 mask, so every bound text view is rewritten whenever any
        // flag is set.
        if ((dirtyFlags & 0x7L) != 0) {
            // The title is the model, a space, then the brand: model X and brand Y give "X Y".
            TextViewBindingAdapter.setText(this.mboundView1, viewModelRideInfoCarModelBrandDesc);
            // The rental price is shown as the Double's text form, so 150.0 becomes "150.0".
            TextViewBindingAdapter.setText(this.mboundView3, viewModelRideInfoCarRentalPriceText);
            TextViewBindingAdapter.setText(this.mboundView4, pickupLocation);
            TextViewBindingAdapter.setText(this.mboundView5, pickupTime);
            TextViewBindingAdapter.setText(this.mboundView6, dropOffLocation);
            TextViewBindingAdapter.setText(this.mboundView7, dropOffTime);
            // The units line is the count, a space, then its description: 4 with description D
            // gives "4 D".
            TextViewBindingAdapter.setText(this.mboundView8, viewModelRideInfoCarNoUnitssText);
            // The daily price is the Double followed directly by the R.string.sr text with no
            // separator, so 120.0 with suffix S gives "120.0S". The suffix is read from
            // vehiclePriceTv's resources, so it follows that view's configuration.
            TextViewBindingAdapter.setText(this.vehiclePriceTv, viewModelRideInfoCarDailyPriceText);
        }
    }
}
