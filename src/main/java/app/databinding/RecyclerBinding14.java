/*
 * Binds a layout whose root is the RecyclerView itself. There are no variables and no observed
 * fields, so a binding pass only clears the dirty bits and leaves the view to the caller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding14 extends RecyclerViewBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no includes and no id-only views; only the root is mapped.
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public RecyclerBinding14(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot: slot 0 is both the root and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RecyclerBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 only marks work as pending; executeBindings tests no bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the bits, so hasPendingBindings returns false after any pass.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

    /**
     * With no variables, every id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
