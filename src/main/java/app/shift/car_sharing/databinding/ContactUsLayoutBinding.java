/*
 * Declares view handles and factory methods for contact_us_layout, whose bindable variable is a
 * ContactUsViewModel. Every inflate and bind overload ends in the library call with that layout
 * id, which builds the concrete subclass that fills the final fields. The overloads without a
 * component supply DataBindingUtil's default one.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.contact_us.viewmodel.ContactUsViewModel;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

public abstract class ContactUsLayoutBinding extends ViewDataBinding {
    /**
     * These handles are the only link from code to the form views, because the layout binds no
     * expressions to them.
     */
    public final TextView callCenterTv;
    public final CircularProgressButton callNowButton;
    public final EditText companyEt;
    public final TextView contactEmailTv;
    public final EditText emailEt;
    public final EditText messageEt;
    public final EditText mobileEt;
    public final EditText nameEt;
    public final TextView smallSubtitle;
    public final TextView smallTitle;
    public final CircularProgressButton submitButton;
    public final ImageView upArrow;
    /**
     * The bindable view model is null until setViewModel runs, and getViewModel returns it as
     * stored.
     */
    @Bindable
    protected ContactUsViewModel mViewModel;

    /**
     * Parameters arrive in alphabetical order of field name, matching the order in which the
     * subclass pulls them from its bindings array.
     */
    protected ContactUsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView callCenterTv, CircularProgressButton callNowButton, EditText companyEt, TextView contactEmailTv, EditText emailEt, EditText messageEt, EditText mobileEt, EditText nameEt, TextView smallSubtitle, TextView smallTitle, CircularProgressButton submitButton, ImageView upArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callCenterTv = callCenterTv;
        this.callNowButton = callNowButton;
        this.companyEt = companyEt;
        this.contactEmailTv = contactEmailTv;
        this.emailEt = emailEt;
        this.messageEt = messageEt;
        this.mobileEt = mobileEt;
        this.nameEt = nameEt;
        this.smallSubtitle = smallSubtitle;
        this.smallTitle = smallTitle;
        this.submitButton = submitButton;
        this.upArrow = upArrow;
    }

    @NonNull
    public static ContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null if none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent only supplies layout parameters unless attachToRoot is true, in which case
        // the view is also added to it.
        return (ContactUsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contact_us_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent to supply layout parameters.
        return (ContactUsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contact_us_layout, null, false, bindingComponent);
    }

    public static ContactUsLayoutBinding bind(@NonNull View view) {
        // Binds to a view already inflated from contact_us_layout instead of creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactUsLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ContactUsLayoutBinding) bind(bindingComponent, view, R.layout.contact_us_layout);
    }

    /**
     * Implemented by the subclass, which decides whether setting the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable ContactUsViewModel ViewModel);

    public ContactUsViewModel getViewModel() {
        return mViewModel;
    }
}
