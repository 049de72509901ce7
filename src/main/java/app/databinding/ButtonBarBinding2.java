/*
 * Binds a two-button bar layout to one boolean. setChecked records the value and marks a dirty
 * bit. executeBindings then shows or hides both buttons from that value. A long bit mask tracks
 * pending work: bit 0x1 means checked changed, and bit 0x2 means everything must be redrawn. Every
 * read or write of the mask holds the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

public class ButtonBarBinding2 extends ButtonBarBinding {
  /**
   * With no included layouts and no id-only views, mapBindings locates every view through the
   * layout's binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts includeBinding = null;

  private static final SparseIntArray viewIdMap = null;

  private final LinearLayout buttonLayout;

  /**
   * Starts as -1, with all bits set, so the first binding pass covers everything before any setter
   * runs.
   */
  private long dirtyFlags = -1L;

  public ButtonBarBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects three views into an array: index 0 is the root LinearLayout, and
    // indices 1 and 2 are the buttons handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeBinding, viewIdMap));
  }

  private ButtonBarBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        );
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
    this.buttonLayout = (LinearLayout) bindings[0];
    this.buttonLayout.setTag(null);
    setRootTag(root);
    // invalidateAll comes after every view field is assigned, so the first pass covers all views.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock makes a bit set by a setter on another thread visible here.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setChecked(boolean checked) {
    this.checked = checked;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final boolean checkedVariable = this.checked;
    // Mask 0x3 covers both the checked bit and the full-invalidation bit. Either a setChecked call
    // or invalidateAll therefore redraws both buttons. With a mask of 0, nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBinder.setVisibilityByFlag(this.positiveButton, checkedVariable);
      TextViewBinder.setVisibilityByFlag(this.negativeButton, checkedVariable);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (28 == variableId) {
      // Id 28 is the only id accepted. The cast and the unboxing into setChecked need a non-null
      // Boolean. Any other id returns false and changes nothing.
      setChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
