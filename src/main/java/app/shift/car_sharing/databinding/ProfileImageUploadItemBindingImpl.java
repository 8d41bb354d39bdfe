/*
 * Drives one image-upload row. The select label's text and two image views come from the title,
 * selectDrawable and titleDrawable variables. Each setter stores its value, sets the single dirty
 * flag and asks for a rebind. executeBindings clears the flag and, if anything was dirty, pushes
 * all three values together. There are no included layouts; the four child views are found by id
 * under the LinearLayout root.
 */
package app.shift.car_sharing.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

/** Binds profile_image_upload_item: keeps its variables: the title as the item's text, the drawable it is picked with. */
public class ProfileImageUploadItemBindingImpl extends ProfileImageUploadItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 1 to 4. Slot 0 is the root, which gives the count of 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.img_file, 1);
        sViewsWithIds.put(R.id.img_preview, 2);
        sViewsWithIds.put(R.id.img_select, 3);
        sViewsWithIds.put(R.id.tv_select, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProfileImageUploadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileImageUploadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first pass writes the initial, possibly null, title and drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts the four declared variable ids and returns false for any other. A value of the
        // wrong type fails its cast.
        if (BR.selectDrawable == variableId) {
            setSelectDrawable((Drawable) variable);
            return true;
        }
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (BR.titleDrawable == variableId) {
            setTitleDrawable((Drawable) variable);
            return true;
        }
        if (BR.updateAvailable == variableId) {
            // safeUnbox reads a null Boolean as false.
            setUpdateAvailable(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
            return true;
        }
        return false;
    }

    @Override
    public void setSelectDrawable(Drawable selectDrawable) {
        this.mSelectDrawable = selectDrawable;
        synchronized(this) {
            // Every setter writes the same 1, so changing any one variable makes the next pass
            // rewrite all three views.
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.selectDrawable);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setTitleDrawable(Drawable titleDrawable) {
        this.mTitleDrawable = titleDrawable;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.titleDrawable);
        super.requestRebind();
    }

    @Override
    public void setUpdateAvailable(boolean updateAvailable) {
        this.mUpdateAvailable = updateAvailable;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.updateAvailable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running at the same time leaves its mark
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect, mTitle);
            // A null drawable clears the image view. selectDrawable goes to imgSelect, while
            // titleDrawable goes to imgFile rather than to the title text.
            this.imgSelect.setImageDrawable(mSelectDrawable);
            this.imgFile.setImageDrawable(mTitleDrawable);
        }
    }
    private long mDirtyFlags = -1L;
}
