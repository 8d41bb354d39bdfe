/*
 * Defines the abstract binding for the login layout. It exposes the screen's views as public
 * fields and holds six bindable values. Among the views are two included
 * TitleSubtitleLayoutBinding bars, the username and password fields and a CircularProgressButton.
 * Each value has a getter here and an abstract setter that a subclass implements. The static
 * inflate and bind methods create an instance for R.layout.login or attach one to a view, and the
 * overloads without a component forward DataBindingUtil's default one.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.login.viewmodel.LoginViewModel;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

public abstract class LoginBinding extends ViewDataBinding {
    /**
     * This is the binding of an included layout, so its own views are reached through this object
     * instead of as fields here.
     */
    @NonNull
    public final TitleSubtitleLayoutBinding appBar;

    @NonNull
    public final View barrierView;

    /**
     * A second include of the same binding type, separate from appBar.
     */
    @NonNull
    public final TitleSubtitleLayoutBinding confirmRideBar;

    @NonNull
    public final TextView forgotPasswordTv;

    @NonNull
    public final TextView homeTitleTv;

    @NonNull
    public final ImageView imgArrows;

    @NonNull
    public final ImageView imgDown;

    /**
     * A CircularProgressButton from an external loading-button library, not a platform widget.
     */
    @NonNull
    public final CircularProgressButton loginBtn;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final TextView passHintTv;

    @NonNull
    public final EditText passwordEt;

    @NonNull
    public final TextView registerTv;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvKindly;

    @NonNull
    public final EditText usernameEt;

    /**
     * A boxed Boolean that starts as null, which is a third state besides true and false, so code
     * reading it must handle null.
     */
    @Bindable
    protected Boolean mIsFromHome;

    @Bindable
    protected String mPassword;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mUsername;

    /**
     * The LoginViewModel held for the layout; it starts as null until a setter stores one.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The view parameters come in alphabetical order of the field names, and _localFieldCount
     * counts the observable fields the subclass watches.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleSubtitleLayoutBinding appBar, View barrierView,
            TitleSubtitleLayoutBinding confirmRideBar, TextView forgotPasswordTv,
            TextView homeTitleTv, ImageView imgArrows, ImageView imgDown,
            CircularProgressButton loginBtn, LinearLayout optionsLayout, TextView passHintTv,
            EditText passwordEt, TextView registerTv, LinearLayout rootLayout, TextView tvEmail,
            TextView tvKindly, EditText usernameEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.barrierView = barrierView;
        this.confirmRideBar = confirmRideBar;
        this.forgotPasswordTv = forgotPasswordTv;
        this.homeTitleTv = homeTitleTv;
        this.imgArrows = imgArrows;
        this.imgDown = imgDown;
        this.loginBtn = loginBtn;
        this.optionsLayout = optionsLayout;
        this.passHintTv = passHintTv;
        this.passwordEt = passwordEt;
        this.registerTv = registerTv;
        this.rootLayout = rootLayout;
        this.tvEmail = tvEmail;
        this.tvKindly = tvKindly;
        this.usernameEt = usernameEt;
    }

    /**
     * Left abstract so the concrete binding decides how a change reaches the views; getIsFromHome
     * returns whatever is stored in mIsFromHome.
     */
    public abstract void setIsFromHome(@Nullable Boolean isFromHome);

    @Nullable
    public Boolean getIsFromHome() {
        return mIsFromHome;
    }

    public abstract void setPassword(@Nullable String password);

    @Nullable
    public String getPassword() {
        return mPassword;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setUsername(@Nullable String username);

    @Nullable
    public String getUsername() {
        return mUsername;
    }

    /**
     * The getters in this class return their fields directly and never trigger a rebind.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachRoot) {
        // With attachRoot false, root only supplies layout parameters and the inflated view is not
        // added to it.
        return inflate(inflater, root, attachRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, root, attachRoot, component);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so no layout parameters from a container are applied.
        return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, null, false, component);
    }

    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a login layout.
        return (LoginBinding)bind(component, view, R.layout.login);
    }
}
