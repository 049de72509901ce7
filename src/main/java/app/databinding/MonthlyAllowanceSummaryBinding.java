package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceDetailsDTO;
import com.dalveno.seliconPlus.everest.R;
import app.monthlyallowance.AllowanceDetailsViewModel;

/**
 * Allowance summary grid. Bit 0x1 is the details LiveData, 0x40 is the full bind, and 0x51 also
 * includes a 0x10 bit that is set outside this file.
 */
public class MonthlyAllowanceSummaryBinding extends GridSummaryBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardSummary, 5);
        viewIds.put(R.id.tvTitle, 6);
        viewIds.put(R.id.tvDailyTotalLabel, 7);
        viewIds.put(R.id.glSummaryBreakdown, 8);
        viewIds.put(R.id.tvMonthlyTotalLabel, 9);
        viewIds.put(R.id.tvTotalAllowanceTitle, 10);
        viewIds.put(R.id.tvMaintenanceTitle, 11);
        viewIds.put(R.id.guideline50, 12);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MonthlyAllowanceSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: bound views are 0-4, and id-only views are 5-12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private MonthlyAllowanceSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the details LiveData at local id 0.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.GridLayout) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mLabel1.setTag(null);
        this.mLabel4.setTag(null);
        this.mLabel5.setTag(null);
        this.mLabel9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full bind sets 0x40, which is inside the 0x51 mask, so the amounts are bound on
            // the first pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMonthlyAllowance((LiveData<MonthlyAllowanceDetailsDTO>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMonthlyAllowance(LiveData<MonthlyAllowanceDetailsDTO> MonthlyAllowance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllowanceDetailsViewModel viewModel = mViewModel;
        // read viewModel.details.getValue().cityAllowance
        double viewModelDetailsGetValueCityAllowance = 0.0;
        // read viewModel.details.getValue().totalMonthlyAmountSum
        double viewModelDetailsGetValueTotalMonthlyAmountSum = 0.0;
        // read viewModel.details.getValue().vehicleMaintenanceAmount
        double viewModelDetailsGetValueVehicleMaintenanceAmount = 0.0;
        // read viewModel.details.getValue().totalDailyAmountSum
        double viewModelDetailsGetValueTotalDailyAmountSum = 0.0;
        if ((dirtyFlags & 0x51L) != 0) {
            // read viewModel.details
            LiveData<MonthlyAllowanceDetailsDTO> viewModelDetails = null;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDetails = viewModel.getDetails();
            }
            // Registering keeps this binding observing the current details LiveData and drops any
            // previous one.
            updateLiveDataRegistration(0, viewModelDetails);

            // read viewModel.details.getValue()
            MonthlyAllowanceDetailsDTO viewModelDetailsGetValue = null;
            if (viewModelDetails != null) {
                viewModelDetailsGetValue = viewModelDetails.getValue();
            }

            // All four amounts come from the same snapshot, so they stay consistent within one
            // pass.
            if (viewModelDetailsGetValue != null) {
                viewModelDetailsGetValueCityAllowance = viewModelDetailsGetValue.getCityAllowance();
                viewModelDetailsGetValueTotalMonthlyAmountSum = viewModelDetailsGetValue.getTotalMonthlyAmountSum();
                viewModelDetailsGetValueVehicleMaintenanceAmount = viewModelDetailsGetValue.getVehicleMaintenanceAmount();
                viewModelDetailsGetValueTotalDailyAmountSum = viewModelDetailsGetValue.getTotalDailyAmountSum();
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Daily and monthly totals go through a taka template, while maintenance and city
            // allowance use the plain amount label.
            java.lang.String CommonTakaTvCommonTakaTv = mLabel1.getResources().getString(R.string.common_taka_tv);
            TextViewBinder.bindTemplateAmount(this.mLabel1, CommonTakaTvCommonTakaTv, viewModelDetailsGetValueTotalDailyAmountSum);
            TextViewBinder.bindAmountLabel(this.mLabel4, viewModelDetailsGetValueVehicleMaintenanceAmount);
            java.lang.String CommonTakaTvCommonTakaTv1 = mLabel5.getResources().getString(R.string.common_taka_tv);
            TextViewBinder.bindTemplateAmount(this.mLabel5, CommonTakaTvCommonTakaTv1, viewModelDetailsGetValueTotalMonthlyAmountSum);
            TextViewBinder.bindAmountLabel(this.mLabel9, viewModelDetailsGetValueCityAllowance);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
