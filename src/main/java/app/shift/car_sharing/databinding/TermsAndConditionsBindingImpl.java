/*
 * Builds the terms_and_conditions binding from an inflated root by mapping nine view ids plus the
 * root into a ten-slot array, then handing each slot to the parent constructor. The layout
 * declares no bindable variables, so the dirty-flag cycle uses a single bit: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TermsAndConditionsBindingImpl extends TermsAndConditionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Values are slots in the array that mapBindings fills. Slot 0 holds the root, so ids start at
    // 1, and the size of 10 passed below must stay above the highest slot, 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.shift.car_sharing.R.id.tv_title, 1);
    sViewsWithIds.put(app.shift.car_sharing.R.id.tv_subtitle, 2);
    sViewsWithIds.put(app.shift.car_sharing.R.id.web_view_container, 3);
    sViewsWithIds.put(app.shift.car_sharing.R.id.web_view, 4);
    sViewsWithIds.put(app.shift.car_sharing.R.id.down_img, 5);
    sViewsWithIds.put(app.shift.car_sharing.R.id.check_agree, 6);
    sViewsWithIds.put(app.shift.car_sharing.R.id.btn_confirm, 7);
    sViewsWithIds.put(app.shift.car_sharing.R.id.loadingProgress, 8);
    sViewsWithIds.put(app.shift.car_sharing.R.id.progress_dialog, 9);
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public TermsAndConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TermsAndConditionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[7]
      , (android.widget.CheckBox) bindings[6]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.ProgressBar) bindings[9]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.webkit.WebView) bindings[4]
      , (android.widget.ScrollView) bindings[3]
      );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // No variable ids are recognised and the value is ignored; the call returns true for every
      // id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
