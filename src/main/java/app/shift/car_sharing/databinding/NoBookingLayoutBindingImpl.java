/*
 * Concrete binding for the no-booking view. It looks up the image and text views by id, passes
 * them with the root to the parent, and schedules one bind. The visible and message setters only
 * store their values: they set no dirty bit, notify nobody and request no rebind. executeBindings
 * writes to no view, so any change to what is shown has to go through the public view fields.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;

public class NoBookingLayoutBindingImpl extends NoBookingLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 1 holds the image and slot 2 the text view; slot 0, the root, needs no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.shift.car_sharing.R.id.image, 1);
    sViewsWithIds.put(app.shift.car_sharing.R.id.tv_no_booking, 2);
  }

  public NoBookingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NoBookingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      );
    this.noBookingLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 (0x4L) is the only flag set anywhere in this class and stands for a full bind.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for BR.visible and BR.message and false for any other id. A value of the wrong
    // type throws ClassCastException at the cast.
    if (BR.visible == variableId) {
      setVisible((Boolean) variable);
    }
    else if (BR.message == variableId) {
      setMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisible(@Nullable Boolean Visible) {
    this.mVisible = Visible;
  }
  @Override
  public void setMessage(@Nullable String Message) {
    this.mMessage = Message;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the pending flag so hasPendingBindings turns false; there are no view updates to run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 2 (0x4L): null
    flag mapping end*/
}
