/*
 * Wraps the inflated marker layout so callers reach its duration container, duration text and
 * title text through typed fields instead of repeated lookups. Both inflate overloads end in bind.
 * bind searches the tree once, in a fixed order, and either returns an instance with every field
 * filled or throws, so no instance holds a missing view. getRoot hands back the same
 * LinearLayoutCompat that bind received.
 */
package app.common.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.presentation.R;

public final class LayoutMarkerShapeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayout linDuration;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvTitle;

    private LayoutMarkerShapeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayout linDuration, @NonNull TextView tvDuration,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.linDuration = linDuration;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarkerShapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarkerShapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching happens in the next step, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_marker_shape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarkerShapeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the view that was not
        // found. The exception below therefore names the first missing view in search order, for
        // example lin_duration before tvDuration.
        missingId: {
            id = R.id.lin_duration;
            LinearLayout linDuration = ViewBindings.findChildViewById(rootView, id);
            if (linDuration == null) {
                break missingId;
            }
            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayoutCompat. Any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new LayoutMarkerShapeBinding((LinearLayoutCompat) rootView, linDuration,
                    tvDuration, tvTitle);
        }
        // getResourceName turns the numeric id back into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
