/*
 * Binds the map container layout, exposing its FragmentContainerView as a typed field under a
 * ConstraintLayout root. The inflate overloads inflate and optionally attach the layout, then call
 * bind. bind looks up the one required child and either wraps it or throws with the child's
 * resource name.
 */
package app.common.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.presentation.R;

public final class MapContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView map;

    private MapContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView map) {
        this.rootView = rootView;
        this.map = map;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. With attachToParent true, a non-null parent
        // is required by the addView call below.
        View root = inflater.inflate(R.layout.map_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapContainerBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id still set to R.id.map, which the error path below
        // turns into a readable name.
        missingId: {
            id = R.id.map;
            FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. The cast throws for any other root type.
            return new MapContainerBinding((ConstraintLayout) rootView, map);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
