/*
 * Binds a label and a start-point text view to two strings held by the base class: filterTitle
 * goes to label and filterSubtitle goes to tvStartPoint. The constructor maps the views, and
 * invalidateAll then marks the layout dirty and requests a rebind. executeBindings copies and
 * clears the dirty bits under the lock, then refreshes only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class AddStartPointBinding extends BaseFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the view with this ID into slot 3 of the array that mapBindings fills, and that slot
    // becomes the LinearLayout passed to the base class.
    sViewsWithIds.put(R.id.ll_add_start_point, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.TextView tvStartPoint;

  public AddStartPointBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 4 slots: slot 0 is the root, slots 1 and 2 are tagged views, and slot 3 is the
    // ID-mapped layout.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AddStartPointBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.LinearLayout) bindings[3],
        (android.widget.TextView) bindings[1]
    );
    this.rootLayout =   (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvStartPoint = (android.widget.TextView) bindings[2];
    this.tvStartPoint.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the catch-all bit, and both masks in executeBindings include it, so this
      // refreshes every bound view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object,
      int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The bits are copied and reset under the lock so that a setter called during binding marks
      // a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String filterTitle = this.filterTitle;
    java.lang.String filterSubtitle = this.filterSubtitle;

    // The mask 0b110 matches filterSubtitle or the catch-all bit. For example, dirtyFlags 0x4
    // passes both this check and the next one.
    if ((dirtyFlags & 0b110l) != 0) {
      adapters.TextBindingAdapter.bindText(this.tvStartPoint, filterSubtitle);
    }
    if ((dirtyFlags & 0b101l) != 0) {
      adapters.TextBindingAdapter.bindText(this.label, filterTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): filterTitle
      flag 1 (0x2L): filterSubtitle
      flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // This layout declares no variables, so every ID is reported as unhandled.
    variableSet = false;
    return variableSet;
  }
}
