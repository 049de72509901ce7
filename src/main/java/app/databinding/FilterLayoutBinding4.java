/*
 * Hosts two included layouts, filter_top_layout and filter_month_year_layout, inside a scroll view
 * and a linear container. It forwards every binding step to them: invalidation, pending checks,
 * the lifecycle owner and execution. It has no variables of its own. Its dirty bits only record
 * that an included binding changed (0x1 or 0x2) or that a full refresh was requested (0x4).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

public class FilterLayoutBinding4 extends DualTitleListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four view slots are used; both includes hang off the container at slot 1 and land in slots 2
    // and 3, which the constructor passes to the superclass.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"filter_top_layout", "filter_month_year_layout"},
            new int[] {2, 3},
            new int[] {R.layout.filter_top_layout,
                R.layout.filter_month_year_layout});
    sViewsWithIds = null;
  }
  // views
  private final ScrollView scrollView;
  private final LinearLayout container;
  // variables

  private long mDirtyFlags = -1L;
  public FilterLayoutBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FilterLayoutBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 2 reserves observer slots 0 and 1 for the two included bindings,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (app.databinding.PairedSlotBindingBase) bindings[3]
      , (app.databinding.ActionButtonBinding) bindings[2]
      );
    // Marking the included bindings as contained makes their rebind requests go through this
    // parent binding.
    this.setContainedBinding(this.chemistTitle);
    this.setContainedBinding(this.depotTitle);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.container = (LinearLayout) bindings[1];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    depotTitle.invalidateAll();
    chemistTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The includes are checked after this binding's own flags and outside the lock, so pending
    // work in either included layout also counts as pending here.
    if (depotTitle.hasPendingBindings()) {
      return true;
    }
    if (chemistTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    depotTitle.setLifecycleOwner(lifecycleOwner);
    chemistTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds the month-year binding and slot 1 the top binding. A change with field id 0
    // sets bit 0x1 or 0x2 and returns true, which asks for a rebind; other field ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeMonthYearViewModel((app.databinding.ActionButtonBinding) object, fieldId);
      case 1 :
        return onChangeTopViewModel((app.databinding.PairedSlotBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopViewModel(app.databinding.PairedSlotBindingBase TopViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMonthYearViewModel(app.databinding.ActionButtonBinding MonthYearViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all this binding does itself; the included layouts then apply their
    // own pending bindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(depotTitle);
    executeBindingsOn(chemistTitle);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }
}
