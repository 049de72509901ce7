/*
 * Binds a layout whose root ViewPager holds a tab layout, with no variables and no observables.
 * The tab layout is found through the untagged slot 1, the pager is the root in slot 0, and both
 * go to the superclass. executeBindings only clears the pending bit, so the binding's state is
 * just whether a pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.tabs.TabLayout;

public class TabsBinding
    extends TabLayoutBinding2 {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray SPARSE_VIEW_IDS;

  private long dirtyFlags = -1;

static {
  INCLUDES = null;
  SPARSE_VIEW_IDS = new SparseIntArray();
  SPARSE_VIEW_IDS.put(R.id.tab_layout, 1);
}

  public TabsBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, SPARSE_VIEW_IDS));
  }

  private TabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (TabLayout) bindings[1], (ViewPager) bindings[0]
        );
    this.pager.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object observable, int fieldId) {
    return false;
  }

  /**
   * executeBindings
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to bind; clearing under the lock makes hasPendingBindings false once the pass has
      // run.
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Still sets a bit, so a rebind is scheduled and hasPendingBindings reports true until it
      // runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
