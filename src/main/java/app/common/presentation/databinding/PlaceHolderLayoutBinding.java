/*
 * Binds a placeholder layout whose root is a RelativeLayout and whose children are not exposed.
 * Both inflate overloads inflate and optionally attach the layout, then call bind. bind only
 * guards against null and casts the root, so no id lookup can fail.
 */
package app.common.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.common.presentation.R;

public final class PlaceHolderLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private PlaceHolderLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaceHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. A null parent with attachToParent true fails at
        // the addView call below.
        View root = inflater.inflate(R.layout.place_holder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaceHolderLayoutBinding bind(@NonNull View rootView) {
        // A null rootView is rejected here with the parameter name as the exception message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a RelativeLayout. Any other root type throws ClassCastException at this
        // cast.
        return new PlaceHolderLayoutBinding((RelativeLayout) rootView);
    }
}
