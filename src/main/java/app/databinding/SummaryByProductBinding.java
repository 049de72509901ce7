/*
 * Binds an order-summary-by-product screen to an OrderSummaryViewModel. A date-range header and a
 * no-data panel come from two included layouts, and a pie chart shows when product summaries
 * exist. The model's filter LiveData, the FullCriteria it holds, and the summaries LiveData are
 * each observed, and their changes set bits in mDirtyFlags. executeBindings pushes the start and
 * end dates to the date-range binding, toggles the chart and the no-data flag, then runs both
 * child bindings in the same pass. setLifecycleOwner, hasPendingBindings and invalidateAll each
 * forward to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.criteria.FullCriteria;
import app.sfaorder.OrderSummaryViewModel;
import app.util.CommonUtils;

import com.dalveno.generic.dto.OrderSummaryByProductDTO;
import com.dalveno.seliconPlus.everest.R;
import com.github.mikephil.charting.charts.PieChart;

import java.util.Calendar;
import java.util.List;

public class SummaryByProductBinding extends PieChartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ScrollView scrollRoot;
    private final LinearLayout summaryContainer;
    private final CalendarRangeBinding dateRangeLayout;
    private final LinearLayout listContainer;
    private final BooleanFlagBinding noDataLayout;
    /**
     * Bits: 1 filter LiveData, 2 summaries LiveData, 4 FullCriteria replaced, 8 view model set, 16
     * criteria property 245, 32 criteria property 75, 64 invalidateAll.
     */
    private long mDirtyFlags;

    public SummaryByProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array has seven slots, 0 to 6: views 0 to 3 found by tag, the two included bindings
        // at 4 and 5, and the id-found container at 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private SummaryByProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // A local field count of 3 covers the filter LiveData, the summaries LiveData and the
        // criteria object.
        super(bindingComponent, view, 3,
                (PieChart) objArr[3], (LinearLayout) objArr[6]);
        this.mDirtyFlags = -1;

        this.chart.setTag((Object) null);
        this.scrollRoot = (ScrollView) objArr[0];
        this.scrollRoot.setTag((Object) null);
        this.summaryContainer = (LinearLayout) objArr[1];
        this.summaryContainer.setTag((Object) null);

        this.dateRangeLayout = (CalendarRangeBinding) objArr[4];
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.dateRangeLayout);

        this.listContainer = (LinearLayout) objArr[2];
        this.listContainer.setTag((Object) null);

        this.noDataLayout = (BooleanFlagBinding) objArr[5];
        setContainedBinding(this.noDataLayout);

        setRootTag(view);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include inside view 1 becomes binding slot 4, and the include inside view 2 becomes
        // slot 5.
        sIncludes.setIncludes(1,
                new String[]{"view_date_range_layout"},
                new int[]{4},
                new int[]{R.layout.view_date_range_layout});
        sIncludes.setIncludes(2,
                new String[]{"no_data_layout"},
                new int[]{5},
                new int[]{R.layout.no_data_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 284 is accepted, and it is routed to setChartData.
        if (284 == variableId) {
            setChartData((app.sfaorder.OrderSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int id, Object obj, int fieldId) {
        switch (id) {
            case 0:
                return onChangeDateRangeLiveData((LiveData<FullCriteria>) obj, fieldId);
            case 1:
                return onChangeSummaryLiveData((LiveData<List<OrderSummaryByProductDTO>>) obj, fieldId);
            case 2:
                return onChangeDateRange((FullCriteria) obj, fieldId);
            default:
                return false;
        }
    }


    private boolean onChangeDateRangeLiveData(LiveData<FullCriteria> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeDateRange(FullCriteria fullCriteria, int fieldId) {
        // Example: property 245 sets bit 16, which is in mask 93 but not in mask 109, so only the
        // start date is rebound. Property 75 sets bit 32, which rebinds only the end date.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else {
            return false;
        }
    }


    private boolean onChangeSummaryLiveData(LiveData<List<OrderSummaryByProductDTO>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so their own LiveData expressions observe with
        // it.
        super.setLifecycleOwner(lifecycleOwner);
        this.dateRangeLayout.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public void setChartData(OrderSummaryViewModel orderSummaryViewModel) {
        this.data = orderSummaryViewModel;
        synchronized (this) {
            // Bit 8 is in every mask, so a new model re-registers all observers and rebinds every
            // view.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderSummaryViewModel orderSummaryViewModel = this.data;
        boolean hasData = false;
        List<OrderSummaryByProductDTO> summaryList = null;
        Calendar startDate = null;
        Calendar endDate;
        boolean isEmpty;
        // Mask 127 is every bit. Mask 125 omits only the summaries bit, because the dates do not
        // depend on the summaries.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 125) != 0) {
                LiveData<FullCriteria> criteriaLiveData = orderSummaryViewModel != null ? orderSummaryViewModel.getFilter() : null;
                updateLiveDataRegistration(0, criteriaLiveData);
                FullCriteria fullCriteria = criteriaLiveData != null ? criteriaLiveData.getValue() : null;
                // Registering the criteria object itself in slot 2 delivers its property changes,
                // not just replacement of the LiveData value.
                updateRegistration(2, fullCriteria);
                if ((dirtyFlags & 93) != 0 && fullCriteria != null) {
                    startDate = fullCriteria.getFromDate();
                } else {
                    startDate = null;
                }
                // Mask 109 omits bit 16, so a property-245 change leaves the end date alone.
                endDate = (dirtyFlags & 109) != 0 && fullCriteria != null ? fullCriteria.getToDate() : null;
            } else {
                endDate = null;
                startDate = null;
            }
            // Mask 74 = 64+8+2, so the summaries are re-read only for invalidateAll, a new model
            // or a summaries change.
            if ((dirtyFlags & 74) != 0) {
                LiveData<List<OrderSummaryByProductDTO>> summaryLiveData = orderSummaryViewModel != null ? orderSummaryViewModel.getProductSummaries() : null;
                updateLiveDataRegistration(1, summaryLiveData);
                if (summaryLiveData != null) {
                    summaryList = summaryLiveData.getValue();
                }
                isEmpty = CommonUtils.isListEmpty(summaryList);
                hasData = CommonUtils.isListNotEmpty(summaryList);
            } else {
                isEmpty = false;
            }
        } else {
            isEmpty = false;
            endDate = null;
        }
        if ((dirtyFlags & 74) != 0) {
            TextViewBinder.bindVisibility(this.chart, hasData);
            // The chart is visible when the list is non-empty, and the no-data panel's flag is set
            // when the list is empty.
            this.noDataLayout.setFlag(isEmpty);
        }
        if ((dirtyFlags & 93) != 0) {
            this.dateRangeLayout.setStartDate(startDate);
        }
        if ((dirtyFlags & 109) != 0) {
            this.dateRangeLayout.setEndDate(endDate);
        }
        // The children run their pending bindings now, so the new dates and flag appear in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.dateRangeLayout);
        ViewDataBinding.executeBindingsOn(this.noDataLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts as pending for this binding.
        if (this.dateRangeLayout.hasPendingBindings() || this.noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 passes every mask, and the children are invalidated too so they rebind fully.
            this.mDirtyFlags = 64;
        }
        this.dateRangeLayout.invalidateAll();
        this.noDataLayout.invalidateAll();
        requestRebind();
    }
}
