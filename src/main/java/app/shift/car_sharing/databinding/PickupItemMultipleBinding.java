/*
 * Holds typed references to the views of one car item (a card, an image, six spec text views, a
 * nested locations RecyclerView and a show-more row), plus the Car that item displays. The static
 * inflate and bind methods either create the views from R.layout.pickup_item_multiple or attach to
 * views that already exist, and each returns an instance of this type. Subclasses implement
 * setResult and turn the Car's fields into the displayed text.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.search_car.home.model.Car;

/**
 * Abstract so that subclasses supply setResult and the binding logic. The view fields are assigned
 * once in the constructor and never change after that.
 */
public abstract class PickupItemMultipleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnShowMore;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final View endView;

    @NonNull
    public final ImageView imgCar;

    @NonNull
    public final RecyclerView locationsRecycler;

    @NonNull
    public final LinearLayout showMoreContainer;

    @NonNull
    public final TextView tvCarBrandYear;

    @NonNull
    public final TextView tvCarType;

    @NonNull
    public final TextView tvFreeKm;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvNumOfBags;

    @NonNull
    public final TextView tvNumOfDoors;

    @NonNull
    public final TextView tvNumOfSeats;

    /**
     * The last Car passed to setResult, read by getResult and by subclasses when they rebind. It
     * is Bindable so that setResult can announce changes to it under its BR id.
     */
    @Bindable
    protected Car mResult;

    /**
     * Receives views that a subclass has already located. _localFieldCount is the number of
     * observable fields the base class tracks, and both subclasses pass 0.
     */
    protected PickupItemMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnShowMore, CardView cardView, View endView, ImageView imgCar,
        RecyclerView locationsRecycler, LinearLayout showMoreContainer, TextView tvCarBrandYear,
        TextView tvCarType, TextView tvFreeKm, TextView tvMore, TextView tvNumOfBags,
        TextView tvNumOfDoors, TextView tvNumOfSeats) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShowMore = btnShowMore;
        this.cardView = cardView;
        this.endView = endView;
        this.imgCar = imgCar;
        this.locationsRecycler = locationsRecycler;
        this.showMoreContainer = showMoreContainer;
        this.tvCarBrandYear = tvCarBrandYear;
        this.tvCarType = tvCarType;
        this.tvFreeKm = tvFreeKm;
        this.tvMore = tvMore;
        this.tvNumOfBags = tvNumOfBags;
        this.tvNumOfDoors = tvNumOfDoors;
        this.tvNumOfSeats = tvNumOfSeats;
    }

    public abstract void setResult(@Nullable Car result);

    @Nullable
    public Car getResult() {
        // Stays null until setResult is given a non-null Car.
        return mResult;
    }

    @NonNull
    public static PickupItemMultipleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component. With attachToRoot true the item's root
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PickupItemMultipleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates pickup_item_multiple and returns its binding, handing the component object to
        // the new instance.
        return ViewDataBinding.<PickupItemMultipleBinding>inflateInternal(inflater, R.layout.pickup_item_multiple, root, attachToRoot, component);
    }

    @NonNull
    public static PickupItemMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view is returned detached and its root's layout_ attributes
        // are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PickupItemMultipleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PickupItemMultipleBinding>inflateInternal(inflater, R.layout.pickup_item_multiple, null, false, component);
    }

    @NonNull
    public static PickupItemMultipleBinding bind(@NonNull View view) {
        // Use this for a view already inflated from pickup_item_multiple, instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PickupItemMultipleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from pickup_item_multiple.
        return (PickupItemMultipleBinding)bind(component, view, R.layout.pickup_item_multiple);
    }
}
