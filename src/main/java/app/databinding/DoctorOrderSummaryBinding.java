package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.dto.DoctorOrderSummaryReportDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

import app.criteria.Schedule;
import app.util.CommonUtils;
import doctororder.DoctorOrderSummaryViewModel;

/**
 * Binds a date-range include, a no-data include and a data container to the view model's filter
 * and product summaries. Dirty bits: 0x1 filter LiveData, 0x2 Schedule object, 0x4 list LiveData,
 * 0x8 view model, 0x10 and 0x20 the Schedule property changes, 0x40 full rebind.
 */
public class DoctorOrderSummaryBinding extends ListContainerBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six views in total. The include in view 1 fills slot 3 and the one in view 2 fills slot
        // 4, and R.id.ll_data maps to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_date_range_layout"},
            new int[] {3},
            new int[] {R.layout.view_date_range_layout});
        sIncludes.setIncludes(2, 
            new String[] {"no_data_layout"},
            new int[] {4},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 5);
    }

    private final ScrollView scrollView;

    private final LinearLayout dataContainer;

    private final CalendarRangeBinding dateRangeBinding;

    private final LinearLayout noDataContainer;

    private final BooleanFlagBinding noDataBinding;

    private long mDirtyFlags = -1L;

    public DoctorOrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DoctorOrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: filter, its value and the order list.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[5]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.dataContainer = (LinearLayout) bindings[1];
        this.dataContainer.setTag(null);
        this.dateRangeBinding = (CalendarRangeBinding) bindings[3];
                setContainedBinding(this.dateRangeBinding);
        this.noDataContainer = (LinearLayout) bindings[2];
        this.noDataContainer.setTag(null);
        this.noDataBinding = (BooleanFlagBinding) bindings[4];
                setContainedBinding(this.noDataBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidating also invalidates both included bindings, so the whole tree redraws.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        dateRangeBinding.invalidateAll();
        noDataBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding or either included binding still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateRangeBinding.hasPendingBindings()) {
            return true;
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dateRangeBinding.setLifecycleOwner(lifecycleOwner);
        this.noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeViewModelRangeData(LiveData<Schedule> ViewModelRangeData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A Schedule property change with fieldId 245 sets only 0x10 and one with fieldId 75 sets only
     * 0x20. For example, 0x10 & 0x5b is non-zero but 0x10 & 0x6b is zero, so only the begin date
     * is re-read and pushed.
     */
    private boolean onChangeViewModelRange(Schedule ViewModelRange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrderList(LiveData<List<DoctorOrderSummaryReportDTO>> ViewModelOrderList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRangeData((LiveData<Schedule>) object, fieldId);
            case 1 :
                return onChangeViewModelRange((Schedule) object, fieldId);
            case 2 :
                return onChangeViewModelOrderList((LiveData<List<DoctorOrderSummaryReportDTO>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(DoctorOrderSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((DoctorOrderSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flags are taken and cleared under the lock, and the work is done outside it. Changes during
     * binding are kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorOrderSummaryViewModel ViewModel = this.mViewModel;
        LiveData<List<DoctorOrderSummaryReportDTO>> ViewModelOrderList = null;
        Calendar viewModelRangeBegin = null;
        Calendar viewModelRangeFinish = null;
        Schedule ViewModelRange = null;
        LiveData<Schedule> ViewModelRangeData = null;
        boolean dataListIsEmptyViewModelDataListIsEmpty = false;
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x7bL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.filter
                        ViewModelRangeData = ViewModel.getFilter();
                    }
                // LiveData registration observes the value, which needs the lifecycle owner that
                // is also passed to the included bindings.
                updateLiveDataRegistration(0, ViewModelRangeData);


                    if (ViewModelRangeData != null) {
                        // read ViewModel.filter.getValue()
                        ViewModelRange = ViewModelRangeData.getValue();
                    }
                // Observes the Schedule value itself, so property changes on it reach
                // onChangeViewModelRange under slot 1.
                updateRegistration(1, ViewModelRange);


                if ((dirtyFlags & 0x5bL) != 0) {

                        if (ViewModelRange != null) {
                            // read ViewModel.filter.getValue().begin
                            viewModelRangeBegin = ViewModelRange.getBegin();
                        }
                }
                if ((dirtyFlags & 0x6bL) != 0) {

                        if (ViewModelRange != null) {
                            // read ViewModel.filter.getValue().finish
                            viewModelRangeFinish = ViewModelRange.getFinish();
                        }
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.productSummaries
                        ViewModelOrderList = ViewModel.getDoctorSummaries();
                    }
                updateLiveDataRegistration(2, ViewModelOrderList);


                    // A null view model or LiveData is passed on as a null list.
                    dataListIsEmptyViewModelDataListIsEmpty = CommonUtils.isEmpty(
                            ViewModelOrderList != null ? ViewModelOrderList.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x5bL) != 0) {
            this.dateRangeBinding.setStartDate(viewModelRangeBegin);
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            this.dateRangeBinding.setEndDate(viewModelRangeFinish);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.noDataBinding.setFlag(dataListIsEmptyViewModelDataListIsEmpty);
        }
        // Included bindings are flushed on every pass, even when no bit of this binding was set.
        executeBindingsOn(dateRangeBinding);
        executeBindingsOn(noDataBinding);
    }
}
