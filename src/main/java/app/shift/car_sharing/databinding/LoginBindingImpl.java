/*
 * Wires the login layout to six bindable variables and two included title/subtitle bars. Each
 * setter stores its value, ORs its own bit into mDirtyFlags (see the mapping at the end) and
 * requests a rebind. executeBindings then clears the flags and updates only the views whose bit,
 * or the invalidate-all bit 0x100, is set. appBar and confirmRideBar are child bindings.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to them, and
 * appBar gets the title and subtitle through its own setters.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class LoginBindingImpl extends LoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots. Slot 0 is the FrameLayout root, slots 1 and 3 hold the two included
        // title_subtitle_layout bindings, and the other fourteen are views mapped by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"title_subtitle_layout", "title_subtitle_layout"},
            new int[] {1, 3},
            new int[] {R.layout.title_subtitle_layout, R.layout.title_subtitle_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_view, 2);
        sViewsWithIds.put(R.id.forgot_password_tv, 4);
        sViewsWithIds.put(R.id.home_title_tv, 5);
        sViewsWithIds.put(R.id.img_arrows, 6);
        sViewsWithIds.put(R.id.img_down, 7);
        sViewsWithIds.put(R.id.login_btn, 8);
        sViewsWithIds.put(R.id.options_layout, 9);
        sViewsWithIds.put(R.id.pass_hint_tv, 10);
        sViewsWithIds.put(R.id.password_et, 11);
        sViewsWithIds.put(R.id.register_tv, 12);
        sViewsWithIds.put(R.id.root_layout, 13);
        sViewsWithIds.put(R.id.tv_email, 14);
        sViewsWithIds.put(R.id.tv_kindly, 15);
        sViewsWithIds.put(R.id.username_et, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields. onFieldChange numbers them 0 and 1,
        // matching the appBar and confirmRideBar bits in the flag mapping.
        super(bindingComponent, root, 2
            , (app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            );
        // Marks the two bars as contained in this binding, so their rebind requests are routed
        // through this parent.
        setContainedBinding(this.appBar);
        setContainedBinding(this.confirmRideBar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x100 alone matches every mask tested in
                // executeBindings, so all five view updates run.
                mDirtyFlags = 0x100L;
        }
        appBar.invalidateAll();
        confirmRideBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either bar counts as pending here too, even when this binding's own
        // flags are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (confirmRideBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A single flag records whether any branch matched. An unknown id leaves it false, and a
        // wrong value type fails its cast.
        boolean variableSet = true;
        if (BR.isFromHome == variableId) {
            setIsFromHome((java.lang.Boolean) variable);
        }
        else if (BR.password == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.username == variableId) {
            setUsername((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.shift.car_sharing.screens.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFromHome(@Nullable java.lang.Boolean IsFromHome) {
        this.mIsFromHome = IsFromHome;
        synchronized(this) {
            // Each setter ORs in its own bit, so changes made before the next pass add up. For
            // example, setting password and then username leaves 0x48, and executeBindings then
            // touches only the two edit texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFromHome);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable java.lang.String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setUsername(@Nullable java.lang.String Username) {
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.username);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.shift.car_sharing.screens.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both bars, so they work under the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        confirmRideBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appBar and 1 is confirmRideBar. Only a change reported as BR._all marks
        // the matching bit and returns true; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Later setter calls set fresh bits for a following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so every check below reads one consistent value
        // even if a setter replaces a field meanwhile.
        java.lang.Boolean isFromHome = mIsFromHome;
        java.lang.String password = mPassword;
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        java.lang.String username = mUsername;

        if ((dirtyFlags & 0x104L) != 0) {
            // safeUnbox maps a null isFromHome to false. The confirm bar is therefore visible
            // unless isFromHome is exactly true.
            this.confirmRideBar.getRoot().setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isFromHome) ? android.view.View.GONE : android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, password);
        }

        // Each mask pairs a variable's bit with 0x100, so a full invalidation updates every view.
        // For example, 0x110 fires for a subtitle change or for a full refresh.
        if ((dirtyFlags & 0x110L) != 0) {
            this.appBar.setSubtitle(subtitle);
        }

        if ((dirtyFlags & 0x120L) != 0) {
            this.appBar.setTitle(title);
        }

        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEt, username);
        }
        // Runs the bars' pending bindings after their setters were called above, so the new title,
        // subtitle and visibility reach them in this same pass.
        executeBindingsOn(appBar);
        executeBindingsOn(confirmRideBar);
    }
    /**
     * Starts at -1 (all bits set), so the binding counts as dirty even before the constructor's
     * invalidateAll replaces the value with 0x100.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: appBar
        0x2L: confirmRideBar
        0x4L: isFromHome
        0x8L: password
        0x10L: subtitle
        0x20L: title
        0x40L: username
        0x80L: viewModel
        0x100L: invalidate all
      flag mapping end*/
}
