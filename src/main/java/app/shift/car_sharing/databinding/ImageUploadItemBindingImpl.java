/*
 * Applies the image upload item's bindable values to its views using a dirty-bit scheme. Each
 * setter stores its value, sets one bit in mDirtyFlags under the instance lock, fires a
 * property-change event and requests a rebind. executeBindings then takes a snapshot of the bits,
 * clears them and updates only the views whose inputs changed. Bit 0x1 is the select drawable, 0x2
 * the title and 0x4 the title drawable. Bit 0x8 stands for everything and is set by invalidateAll.
 * The title drawable both fills imgFile and decides whether imgFile is shown.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class ImageUploadItemBindingImpl extends ImageUploadItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_select needs a lookup by id because it has no binding expression. It is put at
        // slot 4, after the root at 0 and the bound views at 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ImageUploadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 5-slot array whose indices match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageUploadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags are cleared from the mapped views once they have been found. setRootTag
        // then links the root view back to this binding so that bind() can find it.
        this.imgFile.setTag(null);
        this.imgSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Every value starts out dirty, so the first binding pass writes all views even while
        // every value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each update mask in executeBindings includes 0x8; for example 0x9 is 0x1 plus
                // 0x8. Setting 0x8 alone therefore refreshes every view.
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
        // An unknown variable id returns false instead of throwing. A known id with a value of the
        // wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.selectDrawable == variableId) {
            setSelectDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setSelectDrawable(@Nullable android.graphics.drawable.Drawable SelectDrawable) {
        this.mSelectDrawable = SelectDrawable;
        synchronized(this) {
            // Bit 0x1 only matches mask 0x9, so a new select drawable updates imgSelect and leaves
            // the other views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectDrawable);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 matches mask 0xa, which sets only mboundView2's text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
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
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable selectDrawable = mSelectDrawable;
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable titleDrawable = mTitleDrawable;
        int titleDrawableViewVISIBLEViewGONE = 0;
        boolean titleDrawableNull = false;

        // Example: after setTitleDrawable(null) the flags are 0x4. Since 0x4 & 0xc is nonzero,
        // titleDrawableNull becomes true and imgFile gets View.GONE. A non-null drawable gives
        // View.VISIBLE instead.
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
        // On a full refresh or a select-drawable change, imgSelect gets the stored drawable, which
        // may be null.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelect, selectDrawable);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
