/*
 * Binds a switch layout: a RelativeLayout root holding a SwitchCompat and two TextViews, driven by
 * one boolean, updateProfile. Calling setUpdateProfile stores the value, sets a dirty bit under
 * the object lock and asks for a rebind. executeBindings later takes and clears the dirty bits,
 * then sets the switch's text color and enabled state. The constructor maps the views into an
 * array by index, clears their binding tags and calls invalidateAll, so the first pass applies
 * every value.
 */
package app.shift.car_sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class CustomSwitchBindingImpl extends CustomSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only tv_off and tv_on are found by id, at slots 2 and 3; the root and the switch, at
        // slots 0 and 1, are reached through their binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_off, 2);
        sViewsWithIds.put(R.id.tv_on, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CustomSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers slots 0 to 3, the root, the switch and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass applies the color and
        // enabled state even if setUpdateProfile is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 alone passes the 0x3 mask that guards
                // every view update here.
                mDirtyFlags = 0x2L;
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
        if (BR.updateProfile == variableId) {
            setUpdateProfile((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateProfile(boolean updateProfile) {
        this.mUpdateProfile = updateProfile;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.updateProfile);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step; any setter call after this point
        // marks a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean updateProfile = mUpdateProfile;
        int updateProfileSwitchTextColor = 0;
        boolean updateProfileUpdateProfileFalseSwitchButtonAndroidColorBlackSwitchButtonAndroidColorD = false;

        // The mask 0x3 is updateProfile (0x1) or invalidate all (0x2). For example,
        // setUpdateProfile(true) leaves flags at 0x1, so the switch gets app_color_dark and is
        // enabled; with false it gets dimmed_bg and is disabled.
        if ((dirtyFlags & 0x3L) != 0) {



                if (updateProfile) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }


                // read updateProfile ? R.color.app_color_dark : R.color.dimmed_bg
                updateProfileSwitchTextColor = getColorFromResource(switchButton, updateProfile ? R.color.app_color_dark : R.color.dimmed_bg);


                updateProfileUpdateProfileFalseSwitchButtonAndroidColorBlackSwitchButtonAndroidColorD = updateProfile;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    this.switchButton.setTextColor(updateProfileSwitchTextColor);
                    this.switchButton.setEnabled(updateProfileUpdateProfileFalseSwitchButtonAndroidColorBlackSwitchButtonAndroidColorD);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: updateProfile
        0x2L: invalidate all
      flag mapping end*/
}
