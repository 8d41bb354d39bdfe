/*
 * Wraps the code_country_picker layout, a LinearLayout root holding one country code picker
 * exposed as codePicker. bind rejects a tree without codePicker and a root that is not a
 * LinearLayout, so every returned instance has both getRoot and codePicker set.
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

import com.hbb20.CountryCodePicker;

public final class CodeCountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker codePicker;

  private CodeCountryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker codePicker) {
    this.rootView = rootView;
    this.codePicker = codePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, and the addView below does it instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.code_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeCountryPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required id, so the exception message always names codePicker when bind
      // fails.
      id = R.id.codePicker;
      CountryCodePicker codePicker = ViewBindings.findChildViewById(rootView, id);
      if (codePicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CodeCountryPickerBinding((LinearLayout) rootView, codePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
