/*
 * Fills one booking list row from a Booking. The row's views are found once through a table that
 * maps view ids to array slots. On each rebind the code copies the booking reference, status text,
 * pickup location, pickup date, car model plus brand, and car type into text views, and tints the
 * status label by the booking's state. setResult and invalidateAll only set dirty bits and request
 * a rebind. executeBindings later takes and clears those bits under a lock and does all reading of
 * the booking and all writing to views.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.search_car.home.model.Booking;

public class BookingListItemBindingArImpl extends BookingListItemBinding {

    /**
     * Null because the layout pulls in no nested binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 7 to 19 are
        // views found by id, and the lower slots hold the root and the six bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_view, 7);
        sViewsWithIds.put(R.id.swipe_layout, 8);
        sViewsWithIds.put(R.id.delete_layout, 9);
        sViewsWithIds.put(R.id.item_root, 10);
        sViewsWithIds.put(R.id.horizontal_guideline, 11);
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.booking_ref_title, 13);
        sViewsWithIds.put(R.id.pickup_location_title_tv, 14);
        sViewsWithIds.put(R.id.pickup_time_title_tv, 15);
        sViewsWithIds.put(R.id.remaining_balance, 16);
        sViewsWithIds.put(R.id.img_car, 17);
        sViewsWithIds.put(R.id.status_button, 18);
        sViewsWithIds.put(R.id.end_view, 19);
    }

    /**
     * The row's outer FrameLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Bit 0x1 means the booking changed and 0x2 means everything is stale; the other bits are set
     * only on the local copy inside executeBindings. Starting at -1 keeps every bit set until the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;

    public BookingListItemBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must exceed the highest slot index used (19), or mapBindings has no room for the
        // last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private BookingListItemBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.FrameLayout) bindings[9]
                , (android.view.View) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.ImageView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the lookup tags on the bound views once they are mapped, so these views end up
        // with no tag.
        this.bookingRefValue.setTag(null);
        this.bookingStatusTv.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pickupLocationTv.setTag(null);
        this.pickupTime.setTag(null);
        this.tvCarBrandYear.setTag(null);
        this.tvCarType.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Marks all bindings stale and schedules the first pass, so the row shows data even before
        // a booking is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which discards any narrower pending bits because a full
            // rebind covers them.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still set, that is, between a change and the next
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the result variable is known. Any other id returns false and leaves the row
        // unchanged. A non-Booking object passed under this id fails on the cast.
        if (BR.result == variableId) {
            setResult((Booking) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResult(@Nullable Booking Result) {
        // The field is written before the lock is taken, and executeBindings reads it once into a
        // local, so one pass sees a single booking.
        this.mResult = Result;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that result changed, then asks for an executeBindings
        // pass.
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (the local field count passed up
        // is 0), so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setResult arriving during this pass sets
            // fresh bits and gets a pass of its own.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String bookingRefmCarGetPlate = null;
        java.lang.String resultIsComplete = null;
        app.shift.car_sharing.screens.search_car.home.model.Booking Result = mResult;
        int resultOnHoldResultUpcomingInt0ColorYellowColorColorCyanDivider = 0;
        java.lang.String resultPickup_date = null;
        java.lang.String resultCarModel = null;
        boolean resultIsComplete2 = false;
        java.lang.String bookingStatusDescription = null;
        app.shift.car_sharing.screens.search_car.home.model.Car resultCar = null;
        java.lang.String resultBookingStatusDesc = null;
        boolean resultOnHold = false;
        java.lang.String carTypeDesc = null;
        java.lang.String resultCarTypeDesc = null;
        java.lang.String refString = null;
        boolean resultIsUpcoming = false;

        // 0x3 matches either a new booking or a full invalidate. With a null booking every text
        // stays null, and isComplete counts as false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Result != null) {
                    // read Result.pickup_date
                    resultPickup_date = Result.getPickup_date();
                    // read Result.pickup_location_desc
                    bookingStatusDescription = Result.getPickup_location_desc();
                    // read Result.car
                    resultCar = Result.getCar();
                    // read Result.booking_status_desc
                    resultBookingStatusDesc = Result.getBooking_status_desc();


                    // Complete or not decides which branch of the tint chain runs: 0x20 ends it at
                    // the dark colour, and 0x10 goes on to the on-hold check.
                    resultIsComplete2 = Result.isComplete();
                }

            if ((dirtyFlags & 0x3L) != 0) {
                if (resultIsComplete2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                // Despite its name, resultCarModel here holds the booking reference, and it is
                // what bookingRefValue shows.
                if (Result != null) {
                    // read Result.booking_ref
                    resultCarModel = Result.getBooking_ref();
                }


                // With no car, model and brand stay null. Java string concatenation then yields
                // "null null" for tvCarBrandYear, and tvCarType gets null.
                if (resultCar != null) {
                    // read Result.car.brand_desc, Result.car.model and Result.car.type_desc
                    resultCarTypeDesc = resultCar.getBrandDesc();
                    bookingRefmCarGetPlate = resultCar.getModel();
                    carTypeDesc = resultCar.getTypeDesc();
                }


                // read (Result.car.model) + (' ')
                resultIsComplete = (bookingRefmCarGetPlate) + (" ");


                // read ((Result.car.model) + (' ')) + (Result.car.brand_desc)
                refString = (resultIsComplete) + (resultCarTypeDesc);
        }
        // Reached only for a booking that is not complete (or a null one). 0x80 marks on hold and
        // 0x40 sends the check on to upcoming.
        if ((dirtyFlags & 0x10L) != 0) {


                if (Result != null) {
                    // read Result.isOnHold()
                    resultOnHold = Result.isOnHold();
                }
            if ((dirtyFlags & 0x10L) != 0) {
                if (resultOnHold) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs only when the booking is neither complete nor on hold. Upcoming picks cyan_divider;
        // otherwise yellow_color. Example: not complete, not on hold, upcoming gives cyan_divider.
        if ((dirtyFlags & 0x40L) != 0) {


                if (Result != null) {
                    // read Result.isUpcoming()
                    resultIsUpcoming = Result.isUpcoming();
                }
            if ((dirtyFlags & 0x40L) != 0) {
                if (resultIsUpcoming) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read Result.isUpcoming() ? @color/cyan_divider : @color/yellow_color
            resultOnHoldResultUpcomingInt0ColorYellowColorColorCyanDivider = ((resultIsUpcoming) ? (getColorFromResource(bookingStatusTv, R.color.cyan_divider)) : (getColorFromResource(bookingStatusTv, R.color.yellow_color)));
        }
        // On hold overrides the upcoming choice with red_booking_status; otherwise the colour from
        // the step above is kept.
        if ((dirtyFlags & 0x10L) != 0) {


                // read Result.isOnHold() ? @color/red_booking_status : the upcoming colour
                resultOnHoldResultUpcomingInt0ColorYellowColorColorCyanDivider = ((resultOnHold) ? (getColorFromResource(bookingStatusTv, R.color.red_booking_status)) : (resultOnHoldResultUpcomingInt0ColorYellowColorColorCyanDivider));
        }
        // Complete overrides everything with app_color_dark. Example: a completed booking skips
        // the on-hold and upcoming reads, so its colour goes straight from 0 to app_color_dark.
        if ((dirtyFlags & 0x3L) != 0) {


                // read Result.isComplete() ? @color/app_color_dark : the colour chosen above
                resultOnHoldResultUpcomingInt0ColorYellowColorColorCyanDivider = ((resultIsComplete2) ? (getColorFromResource(bookingStatusTv, R.color.app_color_dark)) : (resultOnHoldResultUpcomingInt0ColorYellowColorColorCyanDivider));
        }
        // Views are written only when the booking or the whole row changed. The narrower bits set
        // above just steer the tint choice.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingRefValue, resultCarModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingStatusTv, resultBookingStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupLocationTv, bookingStatusDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupTime, resultPickup_date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarBrandYear, refString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, carTypeDesc);
            // setBackgroundTintList exists only from API 21, so older devices keep the label's
            // default background.
            if(getBuildSdkInt() >= 21) {
                this.bookingStatusTv.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(resultOnHoldResultUpcomingInt0ColorYellowColorColorCyanDivider));
            }
        }
    }
}
