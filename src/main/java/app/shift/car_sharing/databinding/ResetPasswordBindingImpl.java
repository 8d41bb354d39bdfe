/*
 * Binds the reset-password layout. The constructor maps six binding slots, including the
 * title_subtitle_layout include, into the base fields and registers the app bar as a contained
 * binding. The only expressions are constant: on a full invalidation, executeBindings sets the app
 * bar's title and subtitle from string resources and then runs the app bar's own pending bindings.
 * The view model is stored but no binding reads it, so setting it schedules no work.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class ResetPasswordBindingImpl extends ResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total; slot 0 is the root layout that contains the include, and the include
        // takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_subtitle_layout"},
            new int[] {1},
            new int[] {app.shift.car_sharing.R.layout.title_subtitle_layout});
        // The message text, both password fields and the submit button are found by id at slots 2
        // to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.new_password, 3);
        sViewsWithIds.put(R.id.re_enter_password, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the app bar binding, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x4 set, so the first pass writes the title and subtitle.
        invalidateAll();
    }

    /**
     * 0x4 is the only bit executeBindings tests, so this path is the one that rewrites the app bar
     * texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.shift.car_sharing.BR.viewModel == variableId) {
            setViewModel((app.shift.car_sharing.general.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set and no rebind is requested, because no
     * expression reads it.
     */
    @Override
    public void setViewModel(@Nullable app.shift.car_sharing.general.viewmodel.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the app bar so its LiveData-backed bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 on a whole-object change of the app bar. executeBindings does not test this bit,
     * and the child's own updates run through executeBindingsOn.
     */
    private boolean onChangeAppBar(app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding AppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under one lock, so a change arriving mid-pass waits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The strings are looked up through the root view's resources. Flags of 0x1 alone skip
        // this block, while any value with 0x4 set enters it.
        if ((dirtyFlags & 0x4L) != 0) {

            appBar.setSubtitle(getRoot().getResources().getString(app.shift.car_sharing.R.string.reset));
            appBar.setTitle(getRoot().getResources().getString(app.shift.car_sharing.R.string.password));
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 2 (0x4L): null
    flag mapping end*/
}
