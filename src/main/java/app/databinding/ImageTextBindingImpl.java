/*
 * Binds one title string into the label of a row layout. setTitle stores the title, marks bit 0x1
 * and asks for a rebind. executeBindings writes the title through TextViewBinder when that bit or
 * the full-refresh bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.seliconPlus.everest.R;

public class ImageTextBindingImpl extends ImageTextRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Two views with ids but no binding expressions, placed by id at array indices 2 and 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivAddProduct, 2);
    sViewsWithIds.put(R.id.llMoreRxProduct, 3);
  }

  private final LinearLayout rootLayout;

  /**
   * Bits: 0x1 title, 0x2 full refresh; the constructor's invalidateAll replaces the all-ones start
   * value with 0x2.
   */
  private long dirtyFlags = -1L;

  public ImageTextBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
  }

  private ImageTextBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] objects) {
    // Zero local observable fields, so onFieldChange never has anything to handle.
    super(component, root, 0
        , (ImageView) objects[2]
        , (LinearLayout) objects[3]
        , (TextView) objects[1]
        );
    this.rootLayout = (LinearLayout) objects[0];
    this.rootLayout.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // 170 is the same id that setVariable accepts for the title.
    super.notifyPropertyChanged(170);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and clearing under the lock keeps a setTitle during binding from being lost.
      this.dirtyFlags = 0;
    }
    String title = this.title;

    // 0x3 is title or full refresh: after construction the mask is 0x2, so the label is bound once
    // even if setTitle was never called and the title is null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBinder.bindText(this.label, title);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (170 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
