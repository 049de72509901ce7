/*
 * Holds the views of a planned-doctors list item and hands them to OrderListBinding: a date text,
 * a doctors-and-brands text, an expandable layout and a child RecyclerView, each found by id.
 * setData stores a VisitPlan in the inherited field, and executeBindings only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.VisitPlan;

import com.dalveno.seliconPlus.everest.R;

public class PlannedDoctorsItemBinding extends OrderListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to its slot in the array built by mapBindings; slot 0 is the root layout,
    // which has no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_date, 1);
    sViewsWithIds.put(R.id.tv_planned_doctors_and_brands, 2);
    sViewsWithIds.put(R.id.expandable_layout, 3);
    sViewsWithIds.put(R.id.rv_child, 4);
  }
  // views
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;
  public PlannedDoctorsItemBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four views listed in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PlannedDoctorsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[3]
      , (RecyclerView) bindings[4]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setData(VisitPlan Data) {
    // The plan is only stored; no dirty bit is set and no rebind is requested.
    this.data = Data;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 284 is the only one accepted; others return false.
        if (284 == variableId) {
            setData((VisitPlan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
