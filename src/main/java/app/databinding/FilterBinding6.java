/*
 * Binds a scrolling filter screen built from three included child layouts inside an inner linear
 * layout. The parent has no variables of its own. It forwards invalidation, pending-binding
 * checks, the lifecycle owner and binding execution to each child. On a full invalidation it also
 * sets the date child's selected value from a string resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FilterBinding6 extends FilterLayoutsBinding  {

  private static final ViewDataBinding.IncludedLayouts bindingInfo;
  static {
      // There are five binding slots. The three includes sit inside slot 1, the inner linear
      // layout, and take slots 2, 3 and 4 in the order of the listed names and layout IDs.
      bindingInfo = new ViewDataBinding.IncludedLayouts(5);
      bindingInfo.setIncludes(
          1,
          new String[]{"filter_top_layout", "filter_status_layout", "filter_spinner_layout"},
          new int[]{2, 3, 4},
          new int[]{com.dalveno.seliconPlus.everest.R.layout.filter_top_layout,
              com.dalveno.seliconPlus.everest.R.layout.filter_status_layout,
              com.dalveno.seliconPlus.everest.R.layout.filter_spinner_layout});
  }
  private static final SparseIntArray viewIds = null;
  // views
  @NonNull
  private final ScrollView mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  /**
   * Bits 0x1, 0x2 and 0x4 record a change in the children at local fields 0, 1 and 2; bit 0x8
   * marks a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public FilterBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, bindingInfo, viewIds));
  }
  private FilterBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each of the three local fields holds one child binding. Slot 3 is passed first, so the
      // argument order differs from the slot order.
      super(bindingComponent, root, 3
            , (SpinnerBinding) bindings[3]
            , (ActionButtonBinding) bindings[2]
            , (SpinnerFieldBinding) bindings[4]
            );
        // Registering each child as contained routes the child's rebind requests through this
        // parent binding.
        setContainedBinding(filterTopLayout);
        setContainedBinding(filterStatusLayout);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(filterDateLayout);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
        filterStatusLayout.invalidateAll();
        filterTopLayout.invalidateAll();
        filterDateLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    // A child's pending work counts as pending here, because that work runs from this binding's
    // executeBindings.
    if (filterStatusLayout.hasPendingBindings()) {
        return true;
    }
    if (filterTopLayout.hasPendingBindings()) {
        return true;
    }
    if (filterDateLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeFilterSpinnerLayout((SpinnerFieldBinding) object, fieldId);
        case 1 :
            return onChangeFilterTopLayout((ActionButtonBinding) object, fieldId);
        case 2 :
            return onChangeFilterStatusLayout((SpinnerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFilterSpinnerLayout(SpinnerFieldBinding FilterSpinnerLayout, int fieldId) {
    // fieldId 0 means all of the child's properties changed. Any other single property ID is
    // ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeFilterTopLayout(ActionButtonBinding FilterTopLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeFilterStatusLayout(SpinnerBinding FilterStatusLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        filterStatusLayout.setLifecycleOwner(lifecycleOwner);
        filterTopLayout.setLifecycleOwner(lifecycleOwner);
        filterDateLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Only the full-invalidation bit sets the date child's value; bits 0x1 to 0x4 add no work
        // of their own. The string is read from the root view's resources on each such pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.filterDateLayout.setSelectedValue(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.year));
        }
        // Each child's pending bindings run after the parent's own work, in status, top, date
        // order.
        ViewDataBinding.executeBindingsOn(filterStatusLayout);
        ViewDataBinding.executeBindingsOn(filterTopLayout);
        ViewDataBinding.executeBindingsOn(filterDateLayout);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variables are declared on this layout, so every ID is rejected.
    variableSet = false;
    return variableSet;
  }
}
