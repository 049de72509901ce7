/*
 * Binds a doctor-summary layout to a single variable, showNoData, which sets the visibility of the
 * view in mapBindings slot 1. The setter records a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and applies only the
 * bindings whose mask matches, so writes from any thread are gathered into one pass. The
 * constructor calls invalidateAll to force the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;
import com.dalveno.seliconPlus.everest.R;

public class DoctorSummaryBinding extends RecyclerListBinding12 {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    // Maps layout ids to slots in the 10-entry array from mapBindings; slots 0 and 1 are absent
    // because those views are found by their tags, and slots 2 to 9 become the super-class views.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_doctors, 2);
    viewIds.put(R.id.ll_summary, 3);
    viewIds.put(R.id.ll_summary_title, 4);
    viewIds.put(R.id.iv_arrow, 5);
    viewIds.put(R.id.expandable_layout, 6);
    viewIds.put(R.id.rv_summary, 7);
    viewIds.put(R.id.tv_total_call, 8);
    viewIds.put(R.id.rv_doctor, 9);
  }

  // views
  private final NestedScrollView scrollView;

  private final LinearLayout expandableLayout;

  // variables
  // 0x2: showNoData, 0x4: full rebind
  private long dirtyFlags = -1L;

  public DoctorSummaryBinding(DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for a 10-slot array, filled from the ids in viewIds and the tags on the
    // remaining views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
  }

  private DoctorSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
    );
    // initialize views
    this.scrollView = (NestedScrollView) bindings[0];
    // Clearing the tag removes the marker mapBindings used to find this view.
    this.scrollView.setTag(null);
    this.expandableLayout = (LinearLayout) bindings[1];
    this.expandableLayout.setTag(null);
    // set root
    setRootTag(root);
    // Starts the first full pass; before it dirtyFlags is -1L, so hasPendingBindings already
    // reports work.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (local field count 0), so there is never a field change to
    // react to.
    return false;
  }

  @Override
  public void setShowNoData(boolean showNoData) {
    this.showNoData = showNoData;
    synchronized (this) {
      dirtyFlags |= 0x2;
    }
    // Notifies under variable id 94, the same id setVariable routes to this setter.
    notifyPropertyChanged(94);
    super.requestRebind();
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // read and clear the pending flags
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing inside the lock means a setter running during the pass sets a fresh bit and
      // triggers another rebind rather than being lost.
      this.dirtyFlags = 0x0;
    }
    // read from variables
    boolean showNoData = this.showNoData;
    // execute bindings
    if ((dirtyFlags & 0x6) != 0) {
      // Mask 0x6 covers the showNoData bit and the full-rebind bit; after setShowNoData the flags
      // are 0x2, and 0x2 & 0x6 is nonzero.
      TextViewBinder.setVisibilityByFlag(expandableLayout, showNoData);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, since 0x4 alone already falls inside the only mask
      // executeBindings tests.
      dirtyFlags = 0x4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (94 == variableId) {
      // Unboxes the Boolean; any id other than 94 returns false.
      setShowNoData((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
