/*
 * Binds a summary screen to its view model. An included date-range layout shows the filter's start
 * and end dates, and an included no-data layout gets a flag saying whether the product summary
 * list is empty. executeBindings reads two LiveData values and the Appointment held by the filter,
 * registering them in local slots 0 to 2. onFieldChange turns their callbacks into dirty bits that
 * pick which parts rebind next. The lifecycle owner, invalidation and pending checks are all
 * passed on to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.dto.DcrSummaryByProductDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

import app.criteria.Appointment;
import app.util.CommonUtils;
import app.doctorvisit.ui.DcrSummaryViewModel;

public class DcrSummaryFragmentBinding extends ListItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // View slot 1 hosts the date-range layout, which is bound into slot 3; view slot 2 hosts
        // the no-data layout, bound into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"view_date_range_layout"}, new int[] {3}, new int[] {R.layout.view_date_range_layout});
        sIncludes.setIncludes(2, new String[] {"no_data_layout"}, new int[] {4}, new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 5);
    }
    private final LinearLayout llContent;
    private final CalendarRangeBinding dateRangeLayout;
    private final LinearLayout llLoading;
    private final BooleanFlagBinding noDataLayout;
    private final ScrollView scrollView;
    /**
     * Bits: 0x1 the summary LiveData, 0x2 the filter LiveData, 0x4 the Appointment itself, 0x8 a
     * new view model, 0x10 and 0x20 single Appointment properties, 0x40 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public DcrSummaryFragmentBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DcrSummaryFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots that the registration calls in
        // executeBindings use.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[5]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.dateRangeLayout = (CalendarRangeBinding) bindings[3];
        // setContainedBinding makes each included binding a child of this one.
        setContainedBinding(this.dateRangeLayout);
        this.llLoading = (LinearLayout) bindings[2];
        this.llLoading.setTag(null);
        this.noDataLayout = (BooleanFlagBinding) bindings[4];
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeSummaryList(
            LiveData<List<DcrSummaryByProductDTO>> summaryList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateRangeLiveData(LiveData<Appointment> dateRangeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateRangeItem(Appointment dateRangeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the first argument of the registration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeSummaryList((LiveData<List<DcrSummaryByProductDTO>>) object, fieldId);
            case 1:
                return onChangeDateRangeLiveData((LiveData<Appointment>) object, fieldId);
            case 2:
                return onChangeDateRangeItem((Appointment) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setItemData((DcrSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings take the same owner, so any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.dateRangeLayout.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets the variable value
     *
     * @param dcrSummaryViewModel the value to be set
     */
    @Override
    public void setItemData(DcrSummaryViewModel dcrSummaryViewModel) {
        this.itemData = dcrSummaryViewModel;
        synchronized (this) {
            // 0x8 lies in every mask that executeBindings uses, so a new view model refreshes the
            // empty flag and both dates.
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
        DcrSummaryViewModel itemData = this.itemData;
        boolean itemDataProductSummariesIsEmpty = false;
        Calendar itemDataFilterStartTime = null;
        Calendar itemDataFilterEndTime = null;

        // 0x7f covers every bit that this binding ever sets.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x49 is 0x40, 0x8 and 0x1 together: a full refresh, a new view model or a new
            // summary list value.
            if ((dirtyFlags & 0x49L) != 0) {
                LiveData<List<DcrSummaryByProductDTO>> itemDataProductSummaries = null;
                if (itemData != null) {
                    itemDataProductSummaries = itemData.getProductSummaries();
                }
                // Registering slot 0 moves the observer to the current LiveData, or drops it when
                // null, so a later value posted to it returns through onChangeSummaryList.
                updateLiveDataRegistration(0, itemDataProductSummaries);
                itemDataProductSummariesIsEmpty = CommonUtils.isEmpty((itemDataProductSummaries != null) ? itemDataProductSummaries.getValue() : null);
            }
            // 0x7e holds every bit except 0x1, so a change to the summary list alone skips reading
            // the filter again.
            if ((dirtyFlags & 0x7eL) != 0) {
                LiveData<Appointment> dateRangeLiveData = null;
                if (itemData != null) {
                    dateRangeLiveData = itemData.getFilter();
                }
                updateLiveDataRegistration(1, dateRangeLiveData);
                Appointment dateRangeItem = null;
                if (dateRangeLiveData != null) {
                    dateRangeItem = dateRangeLiveData.getValue();
                }
                // Slot 2 observes the Appointment itself, so a change to one of its properties
                // reaches onChangeDateRangeItem with that property's id.
                updateRegistration(2, dateRangeItem);

                // Example: a change on property 245 gives dirtyFlags 0x10. 0x10 & 0x5e is 0x10 but
                // 0x10 & 0x6e is 0, so only the start time is read.
                if ((dirtyFlags & 0x5eL) != 0 && dateRangeItem != null) {
                    itemDataFilterStartTime = dateRangeItem.getStartTime();
                }
                if ((dirtyFlags & 0x6eL) != 0 && dateRangeItem != null) {
                    itemDataFilterEndTime = dateRangeItem.getEndTime();
                }
            }
        }
        // If the view model, the filter or its value is null, the start date is set to null rather
        // than left unchanged.
        if ((dirtyFlags & 0x5eL) != 0) {
            this.dateRangeLayout.setStartDate(itemDataFilterStartTime);
        }
        if ((dirtyFlags & 0x6eL) != 0) {
            this.dateRangeLayout.setEndDate(itemDataFilterEndTime);
        }
        // This uses the same mask as the read above, so the flag is pushed only when it was just
        // computed and never as the default false.
        if ((dirtyFlags & 0x49L) != 0) {
            this.noDataLayout.setFlag(itemDataProductSummariesIsEmpty);
        }
        // Any pending bindings of the included layouts run now, so they show the new dates and
        // flag in this same pass.
        ViewDataBinding.executeBindingsOn(this.dateRangeLayout);
        ViewDataBinding.executeBindingsOn(this.noDataLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        synchronized (this) {
            // 0x40 alone falls inside every mask, so the next pass redoes all reads, registrations
            // and view updates.
            mDirtyFlags = 0x40L;
        }
        dateRangeLayout.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

}
