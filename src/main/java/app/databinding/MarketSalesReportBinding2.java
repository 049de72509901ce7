/*
 * Binds a market sales report summary. Three text views show the report's total value, due amount
 * and paid amount with a currency label, and startView shows the range between a start date and an
 * end date. Each setter stores its value in the superclass, sets its own dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under a lock and refreshes only the views
 * whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class MarketSalesReportBinding2 extends MarketSalesReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.llTotalNetPayable, 6);
        sViewsWithIds.put(R.id.llTotalDueAndPaid, 7);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final TextView totalValueView;
    private final TextView totalDueView;
    private final TextView totalPaidView;
    // pending rebind bits: one per variable, plus one for invalidateAll
    private long mDirtyFlags = -1L;

    public MarketSalesReportBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }


    private MarketSalesReportBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (LinearLayout) objects[7]
                , (LinearLayout) objects[6]
                , (TextView) objects[1]
                , (TextView) objects[5]
        );
        // bind views
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.totalValueView = (TextView) objects[2];
        this.totalValueView.setTag(null);
        this.totalDueView = (TextView) objects[3];
        this.totalDueView.setTag(null);
        this.totalPaidView = (TextView) objects[4];
        this.totalPaidView.setTag(null);
        // startView and the other superclass view fields exist only after the super call, so their
        // tags are cleared here.
        this.startView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setReport(MarketUserWiseSalesReportDto report) {
        super.report = report;
        synchronized (this) {
            // Only the report bit is set, so the next pass refreshes the totals but leaves the
            // date range alone.
            mDirtyFlags |= 0x4L;
        }
        // Property id 50 is also the id that setVariable routes to setReport.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setStartDate(Calendar startDate) {
        super.startDate = startDate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setEndDate(Calendar endDate) {
        super.endDate = endDate;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs after this point sets
            // its bit afresh and gets another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value changed during this pass is
        // at worst bound twice.
        Calendar startDate = this.startDate;
        Calendar endDate = this.endDate;
        MarketUserWiseSalesReportDto report = this.report;

        // Bits are 0x1 start date, 0x2 end date, 0x4 report and 0x8 invalidateAll. The mask 0xb is
        // 0x1|0x2|0x8, so flags of 0x2 give 0x2 & 0xb = 0x2 and the range is redrawn.
        final boolean dataBindingLongFalse = (dirtyFlags & 0xbL) != 0;
        // The mask 0xc is 0x4|0x8, so flags of 0x2 give 0x2 & 0xc = 0 and a date change skips the
        // totals.
        final boolean dataBindingLongMFalse = (dirtyFlags & 0xcL) != 0;

        // With no report, each total is null, and that null goes to TextViewBinder unchanged.
        final Double reportTotalValue = dataBindingLongMFalse && report != null ? report.getTotalValue() : null;
        final Double reportTotalPaidAmount = dataBindingLongMFalse && report != null ? report.getTotalPaidAmount() : null;
        final Double reportTotalDueAmount = dataBindingLongMFalse && report != null ? report.getTotalDueAmount() : null;

        if (dataBindingLongMFalse) {
            TextViewBinder.setAmountWithCurrency(this.totalValueView, reportTotalValue, this.totalValueView.getResources().getString(R.string.common_taka_tv));
            TextViewBinder.setAmountWithCurrency(this.totalDueView, reportTotalDueAmount, this.totalDueView.getResources().getString(R.string.common_taka_tv));
            TextViewBinder.setAmountWithCurrency(this.totalPaidView, reportTotalPaidAmount, this.totalPaidView.getResources().getString(R.string.common_taka_tv));
        }
        if (dataBindingLongFalse) {
            // Both dates are passed together, so changing only one still redraws the range from
            // the current pair.
            TextViewBinder.setDateRange(this.startView, startDate, endDate);
        }
    }

    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x8 alone matches both masks, so every bound
            // view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setReport((MarketUserWiseSalesReportDto) variable);
        }
        else if (80 == variableId) {
            setStartDate((Calendar) variable);
        }
        else if (258 == variableId) {
            setEndDate((Calendar) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
