/*
 * Binds the pickup booking screen layout, giving typed fields for its close controls, title texts,
 * message box, map sheet, map container, inner root layout and an included recycler layout. Both
 * inflate overloads inflate the layout, optionally attach it, and delegate to bind. bind looks up
 * ten child ids in a fixed order. It binds the included layout through its own binding class, and
 * it throws on the first id that is missing, so a returned instance has every field set.
 */
package app.common.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.presentation.R;

public final class PickupBookingBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView imgCloseBox;

    @NonNull
    public final TextView locationTitleTv;

    @NonNull
    public final LinearLayout mapContainer;

    @NonNull
    public final CardView mapSheet;

    @NonNull
    public final CardView messageBox;

    /**
     * Holds a nested binding, not a view. Its root is the view found under R.id.recycler, and its
     * own fields reach into that included layout.
     */
    @NonNull
    public final RecyclerLayoutBinding recycler;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvMessageBox;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private PickupBookingBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView imgCloseBox, @NonNull TextView locationTitleTv,
            @NonNull LinearLayout mapContainer, @NonNull CardView mapSheet,
            @NonNull CardView messageBox, @NonNull RecyclerLayoutBinding recycler,
            @NonNull LinearLayout rootLayout, @NonNull TextView tvClose,
            @NonNull TextView tvMessageBox, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgCloseBox = imgCloseBox;
        this.locationTitleTv = locationTitleTv;
        this.mapContainer = mapContainer;
        this.mapSheet = mapSheet;
        this.messageBox = messageBox;
        this.recycler = recycler;
        this.rootLayout = rootLayout;
        this.tvClose = tvClose;
        this.tvMessageBox = tvMessageBox;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickupBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickupBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. A null parent with
        // attachToParent true fails at the addView call.
        View root = inflater.inflate(R.layout.pickup_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickupBookingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: img_close_box first and tv_title last. When several views
        // are missing, the exception names the earliest one; for example, with both map_sheet and
        // tv_close absent, map_sheet is reported.
        missingId: {
            id = R.id.img_close_box;
            ImageView imgCloseBox = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseBox == null) {
                break missingId;
            }

            id = R.id.location_title_tv;
            TextView locationTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (locationTitleTv == null) {
                break missingId;
            }

            id = R.id.map_container;
            LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.map_sheet;
            CardView mapSheet = ViewBindings.findChildViewById(rootView, id);
            if (mapSheet == null) {
                break missingId;
            }

            id = R.id.message_box;
            CardView messageBox = ViewBindings.findChildViewById(rootView, id);
            if (messageBox == null) {
                break missingId;
            }

            id = R.id.recycler;
            // The included layout's root is fetched as a plain View because only its id is known
            // here. Its concrete type is left to the nested binding.
            View recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so any exception it raises
            // surfaces before root_layout or the text views are checked.
            RecyclerLayoutBinding binding_recycler = RecyclerLayoutBinding.bind(recycler);

            // root_layout is a child found by id and is distinct from the CoordinatorLayout
            // returned by getRoot.
            id = R.id.root_layout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_message_box;
            TextView tvMessageBox = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageBox == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All ten lookups have succeeded at this point. The final cast requires the layout
            // root to be a CoordinatorLayout.
            return new PickupBookingBinding((CoordinatorLayout) rootView, imgCloseBox,
                    locationTitleTv, mapContainer, mapSheet, messageBox, binding_recycler,
                    rootLayout, tvClose, tvMessageBox, tvSubtitle, tvTitle);
        }
        // Reached only via a break, with id set to the first missing child in search order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
