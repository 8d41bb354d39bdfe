/*
 * Connects the choose-addons screen layout to a ChooseAddonsViewModel and to an included
 * confirm-reschedule dialog binding. The setters, LiveData change callbacks and invalidation each
 * OR a bit into mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of those
 * bits and clears them. It reads only the view-model sources whose bits are set, re-registers
 * observers on whatever LiveData the view model now returns, and writes the results into the text
 * views and loading indicators. The included dialog binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.choose_addons.viewmodel.ChooseAddonsViewModel;
import app.shift.car_sharing.screens.confirm_ride.model.RideInfo;
import app.shift.car_sharing.screens.search_car.home.model.Car;
import app.shift.car_sharing.screens.search_car.home.model.CarBranch;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class ChooseAddonsBindingArImpl extends ChooseAddonsBinding  {

    /**
     * Layout includes for a 43-slot binding array: the root at index 0 holds one included
     * confirm_reschedule_dialog, whose binding lands in slot 14 and becomes confirmPopup.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to the fixed slots 15 to 42 of the binding array. Slots 1 to 13 are
     * views that take part in binding expressions, and slot 0 is the root FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0,
            new String[] {"confirm_reschedule_dialog"},
            new int[] {14},
            new int[] {R.layout.confirm_reschedule_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 15);
        sViewsWithIds.put(R.id.small_title, 16);
        sViewsWithIds.put(R.id.small_subtitle, 17);
        sViewsWithIds.put(R.id.item_root, 18);
        sViewsWithIds.put(R.id.card_view, 19);
        sViewsWithIds.put(R.id.pickup_location_title_tv, 20);
        sViewsWithIds.put(R.id.dropoff_location_title_tv, 21);
        sViewsWithIds.put(R.id.pickup_time_title_tv, 22);
        sViewsWithIds.put(R.id.dropoff_time_title_tv, 23);
        sViewsWithIds.put(R.id.img_car, 24);
        sViewsWithIds.put(R.id.start_view, 25);
        sViewsWithIds.put(R.id.end_view, 26);
        sViewsWithIds.put(R.id.select_payment_title, 27);
        sViewsWithIds.put(R.id.lin_payment_option, 28);
        sViewsWithIds.put(R.id.tv_select_payment_method, 29);
        sViewsWithIds.put(R.id.lin_promotion, 30);
        sViewsWithIds.put(R.id.tv_text_promo, 31);
        sViewsWithIds.put(R.id.booking_recycler, 32);
        sViewsWithIds.put(R.id.vat_title, 33);
        sViewsWithIds.put(R.id.lin_sub_total, 34);
        sViewsWithIds.put(R.id.sub_title, 35);
        sViewsWithIds.put(R.id.sub_total_tv, 36);
        sViewsWithIds.put(R.id.lin_dis_count, 37);
        sViewsWithIds.put(R.id.discount_title, 38);
        sViewsWithIds.put(R.id.dis_count_tv, 39);
        sViewsWithIds.put(R.id.final_title, 40);
        sViewsWithIds.put(R.id.btn_done, 41);
        sViewsWithIds.put(R.id.progress_dialog, 42);
    }
    // views
    private final FrameLayout mboundView0;
    /**
     * Bound views that have no public field in the base class: slot 0 is the root, slot 10 is a
     * LinearLayout that only has its tag cleared, and slot 3 shows the car units text.
     */
    private final LinearLayout mboundView10;
    private final TextView mboundView3;

    /**
     * mapBindings walks the inflated tree once and fills a 43-element array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its field.
     */
    public ChooseAddonsBindingArImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ChooseAddonsBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5. It must match the ids passed
        // to updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[32]
            , (Button) bindings[41]
            , (CardView) bindings[19]
            , (ConfirmRescheduleDialogBinding) bindings[14]
            , (TextView) bindings[39]
            , (TextView) bindings[38]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[23]
            , (View) bindings[26]
            , (TextView) bindings[40]
            , (TextView) bindings[12]
            , (ImageView) bindings[24]
            , (ConstraintLayout) bindings[18]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[34]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (ProgressBar) bindings[42]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[27]
            , (ShimmerFrameLayout) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (View) bindings[25]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (TextView) bindings[33]
            , (TextView) bindings[11]
            );
        // Registers the included dialog binding as local field 4, so that its changes reach
        // onFieldChange and set bit 0x10.
        setContainedBinding(this.confirmPopup);
        // Clears the tags that marked bound views during mapping. Views 3, tvCarBrandYear and
        // tvRentalPrice instead get the fixed string tags shown below.
        this.dropoffLocationTv.setTag(null);
        this.dropoffTime.setTag(null);
        this.finalTotalTv.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag("blackable");
        this.pickupLocationTv.setTag(null);
        this.pickupTime.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.tvCarBrandYear.setTag("boldable");
        this.tvCarType.setTag(null);
        this.tvRentalPrice.setTag("blackable");
        this.vatTotalTv.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view from the
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x80. Every mask tested in executeBindings that
                // reads a source includes 0x80, so a single bit forces a full refresh.
                mDirtyFlags = 0x80L;
        }
        // The included dialog is invalidated as well, so a full refresh also reaches it.
        confirmPopup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included dialog still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (confirmPopup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Any other variable id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChooseAddonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ChooseAddonsViewModel ViewModel) {
        // Bit 0x40 is part of every source mask. Changing the view model therefore re-reads all
        // LiveData, and executeBindings moves each observer from the old view model's LiveData to
        // the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding needs the same owner, so that its LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        confirmPopup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used when the source was registered: 0 loading, 1 final total, 2
        // VAT total, 3 rental price, 4 the included dialog, 5 ride info. Unknown ids return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFinalTotal((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelVatTotal((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelRentalPriceString((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeConfirmPopup((ConfirmRescheduleDialogBinding) object, fieldId);
            case 5 :
                return onChangeViewModelRideInfo((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // Only a whole-object change (BR._all), which is how LiveData updates arrive, marks the
        // loading bit 0x1. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinalTotal(LiveData<String> ViewModelFinalTotal, int fieldId) {
        // A final total change sets bit 0x2, tested by mask 0xc2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVatTotal(LiveData<String> ViewModelVatTotal, int fieldId) {
        // A VAT total change sets bit 0x4, tested by mask 0xc4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRentalPriceString(MutableLiveData<String> ViewModelRentalPriceString, int fieldId) {
        // A rental price change sets bit 0x8, tested by mask 0xc8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmPopup(ConfirmRescheduleDialogBinding ConfirmPopup, int fieldId) {
        // A change in the included dialog sets bit 0x10. That bit is outside mask 0xef, so no
        // view-model values are re-read for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRideInfo(MutableLiveData<RideInfo> ViewModelRideInfo, int fieldId) {
        // A ride info change sets bit 0x20. It drives the seven ride and car texts through mask
        // 0xe0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed under the lock. A change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseAddonsViewModel viewModel = mViewModel;
        int loadingVisibility;
        String finalTotalText;
        boolean vatTotalIsNull;
        String rentalPriceValue;
        Car car;
        String pickupLocationDesc;
        boolean pickupLocationIsNull;
        String carBrandText;
        String carUnitsText;
        String dropOffLocationDesc;
        String vatTotalValue;
        String dropOffTime;
        String pickupTime;
        String typeDesc;
        MutableLiveData<RideInfo> rideInfo;
        RideInfo rideInfoValue;

        // Mask 0xef covers every source bit except the dialog's 0x10. A pass triggered only by the
        // dialog skips all reads and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0xefL) != 0) {
            long loadingDirty = dirtyFlags & 0xc1L;
            if (loadingDirty != 0) {
                LiveData<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.isLoading();
                } else {
                    loading = null;
                }
                // Re-points observer slot 0 at the current LiveData, or drops it when there is
                // none, so later updates call onChangeViewModelIsLoading.
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a missing LiveData or a null value into false. With no loading
                // data the indicators are hidden.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if (loadingDirty != 0) {
                    dirtyFlags |= isLoading ? 0x8000L : 0x4000L;
                }
                if (!isLoading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = 0;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData finalTotal;
                if (viewModel != null) {
                    finalTotal = viewModel.getFinalTotal();
                } else {
                    finalTotal = null;
                }
                updateLiveDataRegistration(1, finalTotal);
                // The LiveData's string is followed by the R.string.sr resource text. For example,
                // a value of "150" shows as "150" followed by that text.
                finalTotalText = (finalTotal != null ? (String) finalTotal.getValue() : null)
                        + finalTotalTv.getResources().getString(R.string.sr);
            } else {
                finalTotalText = null;
            }

            long vatDirty = dirtyFlags & 0xc4L;
            if (vatDirty != 0) {
                LiveData<String> vatTotal;
                if (viewModel != null) {
                    vatTotal = viewModel.getVatTotal();
                } else {
                    vatTotal = null;
                }
                updateLiveDataRegistration(2, vatTotal);
                if (vatTotal != null) {
                    vatTotalValue = vatTotal.getValue();
                } else {
                    vatTotalValue = null;
                }
                // A missing VAT value is remembered here and later replaced by "0.0". For example,
                // null becomes "0.0" plus the sr text, while "12.5" becomes "12.5" plus the sr
                // text.
                vatTotalIsNull = vatTotalValue == null;
                if (vatDirty != 0) {
                    dirtyFlags |= vatTotalIsNull ? 0x200L : 0x100L;
                }
            } else {
                vatTotalValue = null;
                vatTotalIsNull = false;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<String> rentalPriceString;
                if (viewModel != null) {
                    rentalPriceString = viewModel.getRentalPriceString();
                } else {
                    rentalPriceString = null;
                }
                updateLiveDataRegistration(3, rentalPriceString);
                if (rentalPriceString != null) {
                    rentalPriceValue = rentalPriceString.getValue();
                } else {
                    rentalPriceValue = null;
                }
            } else {
                rentalPriceValue = null;
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    rideInfo = viewModel.getRideInfo();
                } else {
                    rideInfo = null;
                }
                // Registers ride info as observer slot 5. The pickup fallback block below
                // registers the same slot again with the same LiveData.
                updateLiveDataRegistration(5, rideInfo);
                if (rideInfo != null) {
                    rideInfoValue = rideInfo.getValue();
                } else {
                    rideInfoValue = null;
                }
                if (rideInfoValue != null) {
                    car = rideInfoValue.getCar();
                    pickupLocationDesc = rideInfoValue.getPickupLocationDesc();
                    dropOffLocationDesc = rideInfoValue.getDropOffLocationDesc();
                    dropOffTime = rideInfoValue.getDropOffTime();
                    pickupTime = rideInfoValue.getPickupTime();
                } else {
                    car = null;
                    pickupLocationDesc = null;
                    dropOffLocationDesc = null;
                    dropOffTime = null;
                    pickupTime = null;
                }
                String model;
                Integer noUnitss;
                String brandDesc;
                String noUnitssDesc;
                // Without a car, every car-derived part stays null, and so do the composed texts
                // below.
                if (car != null) {
                    model = car.getModel();
                    typeDesc = car.getTypeDesc();
                    noUnitss = car.getNoUnitss();
                    brandDesc = car.getBrandDesc();
                    noUnitssDesc = car.getNoUnitssDesc();
                } else {
                    model = null;
                    typeDesc = null;
                    noUnitss = null;
                    brandDesc = null;
                    noUnitssDesc = null;
                }
                pickupLocationIsNull = pickupLocationDesc == null;
                // Records whether the pickup description is missing. Bit 0x800 sends the fallback
                // block to the car's branch list, and bit 0x400 reuses the description.
                if ((dirtyFlags & 0x10e0L) != 0) {
                    if (pickupLocationIsNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Each text is built as value, space, value. For example, model "X5" with
                // brandDesc "B" gives "X5 B", and noUnitss 4 with noUnitssDesc "U" gives "4 U".
                String modelWithSpace = model + " ";
                String unitsWithSpace = noUnitss + " ";
                carBrandText = modelWithSpace + brandDesc;
                carUnitsText = unitsWithSpace + noUnitssDesc;
            } else {
                dropOffTime = null;
                carBrandText = null;
                carUnitsText = null;
                pickupTime = null;
                typeDesc = null;
                dropOffLocationDesc = null;
                car = null;
                pickupLocationDesc = null;
                rideInfo = null;
                rideInfoValue = null;
                pickupLocationIsNull = false;
            }
        } else {
            finalTotalText = null;
            rentalPriceValue = null;
            dropOffTime = null;
            carBrandText = null;
            carUnitsText = null;
            pickupTime = null;
            typeDesc = null;
            dropOffLocationDesc = null;
            car = null;
            pickupLocationDesc = null;
            vatTotalValue = null;
            rideInfo = null;
            rideInfoValue = null;
            loadingVisibility = 0;
            vatTotalIsNull = false;
            pickupLocationIsNull = false;
        }

        // Built only when a VAT-related bit is set. Otherwise it stays null and the VAT view is
        // left untouched.
        String vatTotalText = (dirtyFlags & 0xc4L) != 0
                ? (vatTotalIsNull ? "0.0" : vatTotalValue) + vatTotalTv.getResources().getString(R.string.sr) : null;

        // Without a pickup location description, the name of the car's first branch is shown instead
        boolean pickupNameIsNull;
        String branchName;
        // Runs only when the ride info block above set bit 0x400 or 0x800. It re-reads ride info,
        // which gives the same LiveData as that block.
        if ((dirtyFlags & 0xc00L) != 0) {
            if (viewModel != null) {
                rideInfo = viewModel.getRideInfo();
            }
            updateLiveDataRegistration(5, rideInfo);
            if (rideInfo != null) {
                rideInfoValue = rideInfo.getValue();
            }
            // Fallback path. Only the first CarBranch of the car's locations is used. A null car,
            // a null list or an empty list leaves branchName null.
            if ((dirtyFlags & 0x800L) != 0) {
                if (rideInfoValue != null) {
                    car = rideInfoValue.getCar();
                }
                List<CarBranch> locations;
                if (car != null) {
                    locations = car.getLocations();
                } else {
                    locations = null;
                }
                pickupNameIsNull = false;
                CarBranch branch;
                if (locations != null && !locations.isEmpty()) {
                    branch = locations.get(0);
                } else {
                    branch = null;
                }
                if (branch != null) {
                    branchName = branch.getName();
                } else {
                    branchName = null;
                }
            } else {
                pickupNameIsNull = false;
                branchName = null;
            }
            // When the pickup description exists, it is read again here so that the choice below
            // can use it directly.
            if ((dirtyFlags & 0x400L) != 0 && rideInfoValue != null) {
                pickupLocationDesc = rideInfoValue.getPickupLocationDesc();
            }
        } else {
            pickupNameIsNull = false;
            branchName = null;
        }

        long rideInfoDirty = dirtyFlags & 0xe0L;
        // Picks the pickup text: the description when present, otherwise the first branch name. If
        // both are missing, pickupNameIsNull selects an empty string.
        if (rideInfoDirty != 0) {
            if (!pickupLocationIsNull) {
                branchName = pickupLocationDesc;
            }
            if (branchName == null) {
                pickupNameIsNull = true;
            }
            if (rideInfoDirty != 0) {
                dirtyFlags |= pickupNameIsNull ? 0x2000L : 0x1000L;
            }
        } else {
            branchName = null;
        }

        long rideInfoTextDirty = dirtyFlags & 0xe0L;
        // Worked cases: description "Airport" shows "Airport"; no description with first branch
        // "North" shows "North"; no description and no branches shows "".
        String pickupLocationText = rideInfoTextDirty != 0 ? (pickupNameIsNull ? "" : branchName) : null;
        // All seven ride and car texts are written together whenever the ride info, the view model
        // or a full invalidation is dirty.
        if (rideInfoTextDirty != 0) {
            TextViewBindingAdapter.setText(this.dropoffLocationTv, dropOffLocationDesc);
            TextViewBindingAdapter.setText(this.dropoffTime, dropOffTime);
            TextViewBindingAdapter.setText(this.mboundView3, carUnitsText);
            TextViewBindingAdapter.setText(this.pickupLocationTv, pickupLocationText);
            TextViewBindingAdapter.setText(this.pickupTime, pickupTime);
            TextViewBindingAdapter.setText(this.tvCarBrandYear, carBrandText);
            TextViewBindingAdapter.setText(this.tvCarType, typeDesc);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.finalTotalTv, finalTotalText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The progress bar and the shimmer container share one visibility value, so both are
            // VISIBLE while loading is true and GONE otherwise.
            this.loadingProgress.setVisibility(loadingVisibility);
            this.shimmerViewContainer.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tvRentalPrice, rentalPriceValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.vatTotalTv, vatTotalText);
        }
        // Runs on every pass so that the included dialog applies its own pending changes,
        // including those that only set bit 0x10.
        executeBindingsOn(confirmPopup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
