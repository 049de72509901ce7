/*
 * Binds a scrolling filter screen to a DaClaimFilterViewModel. The item's filter-state LiveData
 * and the DaClaimFilter it holds are observed, and their from date, to date and user drive the
 * header include's dates, two image visibilities and the title text. Dirty bits record which
 * source changed, and executeBindings recomputes only the outputs whose masks overlap those bits
 * before running the pending bindings of the three includes. The item must be supplied through
 * setItem or setVariable(284). setLifecycleOwner passes the owner down to every include as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.daclaim.ui.DaClaimFilter;
import app.daclaim.ui.DaClaimFilterViewModel;
import app.model.CustomerProfile;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class DateRangeFilterBinding2 extends ItemHeaderBinding {

  /**
   * Nine slots in all. View slot 1, filterLayout, holds three included layouts at slots 5, 6 and
   * 7. VIEW_IDS maps the fragment container id to slot 8, so that view is found by id rather than
   * by tag.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  @NonNull
  private final androidx.core.widget.NestedScrollView scrollContainer;

  @NonNull
  private final LinearLayout filterLayout;

  /**
   * Bits 0x1, 0x2 and 0x8 are changes in include slots 0, 1 and 3. 0x4 means the LiveData changed
   * and 0x10 means the whole DaClaimFilter changed. 0x20 is set by setItem. 0x40, 0x80 and 0x100
   * are changes to fields 273, 75 and 245. 0x200 is a full invalidation.
   */
  private long dirtyFlags = -1L;
  static  {
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);

    INCLUDES.setIncludes(1,new String[]{"filter_top_layout","filter_date_range_layout","filter_spinner_layout"},new int[]{5,6,7},new int[]{R.layout.filter_top_layout,R.layout.filter_date_range_layout,R.layout.filter_spinner_layout});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.market_fragment_container, 8);
  }

  public DateRangeFilterBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
  }

  private DateRangeFilterBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
      final Object[] bindings) {
    // 5 is the number of observable slots that onFieldChange handles. The array entries are cast
    // by the positions that mapBindings assigned.
    super(bindingComponent, root, 5
        , (CalendarRangeBinding3) bindings[6]
        , (ActionButtonBinding) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (FragmentContainerView) bindings[8]
        , (TextView) bindings[2]
        , (SpinnerFieldBinding) bindings[7]
        );
    // Each include is registered as contained in this binding, and executeBindings later runs it
    // through executeBindingsOn.
    setContainedBinding(headerInclude);
    setContainedBinding(footerInclude);
    this.leftImage.setTag(null);
    this.rightImage.setTag(null);
    this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollContainer.setTag(null);
    this.filterLayout = (LinearLayout) bindings[1];
    this.filterLayout.setTag(null);
    this.titleText.setTag(null);
    setContainedBinding(actionInclude);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only field id 0 counts for the include slots. Their bits 0x1, 0x2 and 0x8 are in no mask of
   * executeBindings, so they mark the binding pending without recomputing any outputs.
   */
  private boolean onChangeDateRangeState(final CalendarRangeBinding3 object_, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStatusState(final ActionButtonBinding object_, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTopState(final SpinnerFieldBinding object_, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Field 273 sets 0x40, the same bit as field 273 of the DaClaimFilter. 0x40 appears only in
   * masks 0x3f4 and 0x274, so it refreshes the user-dependent views and neither date.
   */
  private boolean onChangeReportData(final LiveData<DaClaimFilter> object_, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    if (fieldId == 273) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Field 75 sets 0x80, which feeds the from date through mask 0x2b4. Field 245 sets 0x100, which
   * feeds the to date through mask 0x334. Any other field id returns false and triggers no rebind.
   */
  private boolean onChangeReportItem(final DaClaimFilter object_, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    if (fieldId == 75) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    if (fieldId == 245) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    if (fieldId == 273) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Maps each observable slot to its handler, and returns false for an unknown slot. A true result
   * tells the base class that the change matters.
   */
  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopState((SpinnerFieldBinding) object, fieldId);
      case 1 :
        return onChangeStatusState((ActionButtonBinding) object, fieldId);
      case 2 :
        return onChangeReportData((LiveData<DaClaimFilter>) object, fieldId);
      case 3 :
        return onChangeDateRangeState((CalendarRangeBinding3) object, fieldId);
      case 4 :
        return onChangeReportItem((DaClaimFilter) object, fieldId);
    }
    return false;
  }

  /**
   * The includes do not inherit the owner automatically, so each one is given it here.
   */
  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.footerInclude.setLifecycleOwner(lifecycleOwner);
    this.headerInclude.setLifecycleOwner(lifecycleOwner);
    this.actionInclude.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * 0x20 is in every data mask, so a new item makes the next pass re-register its LiveData and
   * recompute the dates, images and title together.
   */
  @Override
  public void setItem(@Nullable final DaClaimFilterViewModel item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared atomically, so bits set during the pass survive until the
    // next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DaClaimFilterViewModel item = this.item;
    boolean itemGetValueGetUserIsNull = false;
    Calendar itemGetValueGetFromDate = null;
    String itemGetValueGetUserGetFirstName;
    boolean itemGetValueGetUserIsPresent;
    Calendar itemGetValueGetToDate;
    // Example: if only field 245 changed, the bits are 0x100. The outer block runs and re-reads
    // the filter. 0x274 and 0x2b4 miss, and 0x334 hits, so only headerInclude.setEndDate receives
    // the new to date.
    if ((dirtyFlags & 0x3f4L) != 0) {
      LiveData<DaClaimFilter> reportData = null;
      if (item != null) {
        reportData = item.getFilterState();
      }
      // Slot 2 is re-pointed at the current item's LiveData on each pass, and slot 4 at its
      // current value, so replacing the item or the value moves the observation with it.
      updateLiveDataRegistration(2, reportData);

      DaClaimFilter reportDataGetValue = null;
      if (reportData != null) {
        reportDataGetValue = reportData.getValue();
      }
      updateRegistration(4, reportDataGetValue);

      // When this mask misses, the present flag and first name get defaults and the null flag
      // stays false. They are used only under the same mask, so the defaults never reach a view.
      if ((dirtyFlags & 0x274L) != 0) {
        CustomerProfile itemGetValueGetUser = null;
        if (reportDataGetValue != null) {
          itemGetValueGetUser = reportDataGetValue.getUser();
        }
        // leftImage gets true when there is no user and rightImage gets true when there is one, so
        // exactly one of them receives true.
        itemGetValueGetUserIsNull = itemGetValueGetUser == null;
        itemGetValueGetUserIsPresent = itemGetValueGetUser != null;
        itemGetValueGetUserGetFirstName = itemGetValueGetUser != null ? itemGetValueGetUser.getFirstName() : null;
      } else {
        itemGetValueGetUserIsPresent = false;
        itemGetValueGetUserGetFirstName = null;
      }
      itemGetValueGetToDate = (dirtyFlags & 0x334L) != 0 && reportDataGetValue != null
          ? reportDataGetValue.getToDate() : null;
      if ((dirtyFlags & 0x2b4L) != 0 && reportDataGetValue != null) {
        itemGetValueGetFromDate = reportDataGetValue.getFromDate();
      }
    } else {
      itemGetValueGetUserIsPresent = false;
      itemGetValueGetToDate = null;
      itemGetValueGetUserGetFirstName = null;
    }
    if ((dirtyFlags & 0x2b4L) != 0) {
      this.headerInclude.setStartDate(itemGetValueGetFromDate);
    }
    if ((dirtyFlags & 0x334L) != 0) {
      this.headerInclude.setEndDate(itemGetValueGetToDate);
    }
    if ((dirtyFlags & 0x274L) != 0) {
      TextViewBinder.setVisible(this.leftImage, itemGetValueGetUserIsNull);
      TextViewBinder.setVisible(this.rightImage, itemGetValueGetUserIsPresent);
      TextViewBinder.setText(this.titleText, itemGetValueGetUserGetFirstName);
    }
    // Only a full invalidation sets 0x200 alone, so the role label string is read from resources
    // once per invalidateAll.
    if ((dirtyFlags & 0x200L) != 0) {
      this.actionInclude.setSelectedValue(getRoot().getResources().getString(R.string.user_role));
    }
    // The includes run after the parent has pushed their new dates and selected value, so those
    // values show up in the same pass.
    ViewDataBinding.executeBindingsOn(this.footerInclude);
    ViewDataBinding.executeBindingsOn(this.headerInclude);
    ViewDataBinding.executeBindingsOn(this.actionInclude);
  }

  /**
   * The binding is pending if its own bits are non-zero or if any include still has pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (this.footerInclude.hasPendingBindings()) {
      return true;
    }
    if (this.headerInclude.hasPendingBindings()) {
      return true;
    }
    if (this.actionInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Overwrites the bits with 0x200, which every mask in executeBindings contains. Each include is
   * invalidated too, and then a rebind is requested.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x200L;
    }
    this.footerInclude.invalidateAll();
    this.headerInclude.invalidateAll();
    this.actionInclude.invalidateAll();
    requestRebind();
  }

    /**
     * Only id 284 is accepted, and it is cast to DaClaimFilterViewModel. Any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setItem((DaClaimFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
