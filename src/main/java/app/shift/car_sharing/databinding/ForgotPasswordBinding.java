/*
 * Declares the forgot-password screen binding: an included TitleSubtitleLayoutBinding appBar, an
 * EditText for the email, a CircularProgressButton for submitting and a TextView for messages. It
 * also holds a bindable BaseViewModel. The view fields are fixed in the constructor, and the
 * subclass supplies setViewModel. The static factories inflate or bind R.layout.forgot_password,
 * using the default component when none is given.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.general.viewmodel.BaseViewModel;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TitleSubtitleLayoutBinding appBar;
    @NonNull
    public final EditText emailEt;
    @NonNull
    public final CircularProgressButton submitButton;
    @NonNull
    public final TextView tvMessage;

    /**
     * Holds whatever setViewModel last received; getViewModel returns it, and it is null before
     * the first set.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleSubtitleLayoutBinding appBar, EditText emailEt, CircularProgressButton submitButton, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.emailEt = emailEt;
        this.submitButton = submitButton;
        this.tvMessage = tvMessage;
    }
    /**
     * ForgotPasswordBindingImpl only stores the value, so no rebind follows a call.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates forgot_password; with attachToRoot false, a non-null root only supplies layout
        // parameters.
        return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.forgot_password, root, attachToRoot, component);
    }
    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the root view.
        return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.forgot_password, null, false, component);
    }
    public static ForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from forgot_password.
        return (ForgotPasswordBinding)bind(component, view, R.layout.forgot_password);
    }
}
