/*
 * Concrete binding for services_layout. The constructor maps the layout's tagged views into a
 * three-slot array (root, included app bar, recycler) and hands them to the parent. It then
 * registers the app bar as a child binding and schedules a first rebind. Bits in mDirtyFlags track
 * pending work: 0x4 forces a full refresh that writes the localized services title and subtitle
 * into the app bar, and 0x1 marks a whole-object change reported by the app bar. executeBindings
 * takes and clears the bits under the lock, applies the strings if needed, then always lets the
 * app bar run its own pending bindings.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.BR;
import app.shift.car_sharing.R;

public class ServicesLayoutBindingImpl extends ServicesLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root RelativeLayout, 1 is the included title_subtitle_layout, and 2 is
    // the recycler.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Declares that inside view 0 the layout title_subtitle_layout is included, and that its
    // binding is stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"title_subtitle_layout"},
            new int[] {1},
            new int[] {R.layout.title_subtitle_layout});
    sViewsWithIds = new SparseIntArray();
    // The recycler has no binding expression, so it is found by id alone and stored in slot 2.
    sViewsWithIds.put(R.id.recycler_services, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ServicesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ServicesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observed field, id 0, which onFieldChange maps to the
    // app bar.
    super(bindingComponent, root, 1
      , (app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    // Registers the app bar as a binding contained in this one.
    setContainedBinding(this.appBar);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag that the binding framework read from the root view while mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4 alone, which makes the next executeBindings reapply
        // the title and subtitle.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated separately because its state is not covered by this object's flags.
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the app bar counts as pending here too, since executeBindings runs it.
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable id is recognised. Any other id returns false and changes
    // nothing.
    if (BR.viewModel == variableId) {
      setViewModel((app.shift.car_sharing.screens.services.viewmodel.ServicesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable app.shift.car_sharing.screens.services.viewmodel.ServicesViewModel ViewModel) {
    // executeBindings reads nothing from mViewModel, so storing the model does not alter any view.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same lifecycle owner.
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding AppBar, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1. A single-property change returns false
    // and schedules nothing here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under the lock, so a change that arrives during binding sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x4, so both strings are resolved from
    // resources and pushed to the app bar. A pass holding only 0x1 skips this block.
    if ((dirtyFlags & 0x4L) != 0) {
      this.appBar.setTitle(getRoot().getResources().getString(R.string.title_services));
      this.appBar.setSubtitle(getRoot().getResources().getString(R.string.subtitle_services));
    }
    // Runs whatever the flags are, so the app bar's own pending changes are applied in this same
    // pass.
    executeBindingsOn(appBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appBar
      flag 2 (0x4L): null
    flag mapping end*/
}
