/*
 * Binds the service-area notice layout, exposing one TextView under a LinearLayoutCompat root. Its
 * child uses the same id name, tvNetworkState, as the connectivity layout, but the lookup searches
 * only this root's tree. Both inflate overloads end in bind, which either wraps the found view or
 * throws.
 */
package app.common.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.presentation.R;

public final class OutOfServiceAreaViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvNetworkState;

    private OutOfServiceAreaViewBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvNetworkState) {
        this.rootView = rootView;
        this.tvNetworkState = tvNetworkState;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static OutOfServiceAreaViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OutOfServiceAreaViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only. When attachToParent is true, the root is
        // added to the parent below, so the parent must be non-null.
        View root = inflater.inflate(R.layout.out_of_service_area_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OutOfServiceAreaViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup jumps out of this block with id still holding the missing view's id for
        // the message.
        missingId: {
            id = R.id.tvNetworkState;
            TextView tvNetworkState = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkState == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat. A different root type throws here rather
            // than producing a binding.
            return new OutOfServiceAreaViewBinding((LinearLayoutCompat) rootView, tvNetworkState);
        }
        // Only runs after a break and names the absent view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
