/*
 * Binds a scroll layout that shows a date range and a no-data flag from a DcrSummaryViewModel.
 * Setting the view model, or a change reported by one of three observed sources, sets bits in
 * dirtyFlags and requests a rebind. executeBindings then reads the filter's Appointment and the
 * doctor summaries list. It pushes start and end dates into the included date-range binding and a
 * non-empty flag into the included no-data binding, then runs both included bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.criteria.Appointment;
import app.util.CommonUtils;
import app.doctorvisit.ui.DcrSummaryViewModel;
import com.dalveno.generic.dto.DcrSummaryByDoctorDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

public class DcrSummaryByDoctorBinding extends LinearContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final app.databinding.BooleanFlagBinding mboundView01;
    private final CalendarRangeBinding mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The -1 start is replaced by 0x40 when the constructor calls invalidateAll. Bits 0x1, 0x2 and
     * 0x4 follow the three observed sources, 0x8 the view model, and 0x10 and 0x20 the end and
     * start time fields.
     */
    private long dirtyFlags = -1L;

    static {
        // Six binding slots. Slot 1 hosts the date-range layout, placed in slot 3, and slot 2
        // hosts the no-data layout, placed in slot 4.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1,
                new String[]{"view_date_range_layout"},
                new int[]{3},
                new int[]{R.layout.view_date_range_layout});
        includes.setIncludes(2,
                new String[]{"no_data_layout"},
                new int[]{4},
                new int[]{R.layout.no_data_layout});
        viewsWithIds = new android.util.SparseIntArray();
        // ll_data is found by id rather than by binding tag and lands in slot 5, the LinearLayout
        // handed to the superclass.
        viewsWithIds.put(R.id.ll_data, 5);
    }

    public DcrSummaryByDoctorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private DcrSummaryByDoctorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, one for each case in onFieldChange.
        super(bindingComponent, root, 3, (android.widget.LinearLayout) bindings[5]);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (CalendarRangeBinding) bindings[3];
        // Marking the include as contained makes this binding its parent, so its rebinds are
        // driven from executeBindings here.
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView01 = (app.databinding.BooleanFlagBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first. Then each include is asked in turn, since its
        // pending work also runs from here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bits are assigned rather than ORed, and 0x40 alone falls inside every mask in
            // executeBindings.
            dirtyFlags = 64;
        }
        mboundView5.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 284 is handled. Any other id changes nothing and returns false.
        if (284 == variableId) {
            setViewModel((DcrSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DcrSummaryViewModel ViewModel) {
        // Bit 0x8 lies in both branch masks, so a new model re-registers and re-reads both the
        // filter and the summaries.
        this.itemView = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateRange((LiveData<app.criteria.Appointment>) object, fieldId);
            case 1 :
                return onChangeSummary((app.criteria.Appointment) object, fieldId);
            case 2 :
                return onChangeSummaryList((LiveData<java.util.List<com.dalveno.generic.dto.DcrSummaryByDoctorDTO>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateRange(LiveData<app.criteria.Appointment> ViewModelDateRange, int fieldId) {
        // Only fieldId 0, a LiveData emission, marks a change. Other ids are reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // field 245 drives the end time, field 75 the start time
    private boolean onChangeSummary(app.criteria.Appointment ViewModelSummary, int fieldId) {
        // Example: a change to field 245 alone sets 0x10. That bit falls inside 0x7b and 0x5b but
        // not 0x6b, so only the end date is re-read and set.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryList(LiveData<java.util.List<com.dalveno.generic.dto.DcrSummaryByDoctorDTO>> ViewModelSummaryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DcrSummaryViewModel viewModel = itemView;
        boolean viewModelSummaryListGetValueIsNotEmpty = false;
        Calendar viewModelSummaryEndTime = null;
        Calendar viewModelSummaryStartTime = null;

        // 0x7f covers all seven bits. 0x7b omits only the list bit, so a list change alone never
        // touches the Appointment.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x7bL) != 0) {
                LiveData<Appointment> viewModelDateRange = null;
                if (viewModel != null) {
                    viewModelDateRange = viewModel.getFilter();
                }
                // Re-registering local field 0 on whatever getFilter returns now, null included,
                // moves the observer to the current model's LiveData.
                updateLiveDataRegistration(0, viewModelDateRange);

                Appointment viewModelSummary = null;
                if (viewModelDateRange != null) {
                    viewModelSummary = viewModelDateRange.getValue();
                }
                // Observing the Appointment as local field 1 is how its field 245 and 75 changes
                // reach onChangeSummary.
                updateRegistration(1, viewModelSummary);

                // With no Appointment, the time stays null and is still passed to the date-range
                // binding below.
                if ((dirtyFlags & 0x5bL) != 0 && viewModelSummary != null) {
                    viewModelSummaryEndTime = viewModelSummary.getEndTime();
                }
                if ((dirtyFlags & 0x6bL) != 0 && viewModelSummary != null) {
                    viewModelSummaryStartTime = viewModelSummary.getStartTime();
                }
            }
            // 0x4c is the list bit plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x4cL) != 0) {
                LiveData<List<DcrSummaryByDoctorDTO>> viewModelSummaryList = null;
                if (viewModel != null) {
                    viewModelSummaryList = viewModel.getDoctorSummaries();
                }
                updateLiveDataRegistration(2, viewModelSummaryList);

                List<DcrSummaryByDoctorDTO> viewModelSummaryListGetValue = null;
                if (viewModelSummaryList != null) {
                    viewModelSummaryListGetValue = viewModelSummaryList.getValue();
                }
                viewModelSummaryListGetValueIsNotEmpty = CommonUtils.isNotEmpty(viewModelSummaryListGetValue);
            }
        }

        if ((dirtyFlags & 0x5bL) != 0) {
            this.mboundView5.setEndDate(viewModelSummaryEndTime);
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            this.mboundView5.setStartDate(viewModelSummaryStartTime);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.mboundView01.setFlag(viewModelSummaryListGetValueIsNotEmpty);
        }
        // Includes run after their setters, so the new dates and flag take effect in this same
        // pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView01);
    }
}
