/*
 * Binds two optional counts and an expanded flag to a two-panel row. leftCount goes to
 * tvCountFirst, rightCount goes to tvCountSecond, and expanded sets rightPanel's visibility
 * through setVisibilityByFlag. Each setter stores its value, sets its own dirty bit, notifies its
 * property ID and requests a rebind. executeBindings then refreshes only the views whose own bit,
 * or the catch-all bit 3, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class InvoiceCountItemBinding extends TwoPanelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the view with this ID in slot 4 of the five-slot array, while slots 0 to 3 hold the
    // root and the tagged views.
    sViewsWithIds.put(R.id.llCount, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.TextView tvCountFirst;
  @NonNull
  private final android.widget.TextView tvCountSecond;

  public InvoiceCountItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private InvoiceCountItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.LinearLayout) bindings[4],
        (android.widget.LinearLayout) bindings[2]
    );
    this.rightPanel.setTag(null);
    this.rootLayout =   (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCountFirst = (android.widget.TextView) bindings[1];
    this.tvCountFirst.setTag(null);
    this.tvCountSecond = (android.widget.TextView) bindings[3];
    this.tvCountSecond.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 3 is the catch-all bit and is included in every mask below, so all three views
      // refresh.
      mDirtyFlags = 0x8L;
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
  public void setLeftCount(@Nullable java.lang.Integer leftCount) {
    this.leftCount = leftCount;
    synchronized (this) {
      // Each setter owns one bit: bit 0 for leftCount, bit 1 for expanded and bit 2 for
      // rightCount.
      mDirtyFlags |= 0b1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    synchronized (this) {
      mDirtyFlags |= 0b10L;
    }
    notifyPropertyChanged(236);
    super.requestRebind();
  }

  @Override
  public void setRightCount(@Nullable java.lang.Integer rightCount) {
    this.rightCount = rightCount;
    synchronized (this) {
      mDirtyFlags |= 0b100L;
    }
    notifyPropertyChanged(275);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The bits are reset under the lock so that a setter running during binding schedules
      // another pass.
      mDirtyFlags = 0;
    }
    java.lang.Integer leftCount = this.leftCount;
    boolean expanded = this.expanded;
    java.lang.Integer rightCount = this.rightCount;

    // The mask 0b1010 matches expanded or the catch-all bit. For example, after setExpanded alone
    // dirtyFlags is 0b10, so only rightPanel is touched.
    if ((dirtyFlags & 0b1010l) != 0) {
      app.binding.TextViewBinder.setVisibilityByFlag(this.rightPanel, expanded);
    }
    if ((dirtyFlags & 0b1001l) != 0) {
      // leftCount may be null and is passed to bindInteger unchanged.
      app.binding.TextViewBinder.bindInteger(this.tvCountFirst, leftCount);
    }
    if ((dirtyFlags & 0b1100l) != 0) {
      app.binding.TextViewBinder.bindInteger(this.tvCountSecond, rightCount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): leftCount
      flag 1 (0x2L): expanded
      flag 2 (0x4L): rightCount
      flag 3 (0x8L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (42 == variableId) {
      setLeftCount((java.lang.Integer) variable);
    }
    else if (236 == variableId) {
      setExpanded((Boolean) variable);
    }
    else if (275 == variableId) {
      setRightCount((java.lang.Integer) variable);
    }
    else {
      // Each handled ID mirrors the one its setter notifies, and any other ID returns false.
      variableSet = false;
    }
    return variableSet;
  }
}
