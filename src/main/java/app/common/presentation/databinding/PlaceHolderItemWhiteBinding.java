/*
 * Binds a placeholder layout that has no looked-up children, exposing only its LinearLayout root.
 * The inflate overloads inflate the layout, attach it when asked, and delegate to bind. bind
 * rejects null and casts the root.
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

public final class PlaceHolderItemWhiteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PlaceHolderItemWhiteBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaceHolderItemWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceHolderItemWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params during inflation. Adding to it happens below, and
        // only with a non-null parent.
        View root = inflater.inflate(R.layout.place_holder_item_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaceHolderItemWhiteBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException carrying "rootView" as its message, even
        // though the parameter is annotated NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires a LinearLayout root. A different root type throws ClassCastException.
        return new PlaceHolderItemWhiteBinding((LinearLayout) rootView);
    }
}
