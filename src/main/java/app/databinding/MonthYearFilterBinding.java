/*
 * Binds a LinearLayout that includes the same spinner layout twice, as firstBinding and
 * secondBinding. On a full rebind each spinner gets its selected value from a string resource, the
 * month string for the first and the year string for the second. Changes reported by either
 * spinner binding only set a dirty bit. Each pass ends by running both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

public class MonthYearFilterBinding extends PairedSlotBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three slots: the root LinearLayout is slot 0 and holds the two spinner includes in
    // slots 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"filter_spinner_layout", "filter_spinner_layout"}, new int[]{1, 2}, new int[]{R.layout.filter_spinner_layout, R.layout.filter_spinner_layout});

    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bits: 0x1 first spinner, 0x2 second spinner, 0x4 full rebind. The field starts at -1 so that
   * work is pending before the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public MonthYearFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MonthYearFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, one observation slot for each included spinner binding.
    super(bindingComponent, root, 2
        , (SpinnerFieldBinding) bindings[1]
        , (SpinnerFieldBinding) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers both includes as children, so that their lifecycle owner and rebind requests
    // follow this binding.
    setContainedBinding(firstBinding);
    setContainedBinding(secondBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (firstBinding.hasPendingBindings()) {
      return true;
    }
    if (secondBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces all bits with 0x4, which is the only bit that executeBindings tests.
      mDirtyFlags = 0x4L;
    }
    firstBinding.invalidateAll();
    secondBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Slot 0 is the first spinner and slot 1 the second; any other slot returns false and triggers
   * no rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMonthSpinner((SpinnerFieldBinding) object, fieldId);
      case 1 :
        return onChangeYearSpinner((SpinnerFieldBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMonthSpinner(SpinnerFieldBinding MonthSpinner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeYearSpinner(SpinnerFieldBinding YearSpinner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.firstBinding.setLifecycleOwner(lifecycleOwner);
    this.secondBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // The resource strings are read only when 0x4 is set, so a change from a spinner alone (0x1 or
    // 0x2) does not reset the selected values.
    if ((dirtyFlags & 0x4L) != 0) {
        this.firstBinding.setSelectedValue(getRoot().getResources().getString(R.string.month));
        this.secondBinding.setSelectedValue(getRoot().getResources().getString(R.string.year));
    }
    // The children run after their values are set, so they show the resource strings in the same
    // pass.
    ViewDataBinding.executeBindingsOn(this.firstBinding);
    ViewDataBinding.executeBindingsOn(this.secondBinding);
  }

    /**
     * This class holds no variables: every id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
