/*
 * Binds the filter dialog layout, giving typed access to its RecyclerView and title text and to
 * the root LinearLayout. The root is exposed twice, as getRoot and as filterLayoutData, and both
 * return one object. Both inflate overloads delegate to bind, which checks two child ids in order
 * and throws on the first one that is absent.
 */
package app.common.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.presentation.R;

public final class NewFilterDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout filterLayoutData;

    @NonNull
    public final RecyclerView filterRv;

    @NonNull
    public final TextView titleText;

    private NewFilterDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout filterLayoutData, @NonNull RecyclerView filterRv,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.filterLayoutData = filterLayoutData;
        this.filterRv = filterRv;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewFilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewFilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. The view is added to it below when
        // attachToParent is true, which then requires the parent to be non-null.
        View root = inflater.inflate(R.layout.new_filter_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewFilterDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out with id naming that view, so the exception reports
        // filter_rv if both children are missing.
        missingId: {
            // The root layout itself is the filter data container.
            LinearLayout filterLayoutData = (LinearLayout) rootView;

            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException here before this lookup runs.
            id = R.id.filter_rv;
            RecyclerView filterRv = ViewBindings.findChildViewById(rootView, id);
            if (filterRv == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // filterLayoutData and the cast rootView are the same object, so changes made through
            // either field affect one view.
            return new NewFilterDialogLayoutBinding((LinearLayout) rootView, filterLayoutData,
                    filterRv, titleText);
        }
        // Only reached through a break, with id still set to the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
