/*
 * Concrete binding for side_menu_social_layout. Eight views are found by id and passed to the
 * parent in its parameter order, alongside the root RelativeLayout. With no expressions to
 * evaluate, it keeps a single dirty bit that executeBindings simply clears.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.R;

public class SideMenuSocialLayoutBindingImpl extends SideMenuSocialLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nothing is included, so this binding has no child bindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are indices into the bindings array used by the constructor. Slot 0 is the root.
    sViewsWithIds.put(R.id.iconsRelative, 1);
    sViewsWithIds.put(R.id.instagram_img, 2);
    sViewsWithIds.put(R.id.twitter_img, 3);
    sViewsWithIds.put(R.id.youtube_img, 4);
    sViewsWithIds.put(R.id.linked_in_img, 5);
    sViewsWithIds.put(R.id.facebook_img, 6);
    sViewsWithIds.put(R.id.version_name_tv, 7);
    sViewsWithIds.put(R.id.version_code_tv, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public SideMenuSocialLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SideMenuSocialLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed. The array indices are reordered to fit
    // the parent's parameter order; for example, facebook_img sits in slot 6 but is the first view
    // argument.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[6]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.ImageView) bindings[4]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 only signals that a pass is due. It selects no view update.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change can mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind. Clearing the flags makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
