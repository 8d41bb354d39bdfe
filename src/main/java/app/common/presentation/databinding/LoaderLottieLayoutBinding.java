/*
 * Binds the loader layout, giving typed access to its LottieAnimationView alongside the
 * LinearLayout root. Both inflate overloads inflate the layout and then delegate to bind. bind
 * performs the single id lookup and throws if the animation view is absent, so a returned binding
 * always carries a non-null animationView.
 */
package app.common.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.presentation.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LoaderLottieLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    private LoaderLottieLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoaderLottieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoaderLottieLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Adding to it is done below and only when
        // requested.
        View root = inflater.inflate(R.layout.loader_lottie_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoaderLottieLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Only one view is required, so there is a single break point. A missing animationView
        // leaves id at R.id.animationView for the message.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A layout whose root is a different ViewGroup fails
            // here with ClassCastException.
            return new LoaderLottieLayoutBinding((LinearLayout) rootView, animationView);
        }
        // Reached only through the break above. The resource name replaces the bare integer id in
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
