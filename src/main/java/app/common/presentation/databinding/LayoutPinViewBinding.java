/*
 * Binds the PIN entry layout, exposing its single Pinview child as a typed field next to the
 * LinearLayoutCompat root. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and then delegate to bind, which performs the one lookup. A missing Pinview throws
 * before any instance exists.
 */
package app.common.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.presentation.R;

import com.goodiebag.pinview.Pinview;

public final class LayoutPinViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Pinview pinView;

    private LayoutPinViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull Pinview pinView) {
        this.rootView = rootView;
        this.pinView = pinView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPinViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPinViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false in the inflater call, and the root is added to the
        // parent manually. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_pin_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPinViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path while id still
        // identifies the view that was absent.
        missingId: {
            id = R.id.pinView;
            Pinview pinView = ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }

            // Reaching this line means pinView was found. The cast then requires the layout root
            // itself to be a LinearLayoutCompat.
            return new LayoutPinViewBinding((LinearLayoutCompat) rootView, pinView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
