/*
 * Nests the binding of an included title_subtitle_layout and maps three more views by id. The
 * lifecycle owner, invalidation, the pending-work check and the bindings pass are all forwarded to
 * the nested appBar binding, so a full refresh here also refreshes the app bar's texts. The layout
 * has no variables. Its one observed field, local field 0, is the included binding, and a
 * whole-object change there sets bit 0x1.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class VerifyForgotPasswordBindingImpl extends VerifyForgotPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 is the slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 0, the root. Its binding goes into slot 1 and
        // is built from R.layout.title_subtitle_layout.
        sIncludes.setIncludes(0, 
            new String[] {"title_subtitle_layout"},
            new int[] {1},
            new int[] {R.layout.title_subtitle_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are filled by id, and their order must match the casts in the constructor.
        sViewsWithIds.put(R.id.pinview, 2);
        sViewsWithIds.put(R.id.resend, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VerifyForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VerifyForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, index 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) bindings[1]
            , (me.philio.pinentry.PinEntryView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[4]
            );
        // Registers appBar as a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in appBar counts as pending here, because executeBindings runs it.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding follow the same lifecycle as this one.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns
                // false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared but not read; the only work done is running appBar's pending
        // bindings.
        executeBindingsOn(appBar);
    }
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: appBar
        0x2L: invalidate all
      flag mapping end*/
}
