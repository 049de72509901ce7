/*
 * Binds a scrolling screen whose layout includes a top filter layout and a date-range layout, and
 * copies the start and end Calendar of the form model's filter into headerView. A call to
 * setFormData, or to setVariable with id 284, sets a bit in mDirtyFlags and requests a rebind, and
 * so does a change reported by the observed LiveData or DateRangeFilter. executeBindings takes and
 * clears those bits, re-registers listeners on the current LiveData and its value, sets the dates,
 * and then runs the pending bindings of both included bindings.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.criteria.DateRangeFilter;
import dms.ordersummary.FilterViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class MarketFragmentBinding15 extends FragmentHostBinding7 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five binding slots: slot 0 is the root, and slot 1 is the LinearLayout that holds
    // the two included layouts, which fill slots 2 and 3 in the order listed.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[]{"filter_top_layout", "filter_date_range_layout"}, new int[]{2, 3}, new int[]{R.layout.filter_top_layout, R.layout.filter_date_range_layout});

    // The fragment container is found by its id and placed in slot 4, which the private
    // constructor casts to FragmentContainerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.market_fragment_container, 4);
  }

  @NonNull
  private final ScrollView scrollRoot;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Bits: 0x1 top layout, 0x2 filter LiveData, 0x4 date-range layout, 0x8 filter value, 0x10
   * formData, 0x20 and 0x40 filter property ids 245 and 75, 0x80 full rebind. The field starts at
   * -1, so every bit is set until invalidateAll in the constructor replaces it with 0x80.
   */
  private long mDirtyFlags = -1L;

  public MarketFragmentBinding15(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  /**
   * The local field count of 4 matches the four slots, 0 to 3, that onFieldChange handles.
   */
  private MarketFragmentBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (CalendarRangeBinding3) bindings[3]
        , (ActionButtonBinding) bindings[2]
        , (FragmentContainerView) bindings[4]
        );
    // Both included bindings are made children of this one, so their rebind requests go through
    // this binding. This has to happen after super has assigned the fields.
    setContainedBinding(headerView);
    setContainedBinding(footerView);
    this.scrollRoot = (ScrollView) bindings[0];
    // The tags that were used to find these views during mapping are cleared once the views are
    // held in fields.
    this.scrollRoot.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass; no values reach the views until executeBindings runs.
    invalidateAll();
  }

  /**
   * Work is pending if this binding has any dirty bit set or if either included binding still has
   * work of its own.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (footerView.hasPendingBindings()) {
      return true;
    }
    if (headerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flags are assigned rather than OR-ed, because 0x80 is enough on its own: every mask in
      // executeBindings contains it.
      mDirtyFlags = 0x80L;
    }
    footerView.invalidateAll();
    headerView.invalidateAll();
    requestRebind();
  }

  /**
   * The slot cases cast to the two included bindings (0 and 2), the filter LiveData (1) and its
   * value (3). A true return means that a rebind is needed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopLayout((ActionButtonBinding) object, fieldId);
      case 1 :
        return onChangeFilterData((LiveData<DateRangeFilter>) object, fieldId);
      case 2 :
        return onChangeDateRangeLayout((CalendarRangeBinding3) object, fieldId);
      case 3 :
        return onChangeFilterState((DateRangeFilter) object, fieldId);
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
  private boolean onChangeFilterData(LiveData<DateRangeFilter> FilterData, int fieldId) {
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
   * fieldId 0 means the whole object changed and affects both dates. Ids 245 and 75 each affect
   * one date only: 0x20 is in the start mask 0xba but not in the end mask, and 0x40 is in the end
   * mask 0xda but not in the start mask.
   */
  private boolean onChangeFilterState(DateRangeFilter FilterState, int fieldId) {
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
   * Passes the owner on to both includes, so any LiveData they bind is observed against the same
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.footerView.setLifecycleOwner(lifecycleOwner);
    this.headerView.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Stores the model, sets 0x10 and notifies id 284 before requesting a rebind. Reading the filter
   * is left to executeBindings.
   */
  @Override
  public void setFormData(@Nullable FilterViewModel FormData) {
    this.formData = FormData;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

    /**
     * Only id 284 is handled, and its value is cast to FilterViewModel, so a value of another type
     * throws ClassCastException. Any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setFormData((FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

  /**
   * Example: a change with fieldId 245 sets 0x20. 0x20 & 0xfa is non-zero, so the filter is read
   * again; 0x20 & 0xba is non-zero, so the start date is pushed; 0x20 & 0xda is zero, so the end
   * date is left alone.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a change that arrives during the pass
    // sets new bits for the next pass and is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<DateRangeFilter> formDataFilterData = null;
    DateRangeFilter filterState = null;
    Calendar filterStateStart = null;
    FilterViewModel formData = this.formData;
    Calendar filterStateEnd = null;

    // Every bit except 0x1 and 0x4 can change the filter or its dates, so any of them starts a
    // fresh read along formData, then filter, then value.
    if ((dirtyFlags & 0xfaL) != 0) {
        if (formData != null) {
            // read formData.filter
            formDataFilterData = formData.getFilter();
        }
        // Slot 1 is re-pointed at the current LiveData, which is null when formData is null, so
        // later emissions arrive through onChangeFilterData.
        updateLiveDataRegistration(1, formDataFilterData);

        if (formDataFilterData != null) {
            // read formData.filter.value
            filterState = formDataFilterData.getValue();
        }
        // Slot 3 follows the current value, so its property changes reach onChangeFilterState;
        // when the value is null, both dates stay null.
        updateRegistration(3, filterState);

        if (((dirtyFlags & 0xbaL) != 0) && filterState != null) {
            // read formData.filter.value.start
            filterStateStart = filterState.getStart();
        }
        if (((dirtyFlags & 0xdaL) != 0) && filterState != null) {
            // read formData.filter.value.end
            filterStateEnd = filterState.getEnd();
        }
    }
    // These setters run even when the filter is missing, so headerView receives null instead of
    // keeping the previous dates.
    if ((dirtyFlags & 0xbaL) != 0) {
        this.headerView.setStartDate(filterStateStart);
    }
    if ((dirtyFlags & 0xdaL) != 0) {
        this.headerView.setEndDate(filterStateEnd);
    }
    // The included bindings run last, so they apply the dates set earlier in this same pass.
    ViewDataBinding.executeBindingsOn(this.footerView);
    ViewDataBinding.executeBindingsOn(this.headerView);
  }
}
