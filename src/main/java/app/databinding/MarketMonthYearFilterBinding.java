/*
 * Concrete binding for a filter screen with three included layouts (top, status, month-year) in a
 * scroll view beside a fragment container. It binds no expressions of its own. Its dirty mask only
 * records that an included binding (bits 1, 2, 4) or invalidateAll (bit 8) asked for a pass, and
 * executeBindings clears the mask and runs each included binding in turn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

public class MarketMonthYearFilterBinding extends FilterHostBinding2 {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    // Six slots: the includes sit under slot 1 in slots 2 to 4, and the fragment container, found
    // by id, is slot 5.
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES.setIncludes(1, new String[] {"filter_top_layout", "filter_status_layout", "filter_month_year_layout"}, new int[] {2,
        3, 4}, new int[] {R.layout.filter_top_layout, R.layout.filter_status_layout, R.layout.filter_month_year_layout});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.market_fragment_container, 5);
  }

  @NonNull
  private final NestedScrollView scrollView;

  @NonNull
  private final LinearLayout filterContainer;

  private long dirtyFlags = -1L;

  public MarketMonthYearFilterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  private MarketMonthYearFilterBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Local field count 3 covers the three onFieldChange cases, one for each included binding.
    super(bindingComponent, root, 3, (PairedSlotBindingBase) bindings[4], (SpinnerBinding) bindings[3],
        (ActionButtonBinding) bindings[2], (FragmentContainerView) bindings[5]);
    // Parenting the includes routes their rebind requests through this binding.
    setContainedBinding(leftFilter);
    setContainedBinding(spinnerFilter);
    setContainedBinding(topFilter);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.filterContainer = (LinearLayout) bindings[1];
    this.filterContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Any slot other than 0 to 2 returns false and schedules nothing.
    switch (localFieldId) {
      case 0:
        return onTopFilterChanged((ActionButtonBinding) object, fieldId);
      case 1:
        return onStatusChanged((SpinnerBinding) object, fieldId);
      case 2:
        return onSummaryChanged((PairedSlotBindingBase) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own mask first, then each included binding, so a pending change anywhere counts.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (topFilter.hasPendingBindings()) {
      return true;
    }
    if (spinnerFilter.hasPendingBindings()) {
      return true;
    }
    if (leftFilter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8 is a bit no field handler sets; it only marks a full invalidation.
      dirtyFlags = 8;
    }
    topFilter.invalidateAll();
    spinnerFilter.invalidateAll();
    leftFilter.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    // The included bindings observe LiveData under the same owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    topFilter.setLifecycleOwner(lifecycleOwner);
    spinnerFilter.setLifecycleOwner(lifecycleOwner);
    leftFilter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    // The mask is cleared without being read, because every pass does the same work: running all
    // three includes.
    synchronized (this) {
      dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(topFilter);
    ViewDataBinding.executeBindingsOn(spinnerFilter);
    ViewDataBinding.executeBindingsOn(leftFilter);
  }

  private boolean onSummaryChanged(final PairedSlotBindingBase object, final int fieldId) {
    // Only field id 0, meaning the whole included binding changed, is tracked. It sets bit 4.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 4;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onStatusChanged(final SpinnerBinding object, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 2;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onTopFilterChanged(final ActionButtonBinding object, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 1;
        }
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
