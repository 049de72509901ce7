package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.binding.TextViewBinder;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorOrderSummaryReportDTO;

/**
 * Binds one doctor order summary row. Dirty bit 0x1 is the summary and 0x2 is invalidate-all. Both
 * share mask 0x3.
 */
public class DoctorOrderSummaryBinding2 extends BaseOrderSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;

    private long mDirtyFlags = -1L;

    public DoctorOrderSummaryBinding2(DataBindingComponent bindingComponent,
                               View root) {
        // The 4 matches slots 0 to 3. Slot 0 is the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    private DoctorOrderSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.countText.setTag(null);
        this.rateText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSummary(DoctorOrderSummaryReportDTO Summary) {
        this.summary = Summary;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer summaryCount = null;
        DoctorOrderSummaryReportDTO summary = this.summary;
        DoctorDTO summaryDoctor = null;
        String summaryDoctorName = null;
        Double summaryAmount = null;

        // A null summary or doctor leaves count, amount and name null. The row is then written
        // with empty values rather than keeping old ones.
        if ((dirtyFlags & 0x3L) != 0) {
                if (summary != null) {
                    summaryCount = summary.getCount();
                    summaryAmount = summary.getAmount();
                    summaryDoctor = summary.getDoctor();
                }

                if (summaryDoctor != null) {
                    summaryDoctorName = summaryDoctor.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // countText shows the amount and rateText shows the count. The view names are not the
            // values they show.
            TextViewBinder.bindAmountLabel(this.countText, summaryAmount);
            TextViewBinder.bindIntegerText(this.rateText, summaryCount);
            TextBindingAdapters.setText(this.amountText, summaryDoctorName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2, which is inside mask 0x3, so the row is bound again from the current
            // summary.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setSummary((DoctorOrderSummaryReportDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
