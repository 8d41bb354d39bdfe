/*
 * Binds three strings, a title and two subtitles, to the text views of a title-and-subtitle
 * layout. Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. A subtitle that is null or empty is shown as empty text and hidden with GONE, while the
 * title is set as given, null included. Bits 0x1, 0x2 and 0x4 stand for subtitle, subtitle2 and
 * title, and 0x8 stands for a full refresh.
 */
package app.shift.car_sharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleSubtitleLayoutBindingImpl extends TitleSubtitleLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only main_holder is looked up by id, at index 4 of the five mapped views; the other four are
    // found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.shift.car_sharing.R.id.main_holder, 4);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the first
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public TitleSubtitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TitleSubtitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      );
    // Once the views are mapped, their binding tags are cleared to null.
    this.subtitle2Tv.setTag(null);
    this.subtitleTv.setTag(null);
    this.tabBar.setTag(null);
    this.titleTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside every mask that executeBindings tests (0x9, 0xa and 0xc), so the next
        // pass rewrites all three texts and both visibilities.
        mDirtyFlags = 0x8L;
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
    if (app.shift.car_sharing.BR.subtitle == variableId) {
      setSubtitle((String) variable);
    }
    else if (app.shift.car_sharing.BR.subtitle2 == variableId) {
      setSubtitle2((String) variable);
    }
    else if (app.shift.car_sharing.BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      // An unknown id changes nothing and returns false; a value that is not a String makes the
      // cast throw ClassCastException.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(app.shift.car_sharing.BR.subtitle);
    super.requestRebind();
  }

  @Override
  public void setSubtitle2(@Nullable String Subtitle2) {
    this.mSubtitle2 = Subtitle2;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(app.shift.car_sharing.BR.subtitle2);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(app.shift.car_sharing.BR.title);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the bits under the lock means that a setter running during the pass
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String subtitle = mSubtitle;
    java.lang.String subtitle2 = mSubtitle2;
    java.lang.String subtitleOrEmpty = null;
    java.lang.String subtitle2OrEmpty = null;
    boolean subtitleIsNull = false;
    boolean subtitle2IsNull = false;
    boolean subtitleIsEmpty = false;
    boolean subtitle2IsEmpty = false;
    int subtitleVisibility = 0;
    int subtitle2Visibility = 0;

    if ((dirtyFlags & 0x9L) != 0) {
        subtitleIsNull = subtitle == null;
        // The higher bits record which branch was taken; 0x40 means subtitle is non-null, and only
        // then is isEmpty called below. For example, setSubtitle("") leaves 0x1, which becomes
        // 0x141 here; 0x40 makes subtitleIsEmpty true, so the view gets "" and GONE. Since 0x141
        // misses both 0xa and 0xc, the other views are left alone.
        dirtyFlags |= subtitleIsNull ? 0x280L : 0x140L;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        subtitle2IsNull = subtitle2 == null;
        dirtyFlags |= subtitle2IsNull ? 0x2020L : 0x1010L;
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // a missing subtitle is shown as an empty text
        subtitleOrEmpty = subtitleIsNull ? "" : subtitle;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        subtitle2OrEmpty = subtitle2IsNull ? "" : subtitle2;
    }
    if ((dirtyFlags & 0x40L) != 0 && subtitle != null) {
        subtitleIsEmpty = subtitle.isEmpty();
    }
    if ((dirtyFlags & 0x10L) != 0 && subtitle2 != null) {
        subtitle2IsEmpty = subtitle2.isEmpty();
    }
    if ((dirtyFlags & 0xaL) != 0) {
        if (subtitle2IsNull) {
            subtitle2IsEmpty = true;
        }
        dirtyFlags |= subtitle2IsEmpty ? 0x8000L : 0x4000L;
        // hide the view when there is nothing to show
        subtitle2Visibility = subtitle2IsEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // A null subtitle counts as empty, so the view is hidden rather than shown blank.
        if (subtitleIsNull) {
            subtitleIsEmpty = true;
        }
        dirtyFlags |= subtitleIsEmpty ? 0x800L : 0x400L;
        subtitleVisibility = subtitleIsEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.subtitle2Tv, subtitle2OrEmpty);
        this.subtitle2Tv.setVisibility(subtitle2Visibility);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleTv, subtitleOrEmpty);
        this.subtitleTv.setVisibility(subtitleVisibility);
    }
    // The title gets no visibility handling: an empty or null title leaves its view visible.
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.titleTv, title);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never asks for a rebind.
    return false;
  }
}
