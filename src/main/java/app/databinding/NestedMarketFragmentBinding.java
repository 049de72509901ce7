/*
 * Binds a NestedScrollView screen whose layout includes a top filter layout and a date-range
 * layout, and copies the from and to Calendar of an InvoiceFilterViewModel's criteria into
 * headerBinding. setViewModel, or setVariable with id 284, sets a dirty bit and requests a rebind;
 * the criteria LiveData and its current FilterCriteria report their changes through onFieldChange.
 * executeBindings takes and clears the bits, re-registers both listeners, sets the start and end
 * dates, and then runs the contentBinding and headerBinding passes.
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
import androidx.lifecycle.LiveData;

import app.criteria.FilterCriteria;
import app.invoice.InvoiceFilterViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class NestedMarketFragmentBinding extends FragmentContainerBinding7 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five slots: 0 is the NestedScrollView root, and 1 is the LinearLayout that holds
    // the two includes, which fill slots 2 and 3 in the order listed.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[]{"filter_top_layout", "filter_date_range_layout"}, new int[]{2, 3}, new int[]{R.layout.filter_top_layout, R.layout.filter_date_range_layout});

    // The fragment container is found by id and placed in slot 4, then cast to
    // FragmentContainerView when the base class is built.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.market_fragment_container, 4);
  }

  @NonNull
  private final NestedScrollView scrollRoot;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Bits: 0x1 top layout, 0x2 criteria LiveData, 0x4 date-range layout, 0x8 criteria value, 0x10
   * view model, 0x20 and 0x40 criteria property ids 245 and 75, 0x80 full rebind. The initial -1
   * keeps every bit set until invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public NestedMarketFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  /**
   * The local field count of 4 covers the observation slots 0 to 3 handled in onFieldChange.
   */
  private NestedMarketFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (CalendarRangeBinding3) bindings[3]
        , (ActionButtonBinding) bindings[2]
        , (FragmentContainerView) bindings[4]
        );
    // Both includes become children of this binding, which needs the base-class fields already
    // assigned by super.
    setContainedBinding(headerBinding);
    setContainedBinding(contentBinding);
    this.scrollRoot = (NestedScrollView) bindings[0];
    // The mapping tags on the root and the inner layout are cleared now that both views are held
    // directly.
    this.scrollRoot.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Queues the first pass; the date views get no values until executeBindings runs.
    invalidateAll();
  }

  /**
   * Pending while this binding has any dirty bit set or while either child still has work of its
   * own.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 replaces the bits instead of joining them, because each mask in executeBindings
      // includes 0x80 and so already forces every step.
      mDirtyFlags = 0x80L;
    }
    contentBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Casts follow the slots: 0 and 2 the included bindings, 1 the criteria LiveData, 3 its
   * FilterCriteria value. A true return asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopLayout((ActionButtonBinding) object, fieldId);
      case 1 :
        return onChangeFilterData((LiveData<FilterCriteria>) object, fieldId);
      case 2 :
        return onChangeDateRangeLayout((CalendarRangeBinding3) object, fieldId);
      case 3 :
        return onChangeFilterState((FilterCriteria) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopLayout(ActionButtonBinding TopLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFilterData(LiveData<FilterCriteria> FilterData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDateRangeLayout(CalendarRangeBinding3 DateRangeLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * fieldId 0 marks both dates through 0x8. 245 sets 0x20, which only the from-date mask 0xba
   * contains, and 75 sets 0x40, which only the to-date mask 0xda contains, so each refreshes one
   * side only.
   */
  private boolean onChangeFilterState(FilterCriteria FilterState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 245) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 75) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Both children get the same lifecycle owner, so any LiveData they observe follows this screen's
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.contentBinding.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Sets 0x10 and notifies id 284; the criteria are read later, in executeBindings, and not here.
   */
  @Override
  public void setViewModel(@Nullable InvoiceFilterViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

    /**
     * Id 284 is cast to InvoiceFilterViewModel and a value of another type throws
     * ClassCastException. Other ids return false and leave the model unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((InvoiceFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

  /**
   * Example: when only setViewModel has run, dirtyFlags is 0x10. All three masks contain 0x10, so
   * the criteria are read again and both dates are pushed.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a change during this pass sets new bits
    // for another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<FilterCriteria> invoiceFilterViewModelCriteria = null;
    FilterCriteria filterCriteria = null;
    Calendar filterCriteriaFromDate = null;
    InvoiceFilterViewModel invoiceFilter = this.mViewModel;
    Calendar filterCriteriaToDate = null;

    // All bits other than 0x1 and 0x4 can change the criteria or their dates, so any of them
    // re-reads the chain.
    if ((dirtyFlags & 0xfaL) != 0) {
        if (invoiceFilter != null) {
            // read invoiceFilter.criteria
            invoiceFilterViewModelCriteria = invoiceFilter.getCriteria();
        }
        // Slot 1 follows whichever LiveData the current model returns, including null when the
        // model is null, so emissions from it reach onChangeFilterData.
        updateLiveDataRegistration(1, invoiceFilterViewModelCriteria);

        if (invoiceFilterViewModelCriteria != null) {
            // read invoiceFilter.criteria.value
            filterCriteria = invoiceFilterViewModelCriteria.getValue();
        }
        // Slot 3 tracks the current FilterCriteria so that its property changes reach
        // onChangeFilterState; a null value leaves both dates null.
        updateRegistration(3, filterCriteria);

        if (((dirtyFlags & 0xbaL) != 0) && filterCriteria != null) {
            // read invoiceFilter.criteria.value.fromDate
            filterCriteriaFromDate = filterCriteria.getFromDate();
        }
        if (((dirtyFlags & 0xdaL) != 0) && filterCriteria != null) {
            // read invoiceFilter.criteria.value.toDate
            filterCriteriaToDate = filterCriteria.getToDate();
        }
    }
    // These setters run even without criteria, so headerBinding receives null rather than the
    // previous dates.
    if ((dirtyFlags & 0xbaL) != 0) {
        this.headerBinding.setStartDate(filterCriteriaFromDate);
    }
    if ((dirtyFlags & 0xdaL) != 0) {
        this.headerBinding.setEndDate(filterCriteriaToDate);
    }
    // The children run last, so they apply the dates set above in the same pass.
    ViewDataBinding.executeBindingsOn(this.contentBinding);
    ViewDataBinding.executeBindingsOn(this.headerBinding);
  }
}
