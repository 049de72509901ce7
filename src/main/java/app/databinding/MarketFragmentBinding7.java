/*
 * Binds a screen made of a scroll view whose inner linear layout hosts four included filter
 * layouts and a fragment container. The view model's filter LiveData and the filter object it
 * holds are registered as observed fields. A change to either sets a dirty bit through
 * onFieldChange and schedules a rebind. executeBindings then pushes the filter's to and from dates
 * into one included binding and, after invalidateAll, a title string into another. Invalidation,
 * pending checks and the lifecycle owner are forwarded to all four included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import invoice.alpha.AlphaInvoiceFilterViewModel;
import invoice.alpha.InvoiceFilter;

public class MarketFragmentBinding7 extends NavHostBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final NestedScrollView scrollContainer;

  private final LinearLayout contentLayout;

  // Dirty bits: 0x1 top, 0x2 status, 0x4 filter live data, 0x8 date range, 0x10 spinner,
  // 0x20 filter, 0x40 view model, 0x80 to date, 0x100 from date, 0x200 initial binding
  private long mDirtyFlags;

  public MarketFragmentBinding7(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MarketFragmentBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 6, (ActionButtonBinding) bindings[2], (CalendarRangeBinding3) bindings[3], (SpinnerBinding) bindings[4], (SpinnerFieldBinding) bindings[5], (FragmentContainerView) bindings[6]);
    this.mDirtyFlags = -1L;
    // Marks each included binding as contained in this one, so a rebind any of them requests is
    // routed here and run through executeBindingsOn.
    setContainedBinding(this.navFirst);
    setContainedBinding(this.navSecond);
    setContainedBinding(this.navThird);
    setContainedBinding(this.navFourth);
    NestedScrollView rootView = (NestedScrollView) bindings[0];
    this.scrollContainer = rootView;
    this.scrollContainer.setTag(null);
    LinearLayout linearLayout0 = (LinearLayout) bindings[1];
    this.contentLayout = linearLayout0;
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    // Slot 1, the inner linear layout, hosts four included layouts whose bindings fill slots 2 to
    // 5 in the listed order. Slot 0 is the scroll view and slot 6 is the fragment container found
    // by id.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(1, 
      new String[] {"filter_top_layout", "filter_date_range_layout", "filter_status_layout", "filter_spinner_layout"},
      new int[] {2, 3, 4, 5},
      new int[] {R.layout.filter_top_layout, R.layout.filter_date_range_layout, R.layout.filter_status_layout, R.layout.filter_spinner_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.market_fragment_container, 6);
  }

  @Override
  public void setViewModel(AlphaInvoiceFilterViewModel viewmodel) {
    this.viewModel = viewmodel;
    synchronized(this) {
      // Bit 0x40 lies inside both date masks, so a new view model re-reads the LiveData and both
      // dates.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    AlphaInvoiceFilterViewModel viewmodel = this.viewModel;
    Calendar invoiceFilterGetToDate = null;
    Calendar invoiceFilterGetFromDate = null;

    // 0x3e4 is 0x200|0x100|0x80|0x40|0x20|0x4, so the initial pass, either date, the view model,
    // the filter or the LiveData forces a fresh read. Changes only in an included layout (0x1,
    // 0x2, 0x8, 0x10) skip it.
    if ((dirtyFlags & 0x3e4L) != 0) {
        LiveData<InvoiceFilter> invoiceFilterLive = null;
        if (viewmodel != null) {
            invoiceFilterLive = viewmodel.getFilterLive();
        }
        // Re-registering local field 2 on each pass moves the observer to the current LiveData, or
        // drops it when the view model or its LiveData is null.
        updateLiveDataRegistration(2, invoiceFilterLive);
        InvoiceFilter invoiceFilterGetValue = null;
        if (invoiceFilterLive != null) {
            invoiceFilterGetValue = invoiceFilterLive.getValue();
        }
        // Observing the held filter as field 5 lets property changes inside it reach
        // onFilterStateChanged, and not just a new LiveData value.
        updateRegistration(5, invoiceFilterGetValue);
        // Example: a filter change with id 245 sets 0x80. 0x80 & 0x2e4 is nonzero, so the to date
        // is read and pushed below; 0x80 & 0x364 is zero, so the start date is left alone.
        if ((dirtyFlags & 0x2e4L) != 0 && invoiceFilterGetValue != null) {
            invoiceFilterGetToDate = invoiceFilterGetValue.getToDate();
        }
        if ((dirtyFlags & 0x364L) != 0 && invoiceFilterGetValue != null) {
            invoiceFilterGetFromDate = invoiceFilterGetValue.getFromDate();
        }
    }
    if ((dirtyFlags & 0x2e4L) != 0) {
        this.navFirst.setEndDate(invoiceFilterGetToDate);
    }
    if ((dirtyFlags & 0x364L) != 0) {
        this.navFirst.setStartDate(invoiceFilterGetFromDate);
    }
    // The resource string is written only on a pass that follows invalidateAll, since only that
    // sets 0x200.
    if ((dirtyFlags & 0x200L) != 0) {
        this.navFourth.setSelectedValue(getRoot().getResources().getString(R.string.invoice_type_title));
    }
      // The included bindings run after this binding's setters were applied to them, so they show
      // those values in the same pass.
      executeBindingsOn(navThird);
      executeBindingsOn(navFirst);
      executeBindingsOn(navSecond);
      executeBindingsOn(navFourth);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (navThird.hasPendingBindings()) {
          return true;
      }
      if (navFirst.hasPendingBindings()) {
          return true;
      }
      if (navSecond.hasPendingBindings()) {
          return true;
      }
      if (navFourth.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the flags leaves only the initial bit, which both date masks include, so the
        // next pass reapplies everything.
        mDirtyFlags = 0x200L;
    }
    navThird.invalidateAll();
    navFirst.invalidateAll();
    navSecond.invalidateAll();
    navFourth.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Each included binding gets the same owner, so what it observes follows the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      navThird.setLifecycleOwner(lifecycleOwner);
      navFirst.setLifecycleOwner(lifecycleOwner);
      navSecond.setLifecycleOwner(lifecycleOwner);
      navFourth.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onDateRangeChanged(CalendarRangeBinding3 ViewModelData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onStatusChanged(SpinnerBinding ViewModelData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onTopChanged(ActionButtonBinding ViewModelData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onSpinnerChanged(SpinnerFieldBinding ViewModelData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onLiveDataChanged(LiveData<InvoiceFilter> ViewModelData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Field id 0 means the whole filter changed and sets 0x20. The ids 245 and 75 set only the
   * to-date or from-date bit, so only that date is pushed again. Any other id returns false and
   * triggers no rebind.
   */
  private boolean onFilterStateChanged(InvoiceFilter ViewModelData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case 245: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
      case 75: {
        synchronized(this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot given at registration; returning true tells ViewDataBinding
    // to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onTopChanged((ActionButtonBinding) object, fieldId);
      case 1 :
        return onStatusChanged((SpinnerBinding) object, fieldId);
      case 2 :
        return onLiveDataChanged((LiveData<InvoiceFilter>) object, fieldId);
      case 3 :
        return onDateRangeChanged((CalendarRangeBinding3) object, fieldId);
      case 4 :
        return onSpinnerChanged((SpinnerFieldBinding) object, fieldId);
      case 5 :
        return onFilterStateChanged((InvoiceFilter) object, fieldId);
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 284 routes to setViewModel, and a value of another type fails the cast; any other id
        // returns false.
        if (284 == variableId) {
            setViewModel((AlphaInvoiceFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
