/*
 * Binds the booking summary screen's views to a BookingDetailViewModel and keeps them in step with
 * its LiveData. The constructor collects the layout's views into a 44-slot array and passes them
 * to the superclass. A dirty-flag bitmask records which inputs changed: bit 0x1 the app bar, 0x2
 * isLoading, 0x4 booking, 0x8 the view model and 0x10 a full invalidate. setViewModel, the
 * LiveData change callbacks and invalidateAll set bits and request a rebind. executeBindings then
 * takes and clears the mask under a lock, re-observes the LiveData, builds the strings and writes
 * only the views whose inputs changed. The booking status decides whether dates, locations, units
 * and total come from the booking's contract or from the booking itself.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.booking_details.viewmodel.BookingDetailViewModel;
import app.shift.car_sharing.screens.search_car.home.model.Booking;
import app.shift.car_sharing.screens.search_car.home.model.Car;
import app.shift.car_sharing.screens.search_car.home.model.Contract;

public class BookingDetailsLayoutBindingImpl extends BookingDetailsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 44 slots, and the view in slot 1 (summaryRoot) holds the
        // title_subtitle_layout include, whose binding goes in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, 
            new String[] {"title_subtitle_layout"},
            new int[] {12},
            new int[] {R.layout.title_subtitle_layout});
        // Slots 13 to 43 belong to views that have an id but no bound expression, so mapBindings
        // finds them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.tv_your_ride, 14);
        sViewsWithIds.put(R.id.tv_pickup_location_title, 15);
        sViewsWithIds.put(R.id.tv_dropoff_location_title, 16);
        sViewsWithIds.put(R.id.tv_pickup_time_title, 17);
        sViewsWithIds.put(R.id.tv_dropoff_time_title, 18);
        sViewsWithIds.put(R.id.tv_your_total_title, 19);
        sViewsWithIds.put(R.id.booking_recycler, 20);
        sViewsWithIds.put(R.id.check_save, 21);
        sViewsWithIds.put(R.id.break_down, 22);
        sViewsWithIds.put(R.id.payment_break_down, 23);
        sViewsWithIds.put(R.id.view_line, 24);
        sViewsWithIds.put(R.id.payment, 25);
        sViewsWithIds.put(R.id.payment_title, 26);
        sViewsWithIds.put(R.id.payment_total_tv, 27);
        sViewsWithIds.put(R.id.wallet_lin, 28);
        sViewsWithIds.put(R.id.wallet_title, 29);
        sViewsWithIds.put(R.id.wallet_total_tv, 30);
        sViewsWithIds.put(R.id.promo_lin, 31);
        sViewsWithIds.put(R.id.promo_title, 32);
        sViewsWithIds.put(R.id.promo_total_tv, 33);
        sViewsWithIds.put(R.id.total, 34);
        sViewsWithIds.put(R.id.final_title, 35);
        sViewsWithIds.put(R.id.lin_discount_percentage, 36);
        sViewsWithIds.put(R.id.discount_percentage_title, 37);
        sViewsWithIds.put(R.id.total_after_discount, 38);
        sViewsWithIds.put(R.id.final_discount_title, 39);
        sViewsWithIds.put(R.id.buttons_view, 40);
        sViewsWithIds.put(R.id.btn_add_to_calendar, 41);
        sViewsWithIds.put(R.id.btn_done, 42);
        sViewsWithIds.put(R.id.progress_dialog, 43);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The views in slots 4 to 7 have no id, so only this class holds them; executeBindings writes
     * the pickup location, dropoff location, pickup date and dropoff date into slots 4, 5, 6 and 7
     * in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public BookingDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 44-slot array using the includes and
        // the id map above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private BookingDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 is the number of observed local fields: 0 is the app bar, 1 is isLoading
        // and 2 is booking, which match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Registering the include lets changes in the app bar binding come back through
        // onFieldChange as field 0.
        setContainedBinding(this.appBar);
        // Tags were only used to locate these views during mapping, so they are cleared once each
        // view is held in a field.
        this.discountPercentageTv.setTag(null);
        this.finalTotalDiscountTv.setTag(null);
        this.finalTotalTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.summaryRoot.setTag(null);
        this.tvBookingReference.setTag(null);
        this.tvCarInfo.setTag(null);
        this.uploadProgress.setTag(null);
        setRootTag(root);
        // invalidateAll sets the initial mask, so the first executeBindings fills every view and
        // sets the app bar titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask that executeBindings tests (0x1a, 0x1c and 0x1e),
                // so this single bit forces every branch to run. Assigning the mask instead of
                // OR-ing loses nothing, because 0x10 already covers the other bits.
                mDirtyFlags = 0x10L;
        }
        // The included app bar is invalidated as well, because its bindings are tracked separately
        // from this mask.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when this mask is non-zero or when the included app bar has pending
        // bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable was not applied. An object of the wrong type fails with a ClassCastException at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((app.shift.car_sharing.screens.booking_details.viewmodel.BookingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.shift.car_sharing.screens.booking_details.viewmodel.BookingDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside both 0x1a and 0x1c, so a new view model makes the next pass
            // re-read and re-observe both isLoading and booking.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same owner, so its own LiveData observers follow the same
        // lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to setContainedBinding or updateLiveDataRegistration;
        // unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBooking((androidx.lifecycle.MutableLiveData<app.shift.car_sharing.screens.search_car.home.model.Booking>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding AppBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooking(androidx.lifecycle.MutableLiveData<app.shift.car_sharing.screens.search_car.home.model.Booking> ViewModelBooking, int fieldId) {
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
        // The mask is read and cleared under the lock, so a change that arrives while the views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so the whole pass uses one instance even if
        // setViewModel runs concurrently.
        BookingDetailViewModel viewModel = mViewModel;
        int uploadProgressVisibility = 0;
        Booking viewModelBookingGetValue = null;
        String bookingReferenceText = null;
        String discountPercentageText = null;
        boolean viewModelBookingBooking_statusEqualsIgnoreCase = false;
        String carInfoText = null;

        // Bits 0x2, 0x4, 0x8 and 0x10 together make up 0x1e, so this block runs when loading, the
        // booking, the view model or a full invalidate changed.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registering under id 1 moves the observer to the current LiveData, or drops
                // it when there is no view model, so later value changes come back as field 1.
                updateLiveDataRegistration(1, viewModelIsLoading);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // value hides the progress bar.
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= isLoading ? 0x4000L : 0x2000L;
                }
                // the progress bar is shown only while loading
                uploadProgressVisibility = isLoading ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<Booking> viewModelBooking = null;
                if (viewModel != null) {
                    viewModelBooking = viewModel.getBooking();
                }
                // Same re-registration for the booking LiveData under id 2; the value read here
                // feeds every text view below.
                updateLiveDataRegistration(2, viewModelBooking);
                if (viewModelBooking != null) {
                    viewModelBookingGetValue = viewModelBooking.getValue();
                }

                String viewModelBookingBooking_ref = null;
                String viewModelBookingBooking_status = null;
                Car viewModelBookingCar = null;
                float viewModelBookingDiscount_percentage = 0;
                if (viewModelBookingGetValue != null) {
                    viewModelBookingBooking_ref = viewModelBookingGetValue.getBooking_ref();
                    viewModelBookingBooking_status = viewModelBookingGetValue.getBooking_status();
                    viewModelBookingCar = viewModelBookingGetValue.getCar();
                    viewModelBookingDiscount_percentage = viewModelBookingGetValue.getDiscount_percentage();
                }

                // If the booking or its reference is null, string concatenation inserts the
                // literal text "null" after the separator.
                bookingReferenceText = tvBookingReference.getResources().getString(R.string.booking_reference) + "  |  " + viewModelBookingBooking_ref;
                // The float's default string form comes first, so a discount of 15 produces "15.0"
                // followed by the percentage resource, and a missing booking produces "0.0".
                discountPercentageText = viewModelBookingDiscount_percentage + discountPercentageTv.getResources().getString(R.string.percentage);

                if (viewModelBookingBooking_status != null) {
                    // The comparison ignores case, so "c" also matches; a null status stays false
                    // and selects the booking values.
                    viewModelBookingBooking_statusEqualsIgnoreCase = viewModelBookingBooking_status.equalsIgnoreCase("C");
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // status "C" takes the contract values, any other status the booking values
                    if (viewModelBookingBooking_statusEqualsIgnoreCase) {
                        // This sets the six contract bits 0x40, 0x100, 0x400, 0x1000, 0x10000 and
                        // 0x40000. The branch below therefore reads balance, units, applies-to,
                        // applies-from, opening branch and closing branch from the contract.
                        dirtyFlags |= 0x51540L;
                    }
                    else {
                        // This sets the six booking bits 0x20, 0x80, 0x200, 0x800, 0x8000 and
                        // 0x20000. The blocks below therefore read total charge, units, dropoff
                        // date, pickup date, pickup location and dropoff location from the
                        // booking.
                        dirtyFlags |= 0x28aa0L;
                    }
                }

                String viewModelBookingCarTypeDesc = null;
                String viewModelBookingCarModel = null;
                String viewModelBookingCarBrandDesc = null;
                if (viewModelBookingCar != null) {
                    viewModelBookingCarTypeDesc = viewModelBookingCar.getTypeDesc();
                    viewModelBookingCarModel = viewModelBookingCar.getModel();
                    viewModelBookingCarBrandDesc = viewModelBookingCar.getBrandDesc();
                }
                // The text is brand, type and model separated by spaces, with a trailing newline
                // so the units appended later fall on a second line; a null car gives "null null
                // null".
                carInfoText = viewModelBookingCarBrandDesc + " " + viewModelBookingCarTypeDesc + " " + viewModelBookingCarModel + "\n";
            }
        }

        Contract viewModelBookingContract = null;
        String contractUnitsText = null;
        String viewModelBookingContractAppliesTo = null;
        String viewModelBookingContractClosingBranch = null;
        Double viewModelBookingContractBalance = null;
        String viewModelBookingContractAppliesFrom = null;
        String viewModelBookingContractOpeningBranch = null;
        // This block only runs when the status matched, because only that case sets contract bits;
        // each getter is then guarded both by its own bit and by a non-null contract.
        if ((dirtyFlags & 0x51540L) != 0) {
            if (viewModelBookingGetValue != null) {
                viewModelBookingContract = viewModelBookingGetValue.getContract();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                String viewModelBookingContractUnitsDesc = null;
                Integer viewModelBookingContractUnits = null;
                if (viewModelBookingContract != null) {
                    viewModelBookingContractUnitsDesc = viewModelBookingContract.getContract_units_desc();
                    viewModelBookingContractUnits = viewModelBookingContract.getContract_units();
                }
                // The count and its description are joined by a space, for example 3 and a unit
                // text give "3 " plus that text.
                contractUnitsText = viewModelBookingContractUnits + " " + viewModelBookingContractUnitsDesc;
            }
            if ((dirtyFlags & 0x400L) != 0 && viewModelBookingContract != null) {
                viewModelBookingContractAppliesTo = viewModelBookingContract.getContract_applies_to();
            }
            if ((dirtyFlags & 0x40000L) != 0 && viewModelBookingContract != null) {
                viewModelBookingContractClosingBranch = viewModelBookingContract.getContract_closing_branch_desc();
            }
            if ((dirtyFlags & 0x40L) != 0 && viewModelBookingContract != null) {
                viewModelBookingContractBalance = viewModelBookingContract.getContract_balance();
            }
            if ((dirtyFlags & 0x1000L) != 0 && viewModelBookingContract != null) {
                viewModelBookingContractAppliesFrom = viewModelBookingContract.getContract_applies_from();
            }
            if ((dirtyFlags & 0x10000L) != 0 && viewModelBookingContract != null) {
                viewModelBookingContractOpeningBranch = viewModelBookingContract.getContract_opening_branch_desc();
            }
        }

        Double viewModelBookingTotalCharge = null;
        // Each booking-side field is read only when the status did not match, because only then
        // are the booking bits set.
        if ((dirtyFlags & 0x20L) != 0 && viewModelBookingGetValue != null) {
            viewModelBookingTotalCharge = viewModelBookingGetValue.getTotal_charge();
        }
        String viewModelBookingPickupLocation = null;
        if ((dirtyFlags & 0x8000L) != 0 && viewModelBookingGetValue != null) {
            viewModelBookingPickupLocation = viewModelBookingGetValue.getPickup_location_desc();
        }
        String bookingUnitsText = null;
        if ((dirtyFlags & 0x80L) != 0) {
            Integer viewModelBookingUnits = null;
            String viewModelBookingUnitsDesc = null;
            if (viewModelBookingGetValue != null) {
                viewModelBookingUnits = viewModelBookingGetValue.getBooking_units();
                viewModelBookingUnitsDesc = viewModelBookingGetValue.getBooking_units_desc();
            }
            // With no booking, both parts are null and the result is "null null".
            bookingUnitsText = viewModelBookingUnits + " " + viewModelBookingUnitsDesc;
        }
        String viewModelBookingDropoffLocation = null;
        if ((dirtyFlags & 0x20000L) != 0 && viewModelBookingGetValue != null) {
            viewModelBookingDropoffLocation = viewModelBookingGetValue.getDropoff_location_desc();
        }
        String viewModelBookingPickupDate = null;
        if ((dirtyFlags & 0x800L) != 0 && viewModelBookingGetValue != null) {
            viewModelBookingPickupDate = viewModelBookingGetValue.getPickup_date();
        }
        String viewModelBookingDropoffDate = null;
        if ((dirtyFlags & 0x200L) != 0 && viewModelBookingGetValue != null) {
            viewModelBookingDropoffDate = viewModelBookingGetValue.getDropoff_date();
        }

        String pickupLocationText = null;
        String finalTotalText = null;
        String dropoffLocationText = null;
        String pickupDateText = null;
        String dropoffDateText = null;
        String carInfoWithUnitsText = null;
        String finalTotalDiscountText = null;
        if ((dirtyFlags & 0x1cL) != 0) {
            // Each pair of values is chosen on the same status test. For example, status "c" with
            // a contract balance of 120.5 gives a total of 120.5, while any other status uses the
            // booking's total charge.
            Double totalAmount = viewModelBookingBooking_statusEqualsIgnoreCase ? viewModelBookingContractBalance : viewModelBookingTotalCharge;
            String unitsText = viewModelBookingBooking_statusEqualsIgnoreCase ? contractUnitsText : bookingUnitsText;
            dropoffDateText = viewModelBookingBooking_statusEqualsIgnoreCase ? viewModelBookingContractAppliesTo : viewModelBookingDropoffDate;
            pickupDateText = viewModelBookingBooking_statusEqualsIgnoreCase ? viewModelBookingContractAppliesFrom : viewModelBookingPickupDate;
            pickupLocationText = viewModelBookingBooking_statusEqualsIgnoreCase ? viewModelBookingContractOpeningBranch : viewModelBookingPickupLocation;
            dropoffLocationText = viewModelBookingBooking_statusEqualsIgnoreCase ? viewModelBookingContractClosingBranch : viewModelBookingDropoffLocation;
            // Both total views show the same amount followed by the currency resource; a null
            // amount prints as "null".
            finalTotalText = totalAmount + finalTotalTv.getResources().getString(R.string.sr);
            finalTotalDiscountText = totalAmount + finalTotalDiscountTv.getResources().getString(R.string.sr);
            // The units go on the second line of the car info view, after the newline that ends
            // carInfoText.
            carInfoWithUnitsText = carInfoText + unitsText;
        }

        // The titles depend on no variable, so they are set only on a full invalidate (0x10) and
        // not on every booking change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.appBar.setSubtitle(getRoot().getResources().getString(R.string.booking));
            this.appBar.setTitle(getRoot().getResources().getString(R.string.summary));
        }
        // All booking-derived texts are written together whenever the booking, the view model or a
        // full invalidate is dirty.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.discountPercentageTv, discountPercentageText);
            TextViewBindingAdapter.setText(this.finalTotalDiscountTv, finalTotalDiscountText);
            TextViewBindingAdapter.setText(this.finalTotalTv, finalTotalText);
            TextViewBindingAdapter.setText(this.mboundView4, pickupLocationText);
            TextViewBindingAdapter.setText(this.mboundView5, dropoffLocationText);
            TextViewBindingAdapter.setText(this.mboundView6, pickupDateText);
            TextViewBindingAdapter.setText(this.mboundView7, dropoffDateText);
            TextViewBindingAdapter.setText(this.tvBookingReference, bookingReferenceText);
            TextViewBindingAdapter.setText(this.tvCarInfo, carInfoWithUnitsText);
        }
        // The progress bar visibility changes only when the loading state, the view model or a
        // full invalidate is dirty.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.uploadProgress.setVisibility(uploadProgressVisibility);
        }
        // The included app bar's pending work runs in the same pass, so its titles update together
        // with this layout.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
