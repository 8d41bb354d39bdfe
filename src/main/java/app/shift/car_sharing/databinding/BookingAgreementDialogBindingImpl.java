/*
 * Concrete binding that locates the dialog's views once, at construction, and evaluates no data
 * expressions. The static sViewsWithIds table maps each view id to a slot in the array that
 * mapBindings fills. The constructor casts those slots into the superclass fields and keeps slot 0
 * as the root FrameLayout. Because nothing is bound, the invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears mDirtyFlags.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookingAgreementDialogBindingImpl extends BookingAgreementDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the bindings array read by the private constructor; for
        // example, main_holder goes to slot 1, which becomes mainHolder. The numbers here and the
        // casts there must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.shift.car_sharing.R.id.main_holder, 1);
        sViewsWithIds.put(app.shift.car_sharing.R.id.title_tv, 2);
        sViewsWithIds.put(app.shift.car_sharing.R.id.subtitle_tv, 3);
        sViewsWithIds.put(app.shift.car_sharing.R.id.check_accept_agreement, 4);
        sViewsWithIds.put(app.shift.car_sharing.R.id.btn_cancel, 5);
        sViewsWithIds.put(app.shift.car_sharing.R.id.btn_ok, 6);
        sViewsWithIds.put(app.shift.car_sharing.R.id.img_close, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public BookingAgreementDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 for the root plus slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BookingAgreementDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag tags the root view for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so this call replaces the all-ones
        // starting value of mDirtyFlags with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are watched and no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only marks the binding clean, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
