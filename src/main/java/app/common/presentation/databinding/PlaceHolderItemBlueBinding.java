/*
 * Binds a placeholder layout whose only exposed view is its LinearLayout root, since no child
 * views are looked up. Both inflate overloads inflate and optionally attach the layout, then pass
 * it to bind. bind only checks for null and casts.
 */
package app.common.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.common.presentation.R;

public final class PlaceHolderItemBlueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PlaceHolderItemBlueBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaceHolderItemBlueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceHolderItemBlueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching to it happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.place_holder_item_blue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaceHolderItemBlueBinding bind(@NonNull View rootView) {
        // Despite the NonNull annotation, a null rootView is checked explicitly and reported with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout. Any other type throws ClassCastException here.
        return new PlaceHolderItemBlueBinding((LinearLayout) rootView);
    }
}
