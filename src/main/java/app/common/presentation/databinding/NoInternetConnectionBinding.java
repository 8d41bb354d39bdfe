/*
 * Binds the connectivity-state layout, exposing its single status TextView under a
 * LinearLayoutCompat root. The inflate overloads inflate and optionally attach the layout, then
 * hand it to bind. bind finds the text view by id or throws, so a returned binding always has a
 * usable tvNetworkState.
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

public final class NoInternetConnectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvNetworkState;

    private NoInternetConnectionBinding(@NonNull LinearLayoutCompat rootView,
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
    public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The root is added manually afterwards,
        // and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.no_internet_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoInternetConnectionBinding bind(@NonNull View rootView) {
        int id;
        // There is one required child. A null lookup breaks to the error path with id still equal
        // to R.id.tvNetworkState.
        missingId: {
            id = R.id.tvNetworkState;
            TextView tvNetworkState = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkState == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat. Another root type throws ClassCastException
            // here.
            return new NoInternetConnectionBinding((LinearLayoutCompat) rootView, tvNetworkState);
        }
        // Converts the failing id to its full resource name so the exception text identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
