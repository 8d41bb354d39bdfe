/*
 * Pushes the register upload item's title and title drawable into its views using dirty bits. Bit
 * 0x1 is the title, 0x4 the title drawable and 0x8 a full refresh set by invalidateAll. Setters
 * set their bit under the instance lock, fire a property-change event and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them and updates the matching views. The
 * select drawable setter only stores its field.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;

public class ImageUploadItemRegisterBindingImpl extends ImageUploadItemRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra views need a lookup by id. mapBindings fills a 3-slot array with the root at 0,
        // imgFile at 1 and tvUploadTitle at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ImageUploadItemRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array whose indices the private constructor casts to the
        // concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageUploadItemRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which fits
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgFile.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUploadTitle.setTag(null);
        // Links the root back to this binding so that bind() on the same view can find it.
        setRootTag(root);
        // Every value starts out dirty, so the first pass writes both views even with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update mask in executeBindings contains 0x8, so this single bit refreshes
                // every view.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false. A value of the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.selectDrawable == variableId) {
            setSelectDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.titleDrawable == variableId) {
            setTitleDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 matches mask 0x9, which updates only tvUploadTitle's text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSelectDrawable(@Nullable android.graphics.drawable.Drawable SelectDrawable) {
        // Only the field is written; no dirty bit is set, no event is fired and no rebind is
        // requested.
        this.mSelectDrawable = SelectDrawable;
    }
    @Override
    public void setTitleDrawable(@Nullable android.graphics.drawable.Drawable TitleDrawable) {
        this.mTitleDrawable = TitleDrawable;
        synchronized(this) {
            // Bit 0x4 matches mask 0xc, which sets imgFile's drawable and visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleDrawable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter called during this pass
        // marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable titleDrawable = mTitleDrawable;
        int titleDrawableViewVISIBLEViewGONE = 0;
        boolean titleDrawableNull = false;

        // Example: with flags 0x4 and a non-null drawable, titleDrawableNull is false and imgFile
        // becomes VISIBLE. With a null drawable, imgFile becomes GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read titleDrawable == null
                    titleDrawableNull = (titleDrawable) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(titleDrawableNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read titleDrawable == null ? View.GONE : View.VISIBLE
                    titleDrawableViewVISIBLEViewGONE = ((titleDrawableNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgFile, titleDrawable);
            this.imgFile.setVisibility(titleDrawableViewVISIBLEViewGONE);
        }
        // Runs on a title change (0x1) or a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
