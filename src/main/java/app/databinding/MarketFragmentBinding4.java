/*
 * Binds a scrolling market screen to a MarketViewModel. The filter-state LiveData and the
 * MarketItem it holds are observed, and the item's start and end dates are formatted by DateUtils
 * into the title and subtitle texts. The left and right includes get fixed label strings from
 * resources on a full invalidation. Dirty bits record which source changed, so that
 * executeBindings recomputes only the affected text. setSummaryItem or setVariable(284) supplies
 * the model. setLifecycleOwner passes the owner down to the three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.TextViewBinder;
import app.criteria.MarketItem;
import app.util.DateUtils;
import ui.salesreport.DetailItemModel;
import ui.salesreport.MarketViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class MarketFragmentBinding4 extends FragmentDetailBinding {

  /**
   * Eight slots in all. View slot 1 holds three included layouts at slots 4, 5 and 6, two of which
   * are the same spinner layout. VIEW_IDS maps the container id to slot 7.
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
   * Bits 0x1, 0x2 and 0x8 are changes in include slots 0, 1 and 3. 0x4 is the LiveData and 0x10 is
   * a whole MarketItem change. 0x20 is set by setSummaryItem. 0x80 and 0x100 are changes to fields
   * 245 and 75. 0x200 is a full invalidation.
   */
  private long dirtyFlags = -1L;
  static  {
    INCLUDES = new ViewDataBinding.IncludedLayouts(8);

    INCLUDES.setIncludes(1,new String[]{"filter_top_layout","filter_spinner_layout","filter_spinner_layout"},new int[]{4,5,6},new int[]{R.layout.filter_top_layout,R.layout.filter_spinner_layout,R.layout.filter_spinner_layout});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.market_fragment_container, 7);
  }

  public MarketFragmentBinding4(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  private MarketFragmentBinding4(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
      final Object[] bindings) {
    // 5 matches the observable slots handled in onFieldChange. The views are cast from the
    // positions that mapBindings filled.
    super(bindingComponent, root, 5
        , (ActionButtonBinding) bindings[4]
        , (FragmentContainerView) bindings[7]
        , (SpinnerFieldBinding) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (SpinnerFieldBinding) bindings[5]
        );
    // The includes are registered as contained bindings, so that executeBindingsOn can drive them
    // from this binding.
    setContainedBinding(toolbarInclude);
    setContainedBinding(leftInclude);
    this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollContainer.setTag(null);
    this.filterLayout = (LinearLayout) bindings[1];
    this.filterLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setContainedBinding(rightInclude);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The include-slot bits 0x1, 0x2 and 0x8 are in none of the masks in executeBindings. They only
   * mark the binding pending.
   */
  private boolean onChangeFilterTopState(final ActionButtonBinding object_, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSpinnerState(final SpinnerFieldBinding object_, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStatusState(final SpinnerFieldBinding object_, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMarketData(final MutableLiveData<MarketItem> object_, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Field 245 sets 0x80, which feeds the end date into subtitleText. Field 75 sets 0x100, which
   * feeds the start date into titleText. Other ids return false.
   */
  private boolean onChangeMarketItem(final MarketItem object_, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    if (fieldId == 245) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    if (fieldId == 75) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Routes each observable slot to its handler, and returns false for any unknown slot.
   */
  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStatusState((SpinnerFieldBinding) object, fieldId);
      case 1 :
        return onChangeFilterTopState((ActionButtonBinding) object, fieldId);
      case 2 :
        return onChangeMarketData((MutableLiveData<MarketItem>) object, fieldId);
      case 3 :
        return onChangeSpinnerState((SpinnerFieldBinding) object, fieldId);
      case 4 :
        return onChangeMarketItem((MarketItem) object, fieldId);
    }
    return false;
  }

  /**
   * Forwards the owner to every include, because the includes keep their own owner.
   */
  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    this.rightInclude.setLifecycleOwner(lifecycleOwner);
    this.leftInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setDetailItem(@Nullable final DetailItemModel detailItem) {
    this.detailItem = detailItem;
  }

  /**
   * 0x20 is in every data mask, so a new model re-registers its LiveData and recomputes both date
   * texts on the next pass.
   */
  @Override
  public void setSummaryItem(@Nullable final MarketViewModel summaryItem) {
    this.summaryItem = summaryItem;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are read and cleared under the lock, so bits set while this runs are kept for the
    // next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String titleTextJava_lang_String = null;
    LiveData<MarketItem> marketData = null;
    String titleTextDateUtilsFormatDateMonthNameYearDateLiveDataGetValueBinding = null;
    MarketViewModel summaryItem = this.summaryItem;
    MarketItem marketDataGetValue = null;
    Calendar fromDate = null;

    // Example: if field 75 changed, the bits are 0x100. This block runs, 0x2b4 misses, and 0x334
    // hits, so only titleText gets the newly formatted start date.
    if ((dirtyFlags & 0x3b4L) != 0) {
      if (summaryItem != null) {
        marketData = summaryItem.getFilterState();
      }
      // Re-points slot 2 at the current model's LiveData and slot 4 at its value, so a replaced
      // model or value keeps being observed.
      updateLiveDataRegistration(2, marketData);

      if (marketData != null) {
        marketDataGetValue = marketData.getValue();
      }
      updateRegistration(4, marketDataGetValue);

      // Passes null to DateUtils when there is no MarketItem, so the output for a missing date is
      // decided by formatDateMonthNameYear.
      if ((dirtyFlags & 0x2b4L) != 0) {
        titleTextJava_lang_String = DateUtils.formatDateMonthNameYear(
            marketDataGetValue != null ? marketDataGetValue.getEndDate() : null);
      }
      if ((dirtyFlags & 0x334L) != 0) {
        if (marketDataGetValue != null) {
          fromDate = marketDataGetValue.getStartDate();
        }
        titleTextDateUtilsFormatDateMonthNameYearDateLiveDataGetValueBinding = DateUtils.formatDateMonthNameYear(fromDate);
      }
    }
    // Both labels are read from resources only on a full invalidation, and include changes do not
    // refresh them.
    if ((dirtyFlags & 0x200L) != 0) {
      this.leftInclude.setSelectedValue(getRoot().getResources().getString(R.string.market_level));
      this.rightInclude.setSelectedValue(getRoot().getResources().getString(R.string.user_role));
    }
    // titleText shows the start date and subtitleText shows the end date, each updated only when
    // its own mask hits.
    if ((dirtyFlags & 0x334L) != 0) {
      TextViewBinder.setText(this.titleText,titleTextDateUtilsFormatDateMonthNameYearDateLiveDataGetValueBinding);
    }
    if ((dirtyFlags & 0x2b4L) != 0) {
      TextViewBinder.setText(this.subtitleText,titleTextJava_lang_String);
    }
    // The includes run after the parent has set their selected values, so those values show up in
    // the same pass.
    ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    ViewDataBinding.executeBindingsOn(this.rightInclude);
    ViewDataBinding.executeBindingsOn(this.leftInclude);
  }

  /**
   * The binding is pending while its own bits are set or while any of the three includes has
   * pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (this.toolbarInclude.hasPendingBindings()) {
      return true;
    }
    if (this.rightInclude.hasPendingBindings()) {
      return true;
    }
    if (this.leftInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Replaces the bits with 0x200, which every mask includes, invalidates each include and
   * schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x200L;
    }
    this.toolbarInclude.invalidateAll();
    this.rightInclude.invalidateAll();
    this.leftInclude.invalidateAll();
    requestRebind();
  }

    /**
     * Only id 284 is handled, and it is cast to MarketViewModel. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setSummaryItem((MarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
