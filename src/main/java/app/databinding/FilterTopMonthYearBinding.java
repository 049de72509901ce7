/*
 * Binds a filter panel made of two included layouts, a top action row and a month/year picker, and
 * has no variables of its own. Its work is bookkeeping: a three-bit dirty mask records whether
 * either child binding changed or a full refresh was requested. hasPendingBindings also polls the
 * children, and executeBindings clears the mask and then runs each child's bindings. Lifecycle
 * owners are forwarded to both children so their observation follows the same lifecycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.BR;
import com.dalveno.seliconPlus.everest.R;

public class FilterTopMonthYearBinding extends AbstractFilterTopBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are four bound slots. Slots 0 and 1 are the scroll view and the container, and the
    // container at slot 1 hosts the top layout as slot 2 and the month/year layout as slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1,
        new String[] {"filter_top_layout", "filter_month_year_layout"},
        new int[] {2, 3},
        new int[] {R.layout.filter_top_layout, R.layout.filter_month_year_layout});
    // Null because no view has to be found by id alone.
    sViewsWithIds = null;
  }

  // views
  private final ScrollView scrollView;

  private final LinearLayout filterContainer;

  /**
   * Bit 0x1 means the top filter changed, 0x2 means the month/year filter changed, and 0x4 means a
   * full invalidation. The field starts at -1 so every bit reads dirty before the first
   * invalidateAll.
   */
  private long mDirtyFlags = -1;

  public FilterTopMonthYearBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FilterTopMonthYearBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares two local observable slots. The included bindings are cast by slot index, so any
    // change to the include order above must be matched here.
    super(bindingComponent, root, 2, (PairedSlotBindingBase) bindings[3],
        (ActionButtonBinding) bindings[2]);
    this.setContainedBinding(this.filterTop);
    this.setContainedBinding(this.filterSpinner);
    this.scrollView = (android.widget.ScrollView) bindings[0];
    // Clears the tag that mapBindings used to locate the view.
    this.scrollView.setTag(null);
    this.filterContainer = (android.widget.LinearLayout) bindings[1];
    this.filterContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any earlier child-change bits collapse into one full-refresh
      // state.
      mDirtyFlags = 0x4L;
    }
    filterSpinner.invalidateAll();
    filterTop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (filterSpinner.hasPendingBindings()) {
      return true;
    }
    if (filterTop.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onTopFilterChanged((ActionButtonBinding) object, fieldId);
      case 1:
        return onMonthYearFilterChanged((PairedSlotBindingBase) object, fieldId);
    }
    return false;
  }

  private boolean onTopFilterChanged(ActionButtonBinding TopFilter, int fieldId) {
    // Only whole-object notifications (BR._all) mark this binding dirty. A change to a single
    // property of the child is ignored here.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onMonthYearFilterChanged(PairedSlotBindingBase MonthYearFilter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    filterSpinner.setLifecycleOwner(lifecycleOwner);
    filterTop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing in this class reads the flags, so they are only cleared before the children bind.
      mDirtyFlags = 0;
    }
    executeBindingsOn(filterSpinner);
    executeBindingsOn(filterTop);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, and every call returns false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }
}
