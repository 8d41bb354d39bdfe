/*
 * Concrete binding for rent_car_content that maps the inflated views into the fields of
 * RentCarContentBinding and keeps them in step with a Booking. One long bitmask, mDirtyFlags,
 * records what must be redrawn: bits 0x1 to 0x100 mark changes reported by the nine nested
 * bindings, 0x200 a new booking, and 0x400 a full invalidation that also rewrites static titles,
 * hints and icons. setBooking and invalidateAll set bits and request a rebind; executeBindings
 * later takes and clears the mask under the lock, writes text into the nested bindings, then
 * executes each of them.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class RentCarContentBindingImpl extends RentCarContentBinding {

    /**
     * Describes the nine layouts included in binding slot 0, the root RelativeLayout: slots 1 to 6
     * hold spinner_layout_home bindings and slots 7 to 9 hold date_picker_field_home bindings, in
     * the order the constructor casts them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five view ids to slots 10 to 14, so mapBindings places those views in the same 15-slot
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"spinner_layout_home", "spinner_layout_home", "spinner_layout_home", "spinner_layout_home", "spinner_layout_home", "spinner_layout_home", "date_picker_field_home", "date_picker_field_home", "date_picker_field_home"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.spinner_layout_home, R.layout.spinner_layout_home, R.layout.spinner_layout_home, R.layout.spinner_layout_home, R.layout.spinner_layout_home, R.layout.spinner_layout_home, R.layout.date_picker_field_home, R.layout.date_picker_field_home, R.layout.date_picker_field_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_card, 10);
        sViewsWithIds.put(R.id.search_button, 11);
        sViewsWithIds.put(R.id.register_login_btn_container, 12);
        sViewsWithIds.put(R.id.btn_login_home, 13);
        sViewsWithIds.put(R.id.btn_register_home, 14);
    }

    /**
     * mapBindings walks the view tree once and returns a 15-element array indexed by the slot
     * numbers from sIncludes and sViewsWithIds.
     */
    public RentCarContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RentCarContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 matches the nine nested bindings, which onFieldChange numbers
        // 0 to 8; each cast must line up with its slot, e.g. slot 13 is the login TextView and
        // slot 0 the root container.
        super(bindingComponent, root, 9
            , (app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (app.shift.car_sharing.databinding.DatePickerFieldHomeBinding) bindings[7]
            , (app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding) bindings[4]
            , (app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding) bindings[5]
            , (app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding) bindings[2]
            , (app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (app.shift.car_sharing.databinding.DatePickerFieldHomeBinding) bindings[8]
            , (app.shift.car_sharing.databinding.DatePickerFieldHomeBinding) bindings[9]
            );
        // Registering each nested binding as contained makes this binding their container, so a
        // rebind request from any of them is forwarded here and they are driven by
        // executeBindingsOn.
        setContainedBinding(this.bookingStyle);
        setContainedBinding(this.carCategory);
        // Drops the view tag used while mapping the root container; setRootTag below then stores
        // this binding on the root so bind can find it later.
        this.contentContainer.setTag(null);
        setContainedBinding(this.dateFrom);
        setContainedBinding(this.dropOffCity);
        setContainedBinding(this.dropOffLocation);
        setContainedBinding(this.pickupCity);
        setContainedBinding(this.pickupLocation);
        setContainedBinding(this.timeFrom);
        setContainedBinding(this.timeTo);
        setRootTag(root);
        // Runs last, after every field and child is set, so the first rebind has all views
        // available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        bookingStyle.invalidateAll();
        pickupCity.invalidateAll();
        pickupLocation.invalidateAll();
        dropOffCity.invalidateAll();
        dropOffLocation.invalidateAll();
        carCategory.invalidateAll();
        dateFrom.invalidateAll();
        timeFrom.invalidateAll();
        timeTo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bookingStyle.hasPendingBindings()) {
            return true;
        }
        if (pickupCity.hasPendingBindings()) {
            return true;
        }
        if (pickupLocation.hasPendingBindings()) {
            return true;
        }
        if (dropOffCity.hasPendingBindings()) {
            return true;
        }
        if (dropOffLocation.hasPendingBindings()) {
            return true;
        }
        if (carCategory.hasPendingBindings()) {
            return true;
        }
        if (dateFrom.hasPendingBindings()) {
            return true;
        }
        if (timeFrom.hasPendingBindings()) {
            return true;
        }
        if (timeTo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.booking == variableId) {
            setBooking((app.shift.car_sharing.screens.search_car.home.model.Booking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBooking(@Nullable app.shift.car_sharing.screens.search_car.home.model.Booking Booking) {
        // The field is written before the flag is set under the lock, so a pass that sees bit
        // 0x200 also sees the new booking. notifyPropertyChanged informs observers of the bindable
        // booking property, and requestRebind schedules executeBindings.
        this.mBooking = Booking;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.booking);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bookingStyle.setLifecycleOwner(lifecycleOwner);
        pickupCity.setLifecycleOwner(lifecycleOwner);
        pickupLocation.setLifecycleOwner(lifecycleOwner);
        dropOffCity.setLifecycleOwner(lifecycleOwner);
        dropOffLocation.setLifecycleOwner(lifecycleOwner);
        carCategory.setLifecycleOwner(lifecycleOwner);
        dateFrom.setLifecycleOwner(lifecycleOwner);
        timeFrom.setLifecycleOwner(lifecycleOwner);
        timeTo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDropOffLocation((app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding) object, fieldId);
            case 1 :
                return onChangeTimeTo((app.shift.car_sharing.databinding.DatePickerFieldHomeBinding) object, fieldId);
            case 2 :
                return onChangeTimeFrom((app.shift.car_sharing.databinding.DatePickerFieldHomeBinding) object, fieldId);
            case 3 :
                return onChangeDateFrom((app.shift.car_sharing.databinding.DatePickerFieldHomeBinding) object, fieldId);
            case 4 :
                return onChangeDropOffCity((app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding) object, fieldId);
            case 5 :
                return onChangePickupCity((app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding) object, fieldId);
            case 6 :
                return onChangeBookingStyle((app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding) object, fieldId);
            case 7 :
                return onChangePickupLocation((app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding) object, fieldId);
            case 8 :
                return onChangeCarCategory((app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on a whole-object change (BR._all): it sets this child's bit and returns true,
     * which the base class treats as a reason to rebind; a single-property change returns false.
     * The handlers below follow the same pattern with bits 0x2 to 0x100.
     */
    private boolean onChangeDropOffLocation(app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding ViewDropOffLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeTo(app.shift.car_sharing.databinding.DatePickerFieldHomeBinding ViewTimeTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeFrom(app.shift.car_sharing.databinding.DatePickerFieldHomeBinding ViewTimeFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateFrom(app.shift.car_sharing.databinding.DatePickerFieldHomeBinding ViewDateFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropOffCity(app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding ViewDropOffCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickupCity(app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding ViewPickupCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingStyle(app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding ViewBookingStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickupLocation(app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding ViewPickupLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarCategory(app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding ViewCarCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No block in executeBindings tests bits 0x1 to 0x100; setting them keeps
                    // hasPendingBindings true until the next pass, which re-executes every child
                    // at its end.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask inside the lock, so bits set while this pass runs trigger a
        // new pass instead of being erased; mBooking is likewise read once into a local.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.shift.car_sharing.screens.search_car.home.model.Booking booking = mBooking;
        boolean bookingNull = false;
        boolean bookingBooking_typeAEquals = false;
        java.lang.String bookingBooking_type = null;
        java.lang.String bookingDropoff_location_desc = null;
        java.lang.String bookingPickup_location_desc = null;
        java.lang.String bookingTypeText = null;
        java.lang.String bookingNullBookingTypeText = null;
        java.lang.String bookingNullDropoff_location_desc = null;
        java.lang.String bookingNullPickup_location_desc = null;

        // Bits above 0x400 exist only in the local copy and record the branch taken: 0x800, 0x8000
        // and 0x20000 mean a non-null booking whose pickup, drop-off and type must be read, while
        // 0x1000, 0x10000 and 0x40000 mark the null case, where nothing is read.
        if ((dirtyFlags & 0x600L) != 0) {
                // read booking == null
                bookingNull = (booking) == (null);
            if((dirtyFlags & 0x600L) != 0) {
                if(bookingNull) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        if ((dirtyFlags & 0x8000L) != 0) {
                // read booking.dropoffLocationDesc
                if (booking != null) {
                    bookingDropoff_location_desc = booking.getDropoff_location_desc();
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                // read booking.bookingType
                if (booking != null) {
                    bookingBooking_type = booking.getBooking_type();
                }

                // read booking.bookingType.equalsIgnoreCase(A)
                if (bookingBooking_type != null) {
                    // The match ignores case, so both A and a count; a null type leaves the flag
                    // false.
                    bookingBooking_typeAEquals = bookingBooking_type.equalsIgnoreCase("A");
                }
            if((dirtyFlags & 0x20000L) != 0) {
                // Bits 0x4000 and 0x2000 record which string the type maps to; the choice itself
                // is made just below from the same boolean.
                if(bookingBooking_typeAEquals) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read booking.bookingType.equalsIgnoreCase(A) ? @string/automated : @string/classical
                bookingTypeText = ((bookingBooking_typeAEquals) ? (getRoot().getResources().getString(R.string.automated)) : (getRoot().getResources().getString(R.string.classical)));
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // read booking.pickupLocationDesc
                if (booking != null) {
                    bookingPickup_location_desc = booking.getPickup_location_desc();
                }
        }
        if ((dirtyFlags & 0x600L) != 0) {
                // a missing booking shows empty values
                bookingNullDropoff_location_desc = ((bookingNull) ? ("") : (bookingDropoff_location_desc));
                // Example: for a booking with type a, the type text is the automated string and
                // both descriptions pass through as read; any other type, or a null type, gives
                // the classical string; with booking null, all three values become empty.
                bookingNullBookingTypeText = ((bookingNull) ? ("") : (bookingTypeText));
                bookingNullPickup_location_desc = ((bookingNull) ? ("") : (bookingPickup_location_desc));
        }

        // Static texts, hints and icons are applied only on a full invalidation, so a new booking
        // alone does not reload resources; carCategory's value is also reset to empty here each
        // time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.bookingStyle.setTitle(getRoot().getResources().getString(R.string.your_booking));
            this.carCategory.setTitle(getRoot().getResources().getString(R.string.car_category));
            this.carCategory.setValue("");
            this.dateFrom.setHint(getRoot().getResources().getString(R.string.dd_mm_yyyyX2));
            this.dateFrom.setTitle(getRoot().getResources().getString(R.string.from));
            this.dropOffCity.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_spinner_city));
            this.dropOffCity.setTitle(getRoot().getResources().getString(R.string.dropoff_city));
            this.dropOffLocation.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_spinner_location));
            this.dropOffLocation.setTitle(getRoot().getResources().getString(R.string.drop_off_zone));
            this.pickupCity.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_spinner_city));
            this.pickupCity.setTitle(getRoot().getResources().getString(R.string.pickup_city));
            this.pickupLocation.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_spinner_location));
            this.pickupLocation.setTitle(getRoot().getResources().getString(R.string.pickup_location));
            this.timeFrom.setHint(getRoot().getResources().getString(R.string.time_hint));
            this.timeFrom.setTitle(getRoot().getResources().getString(R.string.from_time));
            this.timeTo.setHint(getRoot().getResources().getString(R.string.time_hint));
            this.timeTo.setTitle(getRoot().getResources().getString(R.string.to_time));
        }
        // Runs on a new booking or a full invalidation; a description that is null on a non-null
        // booking is passed on as null.
        if ((dirtyFlags & 0x600L) != 0) {
            this.bookingStyle.setValue(bookingNullBookingTypeText);
            this.dropOffLocation.setValue(bookingNullDropoff_location_desc);
            this.pickupLocation.setValue(bookingNullPickup_location_desc);
        }
        // Children run after their title and value were set above, so each one renders this pass's
        // values in the same pass.
        executeBindingsOn(bookingStyle);
        executeBindingsOn(pickupCity);
        executeBindingsOn(pickupLocation);
        executeBindingsOn(dropOffCity);
        executeBindingsOn(dropOffLocation);
        executeBindingsOn(carCategory);
        executeBindingsOn(dateFrom);
        executeBindingsOn(timeFrom);
        executeBindingsOn(timeTo);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll call, which runs after this
     * initializer, narrows it to 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
