/*
 * Binds a shift list item whose four child views are only located, never filled: it declares no
 * variables and observes nothing, so each binding pass just clears the dirty flag. The private
 * constructor unpacks the mapBindings slots and ends with invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class ShiftItemBinding extends ActionItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the icon, name, time and action views to slots 1 to 4; slot 0 is the root LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final LinearLayout rootLayout;
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.iv_shift_icon, 1);
    sViewsWithIds.put(R.id.tv_shift_name, 2);
    sViewsWithIds.put(R.id.tv_shift_time, 3);
    sViewsWithIds.put(R.id.btn_shift_action, 4);
  }

  public ShiftItemBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
      sIncludes, sViewsWithIds));
  }

  private ShiftItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Zero observed local fields, matching onFieldChange, which reports no change.
    super(bindingComponent, view, 0, (Button) bindings[4], (ImageView) bindings[1],
      (TextView) bindings[2], (TextView) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
      // Setting 1 makes hasPendingBindings true until the next executeBindings clears it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
