package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.TextViewBinder;
import app.criteria.ArrivalDate;
import app.samplestock.SampleStockUsageViewModel;
import app.util.CommonUtils;

import com.dalveno.generic.dto.SampleStockUsageReportDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

public class SampleStockUsageReportBinding extends PrescriptionDetailBinding2 {

    public SampleStockUsageReportBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Five view slots are collected from the root; slot 3 holds the included no-data layout
        // and slot 4 the view registered under R.id.ll_data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private SampleStockUsageReportBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Three locally observed fields: 0 is the report list LiveData, 1 the filter LiveData, 2
        // the filter object itself.
        super(bindingComponent, root, 3,
                (LinearLayout) bindings[4],
                (TextView) bindings[2]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.dataContainer = (LinearLayout) bindings[1];
        this.dataContainer.setTag(null);
        this.noDataLayout = (app.databinding.BooleanFlagBinding) bindings[3];
        // Registers the included no-data binding as a child so it is bound together with this one.
        setContainedBinding(this.noDataLayout);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces a first full bind; z() sets the all-fields bit 0x20 before requesting a rebind.
        invalidateAll();
    }

    /**
     * A new value in the filter LiveData marks bit 0x2, which feeds the date text and the filter
     * re-observation.
     */
    private boolean onChangeDateLiveData(MutableLiveData<ArrivalDate> DateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (SampleStockUsageReportBinding.this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDate(ArrivalDate Date, int fieldId) {
        if (fieldId == 0) {
            synchronized (SampleStockUsageReportBinding.this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        // Field 26 on the filter object sets 0x10, which is inside the 0x3e date mask, so the date
        // text refreshes too.
        if (fieldId == 26) {
            synchronized (SampleStockUsageReportBinding.this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListLiveData(MutableLiveData<List<SampleStockUsageReportDTO>> ListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (SampleStockUsageReportBinding.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change from local field 0, 1 or 2 to its handler; any other id is ignored and
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
        switch(LocalFieldId) {
            case 0 :
                return onChangeListLiveData((MutableLiveData<List<SampleStockUsageReportDTO>>) object, fieldId);
            case 1 :
                return onChangeDateLiveData((MutableLiveData<ArrivalDate>) object, fieldId);
            case 2 :
                return onChangeDate((ArrivalDate) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setPrescriptionDetail((SampleStockUsageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setPrescriptionDetail(@Nullable SampleStockUsageViewModel PrescriptionDetail) {
        this.mPrescriptionDetail = PrescriptionDetail;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // 284 is the field id passed to d() whenever the view model is set, so observers of that
        // field are notified.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a change that arrives during binding sets
        // fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean usageReportsEmpty = false;
        LiveData<List<SampleStockUsageReportDTO>> prescriptionDetailGetUsageReports = null;
        List<SampleStockUsageReportDTO> prescriptionDetailGetUsageReportsE = null;
        LiveData<ArrivalDate> prescriptionDetailGetUsageFilter = null;
        ArrivalDate prescriptionDetailGetUsageFilterE = null;
        Calendar dateGetDate = null;
        SampleStockUsageViewModel prescriptionDetail = this.mPrescriptionDetail;


        // 0x3f is every bit in use; 0x20 is the full-rebind bit set by z().
        if ((dirtyFlags & 0x3fL) != 0) {



            // 0x29 is list change (0x1), view model set (0x8) and full rebind (0x20); only these
            // recompute the empty flag.
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (prescriptionDetail != null) {
                        prescriptionDetailGetUsageReports = prescriptionDetail.getUsageReports();
                    }
                    // Re-observes the current list LiveData in slot 0; a null view model passes
                    // null here.
                    updateLiveDataRegistration(0, prescriptionDetailGetUsageReports);


                    if (prescriptionDetailGetUsageReports != null) {
                        prescriptionDetailGetUsageReportsE = prescriptionDetailGetUsageReports.getValue();
                    }

                    // A missing view model or list gives a null list; CommonUtils.isEmpty decides
                    // the flag for it.
                    usageReportsEmpty = CommonUtils.isEmpty(prescriptionDetailGetUsageReportsE);
            }
            // 0x3e covers the filter LiveData, the filter object, both of its field flags, the
            // view model and a full rebind.
            if (((dirtyFlags & 0x3eL) != 0)) {



                    if (prescriptionDetail != null) {
                        prescriptionDetailGetUsageFilter = prescriptionDetail.getUsageFilter();
                    }
                    updateLiveDataRegistration(1, prescriptionDetailGetUsageFilter);


                    if (prescriptionDetailGetUsageFilter != null) {
                        prescriptionDetailGetUsageFilterE = prescriptionDetailGetUsageFilter.getValue();
                    }
                    // The filter object is observed as well, so its own property changes (flags
                    // 0x4, 0x10) update the date text.
                    updateRegistration(2, prescriptionDetailGetUsageFilterE);


                    if (prescriptionDetailGetUsageFilterE != null) {
                        dateGetDate = prescriptionDetailGetUsageFilterE.getDate();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.noDataLayout.setFlag(usageReportsEmpty);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            TextViewBinder.bindDayDate(this.titleText, dateGetDate);
        }
        // The included no-data layout is bound after the flag is set, so it shows the current
        // value.
        executeBindingsOn(this.noDataLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the included layout still has its own changes.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than adding to them; 0x20 alone triggers both masks
            // in l().
            dirtyFlags = 0x20L;
        }
        noDataLayout.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = -1L;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout dataContainer;
    @NonNull
    private final app.databinding.BooleanFlagBinding noDataLayout;
    /**
     * Slot 1 (the data container) holds the no_data_layout include at binding index 3.
     */
    private static final IncludedLayouts includedLayouts;
    static {
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(1,
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
    }
    private final static SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_data, 4);
    }
}
