/*
 * Concrete row binding that writes the title of the bound ListItem into the RadioButton's text.
 * Two dirty bits drive it: setResult sets 0x1 when it stores a new item, and invalidateAll sets
 * 0x2. executeBindings reads the flags and the current item, resets the flags under the lock, and
 * updates the text when either bit was set. A null item leaves the title null, and that null is
 * passed on to the text adapter.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;

public class SingleChoiceItemBindingImpl extends SingleChoiceItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes and no views mapped by id alone: every mapped view carries a binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public SingleChoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root RelativeLayout and the RadioButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SingleChoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.RadioButton) bindings[1]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both views have their tags cleared because the tags served only to locate the views during
    // mapping.
    this.radioSelect.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, so the next pass rebinds the text from whatever mResult holds.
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
    // Any other variable id is rejected with false.
    if (BR.result == variableId) {
      setResult((app.shift.car_sharing.general.model.ListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setResult(@Nullable app.shift.car_sharing.general.model.ListItem Result) {
    this.mResult = Result;
    synchronized(this) {
      // Set under the lock because executeBindings reads and clears the flags inside the same
      // lock.
      mDirtyFlags |= 0x1L;
    }
    // The binding is itself observable, so its listeners hear of the result change. The rebind
    // request that follows schedules executeBindings.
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
    java.lang.String resultTitle = null;
    app.shift.car_sharing.general.model.ListItem result = mResult;

    // Example: after setResult(item) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the item's
    // title is read. With flags 0, nothing is read and the text stays as it was.
    if ((dirtyFlags & 0x3L) != 0) {

        if (result != null) {
          // read result.title
          resultTitle = result.getTitle();
        }
    }
    // Uses the same mask as above, so the text is written exactly when the title was recomputed.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioSelect, resultTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): result
      flag 1 (0x2L): null
    flag mapping end*/
}
