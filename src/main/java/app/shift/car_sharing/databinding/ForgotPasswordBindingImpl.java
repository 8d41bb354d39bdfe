/*
 * Ties the forgot-password layout to its included title bar, with the include sitting directly in
 * the root RelativeLayout. The constructor maps five slots, registers appBar as a contained
 * binding and calls invalidateAll. The first pass, keyed on bit 0x4, writes the password title and
 * reset subtitle into appBar and then runs appBar's bindings. The view model is stored for
 * getViewModel, but no bound expression reads it, so setting it starts no pass.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding  {

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at slot 0 contains one include tagged title_subtitle_layout, whose
        // binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_subtitle_layout"},
            new int[] {1},
            new int[] {app.shift.car_sharing.R.layout.title_subtitle_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.shift.car_sharing.R.id.tv_message, 2);
        sViewsWithIds.put(app.shift.car_sharing.R.id.email_et, 3);
        sViewsWithIds.put(app.shift.car_sharing.R.id.submit_button, 4);
    }

    /**
     * All bits stay set until invalidateAll replaces them with 0x4; bit 0x1 marks appBar changes.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    public ForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Makes appBar a child of this binding, so its rebinds run as part of this binding's
        // passes through executeBindingsOn.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Only BR.viewModel is accepted and other ids return false; a non-null value that is not a
        // BaseViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((app.shift.car_sharing.general.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.shift.car_sharing.general.viewmodel.BaseViewModel ViewModel) {
        // Only the reference is kept, and no dirty bit, property notification or rebind follows,
        // because executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included title bar observes with the same lifecycle.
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
    private boolean onChangeAppBar(app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding AppBar, int fieldId) {
        // A whole-object change of appBar sets bit 0x1 and returns true; any specific property id
        // is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction mDirtyFlags is 0x4, so this pass loads the password
        // title and reset subtitle. A later pass started only by bit 0x1 skips these setters.
        if ((dirtyFlags & 0x4L) != 0) {
            this.appBar.setSubtitle(getRoot().getResources().getString(R.string.reset));
            this.appBar.setTitle(getRoot().getResources().getString(R.string.password));
        }
        // Runs appBar's own pending bindings after its title and subtitle are set, so the new text
        // shows within the same pass.
        executeBindingsOn(appBar);
    }
}
