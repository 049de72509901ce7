package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.criteria.Schedule;
import app.util.CommonUtils;
import doctororder.DoctorOrderSummaryViewModel;

import com.dalveno.generic.dto.DoctorOrderProductSummaryReportDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

/**
 * Summary screen showing a date range and a no-data flag, fed by a DoctorOrderSummaryViewModel.
 */
public class DoctorOrderSummaryBinding3 extends SingleLayoutBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout dataContainer;
    @NonNull
    private final CalendarRangeBinding dateRangeLayout;
    @NonNull
    private final LinearLayout dataLayout;
    @NonNull
    private final BooleanFlagBinding noDataLayout;
    private long dirtyFlags;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Each include belongs to its own parent: the date range goes under view 1 at slot 3, and
        // the no-data layout under view 2 at slot 4.
        sIncludes.setIncludes(1, new String[]{"view_date_range_layout"}, new int[]{3}, new int[]{R.layout.view_date_range_layout});
        sIncludes.setIncludes(2, new String[]{"no_data_layout"}, new int[]{4}, new int[]{R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 5);
    }

    public DoctorOrderSummaryBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DoctorOrderSummaryBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Three observed fields: 0 products LiveData, 1 filter LiveData, 2 the Schedule object.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[5]
            );
        this.dirtyFlags = -1;
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.dataContainer = (LinearLayout) bindings[1];
        this.dataContainer.setTag(null);
        this.dateRangeLayout = (CalendarRangeBinding) bindings[3];
        setContainedBinding(dateRangeLayout);
        this.dataLayout = (LinearLayout) bindings[2];
        this.dataLayout.setTag(null);
        this.noDataLayout = (BooleanFlagBinding) bindings[4];
        setContainedBinding(noDataLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dateRangeLayout.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full rebind bit. The others are 0x1 products, 0x2 filter, 0x4
                // schedule, 0x8 data, 0x10 and 0x20 schedule properties.
                dirtyFlags = 0x40;
        }
        dateRangeLayout.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    private boolean onChangeProducts(LiveData<List<DoctorOrderProductSummaryReportDTO>> Products, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummary(LiveData<Schedule> Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReport(Schedule Report, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // Property 245 dirties only the getBegin path (0x10) and property 75 only the getFinish
        // path (0x20).
        if (fieldId == 245) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 75) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProducts((LiveData<List<DoctorOrderProductSummaryReportDTO>>) object, fieldId);
            case 1 :
                return onChangeSummary((LiveData<Schedule>) object, fieldId);
            case 2 :
                return onChangeReport((Schedule) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dateRangeLayout.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setData(@Nullable DoctorOrderSummaryViewModel Data) {
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setData((DoctorOrderSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DoctorOrderSummaryViewModel data = this.data;
        boolean productsEmpty = false;
        Calendar reportBegin = null;
        Calendar reportFinish = null;
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                LiveData<List<DoctorOrderProductSummaryReportDTO>> products = null;
                if (data != null) {
                    products = data.getProductSummaries();
                }
                updateLiveDataRegistration(0, products);
                // A null LiveData or a null value is passed to isEmpty as null, so how that shows
                // the no-data view rests on CommonUtils.
                productsEmpty = CommonUtils.isEmpty(products != null ? products.getValue() : null);
            }
            if ((dirtyFlags & 0x7eL) != 0) {
                LiveData<Schedule> summary = null;
                Schedule report = null;
                if (data != null) {
                    summary = data.getFilter();
                }
                updateLiveDataRegistration(1, summary);
                if (summary != null) {
                    report = summary.getValue();
                }
                // Observes the current Schedule for property changes; passing null drops the
                // earlier observer.
                updateRegistration(2, report);
                // 0x5e leaves out 0x20, and 0x6e leaves out 0x10, so each property change
                // refreshes only its own date.
                if ((dirtyFlags & 0x5eL) != 0 && report != null) {
                    reportBegin = report.getBegin();
                }
                if ((dirtyFlags & 0x6eL) != 0 && report != null) {
                    reportFinish = report.getFinish();
                }
            }
        }
        if((dirtyFlags & 0x5eL) != 0) {
            this.dateRangeLayout.setStartDate(reportBegin);
        }
        if((dirtyFlags & 0x6eL) != 0) {
            this.dateRangeLayout.setEndDate(reportFinish);
        }
        if((dirtyFlags & 0x49L) != 0) {
            this.noDataLayout.setFlag(productsEmpty);
        }
        ViewDataBinding.executeBindingsOn(dateRangeLayout);
        ViewDataBinding.executeBindingsOn(noDataLayout);
    }
}
