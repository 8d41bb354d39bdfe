/*
 * Binds the date-picker profile field layout: a root ConstraintLayout holding a title, a
 * selected-date text, a spinner image and a container that includes the custom_switch layout. Each
 * observed setter stores its value, ORs its own bit into mDirtyFlags, notifies the property and
 * requests a rebind. executeBindings takes and clears those bits under the lock, derives colours,
 * the hint and the switch visibility, and writes only the views whose bits are set. The included
 * switch binding is tracked as local field 0 and runs its own bindings at the end of each pass.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.register.view.yaqeen_view.adapter.BindingAdapterKt;

public class DatePickerProfileFieldBindingImpl extends DatePickerProfileFieldBinding  {

    /**
     * Six binding slots. Slot 4, the switch container, pulls in the custom_switch layout, whose
     * binding lands in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The three arrays line up by position: one included layout name, its target slot 5, and
        // its layout resource.
        sIncludes.setIncludes(4, 
            new String[] {"custom_switch"},
            new int[] {5},
            new int[] {R.layout.custom_switch});
        // No view is looked up by id alone; every view used here gets its slot from the binding
        // tags or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into a six-entry array, using the slot numbers fixed in
     * the static block.
     */
    public DatePickerProfileFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DatePickerProfileFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving id 0 for the switch binding. The slots are
        // passed in the order the superclass fields expect (5, 4, 1, 2, 3), not in index order.
        super(bindingComponent, root, 1
            , (app.shift.car_sharing.databinding.CustomSwitchBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Registers the included binding so its changes come back through onFieldChange with local
        // id 0.
        setContainedBinding(this.gregorianSwitch);
        this.gregorianSwitchContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Every other bound view has its tag cleared after mapping, but the title view is left
        // tagged "boldable".
        this.passportExpiryTitleTv.setTag("boldable");
        this.selectedDateTv.setTag(null);
        this.spinnerImg.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x400, which appears in every view mask in executeBindings (0x402, 0x408,
     * 0x410, 0x440, 0x480, 0x600). A single pass therefore rewrites all of them. The assignment
     * replaces any pending bits rather than ORing into them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        gregorianSwitch.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included switch has pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gregorianSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generated BR id to its typed setter and returns false only for an id this layout
     * does not declare. A value of the wrong type throws ClassCastException, and a null for
     * isUpdateAvailable fails when unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isUpdateAvailable == variableId) {
            setIsUpdateAvailable((boolean) variable);
        }
        else if (BR.onPickerTypeClick == variableId) {
            setOnPickerTypeClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.selectedDate == variableId) {
            setSelectedDate((java.lang.String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.hideHijri == variableId) {
            setHideHijri((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUpdateAvailable(@Nullable boolean IsUpdateAvailable) {
        this.mIsUpdateAvailable = IsUpdateAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUpdateAvailable);
        super.requestRebind();
    }
    @Override
    public void setOnPickerTypeClick(@Nullable android.view.View.OnClickListener OnPickerTypeClick) {
        this.mOnPickerTypeClick = OnPickerTypeClick;
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setSelectedDate(@Nullable java.lang.String SelectedDate) {
        this.mSelectedDate = SelectedDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selectedDate);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
    }
    @Override
    public void setHideHijri(@Nullable java.lang.Boolean HideHijri) {
        this.mHideHijri = HideHijri;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hideHijri);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gregorianSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only tracked field, the included switch. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeGregorianSwitch((app.shift.car_sharing.databinding.CustomSwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGregorianSwitch(app.shift.car_sharing.databinding.CustomSwitchBinding GregorianSwitch, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true so a rebind is
        // scheduled. No view mask below includes 0x1, so the only work left for that pass is the
        // executeBindingsOn call at the end.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorUncheckedSpinnerImgAndroidColor = 0;
        int colorUncheckedSelectedDateTvAndroidColor = 0;
        boolean hideHijriNull = false;
        // The fields are copied into locals so the whole pass works from one consistent set of
        // values.
        boolean isUpdateAvailable = mIsUpdateAvailable;
        java.lang.String hint = mHint;
        java.lang.String selectedDate = mSelectedDate;
        java.lang.Boolean hideHijri = mHideHijri;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean hintNotNull = false;
        boolean notHideHijri = false;
        boolean showGregorianSwitch = true;
        int gregorianSwitchVisibility = 0;

        // Runs when isUpdateAvailable changed or everything was invalidated. With true, both the
        // spinner tint and the date hint colour resolve to app_color_dark; with false, both
        // resolve to dimmed_bg.
        if ((dirtyFlags & 0x402L) != 0) {
            if (isUpdateAvailable) {
                dirtyFlags |= 0x50000L;
            }
            else {
                dirtyFlags |= 0x28000L;
            }
            colorUncheckedSpinnerImgAndroidColor = (isUpdateAvailable) ? (getColorFromResource(spinnerImg, R.color.app_color_dark)) : (getColorFromResource(spinnerImg, R.color.dimmed_bg));
            colorUncheckedSelectedDateTvAndroidColor = getColorFromResource(selectedDateTv, (isUpdateAvailable) ? (R.color.app_color_dark) : (R.color.dimmed_bg));
        }
        // Records whether a caller-supplied hint exists, so that the fallback below can choose
        // between that hint and the placeholder.
        if ((dirtyFlags & 0x408L) != 0) {
            hintNotNull = (hint) != (null);
            if (hintNotNull) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
        // A null hideHijri must not be unboxed, so nullness is tested first and recorded in one of
        // two branch bits.
        if ((dirtyFlags & 0x440L) != 0) {
            hideHijriNull = (hideHijri) == (null);
            if (hideHijriNull) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // falls back to the date format placeholder when no hint is set
            if (!hintNotNull) {
                hint = selectedDateTv.getResources().getString(R.string.dd_mm_yyyy);
            }
        }
        else {
            // When the hint bit is clear, the local is nulled. This is harmless because the
            // setHint call below uses the same 0x408 mask, so the null never reaches the view.
            hint = null;
        }
        // Bit 0x80000 is set only on the non-null branch above, so the unbox here always sees a
        // real Boolean.
        if ((dirtyFlags & 0x80000L) != 0) {
            notHideHijri = !ViewDataBinding.safeUnbox(hideHijri);
        }
        // Example: hideHijri TRUE gives notHideHijri false, which makes showGregorianSwitch false
        // and the switch GONE. FALSE gives VISIBLE.
        if ((dirtyFlags & 0x440L) != 0) {
            // a missing hideHijri keeps the switch visible
            if (!hideHijriNull) {
                showGregorianSwitch = notHideHijri;
            }
            if (showGregorianSwitch) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            // GONE also removes the switch from layout, so the constraint layout reflows instead
            // of leaving a blank gap.
            gregorianSwitchVisibility = (showGregorianSwitch) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.gregorianSwitch.getRoot().setVisibility(gregorianSwitchVisibility);
        }
        // The mask is onClick or a full invalidate, so a new listener, including null, replaces
        // the old one on the root.
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // The same isUpdateAvailable flag is passed to the project's dimming adapters for the
            // root, the title and the date text.
            BindingAdapterKt.setViewDimmedClickable(this.mboundView0, isUpdateAvailable);
            BindingAdapterKt.setViewDimmed(this.passportExpiryTitleTv, isUpdateAvailable);
            BindingAdapterKt.setViewDimmed(this.selectedDateTv, isUpdateAvailable);
            this.selectedDateTv.setHintTextColor(colorUncheckedSelectedDateTvAndroidColor);
            // setImageTintList exists only from API 21, so older builds keep the image's default
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.spinnerImg.setImageTintList(Converters.convertColorToColorStateList(colorUncheckedSpinnerImgAndroidColor));
            }
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.passportExpiryTitleTv, title);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.selectedDateTv.setHint(hint);
        }
        // Runs when the selected date changed or everything was invalidated. A null date leaves
        // the text empty, so the hint chosen above is shown.
        if ((dirtyFlags & 0x410L) != 0) {
            TextViewBindingAdapter.setText(this.selectedDateTv, selectedDate);
        }
        // Runs after this binding's own views are updated, so the switch applies its pending
        // changes in the same frame.
        executeBindingsOn(gregorianSwitch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
