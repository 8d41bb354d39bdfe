/*
 * Binds the add-on selection screen's layout to a ChooseAddonsViewModel. The view-model's LiveData
 * for loading state, final total, VAT total, rental price and ride info are read in
 * executeBindings and pushed into text views and visibility, and the included
 * confirm_reschedule_dialog binding is rebound alongside. Each source owns one bit in mDirtyFlags.
 * setViewModel, invalidateAll and the onChange handlers set bits under a lock and request a
 * rebind; executeBindings later takes and clears those bits, reads only the sources whose masks
 * hit, and re-registers each LiveData it read so later changes come back through onFieldChange. A
 * lifecycle owner must be set for those LiveData changes to be observed.
 */
package app.shift.car_sharing.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class ChooseAddonsBindingImpl extends ChooseAddonsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 43 slots that mapBindings fills. setIncludes says the view in slot 0
        // contains one confirm_reschedule_dialog include whose binding lands in slot 14, which the
        // constructor casts to ConfirmRescheduleDialogBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"confirm_reschedule_dialog"},
            new int[] {14},
            new int[] {R.layout.confirm_reschedule_dialog});
        // Maps view ids to slots 15 through 42, for views that carry an id but no bound
        // expression, so mapBindings can find them by id. The lower slots hold the root, the
        // tagged views with expressions and the include. A slot number here must agree with the
        // index the constructor reads and casts for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 15);
        sViewsWithIds.put(R.id.item_root, 18);
        sViewsWithIds.put(R.id.small_title, 16);
        sViewsWithIds.put(R.id.small_subtitle, 17);
        sViewsWithIds.put(R.id.card_view, 19);
        sViewsWithIds.put(R.id.img_car, 24);
        sViewsWithIds.put(R.id.pickup_location_title_tv, 20);
        sViewsWithIds.put(R.id.dropoff_location_title_tv, 21);
        sViewsWithIds.put(R.id.pickup_time_title_tv, 22);
        sViewsWithIds.put(R.id.dropoff_time_title_tv, 23);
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
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Slot-3 text view with no public field; executeBindings writes the car's unit count and unit
     * description into it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks root and fills a 43-slot array from tags, sIncludes and sViewsWithIds; the
     * private constructor then casts those slots into fields.
     */
    public ChooseAddonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ChooseAddonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5, matching the cases in
        // onFieldChange. Each cast below must match the view type at that slot in the layout, or
        // construction throws ClassCastException, and the order must follow the superclass
        // constructor's parameters.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.Button) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (app.shift.car_sharing.databinding.ConfirmRescheduleDialogBinding) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the included dialog binding as a child so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.confirmPopup);
        // Clearing each bound view's tag removes the binding tag mapBindings used to find it, once
        // its slot has been captured.
        this.dropoffLocationTv.setTag(null);
        this.dropoffTime.setTag(null);
        this.finalTotalTv.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Unlike the other bound views, slot 3, tvCarBrandYear and tvRentalPrice keep a fixed
        // string tag instead of null; anything that looks these views up by tag depends on these
        // exact strings.
        this.mboundView3.setTag("blackable");
        this.pickupLocationTv.setTag(null);
        this.pickupTime.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.tvCarBrandYear.setTag("boldable");
        this.tvCarType.setTag(null);
        this.tvRentalPrice.setTag("blackable");
        this.vatTotalTv.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then overwrites
        // the all-ones start value of mDirtyFlags with 0x80 so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x80, a bit every value mask in executeBindings
     * contains, so the next pass recomputes every value. The included dialog is invalidated too,
     * and the rebind is only scheduled here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        confirmPopup.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or if the included dialog has its own
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell the
     * variable was not used. A value of the wrong type for that id fails with ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.shift.car_sharing.screens.choose_addons.viewmodel.ChooseAddonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view-model and sets bit 0x40, which every value mask includes, so all LiveData
     * are re-read and re-registered against the new instance on the next pass. Passing null leaves
     * every read source null, so the progress bar and shimmer go GONE.
     */
    @Override
    public void setViewModel(@Nullable app.shift.car_sharing.screens.choose_addons.viewmodel.ChooseAddonsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included dialog so its LiveData bindings observe under the same
     * lifecycle; without an owner, LiveData registrations are not observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        confirmPopup.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration in executeBindings (0 loading,
     * 1 final total, 2 VAT, 3 rental price, 5 ride info), with 4 for the included dialog. The
     * returned flag tells the framework whether a rebind is needed, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFinalTotal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVatTotal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRentalPriceString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeConfirmPopup((app.shift.car_sharing.databinding.ConfirmRescheduleDialogBinding) object, fieldId);
            case 5 :
                return onChangeViewModelRideInfo((androidx.lifecycle.MutableLiveData<app.shift.car_sharing.screens.confirm_ride.model.RideInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is how a LiveData value change arrives, marks
     * bit 0x1; any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Final-total LiveData maps to bit 0x2, read under mask 0xc2.
     */
    private boolean onChangeViewModelFinalTotal(androidx.lifecycle.LiveData<java.lang.String> ViewModelFinalTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * VAT LiveData maps to bit 0x4, read under mask 0xc4.
     */
    private boolean onChangeViewModelVatTotal(androidx.lifecycle.LiveData<java.lang.String> ViewModelVatTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Rental price maps to bit 0x8, read under mask 0xc8.
     */
    private boolean onChangeViewModelRentalPriceString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRentalPriceString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Included dialog changes set bit 0x10, which no value mask in executeBindings tests; only the
     * executeBindingsOn call at the end reacts to it.
     */
    private boolean onChangeConfirmPopup(app.shift.car_sharing.databinding.ConfirmRescheduleDialogBinding ConfirmPopup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ride-info LiveData maps to bit 0x20, tested through the 0xe0 mask.
     */
    private boolean onChangeViewModelRideInfo(androidx.lifecycle.MutableLiveData<app.shift.car_sharing.screens.confirm_ride.model.RideInfo> ViewModelRideInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, so changes that arrive mid-pass set fresh bits
     * for a later pass instead of being lost; the rest runs on the local copy. Example: if only
     * the VAT LiveData changed, dirtyFlags is 0x4, so only the 0xc4 blocks run and then the
     * included dialog is bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFinalTotal = null;
        java.lang.String viewModelFinalTotalGetValue = null;
        int viewModelIsLoadingGetValue1 = 0;
        java.lang.Boolean viewModelIsLoadingGetValue2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        app.shift.car_sharing.screens.confirm_ride.model.RideInfo viewModelRideInfoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVatTotal = null;
        java.lang.String viewModelVatTotalGetValue = null;
        java.lang.String viewModelPickupLocationDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRentalPriceString = null;
        app.shift.car_sharing.screens.choose_addons.viewmodel.ChooseAddonsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<app.shift.car_sharing.screens.confirm_ride.model.RideInfo> viewModelRideInfo = null;
        java.lang.String viewModelDropOffLocationDesc = null;
        java.lang.String viewModelRentalPriceStringGetValue = null;
        app.shift.car_sharing.screens.search_car.home.model.Car viewModelRideInfoPickupLocationCar = null;
        java.lang.String viewModelRideInfoPickupLocationCarModel = null;
        java.lang.Integer viewModelRideInfoPickupLocationCarNoUnitss = null;
        java.lang.String viewModelRideInfoPickupLocationCarBrandDesc = null;
        java.lang.String viewModelRideInfoPickupLocationCarNoUnitssDesc = null;
        java.lang.String viewModelPickupLocationDescVmCarLocationsBranchName = null;
        java.lang.String viewModelVatTotalResourcesGetString2RViewModelVatTotal = null;
        boolean viewModelVatTotalGetValueTvViewModelVatTotalNull = false;
        java.lang.String viewModelRideInfoDropOffTime = null;
        java.lang.String viewModelRideInfoCarTypeDesc = null;
        java.lang.String viewModelFinalTotalResourcesGetString2RViewModelFinalTotal = null;
        java.util.List<app.shift.car_sharing.screens.search_car.home.model.CarBranch> viewModelRideInfoPickupLocationCarLocations = null;
        java.lang.String viewModelRideInfoPickupTime = null;
        app.shift.car_sharing.screens.search_car.home.model.CarBranch viewModelRideInfoPickupLocationCarLocationsGet0 = null;
        java.lang.String viewModelRideInfoPickupLocationCarModelTvViewModelRideInfoPickupLocationCarBrandDesc = null;
        java.lang.String viewModelRideInfoPickupLocationCarNoUnitsTvViewModelRideInfoPickupLocationCarNoUnitssDesc = null;
        boolean viewModelRideInfoPickupLocationDescNull = false;
        java.lang.String viewModelRideInfoPickupLocationDesc = null;
        boolean viewModelPickupLocationDescVmCarLocationsBranchNameNullViewModelPickupLocationDesc = false;

        // 0xef covers every own bit except 0x10, so a change only in the included dialog skips
        // every read below.
        if ((dirtyFlags & 0xefL) != 0) {


            // Runs for the loading LiveData (0x1), a new view-model (0x40) or a full invalidate
            // (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Re-registering as local field 0 on each pass makes the observer follow
                    // whichever LiveData the current view-model returns, so its next change
                    // reaches onChangeViewModelIsLoading.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue2 = viewModelIsLoading.getValue();
                    }

                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue2);
                // Records in the local copy which branch the loading value took: 0x8000 for true
                // and 0x4000 for false. A null value unboxes to false, so both the progress bar
                // and shimmer end up GONE.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingGetValue1 = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The final total text is the LiveData value followed by the R.string.sr text from the
            // view's resources, so a value of "120" shows as "120" plus that text with no space.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.finalTotal
                        viewModelFinalTotal = viewModel.getFinalTotal();
                    }
                    updateLiveDataRegistration(1, viewModelFinalTotal);


                    if (viewModelFinalTotal != null) {
                        // read viewModel.finalTotal.getValue()
                        viewModelFinalTotalGetValue = viewModelFinalTotal.getValue();
                    }


                    // read viewModel.finalTotal.getValue() + R.string.sr
                    viewModelFinalTotalResourcesGetString2RViewModelFinalTotal = (java.lang.String) ((viewModelFinalTotalGetValue) +
                        (finalTotalTv.getResources().getString(R.string.sr)));
            }
            // The VAT total works like the final total, but a null value is first replaced by
            // "0.0", so an unset VAT shows "0.0" plus the R.string.sr text.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vatTotal
                        viewModelVatTotal = viewModel.getVatTotal();
                    }
                    updateLiveDataRegistration(2, viewModelVatTotal);


                    if (viewModelVatTotal != null) {
                        // read viewModel.vatTotal.getValue()
                        viewModelVatTotalGetValue = viewModelVatTotal.getValue();
                    }


                    // read (viewModelVatTotal.getValue()) == (null)
                    viewModelVatTotalGetValueTvViewModelVatTotalNull = (viewModelVatTotalGetValue) == (null);
                // 0x200 marks the null-VAT branch and 0x100 the non-null branch in the local copy.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelVatTotalGetValueTvViewModelVatTotalNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ((viewModelVatTotal.getValue()) == (null)) ? "0.0" : viewModelVatTotal.getValue()
                    viewModelVatTotalResourcesGetString2RViewModelVatTotal = ((viewModelVatTotalGetValueTvViewModelVatTotalNull) ? ("0.0") : (viewModelVatTotalGetValue));


                    // read (((viewModelVatTotal.getValue()) == (null)) ? "0.0" : viewModelVatTotal.getValue()) + R.string.sr
                    viewModelVatTotalResourcesGetString2RViewModelVatTotal = (java.lang.String) ((viewModelVatTotalResourcesGetString2RViewModelVatTotal) +
                        (vatTotalTv.getResources().getString(R.string.sr)));
            }
            // The rental price is shown as the raw LiveData value with no currency text added.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rentalPriceString
                        viewModelRentalPriceString = viewModel.getRentalPriceString();
                    }
                    updateLiveDataRegistration(3, viewModelRentalPriceString);


                    if (viewModelRentalPriceString != null) {
                        // read viewModel.rentalPriceString.getValue()
                        viewModelRentalPriceStringGetValue = viewModelRentalPriceString.getValue();
                    }
            }
            // Ride info feeds seven views. When the RideInfo value is null every field stays null;
            // when only its car is null, the model, type, unit count and brand stay null while the
            // ride's locations and times are still read. The title joins model and brand with one
            // space, so "M" and "B" give "M B", and the unit line joins the Integer count and its
            // description the same way, so 4 and "D" give "4 D".
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rideInfo
                        viewModelRideInfo = viewModel.getRideInfo();
                    }
                    updateLiveDataRegistration(5, viewModelRideInfo);


                    if (viewModelRideInfo != null) {
                        // read viewModel.rideInfo.getValue()
                        viewModelRideInfoGetValue = viewModelRideInfo.getValue();
                    }


                    if (viewModelRideInfoGetValue != null) {
                        // read viewModel.rideInfo.getValue().car
                        viewModelRideInfoPickupLocationCar = viewModelRideInfoGetValue.getCar();
                        // read viewModel.rideInfo.getValue().pickupLocationDesc
                        viewModelRideInfoPickupLocationDesc = viewModelRideInfoGetValue.getPickupLocationDesc();
                        // read viewModel.rideInfo.getValue().dropOffLocationDesc
                        viewModelDropOffLocationDesc = viewModelRideInfoGetValue.getDropOffLocationDesc();
                        // read viewModel.rideInfo.getValue().dropOffTime
                        viewModelRideInfoDropOffTime = viewModelRideInfoGetValue.getDropOffTime();
                        // read viewModel.rideInfo.getValue().pickupTime
                        viewModelRideInfoPickupTime = viewModelRideInfoGetValue.getPickupTime();
                    }


                    if (viewModelRideInfoPickupLocationCar != null) {
                        // read viewModel.rideInfo.getValue().car.model
                        viewModelRideInfoPickupLocationCarModel = viewModelRideInfoPickupLocationCar.getModel();
                        // read viewModel.rideInfo.getValue().car.typeDesc
                        viewModelRideInfoCarTypeDesc = viewModelRideInfoPickupLocationCar.getTypeDesc();
                        // read viewModel.rideInfo.getValue().car.noUnitss
                        viewModelRideInfoPickupLocationCarNoUnitss = viewModelRideInfoPickupLocationCar.getNoUnitss();
                        // read viewModel.rideInfo.getValue().car.brandDesc
                        viewModelRideInfoPickupLocationCarBrandDesc = viewModelRideInfoPickupLocationCar.getBrandDesc();
                        // read viewModel.rideInfo.getValue().car.noUnitssDesc
                        viewModelRideInfoPickupLocationCarNoUnitssDesc = viewModelRideInfoPickupLocationCar.getNoUnitssDesc();
                    }


                    // read (viewModelRideInfoPickupLocationDesc) == (null)
                    viewModelRideInfoPickupLocationDescNull = (viewModelRideInfoPickupLocationDesc) == (null);
                // Chooses which later block supplies the pickup text: 0x800 when the ride has no
                // pickup description, so the first branch name is fetched, and 0x400 when it has
                // one.
                if((dirtyFlags & 0x10e0L) != 0) {
                    if(viewModelRideInfoPickupLocationDescNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read (viewModel.rideInfo.getValue().car.model) + (" ") + (viewModel.rideInfo.getValue().car.brandDesc)
                    viewModelRideInfoPickupLocationCarModelTvViewModelRideInfoPickupLocationCarBrandDesc = (viewModelRideInfoPickupLocationCarModel) + (" ") + (viewModelRideInfoPickupLocationCarBrandDesc);
                    // read (viewModel.rideInfo.getValue().car.noUnitss) + (" ") + (viewModel.rideInfo.getValue().car.noUnitssDesc)
                    viewModelRideInfoPickupLocationCarNoUnitsTvViewModelRideInfoPickupLocationCarNoUnitssDesc = (viewModelRideInfoPickupLocationCarNoUnitss) + (" ") + (viewModelRideInfoPickupLocationCarNoUnitssDesc);
            }
        }
        // 0xc00 is set only when the ride-info block above ran, so this re-reads the same RideInfo
        // value to resolve the pickup text.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rideInfo
                    viewModelRideInfo = viewModel.getRideInfo();
                }
                updateLiveDataRegistration(5, viewModelRideInfo);


                if (viewModelRideInfo != null) {
                    // read viewModel.rideInfo.getValue()
                    viewModelRideInfoGetValue = viewModelRideInfo.getValue();
                }
            // Fallback path: takes the name of the first CarBranch in the car's locations. A null
            // car, a null or empty list or a null first branch leaves the name null, which later
            // becomes an empty string.
            if ((dirtyFlags & 0x800L) != 0) {

                if (viewModelRideInfoGetValue != null) {
                    // read viewModel.rideInfo.getValue().car
                    viewModelRideInfoPickupLocationCar = viewModelRideInfoGetValue.getCar();
                }
                if (viewModelRideInfoPickupLocationCar != null) {
                    // read viewModel.rideInfo.getValue().car.locations
                    viewModelRideInfoPickupLocationCarLocations = viewModelRideInfoPickupLocationCar.getLocations();
                }
                if (viewModelRideInfoPickupLocationCarLocations != null && !viewModelRideInfoPickupLocationCarLocations.isEmpty()) {
                    // read viewModel.rideInfo.getValue().car.locations.get(0)
                    viewModelRideInfoPickupLocationCarLocationsGet0 = viewModelRideInfoPickupLocationCarLocations.get(0);
                }
                if (viewModelRideInfoPickupLocationCarLocationsGet0 != null) {
                    // read viewModel.rideInfo.getValue().car.locations.get(0).name
                    viewModelPickupLocationDescVmCarLocationsBranchName = viewModelRideInfoPickupLocationCarLocationsGet0.getName();
                }
            }
            // Normal path: takes the ride's own pickup description again.
            if ((dirtyFlags & 0x400L) != 0) {

                if (viewModelRideInfoGetValue != null) {
                    // read viewModel.rideInfo.getValue().pickupLocationDesc
                    viewModelRideInfoPickupLocationDesc = viewModelRideInfoGetValue.getPickupLocationDesc();
                }
            }
        }
        // Example: a pickup description "P" shows "P"; a null description with first branch "B"
        // shows "B"; with neither, the null check below turns it into "".
        if ((dirtyFlags & 0xe0L) != 0) {

                // read ((viewModelRideInfoPickupLocationDesc) == (null)) ? first branch name : viewModelRideInfoPickupLocationDesc
                viewModelPickupLocationDesc = ((viewModelRideInfoPickupLocationDescNull) ? (viewModelPickupLocationDescVmCarLocationsBranchName) : (viewModelRideInfoPickupLocationDesc));


                // read (viewModelPickupLocationDesc) == (null)
                viewModelPickupLocationDescVmCarLocationsBranchNameNullViewModelPickupLocationDesc = (viewModelPickupLocationDesc) == (null);
            // 0x2000 marks that both sources were null and 0x1000 that a pickup text was found;
            // both are set only in the local copy.
            if ((dirtyFlags & 0xe0L) != 0) {
                if(viewModelPickupLocationDescVmCarLocationsBranchNameNullViewModelPickupLocationDesc) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ((viewModelPickupLocationDesc) == (null)) ? "" : viewModelPickupLocationDesc
                viewModelPickupLocationDesc = ((viewModelPickupLocationDescVmCarLocationsBranchNameNullViewModelPickupLocationDesc) ? ("") : (viewModelPickupLocationDesc));
        }
        // Writes the ride-info texts only when ride info, the view-model or a full invalidate is
        // dirty; TextViewBindingAdapter.setText skips a view whose text is unchanged.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropoffLocationTv, viewModelDropOffLocationDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropoffTime, viewModelRideInfoDropOffTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRideInfoPickupLocationCarNoUnitsTvViewModelRideInfoPickupLocationCarNoUnitssDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupLocationTv, viewModelPickupLocationDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupTime, viewModelRideInfoPickupTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarBrandYear, viewModelRideInfoPickupLocationCarModelTvViewModelRideInfoPickupLocationCarBrandDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, viewModelRideInfoCarTypeDesc);
        }
        // The final total text is rewritten only under its own mask 0xc2.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalTotalTv, viewModelFinalTotalResourcesGetString2RViewModelFinalTotal);
        }
        // The progress bar and shimmer share one visibility value, so they show and hide together.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.loadingProgress.setVisibility(viewModelIsLoadingGetValue1);
            this.shimmerViewContainer.setVisibility(viewModelIsLoadingGetValue1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRentalPrice, viewModelRentalPriceStringGetValue);
        }
        // The VAT text is already defaulted and suffixed above and is written only under 0xc4.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vatTotalTv, viewModelVatTotalResourcesGetString2RViewModelVatTotal);
        }
        // Runs the included dialog's pending bindings in the same pass, even when none of this
        // binding's own bits were set.
        executeBindingsOn(confirmPopup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
