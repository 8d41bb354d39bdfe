/*
 * Fills one payment-card row from a PaymentMethod. setResult stores the card, sets dirty bit 0x1
 * and requests a rebind; invalidateAll uses bit 0x2. executeBindings tests both bits through the
 * mask 0x3, writes the card number, expiry date and holder name into their text views, and picks
 * the default label. With a null result every value view is cleared and the label shows the
 * not-default text.
 */
package app.shift.car_sharing.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.profile.model.PaymentMethod;

/** A saved card's row: number, expiry and holder; "Default" on the default card, "Set as default" on the others. */
public class PaymentCardItemBindingImpl extends PaymentCardItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_card_type, 5);
        sViewsWithIds.put(R.id.image_delete, 6);
        sViewsWithIds.put(R.id.tv_card_number_title, 7);
        sViewsWithIds.put(R.id.tv_expiry_title, 8);
        sViewsWithIds.put(R.id.tv_holder_title, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PaymentCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten slots. Slot 0 is the root, slots 1 to 4 are the four bound value views, and slots 5
        // to 9 are views reached only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PaymentCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings located the bound views by their tags. Clearing the tags afterwards leaves
        // them as plain views.
        this.tvCardNumberValue.setTag(null);
        this.tvDefault.setTag(null);
        this.tvExpiryValue.setTag(null);
        this.tvHolderValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter, because it has no included layouts.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.result == variableId) {
            setResult((PaymentMethod) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setResult(@Nullable PaymentMethod Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentMethod result = mResult;
        if ((dirtyFlags & 0x3L) != 0) {
            // Boolean.TRUE.equals treats a null isDefault like false and avoids unboxing null. A
            // card whose flag is missing therefore shows the set-as-default label.
            boolean isDefault = result != null && Boolean.TRUE.equals(result.isDefault());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumberValue, result != null ? result.getCardNumber() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiryValue, result != null ? result.getExpiryDate() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHolderValue, result != null ? result.getCardHolderName() : null);
            // The label text is loaded from the view's own resources by resource id, rather than
            // held as a string in the binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDefault,
                tvDefault.getResources().getString(isDefault ? R.string.default_card : R.string.set_as_default));
        }
    }
    /**
     * All bits set (equal to -1L), so the row counts as dirty until its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
