/*
 * Concrete contact_us_layout binding that maps the thirteen layout views into slots, passes twelve
 * to the base class and keeps the root RelativeLayout privately. There are no binding expressions
 * and no observed fields. setViewModel only stores the model, and executeBindings only clears the
 * dirty flags, so the views keep whatever the layout or other code sets.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.contact_us.viewmodel.ContactUsViewModel;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

public class ContactUsLayoutBindingImpl extends ContactUsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 12. Slot 0 is the root, held in mboundView0, which makes the 13
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.small_title, 1);
        sViewsWithIds.put(R.id.small_subtitle, 2);
        sViewsWithIds.put(R.id.name_et, 3);
        sViewsWithIds.put(R.id.company_et, 4);
        sViewsWithIds.put(R.id.email_et, 5);
        sViewsWithIds.put(R.id.mobile_et, 6);
        sViewsWithIds.put(R.id.message_et, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
        sViewsWithIds.put(R.id.call_center_tv, 9);
        sViewsWithIds.put(R.id.contact_email_tv, 10);
        sViewsWithIds.put(R.id.up_arrow, 11);
        sViewsWithIds.put(R.id.call_now_button, 12);
    }

    /**
     * The root is kept here rather than in the base class, so outside code reaches it only through
     * getRoot.
     */
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ContactUsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ContactUsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing in the view model is observed.
        super(bindingComponent, root, 0,
                (TextView) bindings[9],
                (CircularProgressButton) bindings[12],
                (EditText) bindings[4],
                (TextView) bindings[10],
                (EditText) bindings[5],
                (EditText) bindings[7],
                (EditText) bindings[6],
                (EditText) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (CircularProgressButton) bindings[8],
                (ImageView) bindings[11]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone marks a pending bind; hasPendingBindings stays true until executeBindings
            // resets it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false. A value that is not a ContactUsViewModel
        // under viewModel throws at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ContactUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactUsViewModel ViewModel) {
        // No flag is set and no rebind follows, because no view reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is all the bind step does.
            mDirtyFlags = 0;
        }
    }

}
