/*
 * Binds a market report view model to a scrolling screen that holds a date-range include and a
 * no-data include. The item's product list LiveData is observed in slot 0, its filter LiveData in
 * slot 1 and the filter's current DateRange in slot 2; each change sets a dirty bit through
 * onFieldChange and requests a rebind. executeBindings re-reads only what the bits require, pushes
 * start and end dates into the date-range binding and a has-items flag into the no-data binding,
 * and then runs both child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.dto.ProductDcrOrRxCalendarDTO;
import com.dalveno.seliconPlus.everest.R;

import app.criteria.DateRange;
import app.util.CommonUtils;
import app.viewmodel.MarketReportViewModel;

import java.util.Calendar;
import java.util.List;

public class ProductDcrCalendarBinding extends SingleItemBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final CalendarRangeBinding mboundView3;
    private final BooleanFlagBinding mboundView4;
    /**
     * Dirty bits: 0x1 product list LiveData, 0x2 filter LiveData, 0x4 DateRange replaced or fully
     * changed, 0x8 item set, 0x10 DateRange property 245, 0x20 DateRange property 75, 0x40 full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six binding slots: the layouts in slots 1 and 2 each include one child layout, placed in
        // slots 3 and 4, and ll_data fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1,
                new String[]{"view_date_range_layout"},
                new int[]{3},
                new int[]{R.layout.view_date_range_layout});
        sIncludes.setIncludes(
                2,
                new String[]{"no_data_layout"},
                new int[]{4},
                new int[]{R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 5);
    }

    public ProductDcrCalendarBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductDcrCalendarBinding(final DataBindingComponent bindingComponent, final View root,
                                      final Object[] bindings) {
        // A local field count of 3 reserves the three observer slots that executeBindings fills
        // with updateLiveDataRegistration and updateRegistration.
        super(bindingComponent, root, 3, (LinearLayout) bindings[5]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CalendarRangeBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (BooleanFlagBinding) bindings[4];
        setContainedBinding(this.mboundView4);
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
        // Pending work in either include also counts, because executeBindings runs both includes
        // as part of this binding's pass.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so a full refresh also rebinds the included date-range
        // and no-data views.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both includes so that they share this binding's lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProductList((LiveData<List<ProductDcrOrRxCalendarDTO>>) object, fieldId);
            case 1:
                return onChangeDateRange((LiveData<DateRange>) object, fieldId);
            case 2:
                return onChangeDateRangeViewModel((DateRange) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProductList(LiveData<List<ProductDcrOrRxCalendarDTO>> ProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateRange(LiveData<DateRange> DateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateRangeViewModel(DateRange DateRangeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(MarketReportViewModel Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean kmCommonUtilsHasItemsProductListGetValueJavaLangObjectNull = false;
        Calendar dateRangeEndDate = null;
        MarketReportViewModel item = this.item;
        Calendar dateRangeStartDate = null;
        List<ProductDcrOrRxCalendarDTO> productListJavaLangObjectNull1 = null;
        DateRange dateRangeViewModel = null;
        LiveData<List<ProductDcrOrRxCalendarDTO>> productList = null;
        LiveData<DateRange> dateRange = null;

        // 0x7f covers all seven bits. When none are set, nothing is re-read and the pass only runs
        // the child bindings.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x49 means item, list or full refresh. Re-registering slot 0 on each such pass moves
            // the observer to the current item's list, and passing null when there is no item
            // drops the old observer. The flag is CommonUtils.hasItems of the list's current
            // value, which stays null when the item or its LiveData is null.
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    productList = item.getProductRxCalendar();
                }
                updateLiveDataRegistration(0, productList);

                if (productList != null) {
                    productListJavaLangObjectNull1 = productList.getValue();
                }

                kmCommonUtilsHasItemsProductListGetValueJavaLangObjectNull = CommonUtils.hasItems(productListJavaLangObjectNull1);
            }
            // 0x7e is every bit except the list bit, so a product list change alone never re-reads
            // the filter. The current DateRange is registered in slot 2, so property changes
            // inside it reach onChangeDateRangeViewModel.
            if ((dirtyFlags & 0x7eL) != 0) {
                if (item != null) {
                    dateRange = item.getFilter();
                }
                updateLiveDataRegistration(1, dateRange);

                if (dateRange != null) {
                    dateRangeViewModel = dateRange.getValue();
                }
                updateRegistration(2, dateRangeViewModel);

                if ((dirtyFlags & 0x5eL) != 0) {
                    if (dateRangeViewModel != null) {
                        dateRangeEndDate = dateRangeViewModel.getEndDate();
                    }
                }
                if ((dirtyFlags & 0x6eL) != 0) {
                    if (dateRangeViewModel != null) {
                        dateRangeStartDate = dateRangeViewModel.getStartDate();
                    }
                }
            }
        }
        // Example: after setItem the flags are 0x8, which matches 0x5e, 0x6e and 0x49, so both
        // dates and the flag are pushed. With a null item the children get null dates and the
        // hasItems result for a null list.
        if ((dirtyFlags & 0x5eL) != 0) {
            this.mboundView3.setEndDate(dateRangeEndDate);
        }
        if ((dirtyFlags & 0x6eL) != 0) {
            this.mboundView3.setStartDate(dateRangeStartDate);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView4.setFlag(kmCommonUtilsHasItemsProductListGetValueJavaLangObjectNull);
        }
        // The children run after receiving their new values, so they apply those values in this
        // same pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 284 is the only id handled here and goes to setItem, the same id setItem passes to
        // notifyPropertyChanged; other ids return false.
        if (284 == variableId) {
            setItem((MarketReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
