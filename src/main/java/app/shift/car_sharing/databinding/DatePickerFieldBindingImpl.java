/*
 * Binds a date picker row: a RelativeLayout root with a title TextView, a selected-date TextView
 * and an included custom_switch binding named gregorianSwitch. Setters for hint, selectedDate,
 * hideHijri, title and onClick store the value, set a dirty bit and request a rebind. Setters for
 * onPickerTypeClick, icon and type only store the value. executeBindings takes the dirty bits
 * under the lock and applies the title, the date text, the hint with a fallback, the root click
 * listener and the switch's visibility, then runs the switch's own bindings. The included binding
 * is watched as local field 0, so any change in it marks bit 0x1 here and schedules a pass.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class DatePickerFieldBindingImpl extends DatePickerFieldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 4 to match the bindings array; the view at slot 0 holds a
        // custom_switch layout whose binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"custom_switch"},
            new int[] {3},
            new int[] {R.layout.custom_switch});
        // No view is found by id alone; the root, the title and the date views are reached through
        // their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DatePickerFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DatePickerFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the gregorianSwitch binding, watched as field 0 through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (app.shift.car_sharing.databinding.CustomSwitchBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Links the child binding to this one so that its changes reach onFieldChange and it can
        // be bound along with this layout.
        setContainedBinding(this.gregorianSwitch);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title view keeps the string tag "boldable" instead of having its tag cleared like
        // the other bound views.
        this.passportExpiryTitleTv.setTag("boldable");
        this.selectedDateTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask tested in executeBindings, so this one bit makes
                // the next pass update every view.
                mDirtyFlags = 0x200L;
        }
        // The included switch is invalidated too, so a full refresh also recomputes its color and
        // enabled state.
        gregorianSwitch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings also count as pending while the included switch still has its own pending
        // changes.
        if (gregorianSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onPickerTypeClick == variableId) {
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
    public void setOnPickerTypeClick(@Nullable android.view.View.OnClickListener OnPickerTypeClick) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mOnPickerTypeClick = OnPickerTypeClick;
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setSelectedDate(@Nullable java.lang.String SelectedDate) {
        this.mSelectedDate = SelectedDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectedDate);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        // Only stores the drawable, with no dirty bit and no rebind.
        this.mIcon = Icon;
    }
    @Override
    public void setHideHijri(@Nullable java.lang.Boolean HideHijri) {
        this.mHideHijri = HideHijri;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hideHijri);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        // Only stores the value, with no dirty bit and no rebind.
        this.mType = Type;
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to the included binding so that both follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        gregorianSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGregorianSwitch((app.shift.car_sharing.databinding.CustomSwitchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the catch-all id BR._all marks bit 0x1; no view update below tests that bit, so it only
     * leads to a pass that ends by running the child's bindings.
     */
    private boolean onChangeGregorianSwitch(app.shift.car_sharing.databinding.CustomSwitchBinding GregorianSwitch, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String HintCharSequence = null;
        java.lang.String hint = mHint;
        java.lang.String selectedDate = mSelectedDate;
        java.lang.Boolean hideHijri = mHideHijri;
        boolean hintIsAvailable = false;
        java.lang.String title = mTitle;
        boolean hideHijriIsEmpty = false;
        android.view.View.OnClickListener onClick = mOnClick;
        int gregorianSwitchRootViewVISIBLEGregorianSwitchRootViewGONE = 0;
        boolean hideHijriBoolean0 = false;

        // The mask 0x204 is hint (0x4) or invalidate all. A null hint falls back to the dd_mm_yyyy
        // string resource; any non-null hint, even an empty one, is used as it is.
        if ((dirtyFlags & 0x204L) != 0) {



                if (hint != null) {
                    hintIsAvailable = true;
                }
                if((dirtyFlags & 0x204L) != 0) {
                    if(hintIsAvailable) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read hint != null ? hint : @string/dd_mm_yyyy
                    HintCharSequence = ((hintIsAvailable) ? (hint) : (selectedDateTv.getResources().getString(R.string.dd_mm_yyyy)));
        }
        // The mask 0x220 is hideHijri (0x20) or invalidate all. A null value counts as not hidden,
        // so null or FALSE leaves the switch VISIBLE, and only TRUE makes it GONE.
        if ((dirtyFlags & 0x220L) != 0) {



                if (hideHijri == null) {
                    hideHijriIsEmpty = true;
                }
                if((dirtyFlags & 0x220L) != 0) {
                    if(hideHijriIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                if (hideHijriIsEmpty) {
                    hideHijriBoolean0 = true;
                }
                else {
                    // read !safeUnbox(hideHijri)
                    hideHijriBoolean0 = !androidx.databinding.ViewDataBinding.safeUnbox(hideHijri);
                }

            if((dirtyFlags & 0x220L) != 0) {
                if(hideHijriBoolean0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                gregorianSwitchRootViewVISIBLEGregorianSwitchRootViewGONE = ((hideHijriBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // Visibility is set on the included binding's root view, so the whole switch layout
            // shows or hides at once.
            this.gregorianSwitch.getRoot().setVisibility(gregorianSwitchRootViewVISIBLEGregorianSwitchRootViewGONE);
        }
        // The mask 0x300 is onClick or invalidate all; the listener goes on the root, so a tap
        // anywhere on the row reaches it, and a null listener removes the previous one.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
        // The mask 0x240 is title or invalidate all.
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passportExpiryTitleTv, title);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.selectedDateTv.setHint(HintCharSequence);
        }
        // The mask 0x208 is selectedDate or invalidate all; the date text and the hint are set on
        // separate steps, so the hint shows only while the text is empty.
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedDateTv, selectedDate);
        }
        // Runs at the end of every pass, whatever bits were set, so pending switch changes are
        // applied along with this layout.
        executeBindingsOn(gregorianSwitch);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: gregorianSwitch
        0x4L: hint
        0x8L: selectedDate
        0x20L: hideHijri
        0x40L: title
        0x100L: onClick
        0x200L: invalidate all
      flag mapping end*/
}
