/*
 * Binds the market filter screen: a scrolling container with seven included filter layouts and a
 * fragment container, driven by one OrderFilterViewModel variable. setSummary stores the view
 * model. executeBindings then reads its selected-filter LiveData and has-subordinate LiveData and
 * registers observers on both, plus one on the selected OrderFilterState, so later changes come
 * back through onFieldChange as dirty bits. Those bits decide what is recomputed: the from and to
 * dates go to filterStatus, and the subordinate flag drives filterOwner's visibility. A full
 * invalidation also sets three spinner captions from string resources, and every pass ends by
 * executing each included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.BR;
import com.dalveno.seliconPlus.everest.R;

import app.binding.BindingAdapters;
import app.alphaorder.OrderFilterState;
import app.alphaorder.OrderFilterViewModel;

import java.util.Calendar;

public class MarketFragmentBinding5 extends AbstractFilterContainerBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are ten bound slots. Slot 0 is the scroll view, 1 is the inner LinearLayout holding
    // the includes, 2 to 8 are the included layouts in the order listed, and 9 is the fragment
    // container found by id. The spinner layout is included three times, at slots 4, 7 and 8.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(1,
      new String[] {"filter_top_layout", "filter_date_range_layout", "filter_spinner_layout",
          "filter_approval_layout", "filter_status_layout", "filter_spinner_layout",
          "filter_spinner_layout"},
      new int[] {2, 3, 4, 5, 6, 7, 8},
      new int[] {R.layout.filter_top_layout, R.layout.filter_date_range_layout,
          R.layout.filter_spinner_layout, R.layout.filter_approval_layout, R.layout.filter_status_layout,
          R.layout.filter_spinner_layout, R.layout.filter_spinner_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.market_fragment_container, 9);
  }

  // views
  @NonNull
  private final NestedScrollView scrollView;

  @NonNull
  private final LinearLayout filterContainer2;

  /**
   * Bits 0x1 and 0x4 to 0x80 mark whole-object changes of the bindings at local fields 0 and 2 to
   * 7. Bit 0x2 is the selected-filter LiveData, 0x100 the has-subordinate LiveData, 0x200 the
   * whole filter state, 0x400 a new view model, 0x800 and 0x1000 single-property changes on the
   * filter state, and 0x2000 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public MarketFragmentBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MarketFragmentBinding5(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares ten local field slots, matching the cases dispatched in onFieldChange. Each
    // included binding is cast by slot index, so every cast must match the include order above.
    super(bindingComponent, root, 10
      , (SpinnerBinding2) bindings[5]
      , (SpinnerFieldBinding) bindings[8]
      , (CalendarRangeBinding3) bindings[3]
      , (SpinnerBinding) bindings[6]
      , (ActionButtonBinding) bindings[2]
      , (SpinnerFieldBinding) bindings[4]
      , (SpinnerFieldBinding) bindings[7]
      , (FragmentContainerView) bindings[9]
      );
    // Marks each included binding as contained by this one, so their rebind requests are routed
    // through this binding.
    this.setContainedBinding(this.filterTop);
    this.setContainedBinding(this.filterSpinner);
    this.setContainedBinding(this.filterStatus);
    this.setContainedBinding(this.filterContainer);
    this.setContainedBinding(this.filterDate);
    this.setContainedBinding(this.filterOwner);
    this.setContainedBinding(this.filterSite);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.filterContainer2 = (android.widget.LinearLayout) bindings[1];
    this.filterContainer2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2000 is part of every mask tested in executeBindings, so the next pass recomputes
        // every value. That includes the spinner captions, which only a full invalidation sets.
        mDirtyFlags = 0x2000L;
    }
    filterDate.invalidateAll();
    filterStatus.invalidateAll();
    filterOwner.invalidateAll();
    filterTop.invalidateAll();
    filterContainer.invalidateAll();
    filterSite.invalidateAll();
    filterSpinner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A child with pending work counts as pending here, so a caller that waits on this binding
    // also waits for the includes.
    if (filterDate.hasPendingBindings()) {
        return true;
    }
    if (filterStatus.hasPendingBindings()) {
        return true;
    }
    if (filterOwner.hasPendingBindings()) {
        return true;
    }
    if (filterTop.hasPendingBindings()) {
        return true;
    }
    if (filterContainer.hasPendingBindings()) {
        return true;
    }
    if (filterSite.hasPendingBindings()) {
        return true;
    }
    if (filterSpinner.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setSummary(@Nullable OrderFilterViewModel Item) {
    this.campaignItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by local field slot. Slots 1, 8 and 9 are registered in executeBindings for the
    // selected-filter LiveData, the has-subordinate LiveData and the filter state; the other slots
    // are cast to included binding types. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onSpinnerChanged((ActionButtonBinding) object, fieldId);
      case 1 :
        return onListChanged((LiveData<OrderFilterState>) object, fieldId);
      case 2 :
        return onTopFilterChanged((CalendarRangeBinding3) object, fieldId);
      case 3 :
        return onDateRangeChanged((SpinnerFieldBinding) object, fieldId);
      case 4 :
        return onStatusFilterChanged((SpinnerBinding2) object, fieldId);
      case 5 :
        return onApprovalFilterChanged((SpinnerFieldBinding) object, fieldId);
      case 6 :
        return onSpinnerFilterChanged((SpinnerBinding) object, fieldId);
      case 7 :
        return onSecondarySpinnerChanged((SpinnerFieldBinding) object, fieldId);
      case 8 :
        return onFlagChanged((LiveData<Boolean>) object, fieldId);
      case 9 :
        return onSelectedItemChanged((OrderFilterState) object, fieldId);
    }
    return false;
  }
  private boolean onSpinnerChanged(ActionButtonBinding Spinner, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onListChanged(LiveData<OrderFilterState> List, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onTopFilterChanged(CalendarRangeBinding3 TopFilter, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onDateRangeChanged(SpinnerFieldBinding DateRange, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  private boolean onStatusFilterChanged(SpinnerBinding2 StatusFilter, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }
  private boolean onApprovalFilterChanged(SpinnerFieldBinding ApprovalFilter, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }
  private boolean onSpinnerFilterChanged(SpinnerBinding SpinnerFilter, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }
  private boolean onSecondarySpinnerChanged(SpinnerFieldBinding SecondarySpinner, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
  }
  private boolean onFlagChanged(LiveData<Boolean> Flag, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x100L;
        }
        return true;
    }
    return false;
  }
  private boolean onSelectedItemChanged(OrderFilterState SelectedItem, int fieldId) {
    // Field ids get separate bits so that a pass refreshes only the matching date. Field 245 sets
    // 0x800, which the from-date mask 0x2e02 contains but the to-date mask 0x3602 does not; field
    // 75 sets 0x1000, which only the to-date mask contains. Other single-property changes are
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 245) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 75) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.filterDate.setLifecycleOwner(lifecycleOwner);
    this.filterStatus.setLifecycleOwner(lifecycleOwner);
    this.filterOwner.setLifecycleOwner(lifecycleOwner);
    this.filterTop.setLifecycleOwner(lifecycleOwner);
    this.filterContainer.setLifecycleOwner(lifecycleOwner);
    this.filterSite.setLifecycleOwner(lifecycleOwner);
    this.filterSpinner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock. Changes that arrive while binding set fresh bits
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    OrderFilterViewModel campaignItem = this.campaignItem;
    boolean campaignItemNull = false;
    Boolean androidxLifecycleMutableLiveDataCampaignItemHasSubordinateGetValue = null;
    LiveData<Boolean> campaignItemHasSubordinate = null;
    OrderFilterState selectedItem = null;
    LiveData<OrderFilterState> campaignItemSelectedFilter = null;
    Calendar selectedItemToDate = null;
    Calendar selectedItemFromDate = null;

    // The mask 0x3f02 gathers every bit that needs the view model's LiveData read. The mask 0x3e02
    // is the same minus the has-subordinate bit, so a change to that flag alone does not re-read
    // the selected filter.
    if ((dirtyFlags & 0x3f02L) != 0) {
        if ((dirtyFlags & 0x3e02L) != 0) {

                // True when a view model is present.
                campaignItemNull = (campaignItem) != (null);
                if (campaignItemNull) {
                    campaignItemSelectedFilter = campaignItem.getSelectedFilter();
                }

                // Re-registers slot 1 on whatever LiveData is current, null included, so a new
                // view model's selected filter is observed in place of the old one.
                updateLiveDataRegistration(1, campaignItemSelectedFilter);

                if (campaignItemSelectedFilter != null) {
                    selectedItem = campaignItemSelectedFilter.getValue();
                }

                // Observing the state object itself is what lets its field changes 245 and 75
                // reach onSelectedItemChanged.
                updateRegistration(9, selectedItem);

                    // Worked case: if only field 245 changed, the flags are 0x800. 0x800 & 0x2e02
                    // is nonzero, so the from date is read. 0x800 & 0x3602 is zero, so the to date
                    // is neither read nor pushed.
                    if ((dirtyFlags & 0x2e02L) != 0) {
                        if (selectedItem != null) {
                            selectedItemFromDate = selectedItem.getFromDate();
                        }
                    }
                    if ((dirtyFlags & 0x3602L) != 0) {
                        if (selectedItem != null) {
                            selectedItemToDate = selectedItem.getToDate();
                        }
                    }
        }
        // The mask 0x2500 covers a has-subordinate LiveData change, a new view model or a full
        // refresh.
        if ((dirtyFlags & 0x2500L) != 0) {

                if (campaignItem != null) {
                    campaignItemHasSubordinate = campaignItem.getHasSubordinate();
                }

                updateLiveDataRegistration(8, campaignItemHasSubordinate);

                if (campaignItemHasSubordinate != null) {
                    // Stays null when the view model or its LiveData is absent, and null is then
                    // passed to the visibility adapter as it is.
                    androidxLifecycleMutableLiveDataCampaignItemHasSubordinateGetValue = campaignItemHasSubordinate.getValue();
                }
        }
    }
    // The captions come only from resources and depend on no variable, so they are set only on a
    // full invalidation.
    if ((dirtyFlags & 0x2000L) != 0) {
        this.filterSpinner.setSelectedValue(getRoot().getResources().getString(R.string.chemist));
        this.filterOwner.setSelectedValue(getRoot().getResources().getString(R.string.forwarded_by));
        this.filterSite.setSelectedValue(getRoot().getResources().getString(R.string.invoice_type_title));
    }
    if ((dirtyFlags & 0x2e02L) != 0) {
        // The date is null when no view model or filter state is present, and null is passed
        // through.
        this.filterStatus.setStartDate(selectedItemFromDate);
    }
    if ((dirtyFlags & 0x3602L) != 0) {
        this.filterStatus.setEndDate(selectedItemToDate);
    }
    if ((dirtyFlags & 0x2500L) != 0) {
        BindingAdapters.setVisibilityByFlag(this.filterOwner.getRoot(), androidxLifecycleMutableLiveDataCampaignItemHasSubordinateGetValue);
    }
    // The included bindings run after this binding has pushed dates and captions into them, so
    // they show the new values in this same pass.
    executeBindingsOn(filterDate);
    executeBindingsOn(filterStatus);
    executeBindingsOn(filterOwner);
    executeBindingsOn(filterTop);
    executeBindingsOn(filterContainer);
    executeBindingsOn(filterSite);
    executeBindingsOn(filterSpinner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setSummary((OrderFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
